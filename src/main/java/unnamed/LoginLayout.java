/*
 * Builds the login screen as a RelativeLayout and wires it into LoginActivity. The constructor
 * inflates the content, prepares the activity's title bar, buttons and menu bar, and attaches the
 * back, menu, touch and login listeners. Each listener keeps this layout and reaches the activity
 * through it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.LoginActivity;
import cn.ralrotra.client1584647.R;

public final class LoginLayout extends RelativeLayout
{
	final LoginActivity activity;

	public LoginLayout(LoginActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		inflate(context, R.layout.contentview_login, this);
		// Called right after inflating and before any use below of the activity's leftLayout,
		// titlebar, buttons or menuBar.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
		activity.btn_left.setOnClickListener(new LoginBackListener(this, activity));
		activity.btn_menu.setOnClickListener(new LoginMenuListener(this, activity));
		activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, activity));
		setOnTouchListener(new LoginBodyTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.title_usercenter));
		// Both fields come from the inflated layout and are passed to the login listener, which
		// reads their current text on each click.
		EditText username = (EditText)findViewById(R.id.username);
		EditText password = (EditText)findViewById(R.id.password);
		TextView login_entry = (TextView)findViewById(R.id.login_entry);
		login_entry.setOnClickListener(new LoginClickListener(this, activity, username, password));
	}
}
