package unnamed;

/**
 * The trailing "more" row of the ZID list, shown while pages remain.
 */
public class LoadMoreItem extends ZidList {

	public LoadMoreItem(String title) {
		this.title = title;
	}
}
