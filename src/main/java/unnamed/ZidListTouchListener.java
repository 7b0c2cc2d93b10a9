/*
 * Used in inner mode: any touch on the site list hides the static menu bar of
 * ContentActivityGroup, and returning false lets the list still handle the touch. The constructor
 * arguments are not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.ZIDManage;

/**
 * 体验站点列表触屏监听
 */
final class ZidListTouchListener implements android.view.View.OnTouchListener {
    /**
     * @param zidmanagelayout ZID布局对象
     * @param zidmanage ZID管理页面对象
     */
    ZidListTouchListener(ZidManageLayout zidmanagelayout,
                         ZIDManage zidmanage) {
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
