package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A tap on a list row opens the row's action; a row without one does nothing.
 */
final class OpenActionClickListener implements View.OnClickListener {
	private Context context;
	private ActionInfo action;

	OpenActionClickListener(Context context, ActionInfo action) {
		this.context = context;
		this.action = action;
	}

	public final void onClick(View view) {
		if (action != null)
			ActionLauncher.launch(context, action);
	}
}
