/*
 * Hides the management page's menu bar whenever the title bar is touched; returning false leaves
 * the touch unconsumed so other handling still sees it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ZIDManage;

final class TitleBarTouchListener implements android.view.View.OnTouchListener {
    TitleBarTouchListener(ZidManageLayout zidmanagelayout,
                          ZIDManage zidmanage) {
        layout = zidmanagelayout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        layout.manage.menuBar.hide();
        return false;
    }

    private ZidManageLayout layout;
}
