/*
 * Handles a tap on a gallery item by indexing the same list the gallery shows. An item with no
 * actions does nothing. With more than one action, the whole item goes to ContentActivityGroup as
 * the extra "mitem". With exactly one action, that action is launched directly.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import unnamed.ActionLauncher;
import unnamed.FeedItem;
import unnamed.ActionInfo;

class GalleryItemClick
	implements android.widget.AdapterView.OnItemClickListener
{

	GalleryItemClick(ModulePageLayout modulepagelayout,
			ArrayList arraylist)
	{
		super();
		layout = modulepagelayout;
		mitems = arraylist;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		// The position i indexes mitems directly, so mitems must be the adapter's list in the same
		// order.
		if(((FeedItem) mitems.get(i)).actions != null
				&& ((FeedItem) mitems.get(i)).actions.size() > 0)
		{
			FeedItem feeditem = (FeedItem) mitems.get(i);
			// The first action flagged isDefault wins, otherwise the first one; this choice is
			// used only in the single-action branch.
			ActionInfo actioninfo = (ActionInfo) feeditem.actions.get(0);
			for(int j = 0; j < feeditem.actions.size(); j++)
				if(((ActionInfo) feeditem.actions.get(j)).isDefault)
				{
					actioninfo = (ActionInfo) feeditem.actions.get(j);
					break;
				}

			if(feeditem.actions.size() > 1)
			{
				Intent intent = new Intent(layout.context,
						cn.ralrotra.client1584647.ContentActivityGroup.class);
				intent.putExtra("mitem", feeditem);
				layout.context.startActivity(intent);
			} else if(feeditem.actions.size() == 1 && actioninfo != null)
				ActionLauncher.launch(layout.context, actioninfo);
		}
	}

	final ModulePageLayout layout;
	final ArrayList mitems;
}
