/*
 * Posted through the manager's handler after a successful page fetch, this merges the fetched
 * items into the manager's item list. It strips the old load-more row, appends each item, and adds
 * a fresh load-more row while more pages remain. It then refreshes the existing adapter for a
 * later page, or installs a new ContentListAdapter for the first page.
 */
package unnamed;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.ZIDManage;

import java.util.Iterator;

final class AppendItemsRunnable
implements Runnable
{
private ZIDListLoader loader;

AppendItemsRunnable(ZIDListLoader loader)
{
this.loader = loader;
}

@Override
public final void run()
{
	    // drop the trailing "load more" entry before appending the new page
	    if ((ZIDManage.getItems(this.loader.manager).size() > 0) && ((ZIDManage.getItems(this.loader.manager).get(ZIDManage.getItems(this.loader.manager).size() - 1) instanceof LoadMoreItem)))
	    {
	    	ZIDManage.getItems(this.loader.manager).remove(ZIDManage.getItems(this.loader.manager).size() - 1);
	    }      
	    // An empty page leaves the list unchanged apart from the removed load-more row, which the
	    // adapter is told of.
	    if (this.loader.manager.result.items.size() == 0 && this.loader.manager.pageIndex > 1)
	    	((ContentListAdapter)this.loader.manager.listView.getAdapter()).notifyDataSetChanged();
	    if (this.loader.manager.result.items.size() > 0)
	    {
	    	Iterator iterator = this.loader.manager.result.items.iterator();
	    	while (iterator.hasNext())
	    	{
	    		ZidList item = (ZidList)iterator.next();
	    		ZIDManage.getItems(this.loader.manager).add(item);
	    	}
	    	// With pageCount 3, pageIndex 2 adds a load-more row, while pageIndex 3 adds none, so
	    	// the list ends there.
	    	if (this.loader.manager.result.pageInfo.pageCount > this.loader.manager.pageIndex) {
	    		ZIDManage.getItems(this.loader.manager).add(new LoadMoreItem(this.loader.manager.getString(R.string.more)));
	    	}
	    	if (this.loader.manager.pageIndex > 1)
	    	{
	    		// This cast assumes the list already holds the ContentListAdapter that an earlier
	    		// first-page run installed.
	    		ContentListAdapter adapter = (ContentListAdapter)this.loader.manager.listView.getAdapter();
	    		adapter.items = ZIDManage.getItems(this.loader.manager);
	    		adapter.notifyDataSetChanged();
	    		return;
	    	}
	    		// Only the first page reaches this line; the manager serves as both the adapter's
	    		// owner and its context.
	    		this.loader.manager.listView.setAdapter(new ContentListAdapter(this.loader.manager, this.loader.manager, ZIDManage.getItems(this.loader.manager)));
	    }
}
}
