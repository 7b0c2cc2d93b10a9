package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ChangePasswordActivity;

public final class ChangePasswordView extends RelativeLayout
{
  final ChangePasswordActivity activity;

  public ChangePasswordView(ChangePasswordActivity activity, Context paramContext)
  {
    super(paramContext);
    this.activity = activity;
    inflate(paramContext, 2130903055, this);
    activity.initView();
    activity.leftLayout.setVisibility(0);
    activity.titlebar.setVisibility(0);
    activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    activity.btn_left.setOnClickListener(new PasswordBackClickListener(this, activity));
    activity.btn_menu.setOnClickListener(new PasswordMenuClickListener(this, activity));
    activity.titlebar.setOnTouchListener(new PasswordTitleTouchListener(this, activity));
    setOnTouchListener(new PasswordContentTouchListener(this, activity));
    activity.menuBar.setlistAdapter(activity, null);
    activity.titleText.setText(getResources().getString(2131165321));
    EditText oldPasswordField = (EditText)findViewById(2131296310);
    EditText newPasswordField = (EditText)findViewById(2131296311);
    ((TextView)findViewById(2131296312)).setOnClickListener(new PasswordSubmitClickListener(this, activity, oldPasswordField, newPasswordField));
  }
}
