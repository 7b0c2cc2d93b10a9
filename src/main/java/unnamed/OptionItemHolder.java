/*
 * Holds an option row's title text view and icon image view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class OptionItemHolder
{
	TextView title;
	ImageView icon;

	OptionItemHolder(OptionListAdapter adapter)
	{
	}
}
