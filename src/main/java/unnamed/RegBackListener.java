/*
 * Click handler for the registration screen's back button. It finishes RegActivity and sets no
 * result itself.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.RegActivity;

final class RegBackListener
	implements android.view.View.OnClickListener
{
	private RegView owner;

	RegBackListener(RegView regview, RegActivity regactivity) {
		owner = regview;
	}

	public final void onClick(View view) {
		owner.activity.finish();
	}
}
