/*
 * Converts dp to pixels and back with the display density, and looks up resource ids by name at
 * run time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Screen size and resource look-ups.
 */
public class DensityUtil {

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5,
		// plus 0.5 is 5.0, so the result is 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * The screen width in dp.
	 */
	public static int screenWidth(Activity activity) {
		android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		return (int) (dm.widthPixels / dm.density + 0.5f);
	}

	public static int getDrawableId(Context context, String name) {
		// getIdentifier returns 0 when no resource of that type has the name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int layoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
}
