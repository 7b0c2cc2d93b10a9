package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one comment row.
 */
final class CommentViewHolder {
	ImageView avatar;
	TextView name;
	TextView content;

	CommentViewHolder(WeiboCommentAdapter adapter) {
	}
}
