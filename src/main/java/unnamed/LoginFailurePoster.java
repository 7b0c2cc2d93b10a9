package unnamed;

import android.widget.Toast;

/**
 * Shows the server's message when it refused the login. Posted to the login screen's handler.
 */
final class LoginFailurePoster implements Runnable
{
	private LoginRequestTask task;
	private LoginResponse response;

	LoginFailurePoster(LoginRequestTask task, LoginResponse response)
	{
		this.task = task;
		this.response = response;
	}

	public final void run()
	{
		Toast.makeText(task.clickListener.layout.activity, response.status.message, Toast.LENGTH_LONG).show();
	}
}
