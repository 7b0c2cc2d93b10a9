/*
 * Opens the actions of one feed item, fixed at construction, when its view is clicked. It does
 * nothing when the item has no actions. With several actions it opens ContentActivityGroup with
 * the item as "mitem". With one action it launches that action.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Intent;
import android.view.View;

import unnamed.ActionLauncher;
import unnamed.FeedItem;
import unnamed.ActionInfo;

class ImageTitleClick
	implements android.view.View.OnClickListener
{

	ImageTitleClick(ModulePageLayout modulepagelayout,
			unnamed.FeedItem feeditem)
	{
		super();
		layout = modulepagelayout;
		item = feeditem;
	}

	public void onClick(View view)
	{
		if(item.actions != null && item.actions.size() > 0)
		{
			// The default pick, the first isDefault action or else the first, matters only when
			// the list holds one action.
			ActionInfo actioninfo = (ActionInfo) item.actions.get(0);
			for(int i = 0; i < item.actions.size(); i++)
				if(((ActionInfo) item.actions.get(i)).isDefault)
				{
					actioninfo = (ActionInfo) item.actions.get(i);
					break;
				}

			if(item.actions.size() > 1)
			{
				Intent intent = new Intent(layout.context,
						cn.ralrotra.client1584647.ContentActivityGroup.class);
				intent.putExtra("mitem", item);
				layout.context.startActivity(intent);
			} else if(item.actions.size() == 1 && actioninfo != null)
				ActionLauncher.launch(layout.context, actioninfo);
		}
	}

	final ModulePageLayout layout;

	final FeedItem item;
}
