/*
 * Menu button handler on the login screen: each click toggles the activity's menu bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginMenuListener implements View.OnClickListener
{
	private LoginLayout layout;

	LoginMenuListener(LoginLayout layout, LoginActivity activity)
	{
		this.layout = layout;
	}

	public final void onClick(View view)
	{
		layout.activity.menuBar.toggle();
	}
}
