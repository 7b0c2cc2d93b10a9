package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a channel entry, kept as the row's tag.
 */
final class ItemViewHolder {
	ImageView icon;
	TextView text;

	ItemViewHolder(ItemListAdapter adapter) {
	}
}
