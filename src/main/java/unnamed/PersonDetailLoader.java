/*
 * Background loader for a person detail page. The activity's loading flag keeps runs from
 * overlapping. It fetches the page through Dialogs.loadDetail using the ids and zid suffix from
 * the page info, then stores the result on the activity. UI work is posted to the activity's
 * handler: a failure notifier when the status is not successful, or PersonDetailUpdater on
 * success, which clears the flag and dismisses the progress dialog.
 */
package unnamed;

import cn.ralrotra.client1584647.PersonDetailPageActivity;

public final class PersonDetailLoader implements Runnable {
	public PersonDetailLoader( PersonDetailPageActivity page ) {
		this.activity = page;
	}
	
	final PersonDetailPageActivity activity;
	public void run() {
		// A run that starts while another is still loading returns at once.
		if( PersonDetailPageActivity.isLoading(activity) ) return;
		PersonDetailPageActivity.setLoading(activity, true);
		Dialogs.log("AppDebug", "StartLoadingHtml");
		try{
		PersonDetailPageActivity.setPage(activity, Dialogs
		   		.loadDetail(activity, PersonDetailPageActivity.getPageInfo(activity).actionId,
		   		PersonDetailPageActivity.getPageInfo(activity).sourceId, "", PersonDetailPageActivity.getPageInfo(activity).zidSuffix,
				1, 0, "", "", 200, PersonDetailPageActivity.getPageInfo(activity), true) );
		Dialogs.log("AppDebug", "EndLoadingHtml");
		if(!PersonDetailPageActivity.getPage(activity).status.success) {
			 PersonDetailPageActivity.getHandler(activity).post(new PersonDetailFailureNotifier(this,PersonDetailPageActivity.getPage(activity).status));
			activity.setTitle(PersonDetailPageActivity.getPage(activity).status.message);
		}
		else{	
			PersonDetailPageActivity.showPersonInfo(activity, activity, PersonDetailPageActivity.getPage(activity).person.info);
			// Posting lets the menu, title and flag reset happen on the handler's thread.
			PersonDetailPageActivity.getHandler(activity).post(new PersonDetailUpdater(this));
		}
		}catch(Exception e) {
			e.printStackTrace();
			// On an exception no updater is posted, so this path resets the flag and dismisses the
			// dialog itself before reporting the error.
			PersonDetailPageActivity.setLoading(activity, false);
			PersonDetailPageActivity.getProgressDialog(activity).dismiss();
			PersonDetailPageActivity.getHandler(activity).post(
					 new PersonDetailErrorNotifier(this,e)
					);
		}
	}
}
