/*
 * Click handler that finishes the given map activity, closing the screen it belongs to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListMapActivity;

public final class CloseClickListener implements View.OnClickListener{
	private CListMapActivity activity;

	public CloseClickListener(CListMapActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		activity.finish();
	}
}
