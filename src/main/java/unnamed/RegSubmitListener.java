/*
 * Submit handler for the registration form. It reads and trims the four inputs and requires a
 * username and password. It then runs RegTask on a new thread, so the network request stays off
 * the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1584647.RegActivity;

final class RegSubmitListener
	implements android.view.View.OnClickListener
{
	/**
	 * Package-visible so RegTask can reach owner.activity.
	 */
	final RegView owner;
	private EditText passwordInput;
	private EditText usernameInput;
	private EditText phoneInput;
	private EditText emailInput;

	/**
	 * The inputs arrive as username, password, phone and email, and RegView must pass them in that
	 * order.
	 */
	RegSubmitListener(RegView regview, RegActivity mainactivity, EditText edittext,
			  EditText edittext1, EditText edittext2, EditText edittext3) {
		owner = regview;
		usernameInput = edittext;
		passwordInput = edittext1;
		phoneInput = edittext2;
		emailInput = edittext3;
	}

	public final void onClick(View view) {
		String username=usernameInput.getText().toString().trim();
		String password=passwordInput.getText().toString().trim();
		String phone=phoneInput.getText().toString().trim();
		String email=emailInput.getText().toString().trim();
		// Because of the trim, an empty or whitespace-only username or password such as "  "
		// becomes "", and the click does nothing.
		if(username==null||password==null||username.equals("")||password.equals("")){
			return ;
		}
		new Thread(new RegTask(this,username,password,phone,email)).start();
	}
}
