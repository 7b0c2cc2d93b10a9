package unnamed;

/**
 * The see-more row that ends a commodity list while pages remain.
 */
public final class MoreCommodityItem extends CommodityItem {
	public MoreCommodityItem(String title) {
		this.title = title;
	}
}
