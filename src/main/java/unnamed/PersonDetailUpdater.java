/*
 * Runs after a successful person detail load. It puts the page's menu items and its HTML-rendered
 * title either on the activity's own menu bar and title, or, when the activity is inside a group,
 * on ContentActivityGroup's static ones. It then clears the loading flag and dismisses the
 * progress dialog, which lets a later PersonDetailLoader run go ahead.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.PersonDetailPageActivity;

final class PersonDetailUpdater
	implements Runnable
{
	private PersonDetailLoader owner;

	PersonDetailUpdater(PersonDetailLoader persondetailloader) {
		owner = persondetailloader;
	}

	public final void run() {
		if(!PersonDetailPageActivity.isInGroup(owner.activity)) {
    		owner.activity.menuBar.setlistAdapter(owner.activity, 
    				PersonDetailPageActivity.getPage(owner.activity).menuItems);
    		// Html.fromHtml renders markup in the title; for example "<b>Name</b>" shows as bold
    		// text.
    		owner.activity.titleText.setText(Html.fromHtml(
    				PersonDetailPageActivity.getPage(owner.activity).title));
		}
    	else{
    		 ContentActivityGroup.menuBar.setlistAdapter(owner.activity,
    				 PersonDetailPageActivity.getPage(owner.activity).menuItems);
    		 ContentActivityGroup.groupTitleText.setText( Html.fromHtml(
    				 PersonDetailPageActivity.getPage(owner.activity).title));
    	}
		// Reset only after the UI is updated, so a new load can't start halfway through this
		// update.
		PersonDetailPageActivity.setLoading(owner.activity, false);
		PersonDetailPageActivity.getProgressDialog(owner.activity).dismiss();
	}
}
