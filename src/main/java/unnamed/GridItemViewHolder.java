package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a channel entry, kept as the row's tag.
 */
final class GridItemViewHolder {
	ImageView icon;
	TextView text;

	GridItemViewHolder(GridItemListAdapter adapter) {
	}
}
