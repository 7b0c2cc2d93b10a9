/*
 * Closes the site management activity held by the layout when the back button is clicked; the
 * ZIDManage argument is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ZIDManage;

final class ZidManageBackClickListener implements android.view.View.OnClickListener {
    ZidManageBackClickListener(ZidManageLayout zidmanagelayout,
                       ZIDManage zidmanage) {
        layout = zidmanagelayout;
    }

    public final void onClick(View view) {
        layout.manage.finish();
    }

    private ZidManageLayout layout;
}
