package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One comment of a weibo post: its author and text segments. A comment with a label is a "more" row.
 */
public class WeiboComment {
	public String label = "";
	public WeiboDetail.User user = new WeiboDetail.User();
	public ArrayList contents = new ArrayList();

	WeiboComment() {
	}

	WeiboComment(JSONObject o) throws JSONException {
		user = WeiboDetail.user(o.optJSONObject("user"));
		contents = WeiboDetail.contents(o.optJSONArray("contents"));
	}
}
