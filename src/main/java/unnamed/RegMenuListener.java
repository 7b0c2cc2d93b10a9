/*
 * Click handler for the registration screen's menu button. It toggles the activity's menu bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.RegActivity;

final class RegMenuListener
	implements android.view.View.OnClickListener
{
	private RegView owner;

	RegMenuListener(RegView regview, RegActivity regactivity) {
		owner = regview;
	}

	public final void onClick(View view) {
		owner.activity.menuBar.toggle();
	}
}
