package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.ContentActivityGroup;

/**
 * Posted when a link of the content page starts loading another page: shows the progress dialog and the new
 * page's title, in the page's own title bar or in the group's.
 */
final class UrlLoadRunnable implements Runnable {
	private WebViewCallbacks owner;

	UrlLoadRunnable(WebViewCallbacks owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.owner.activity.progressDialog.show();
		if (!owner.owner.activity.innerMode) {
			owner.owner.activity.titleText.setText(Html.fromHtml(owner.owner.activity.pageTitle));
		} else {
			ContentActivityGroup.groupTitleText.setText(Html.fromHtml(owner.owner.activity.pageTitle));
		}
	}
}
