/*
 * Shows a shake error dialog with a close button handled by ErrorDismissListener; it is meant to
 * run as a Runnable. Any exception from building or showing the dialog is printed and swallowed,
 * so the caller does not crash.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.CShakeActivity;
import cn.ralrotra.client1584647.R;

public final class ShowErrorDialogTask implements Runnable
{
  private CShakeActivity activity = null;

  public ShowErrorDialogTask(CShakeActivity paramCShakeActivity)
  {
    this.activity = paramCShakeActivity;
  }

  @Override
  public final void run()
  {
    try
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
      localBuilder.setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_title).setMessage(R.string.shake_error).setNegativeButton(R.string.dialog_close, new ErrorDismissListener(this));
      localBuilder.show();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
