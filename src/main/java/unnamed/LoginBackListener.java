/*
 * Back button handler for the login screen: a click finishes the LoginActivity held by the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginBackListener implements View.OnClickListener
{
	private LoginLayout layout;

	LoginBackListener(LoginLayout layout, LoginActivity activity)
	{
		this.layout = layout;
	}

	public final void onClick(View view)
	{
		layout.activity.finish();
	}
}
