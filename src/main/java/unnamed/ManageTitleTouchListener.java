/*
 * Hides the account activity's menu bar whenever its title bar is touched. It returns false, so
 * the title bar's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ManageAccountActivity;

final class ManageTitleTouchListener implements View.OnTouchListener
{
	private ManageAccountLayout holder;

	ManageTitleTouchListener(ManageAccountLayout holder, ManageAccountActivity activity)
	{
		this.holder = holder;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		holder.activity.menuBar.hide();
		return false;
	}
}
