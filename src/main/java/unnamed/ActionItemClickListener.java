/*
 * Opens one action item when clicked, passing the owning activity (reached through the holder),
 * the clicked view's context, the item itself and the whole action list to
 * ActionActivity.openAction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

import java.util.ArrayList;

final class ActionItemClickListener implements View.OnClickListener
{
    private FormResultRunnable holder;
    private ActionInfo item;
    private ArrayList actionList;

    ActionItemClickListener(FormResultRunnable holder, ActionInfo item, ArrayList actionList)
    {
	    this.holder = holder;
	    this.item = item;
	    this.actionList = actionList;
    }

    public final void onClick(View view)
    {
	    ActionActivity.openAction(holder.owner.activity, view.getContext(), item, actionList);
    }
}
