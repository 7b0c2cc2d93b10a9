package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a channel entry, kept as the row's tag.
 */
final class ItemViewHolder2 {
	ImageView icon;
	TextView text;

	ItemViewHolder2(GridItemListAdapter adapter) {
	}
}
