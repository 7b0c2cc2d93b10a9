package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of an image viewer menu row, kept as the row's tag.
 */
final class MenuItemHolder {
	ImageView icon;
	TextView text;

	MenuItemHolder(MainMenuAdapter adapter) {
	}
}
