package unnamed;

import android.widget.Toast;

/**
 * Shows why the login request failed (no answer, or an answer that could not be read).
 */
final class LoginErrorPoster implements Runnable
{
	private LoginRequestTask task;
	private Exception exception;

	LoginErrorPoster(LoginRequestTask task, Exception exception)
	{
		this.task = task;
		this.exception = exception;
	}

	public final void run()
	{
		Toast.makeText(task.clickListener.layout.activity, exception.getMessage(), Toast.LENGTH_LONG).show();
	}
}
