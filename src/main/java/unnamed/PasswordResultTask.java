package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to a password change. A toast, because the screen closes right after a
 * success.
 */
final class PasswordResultTask
  implements Runnable
{
  private PasswordChangeTask task;
  private String message;

  PasswordResultTask(PasswordChangeTask passwordChangeTask, String message)
  {
    this.task = passwordChangeTask;
    this.message = message;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.task.listener.owner.activity, this.message, Toast.LENGTH_LONG).show();
  }
}
