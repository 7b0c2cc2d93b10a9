package unnamed;

import android.app.Activity;
import android.widget.Toast;

import cn.ralrotra.client1584647.R;

/**
 * Posted by a web page client when its page fails to load: a toast with the error, in the page's activity.
 */
final class ReceivedErrorRunnable implements Runnable {
	private Activity activity;
	private String description;

	ReceivedErrorRunnable(WebPageClient client, String description) {
		this(client.owner.activity, description);
	}

	ReceivedErrorRunnable(WebViewCallbacks client, String description) {
		this(client.owner.activity, description);
	}

	ReceivedErrorRunnable(Activity activity, String description) {
		this.activity = activity;
		this.description = description;
	}

	@Override
	public final void run() {
		Toast.makeText(activity, activity.getString(R.string.page_loaderror) + ": " + description, Toast.LENGTH_SHORT).show();
	}
}
