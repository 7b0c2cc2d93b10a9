/*
 * Builds the change-password screen by inflating its layout into this view and preparing the
 * activity's title bar with a back button and title. It wires listeners that finish the activity,
 * toggle or hide the menu bar, and submit the two password fields. The activity field is set
 * first, because every listener reaches the activity through this view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ChangePasswordActivity;
import cn.ralrotra.client1584647.R;

public final class ChangePasswordView extends RelativeLayout
{
  final ChangePasswordActivity activity;

  public ChangePasswordView(ChangePasswordActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.change_password, this);
    // initView runs before any title bar fields are read below.
    activity.initView();
    activity.leftLayout.setVisibility(View.VISIBLE);
    activity.titlebar.setVisibility(View.VISIBLE);
    activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
    activity.btn_left.setOnClickListener(new PasswordBackClickListener(this, activity));
    activity.btn_menu.setOnClickListener(new PasswordMenuClickListener(this, activity));
    activity.titlebar.setOnTouchListener(new PasswordTitleTouchListener(this, activity));
    setOnTouchListener(new PasswordContentTouchListener(this, activity));
    // The menu bar gets no entries here.
    activity.menuBar.setlistAdapter(activity, null);
    activity.titleText.setText(getResources().getString(R.string.title_change_password));
    // Both fields are looked up once and passed to the submit listener, which reads their text
    // only when the button is tapped.
    EditText oldPasswordField = (EditText)findViewById(R.id.oldPasswordField);
    EditText newPasswordField = (EditText)findViewById(R.id.newPasswordField);
    ((TextView)findViewById(R.id.submitButton)).setOnClickListener(new PasswordSubmitClickListener(this, activity, oldPasswordField, newPasswordField));
  }
}
