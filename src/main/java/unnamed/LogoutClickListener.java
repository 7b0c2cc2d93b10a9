/*
 * Click handler for the user-info screen's logout label. It picks a dialog from the login string
 * captured when the view was built. A non-empty string asks to confirm logout, with yes and no
 * handled by LogoutConfirmListener and LogoutCancelListener. An empty string offers login,
 * register or later. Each dialog listener gets this object and reaches the activity through its
 * owner field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.UserInfoActivity;

final class LogoutClickListener
	implements android.view.View.OnClickListener
{
	/**
	 * Package-visible so the dialog listeners can reach owner.activity.
	 */
	final UserInfoView owner;

	LogoutClickListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity, String loginstr) {
		owner = userinfoview;
		this.loginstr=loginstr;
	}
	/**
	 * A snapshot taken at construction; it is not reread if the login state changes while the
	 * screen is open.
	 */
	private String loginstr;

	public final void onClick(View view) {
		// loginstr must be non-null. UserInfoView passes the stored value, which defaults to "".
		if (!loginstr.equals("")) {			
			new AlertDialog.Builder(owner.activity)
			.setIcon(R.drawable.dialog_icon)
			.setTitle(R.string.dialog_title)
			.setMessage(
					R.string.logout_confirm)
			.setPositiveButton(R.string.dialog_yes,
					new LogoutConfirmListener(this))
			.setNegativeButton(R.string.dialog_no,
					new LogoutCancelListener(this)

			).show();
		}else {
			new AlertDialog.Builder(owner.activity)
			.setIcon(R.drawable.dialog_icon)
			.setTitle(R.string.dialog_title)
			.setMessage(owner.activity.getString(R.string.login_prompt))
			.setPositiveButton(R.string.login,
					new LoginDialogListener(this))
			.setNeutralButton(R.string.register_label,
					new RegisterDialogListener(this))
			.setNegativeButton(R.string.later,
					new LoginPromptCancelListener(this)).show();

		}
	}
}
