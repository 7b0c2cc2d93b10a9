package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a card row, kept as the row's tag.
 */
final class CardViewHolder {
	ImageView avatar, image, repostImage;
	TextView partner, title, details, sales, price, repostOwner, repostTitle;
	RelativeLayout repostLayout;

	CardViewHolder(FullListAdapter adapter, byte marker) {
	}
}
