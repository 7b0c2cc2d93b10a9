/*
 * Builds the content view of an ActionActivity by inflating a layout into itself and reading the
 * InnerMode intent extra. When not in inner mode it wires the activity's own title-bar buttons and
 * touch listeners; otherwise only a body touch listener that hides the group's menu bar. It then
 * shows a loading spinner and starts the activity's load runnable on a new thread. Every result is
 * written into the activity's fields rather than kept here.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ActionActivity;

public final class ActionContentLayout extends RelativeLayout {

	/**
	 * The activity whose fields this layout fills in; the listeners built below reach the activity
	 * through this field.
	 */
	final ActionActivity activity;

	public ActionContentLayout(ActionActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
		inflate(context,
				cn.ralrotra.client1584647.R.layout.group_content_a,
				this);
		// InnerMode comes from the intent extra and is false when absent; it must be stored before
		// the branch below reads it.
		ActionActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra(
				"InnerMode", false));
		// Looked up only after inflation, because findViewById can find action_body only once
		// group_content_a has been inflated into this layout.
		activity.bodyLayout = ((LinearLayout) findViewById(cn.ralrotra.client1584647.R.id.action_body));
		// Outside an activity group the activity shows its own title bar
		if (!ActionActivity.isInnerMode(activity)) {
			// initView is called before the title bar and its buttons are used.
			activity.initView();
			activity.leftLayout
					.setVisibility(View.VISIBLE);
			activity.titlebar
					.setVisibility(View.VISIBLE);
			activity.btn_left
					.setImageDrawable(getResources()
							.getDrawable(
									cn.ralrotra.client1584647.R.drawable.ic_action_back));
			activity.btn_left
					.setOnClickListener(new FinishActivityClickListener(
							this, activity));
			activity.btn_menu
					.setOnClickListener(new ActionMenuClickListener(
							this, activity));
			activity.titlebar
					.setOnTouchListener(new ActionTitleTouchListener(
							this, activity));
			activity.bodyLayout
					.setOnTouchListener(new LayoutTouchListener(
							this, activity));
		}else
			activity.bodyLayout
					.setOnTouchListener(new ActionGroupTouchListener(
							this, activity));

		// A spinner is shown while loading, and it can be dismissed with back or a tap outside.
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog
				.setMessage(activity
						.getString(cn.ralrotra.client1584647.R.string.message_loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		// loaded is cleared before the thread starts, so it is already false when the load
		// runnable begins.
		activity.loaded = false;
		new Thread(ActionActivity.getLoadRunnable(activity)).start();
	}
}
