/*
 * Hides the management page's menu bar when the site list is touched in the standalone layout;
 * returning false leaves the touch to the list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ZIDManage;

final class ZidListMenuTouchListener implements android.view.View.OnTouchListener {
    ZidListMenuTouchListener(ZidManageLayout zidmanagelayout,
                       ZIDManage zidmanage) {
        layout = zidmanagelayout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        layout.manage.menuBar.hide();
        return false;
    }

    private ZidManageLayout layout;
}
