/*
 * Posted through the manager's handler by ZIDListLoader after an unsuccessful load. It replaces
 * the item list with a single row showing the status message, built with a SimpleTextAdapter that
 * maps the "text" key to text1. It then fills the menu bar from the result's menu items, using the
 * activity group's shared menu bar when the manager runs inside one.
 */
package unnamed;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.ZIDManage;

import java.util.ArrayList;
import java.util.HashMap;

final class ResultListRunnable
implements Runnable
{
	
	private ZIDListLoader loader;
	private String text;
	
	
	  ResultListRunnable(ZIDListLoader paramZIDListLoader,String text)
	  {
	    this.loader = paramZIDListLoader;
	    this.text = text;
	  }
  @Override
  public final void run()
  {
    ArrayList localArrayList = new ArrayList();
    HashMap localHashMap = new HashMap();
    localHashMap.put("text",text);
    localArrayList.add(localHashMap);
    SimpleTextAdapter localAdapter = new SimpleTextAdapter(this.loader.manager, localArrayList, R.layout.item_center,
      new String[] { "text" }, new int[] { R.id.text1 });
    this.loader.manager.listView.setAdapter(localAdapter);
    
    if (!ZIDManage.isInActivityGroup(this.loader.manager))
    {
    	this.loader.manager.menuBar.setlistAdapter(this.loader.manager, this.loader.manager.result.menuItems);
      return;
    }
    ContentActivityGroup.menuBar.setlistAdapter(this.loader.manager, this.loader.manager.result.menuItems);
  }
}
