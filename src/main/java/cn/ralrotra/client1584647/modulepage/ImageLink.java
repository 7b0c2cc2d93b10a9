/*
 * Inflates the image-link layout and exposes its FrameImageView for the page to fill; ImageTitle
 * inflates the same layout and view id.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.FrameImageView;

class ImageLink extends LinearLayout
{

	public ImageLink(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_image_link, this);
		image = (FrameImageView) findViewById(cn.ralrotra.client1584647.R.id.imagelink_mimage);
	}

	FrameImageView image;
	final ModulePageLayout layout;

}
