/*
 * The submit button never sends anything directly: it only opens a confirmation dialog, and
 * Cancel, which has a null listener, just closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * The form's submit button: asks for confirmation; OK (StartProgressClickListener) sends the form.
 */
public final class FormSubmitClickListener implements View.OnClickListener {
	final ActionContentLayout owner;

	public FormSubmitClickListener(ActionContentLayout owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// StartProgressClickListener receives this listener, so it reaches the form layout through
		// owner.
		new AlertDialog.Builder(owner.activity).setIcon(R.drawable.thumb).setTitle(R.string.info)
				.setMessage(R.string.action_submit_confirm)
				.setPositiveButton(R.string.common_ok, new StartProgressClickListener(this))
				.setNegativeButton(R.string.common_cancel, null).show();
	}
}
