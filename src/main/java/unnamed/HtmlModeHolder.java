/*
 * Holds no state; its constructor ignores the activity it is given.
 */
package unnamed;

import cn.ralrotra.client1584647.HtmlModeActivity;

public final class HtmlModeHolder {
	public HtmlModeHolder(HtmlModeActivity activity) { }
}
