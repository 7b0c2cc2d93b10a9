/*
 * Builds the user-name change screen by inflating its layout into this view, then wires the
 * activity's title bar, back and menu buttons and touch handlers to listeners that keep this view.
 * The activity's widget fields are used only after its initView has run, which is why that call
 * comes right after inflating. The submit button passes both text fields to SubmitClickListener,
 * which sends the change on a worker thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ChangeUsernameActivity;
import cn.ralrotra.client1584647.R;

public final class ChangeUsernameView extends RelativeLayout
{
    /**
     * Read by the listeners to reach the activity's menu bar, handler and preferences.
     */
    final ChangeUsernameActivity activity;

    public ChangeUsernameView(ChangeUsernameActivity activity, Context context)
    {
        super(context);

        this.activity = activity;

        inflate(context, R.layout.changeusername, this);

        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(RelativeLayout.VISIBLE);
        activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.back_arrow));
        activity.btn_left.setOnClickListener(new ChangeUsernameBackClickListener(this, activity));
        activity.btn_menu.setOnClickListener(new UsernameMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new TitleTouchListener(this, activity));
        setOnTouchListener(new ViewTouchListener(this, activity));

        activity.menuBar.setlistAdapter(activity,null);
        activity.titleText.setText(this.getResources().getString(R.string.changeusername));

        // EditText1 is taken as the password and EditText2 as the new name; SubmitRunnable relies
        // on this order.
        final EditText passwordField = (EditText) findViewById(R.id.EditText1);
        final EditText newNameField = (EditText) findViewById(R.id.EditText2);
        TextView btn_submit = (TextView) findViewById(R.id.sub);

        btn_submit.setOnClickListener(new SubmitClickListener(this, activity, passwordField, newNameField));
    }
}
