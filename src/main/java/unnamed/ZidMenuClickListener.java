/*
 * Toggles the management activity's menu bar on each click of the menu button; the ZIDManage
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ZIDManage;

final class ZidMenuClickListener implements
        android.view.View.OnClickListener {
    ZidMenuClickListener(ZidManageLayout zidmanagelayout,
                             ZIDManage zidmanage) {
        layout = zidmanagelayout;
    }

    public final void onClick(View view) {
        layout.manage.menuBar.toggle();
    }

    private ZidManageLayout layout;
}
