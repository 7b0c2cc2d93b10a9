/*
 * Click handler for the user-info menu button. It toggles the activity's menu bar; the activity
 * constructor argument is unused.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.UserInfoActivity;

final class UserInfoMenuListener
	implements android.view.View.OnClickListener
{
	private UserInfoView owner;

	UserInfoMenuListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity) {
		owner = userinfoview;
	}

	public final void onClick(View view) {
		owner.activity.menuBar.toggle();
	}
}
