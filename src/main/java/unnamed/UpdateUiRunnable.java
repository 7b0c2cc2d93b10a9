/*
 * Refreshes the grid activity's menu list and title from its loaded listData, doing nothing while
 * listData is null. Outside inner mode it uses the activity's own menu bar and title, otherwise
 * ContentActivityGroup's shared ones.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

public final class UpdateUiRunnable implements Runnable{
	private CListGridActivity activity;

	public UpdateUiRunnable(CListGridActivity activity){
		this.activity = activity;
	}
	
	public final void run() {
		if (this.activity.listData != null) {
			if (!this.activity.innerMode) {
				this.activity.menuBar.setlistAdapter(this.activity, this.activity.listData.actions);
				this.activity.titleText.setText(Html.fromHtml(this.activity.listData.title));
			}else {
				ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.listData.actions);
				ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.activity.listData.title));
			}
		}
	}
}
