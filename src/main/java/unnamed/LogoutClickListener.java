package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.UserInfoActivity;

/**
 * Chooses the dialog from the loginstr captured when the account view was built.
 */
final class LogoutClickListener
	implements android.view.View.OnClickListener
{
	final UserInfoView owner;

	LogoutClickListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity, String loginstr) {
		owner = userinfoview;
		this.loginstr=loginstr;
	}
	private String loginstr;

	public final void onClick(View view) {
		// When logged in, it asks to confirm logout. Otherwise it offers login, register or
		// cancel.
		if (!loginstr.equals("")) {			
			new AlertDialog.Builder(owner.activity)
			.setIcon(0x7f02006e)
			.setTitle(0x7f070020)
			.setMessage(
					0x7f0700ae)
			.setPositiveButton(0x7f07001d,
					new LogoutConfirmListener(this))
			.setNegativeButton(0x7f07001e,
					new LogoutCancelListener(this)

			).show();
		}else {
			new AlertDialog.Builder(owner.activity)
			.setIcon(0x7f02006e)
			.setTitle(0x7f070020)
			.setMessage(owner.activity.getString(0x7f070141))
			.setPositiveButton(0x7f070024,
					new LoginDialogListener(this))
			.setNeutralButton(0x7f070042,
					new RegisterDialogListener(this))
			.setNegativeButton(0x7f070043,
					new LoginPromptCancelListener(this)).show();

		}
	}
}
