/*
 * Opens a site's actions on tap. Several actions open ContentActivityGroup with the ZidList as the
 * "zidinfo" extra, a single action is launched directly, and an empty list does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;

/**
 * 体验站点跳转时监听
 */
final class ZidInfoClickListener implements android.view.View.OnClickListener {
    ZidInfoClickListener(ContentListAdapter zidmanageholder,
                         ZidList zidlist) {
        parent = zidmanageholder;
        zid = zidlist;
    }

    public final void onClick(View v) {
        if (zid.actions.size() > 1) {
            // For example, 3 actions open the group page, while 1 goes straight to ActionLauncher.
            Intent intent = new Intent(v.getContext(),
                    ContentActivityGroup.class);
            intent.putExtra("zidinfo", zid);
            parent.manage.startActivity(intent);
        } else if (zid.actions.size() == 1)
            ActionLauncher.launch(
                    parent.manage,
                    (ActionInfo) zid.actions.get(0));
    }

    private ContentListAdapter parent;

    private ZidList zid;
}
