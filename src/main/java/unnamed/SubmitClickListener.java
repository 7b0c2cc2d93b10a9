/*
 * Submit button of the user-name form: each click starts a new thread running SubmitRunnable. That
 * thread reads the two fields and the activity through this listener's fields. Repeat clicks are
 * not blocked, so several requests can run at once.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class SubmitClickListener implements View.OnClickListener
{
    final ChangeUsernameView parentView;
    final EditText passwordField;
    final EditText newNameField;

    SubmitClickListener(ChangeUsernameView tempParentView,
                        ChangeUsernameActivity context, EditText tempPasswordField,
                        EditText tempNewNameField) {
        parentView=tempParentView;
        passwordField = tempPasswordField;
        newNameField = tempNewNameField;
    }

    @Override
    public final void onClick(View view)
    {
        new Thread(new SubmitRunnable(this)).start();
    }
}
