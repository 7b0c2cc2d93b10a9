package cn.ralrotra.client1584647.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Attached to each inflated row with setTag, so recycled rows skip repeated findViewById lookups.
 */
class ModulePageLayout$GalleryCItemAdapter$ViewHolder
{

	ImageView image;
	TextView text;
	final ModulePageLayout$GalleryCItemAdapter adapter;

	ModulePageLayout$GalleryCItemAdapter$ViewHolder(
			ModulePageLayout$GalleryCItemAdapter galleryadapter)
	{
		super();
		adapter = galleryadapter;
	}
}
