package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one related-item cell of the commodity page.
 */
final class CommodityHolder {
	ImageView icon;
	TextView title;

	CommodityHolder(CommodityListAdapter adapter, byte unused) {
	}
}
