package unnamed;

/**
 * The see-more row that ends a commodity list while pages remain.
 */
public final class FullMoreCommodityItem extends CommodityItem {
	public FullMoreCommodityItem(String title) {
		this.title = title;
	}
}
