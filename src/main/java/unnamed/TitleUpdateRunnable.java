/*
 * Puts the current result's title, rendered with Html.fromHtml, into the activity's title view, or
 * the group's title view when inside a group.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

public final class TitleUpdateRunnable
	implements Runnable
{
	private CListFullActivity activity;

	public TitleUpdateRunnable(CListFullActivity clistfullactivity1){
		super();
		activity = clistfullactivity1;
	}

	public final void run()
	{
		// Does nothing until a result exists.
		if(activity.result != null){
			if(!activity.inGroup) {
				activity.titleText.setText(Html.fromHtml(activity.result.title));
			} else {
				ContentActivityGroup.groupTitleText.setText(Html.fromHtml(activity.result.title));
			}
		}
	}
}
