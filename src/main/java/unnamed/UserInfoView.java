/*
 * Builds the user-info screen. It inflates the userinfo layout and sets up the title bar, handlers
 * and menu bar the same way as the other screens. It then reads the "login" preferences to fill
 * the username and password labels and to set up the logout label. The stored login string is
 * handed to LogoutClickListener, so the dialog that label opens follows the login state at the
 * moment this view was built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {

	final UserInfoActivity activity;  
    
	public UserInfoView(UserInfoActivity mainactivity, Context context) {
		super(context);
		this.activity = mainactivity;
		inflate(context, R.layout.userinfo, this);
		// initView is called before the title-bar fields below are read.
		this.activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources()
				.getDrawable(R.drawable.title_back));
		this.activity.btn_left
				.setOnClickListener(new UserInfoBackListener(this, mainactivity));

		this.activity.btn_menu.setOnClickListener(new UserInfoMenuListener(this, mainactivity));
		this.activity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, mainactivity));
		this.setOnTouchListener(new UserInfoViewTouchListener(this, mainactivity));
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(getResources().getString(
				R.string.title_userinfo));
        // Missing keys read as "", so a fresh install shows an empty username and the
        // password_unset text.
        SharedPreferences login = activity.getSharedPreferences(
				"login", Context.MODE_PRIVATE);
        String username = login.getString("username", "");
        String password = login.getString("password", "");
        TextView usernamelabel = (TextView) findViewById(R.id.f_userinfo_username);
        // The label and value are joined by a full-width colon; for example username "user1" shows
        // as the label_username text + "：user1".
        usernamelabel.setText(this.activity.getString(R.string.label_username)+"："+username);
        TextView passwordlabel = (TextView) findViewById(R.id.f_userinfo_password);
        // RegTask and LogoutConfirmListener store an empty password, so that case shows string
        // R.string.password_unset.
        if ("".equals(password))
        	password = this.activity.getString(R.string.password_unset);
        passwordlabel.setText(this.activity.getString(R.string.label_password)+"："+password);
    	TextView logoutLabel = (TextView) findViewById(R.id.f_userinfo_logout);
    	String loginstr="";
        // This reads the same "login" file a second time, so loginstr matches the values read
        // above.
        SharedPreferences login1 = this.activity.getSharedPreferences(
				"login", Context.MODE_PRIVATE);        
        loginstr = login1.getString("loginstr", "");    
        // An empty loginstr means logged out. The label then reads R.string.not_logged_in, and the
        // listener offers login instead.
        if (loginstr.equals("")) {
			logoutLabel.setText(getResources().getString(R.string.not_logged_in));
		}
		// The listener is attached in both cases; an empty loginstr makes its click offer login
		// instead of logout.
		logoutLabel.setOnClickListener(new LogoutClickListener(this, mainactivity, loginstr));
	}
}
