package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a list screen closes it.
 */
public final class ListBackClickListener implements View.OnClickListener {
	private Activity activity;

	public ListBackClickListener(Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
