/*
 * When the dialog button is pressed, shows the action activity's progress dialog and starts its
 * submit task on a new thread. The activity is reached through the owner of the owning
 * FormSubmitClickListener.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.ActionActivity;

final class StartProgressClickListener
  implements DialogInterface.OnClickListener
{
  private FormSubmitClickListener owner;

  StartProgressClickListener(FormSubmitClickListener paramActionWrapper)
  {
    this.owner = paramActionWrapper;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.owner.activity.progressDialog.show();
    new Thread(ActionActivity.getSubmitTask(this.owner.owner.activity)).start();
  }
}
