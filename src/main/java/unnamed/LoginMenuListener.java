package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginMenuListener implements View.OnClickListener
{
	private LoginLayout holder;

	LoginMenuListener(LoginLayout holder, LoginActivity activity)
	{
		this.holder = holder;
	}

	public final void onClick(View view)
	{
		holder.activity.menuBar.toggle();
	}
}
