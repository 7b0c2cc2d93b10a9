/*
 * Handles the login button. It reads and trims the username and password fields, then starts a
 * LoginRequestTask with both values on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginClickListener implements View.OnClickListener
{
	final LoginLayout layout;
	private EditText username;
	private EditText password;

	LoginClickListener(LoginLayout layout, LoginActivity activity, EditText username, EditText password)
	{
		this.layout = layout;
		this.username = username;
		this.password = password;
	}

	public final void onClick(View view)
	{
		String name = username.getText().toString().trim();
		String pass = password.getText().toString().trim();
		// Fields that are empty after trimming make the click do nothing, with no request and no
		// message; e.g. a password of only spaces is ignored.
		if(name == null || pass == null || name.equals("") || pass.equals(""))
			return;
		new Thread(new LoginRequestTask(this, name, pass)).start();
	}
}
