package unnamed;

import android.content.Context;

/**
 * Screen measures the requests send to the server.
 */
public final class ScreenHelper {

	/** Width in pixels the server sizes its pictures for: the screen width. */
	public static int getPicWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
