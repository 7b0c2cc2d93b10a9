package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ActionActivity;

/**
 * Content view for ActionActivity; its constructor fills in the activity's view fields and starts
 * the first load.
 */
public final class ActionContentLayout extends RelativeLayout {

	final ActionActivity activity;

	public ActionContentLayout(ActionActivity paramActionActivity,
			Context paramContext) {
		super(paramContext);
		this.activity = paramActionActivity;
		inflate(paramContext,
				cn.ralrotra.client1584647.R.layout.group_content_a,
				this);
		// The InnerMode extra is stored on the activity first because the branch below reads it
		// back.
		final boolean isActivityGroup = paramActionActivity.getIntent().getBooleanExtra(
				"InnerMode", false);
		ActionActivity.setInnerMode(paramActionActivity, isActivityGroup);
		paramActionActivity.bodyLayout = ((LinearLayout) findViewById(cn.ralrotra.client1584647.R.id.action_body));
		// Outside an activity group the activity shows its own title bar
		if (!ActionActivity.isInnerMode(paramActionActivity)) {
			// initView runs before leftLayout, titlebar and the buttons below are used.
			paramActionActivity.initView();
			paramActionActivity.leftLayout
					.setVisibility(View.VISIBLE);
			paramActionActivity.titlebar
					.setVisibility(View.VISIBLE);
			paramActionActivity.btn_left
					.setImageDrawable(getResources()
							.getDrawable(
									cn.ralrotra.client1584647.R.drawable.ic_action_back));
			paramActionActivity.btn_left
					.setOnClickListener(new FinishActivityClickListener(
							this, paramActionActivity));
			paramActionActivity.btn_menu
					.setOnClickListener(new MenuButtonClickListener4(
							this, paramActionActivity));
			paramActionActivity.titlebar
					.setOnTouchListener(new MenuBarTouchListener4(
							this, paramActionActivity));
			paramActionActivity.bodyLayout
					.setOnTouchListener(new LayoutTouchListener(
							this, paramActionActivity));
		}else
			paramActionActivity.bodyLayout
					.setOnTouchListener(new ActionGroupTouchListener(
							this, paramActionActivity));

		// The dialog is shown and loaded is cleared before the load thread starts. The dialog can
		// be dismissed by back or an outside touch.
		paramActionActivity.progressDialog = new ProgressDialog(paramContext);
		paramActionActivity.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		paramActionActivity.progressDialog
				.setMessage(paramActionActivity
						.getString(cn.ralrotra.client1584647.R.string.message_loading));
		paramActionActivity.progressDialog.setCancelable(true);
		paramActionActivity.progressDialog.setCanceledOnTouchOutside(true);
		paramActionActivity.progressDialog.show();
		paramActionActivity.loaded = false;
		// Loading runs off the UI thread.
		new Thread(ActionActivity.getLoadRunnable(paramActionActivity)).start();
	}
}
