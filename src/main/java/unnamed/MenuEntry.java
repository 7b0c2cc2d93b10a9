/*
 * One option-list row: the title it shows, and a type that OptionListAdapter uses as both item id
 * and click action.
 */
package unnamed;

import cn.ralrotra.client1584647.OptionListActivity;

public final class MenuEntry
{
	String title;
	int type;

	public MenuEntry(OptionListActivity activity, String title, int type)
	{
		this.title = "";
		this.type = 0;
		this.title = title;
		this.type = type;
	}
}
