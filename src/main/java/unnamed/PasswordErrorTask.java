/*
 * Toasts the exception message of a failed password change for the long duration, on the activity
 * reached through the change task's listener and its owner.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows why the password change request failed.
 */
final class PasswordErrorTask
  implements Runnable
{
  private PasswordChangeTask task;
  private Exception exception;

  PasswordErrorTask(PasswordChangeTask passwordChangeTask, Exception exception)
  {
    this.task = passwordChangeTask;
    this.exception = exception;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.task.listener.owner.activity, this.exception.getMessage(), Toast.LENGTH_LONG).show();
  }
}
