/*
 * Editor action listener that handles no action of any kind.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client1584647.ActionActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

	public EditorActionHandler(ActionActivity activity) {
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId,
			KeyEvent event) {
		// False tells the TextView the action was not handled, so its default behaviour applies.
		return false;
	}

}
