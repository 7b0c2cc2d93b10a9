/*
 * Checks the server for a newer app version off the UI thread. It requests the Update URL with the
 * common parameters and parses an UpdateResponse. On success it formats the current version, the
 * latest version and the release time into text and posts it with the description. A failure
 * status and an exception each get their own poster runnable.
 */
package unnamed;

import android.os.Handler;

import cn.ralrotra.client1584647.OptionListActivity;
import cn.ralrotra.client1584647.R;

final class UpdateCheckTask implements Runnable
{
	final UpdateMenuListener menuItem;

	UpdateCheckTask(UpdateMenuListener menuItem)
	{
		this.menuItem = menuItem;
	}

	public final void run()
	{
		try
		{
			OptionListActivity activity = menuItem.adapter.activity;
			String url = (new StringBuilder(String.valueOf(AppConfig.getBaseUrl(activity, "")))).append("/utility/Update.").append(AppConfig.pageExt).append("?").append(AppConfig.getCommonParams(activity)).toString();
			UpdateResponse result = new UpdateResponse(HttpClient.request(activity, url, 0, true, true));
			// Every outcome is delivered by posting to activity.handler; this thread never touches
			// views itself.
			if(result.status.success)
			{
				// Three lines, each a label, a full-width colon (U+FF1A) and a value: the app's
				// version string, result.latestVersion and result.releaseTime.
				String version = (new StringBuilder(String.valueOf(menuItem.adapter.activity.getString(R.string.title_version)))).append("\uFF1A").append(menuItem.adapter.activity.getString(R.string.app_version)).append("\n").append(menuItem.adapter.activity.getString(R.string.hint_latest_version)).append("\uFF1A").append(result.latestVersion).append("\n").append(menuItem.adapter.activity.getString(R.string.hint_release_time)).append("\uFF1A").append(result.releaseTime).toString();
				String desc = result.description;
				Handler handler = menuItem.adapter.activity.handler;
				UpdateAvailablePoster poster = new UpdateAvailablePoster(this, version, desc);
				handler.post(poster);
			} else
			{
				Handler handler1 = menuItem.adapter.activity.handler;
				UpdateFailurePoster poster1 = new UpdateFailurePoster(this, result);
				handler1.post(poster1);
			}
		} catch(Exception e)
		{
			Handler handler2 = menuItem.adapter.activity.handler;
			UpdateErrorPoster poster2 = new UpdateErrorPoster(this, e);
			handler2.post(poster2);
		}
	}
}
