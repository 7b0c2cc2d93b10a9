/*
 * Builds the person detail page view and starts its load. It inflates the layout into itself and
 * stores on the activity whether it runs inside the content group (intent extra InnerMode, default
 * false), the ActionInfo from extra ActionItem, and the info text view. Inside the group, touching
 * the scroll area hides the group's menu bar. Standalone, it shows the activity's own title bar
 * with a back button that finishes the activity, a menu toggle, and touch listeners that hide the
 * menu. Last, it shows a cancellable spinner and runs a PersonDetailLoader on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.PersonDetailPageActivity;
import cn.ralrotra.client1584647.R;

/**
 * Inflates the person page, wires its bars (its own, or the group's in inner mode), then shows progress and
 * starts loading.
 */
public final class PersonDetailLayout extends RelativeLayout {
	final PersonDetailPageActivity activity;

	public PersonDetailLayout(final PersonDetailPageActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.persondetail, this);
		// The mode must be stored here, before isInGroup is read below.
		PersonDetailPageActivity.setInGroup(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
		PersonDetailPageActivity.setPageInfo(activity, (ActionInfo) activity.getIntent().getSerializableExtra("ActionItem"));
		PersonDetailPageActivity.setInfoView(activity, (TextView) findViewById(R.id.personinfo));
		if (PersonDetailPageActivity.isInGroup(activity)) {
			findViewById(R.id.personscroll).setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					ContentActivityGroup.menuBar.hide();
					return false;
				}
			});
		} else {
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
			activity.btn_left.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.finish();
				}
			});
			activity.btn_menu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.menuBar.toggle();
				}
			});
			// One listener serves both the title bar and the scroll area; returning false leaves
			// each touch to the view itself.
			View.OnTouchListener hideMenu = new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					activity.menuBar.hide();
					return false;
				}
			};
			activity.titlebar.setOnTouchListener(hideMenu);
			findViewById(R.id.personscroll).setOnTouchListener(hideMenu);
		}
		PersonDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
		PersonDetailPageActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		PersonDetailPageActivity.getProgressDialog(activity).setMessage(activity.getString(R.string.loading_page));
		PersonDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		PersonDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		PersonDetailPageActivity.getProgressDialog(activity).show();
		new Thread(new PersonDetailLoader(activity)).start();
	}
}
