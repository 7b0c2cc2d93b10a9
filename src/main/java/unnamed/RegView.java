/*
 * Builds the registration screen. It inflates the register layout into itself and asks the
 * activity to initialize its title-bar views. It then shows the back button and title bar, wires
 * the back, menu and touch handlers, clears the menu bar items and sets the title. Last, it
 * connects the submit label to a RegSubmitListener that holds the four input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.RegActivity;

public final class RegView extends RelativeLayout {

	final RegActivity activity;

	public RegView(RegActivity mainactivity, Context context) {
		super(context);
		this.activity = mainactivity;
		inflate(context, R.layout.register, this);
		// initView is called before the title-bar fields below are read.
		this.activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources()
				.getDrawable(R.drawable.title_back));
		this.activity.btn_left
				.setOnClickListener(new RegBackListener(this, mainactivity));

		this.activity.btn_menu
				.setOnClickListener(new RegMenuListener(
						this, mainactivity));
		this.activity.titlebar
				.setOnTouchListener(new RegTitleTouchListener(this,
						mainactivity));
		this.setOnTouchListener(new RegViewTouchListener(this, mainactivity));
		// A null list leaves the menu bar with no entries on this screen.
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(getResources().getString(
				R.string.title_register));

		EditText usernameInput = (EditText) findViewById(R.id.f_reg_userinput);
		EditText passwordInput = (EditText) findViewById(R.id.f_reg_passwdinput);
		EditText phoneInput = (EditText) findViewById(R.id.f_reg_phoneintput);
		EditText emailInput = (EditText) findViewById(R.id.f_reg_emailinput);
		TextView regsubmitTextView = (TextView) findViewById(R.id.f_reg_submit);

		// The inputs must stay in username, password, phone, email order to match
		// RegSubmitListener's constructor.
		regsubmitTextView.setOnClickListener(new RegSubmitListener(this, mainactivity,
				usernameInput, passwordInput, phoneInput, emailInput));
	}
}
