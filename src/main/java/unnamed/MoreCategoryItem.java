package unnamed;

/**
 * The see-more row that ends a category list while pages remain.
 */
public final class MoreCategoryItem extends Category {
	public MoreCategoryItem(String title) {
		this.title = title;
	}
}
