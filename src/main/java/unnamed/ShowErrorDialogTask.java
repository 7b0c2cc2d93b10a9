package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.CShakeActivity;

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
      localBuilder.setIcon(2130837614).setTitle(2131165216).setMessage(2131165375).setNegativeButton(2131165217, new ErrorDismissListener(this));
      localBuilder.show();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
