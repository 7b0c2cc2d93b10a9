/*
 * Retries a failed list load by running the manager's loader on a new background thread, whichever
 * dialog button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.ZIDManage;

final class RetryDialogClickListener
implements DialogInterface.OnClickListener
{
RetryDialogClickListener(ZidLoadErrorRunnable paramErrorRunnable)
{
this.owner = paramErrorRunnable;
}

@Override
public final void onClick(DialogInterface paramDialogInterface, int paramInt)
{
new Thread(ZIDManage.getLoader(this.owner.loader.manager)).start();
}
private ZidLoadErrorRunnable owner;
}
