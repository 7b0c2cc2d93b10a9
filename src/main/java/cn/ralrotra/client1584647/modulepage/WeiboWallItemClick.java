/*
 * Handles a tap on a post row by choosing among the FeedItem's actions: several actions open
 * ContentActivityGroup with the whole item, a single one is launched directly, and none leaves the
 * tap without effect.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;

import unnamed.ActionInfo;
import unnamed.ActionLauncher;
import unnamed.FeedItem;

class WeiboWallItemClick implements View.OnClickListener {
    final WeiboWallAdapter adapter;
    final FeedItem item;


    WeiboWallItemClick(WeiboWallAdapter _adapter, FeedItem _item) {
        adapter = _adapter;
        item = _item;
    }

    public void onClick(View v) {
        if (item.actions != null && item.actions.size() > 0) {
            // Falls back to the first action when none is marked isDefault; e.g. [A, B(default),
            // C] selects B.
            ActionInfo action = (ActionInfo) item.actions.get(0);
            for (int i = 0; i < item.actions.size(); i++) {
                if (((ActionInfo) item.actions.get(i)).isDefault) {
                    action = (ActionInfo) item.actions.get(i);
                    break;
                }
            }

            // The selection only matters in the single-action branch; with more actions the item
            // goes out under the mitem extra.
            if (item.actions.size() > 1) {
                Intent intent = new Intent(adapter.context, ContentActivityGroup.class);
                intent.putExtra("mitem", item);
                adapter.context.startActivity(intent);
            } else if (item.actions.size() == 1 && action != null) {
                ActionLauncher.launch(adapter.context, action);
            }
        }
    }
}
