package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginBodyTouchListener implements View.OnTouchListener
{
	private LoginLayout holder;

	LoginBodyTouchListener(LoginLayout holder, LoginActivity activity)
	{
		this.holder = holder;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		holder.activity.menuBar.hide();
		return false;
	}
}
