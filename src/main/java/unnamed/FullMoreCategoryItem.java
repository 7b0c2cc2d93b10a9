package unnamed;

/**
 * The see-more row that ends a category list while pages remain.
 */
public final class FullMoreCategoryItem extends Category {
	public FullMoreCategoryItem(String title) {
		this.title = title;
	}
}
