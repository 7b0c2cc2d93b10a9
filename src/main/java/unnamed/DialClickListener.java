/*
 * Opens the phone dialer filled in with the current card's phone number. The number is read from
 * the activity at click time, not when the listener is built.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client1584647.MapCardActivity;

final class DialClickListener
	implements android.view.View.OnClickListener
{
	private MapCardRefresher owner;

	DialClickListener(MapCardRefresher refresher) {
		owner = refresher;
	}

	public final void onClick(View view) {
		// For example, phone "12345" gives the uri "tel:12345". ACTION_DIAL only shows the number
		// and does not place the call.
		Uri uri = Uri.parse((new StringBuilder("tel:")).append(MapCardActivity.getCard(
				owner.activity).phone).toString());
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		owner.activity.startActivity(intent);
	}
}
