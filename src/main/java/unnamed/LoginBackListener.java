package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginBackListener implements View.OnClickListener
{
	private LoginLayout holder;

	LoginBackListener(LoginLayout holder, LoginActivity activity)
	{
		this.holder = holder;
	}

	public final void onClick(View view)
	{
		holder.activity.finish();
	}
}
