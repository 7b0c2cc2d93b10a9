/*
 * Click handler for the user-info back button. It finishes UserInfoActivity; the activity
 * constructor argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.UserInfoActivity;

final class UserInfoBackListener
	implements android.view.View.OnClickListener
{
	private UserInfoView owner;

	UserInfoBackListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity) {
		owner = userinfoview;
	}
	public final void onClick(View view) {
		owner.activity.finish();
	}
}
