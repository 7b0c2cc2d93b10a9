/*
 * Click handler that finishes the activity owning the given MapCardView. The activity constructor
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.MapCardActivity;

final class FinishClickListener
	implements android.view.View.OnClickListener
{
	private MapCardView owner;

	FinishClickListener(MapCardView cardView, MapCardActivity activity) {
		owner = cardView;
	}

	public final void onClick(View view) {
		owner.activity.finish();
	}
}
