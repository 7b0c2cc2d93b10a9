package unnamed;

/**
 * The "more" row at the end of a post's comments.
 */
public final class CommentHeaderItem extends WeiboComment {
	public CommentHeaderItem(String label) {
		this.label = label;
	}
}
