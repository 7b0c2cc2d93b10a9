/*
 * Feeds FeedItem entries into a gallery. The constructor fixes one image size for every item:
 * screen width split by columns, with height set by an aspect ratio picked from styleType. getView
 * inflates a row only when none is recycled, sizes its image and caption once, then picks an image
 * URL on each call. It passes that URL to the page's shared image downloader with the page's gray
 * bitmap. The gallery type decides whether captions are shown.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.FeedItem;
import unnamed.ModuleStyle;
import unnamed.Dialogs;

class GalleryCItemAdapter extends BaseAdapter
{

	public int getCount()
	{
		return mData.size();
	}

	public Object getItem(int i)
	{
		return mData.get(i);
	}

	public long getItemId(int i)
	{
		return i;
	}

	public int getImageWidth()
	{
		return imageWidth;
	}

	public int getImageHeight()
	{
		return imageHeight;
	}

	public View getView(int i, View view, ViewGroup viewgroup)
	{
		ViewHolder viewholder;
		// mData must hold FeedItem objects, or this cast throws.
		FeedItem feeditem = (FeedItem) mData.get(i);
		String imageurl;
		// Only a fresh row gets sizing and caption visibility; a recycled row keeps them, because
		// every row shares one size and one gallery type.
		if(view == null)
		{
			viewholder = new ViewHolder(this);
			view = mInflater.inflate(
					cn.ralrotra.client1584647.R.layout.modulepage_single_galleryc_item,
					null);
			viewholder.image = (ImageView) view
					.findViewById(cn.ralrotra.client1584647.R.id.modulegallery_cimage);
			viewholder.image.getLayoutParams().width = imageWidth;
			viewholder.image.getLayoutParams().height = imageHeight;
			viewholder.text = (TextView) view
					.findViewById(cn.ralrotra.client1584647.R.id.modulegallery_cimage_text);
			// Types 0, 1 and 3 show the caption unless hideText is set; type 2 always hides it.
			switch(galleryType)
			{
			case 0:
			case 1:
			case 3:
				if(moduleStyle.hideText)
				{
					viewholder.text.setVisibility(View.GONE);
				} else
				{
					viewholder.text.setVisibility(View.VISIBLE);
					viewholder.text.getLayoutParams().width = imageWidth;
				}
				break;

			case 2:
				viewholder.text.setVisibility(View.GONE);
				break;

			default:
				break;
			}
			view.setTag(viewholder);
		} else
		{
			viewholder = (ViewHolder) view.getTag();
		}
		imageurl = "";
		// A type-2 target with info and no own image takes its picture from detail.url, or from
		// link when detail is null. Either can leave the URL empty. Every other item uses its own
		// image field as is.
		if(feeditem.target.type == 2 && feeditem.target.info != null
				&& feeditem.image.equals(""))
		{
			if(feeditem.target.info.detail != null)
			{
				if(!feeditem.target.info.detail.url.equals(""))
					imageurl = feeditem.target.info.detail.url;
			} else
			if(!feeditem.target.info.link.equals(""))
				imageurl = feeditem.target.info.link;
		} else
		{
			imageurl = feeditem.image;
		}
		// An empty URL skips loading and clears a recycled row's picture.
		if(!imageurl.equals(""))
		{
			imageurl = Dialogs.buildImageUrl(context, imageurl,
					imageWidth, imageHeight);
			// The gray bitmap from the page is the placeholder passed to the download.
			layout.imageDownloader.download(context, imageurl,
					viewholder.image, layout.graybmp, 0, 0, null, 0);
		} else
			viewholder.image.setImageDrawable(null);
		// Caption text is filled only for types 0 and 1; an empty title hides the caption for that
		// row.
		if(galleryType <= 1 && !moduleStyle.hideText)
			if(!feeditem.title.equals(""))
			{
				viewholder.text.setVisibility(View.VISIBLE);
				viewholder.text.setText(Html.fromHtml(feeditem.title));
			} else
			{
				viewholder.text.setVisibility(View.GONE);
			}
		return view;
	}

	/**
	 * getView compares galleryType against the raw values 0 to 3, which match these constants.
	 */
	public static final int GALLERYTYPE_AUTO = 1;
	public static final int GALLERYTYPE_DOT = 2;
	public static final int GALLERYTYPE_NEW = 3;
	public static final int GALLERYTYPE_NORMAL = 0;
	private Context context;
	private int galleryType;
	private LayoutInflater mInflater;
	private ArrayList mData;
	private int imageWidth;
	private int imageHeight;
	private ModuleStyle moduleStyle;

	final ModulePageLayout layout;

	GalleryCItemAdapter(ModulePageLayout modulepagelayout,
			Context context1, ArrayList arraylist, int i, ModuleStyle modulestyle)
	{
		super();
		galleryType = 0;
		layout = modulepagelayout;
		mData = arraylist;
		context = context1;
		mInflater = (LayoutInflater) context1
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		moduleStyle = modulestyle;
		// Columns of zero or less count as one, full-width column; e.g. 720 px across 3 columns
		// gives 240.
		if(modulestyle.columns > 0)
		{
			imageWidth = modulepagelayout.screenWidth / modulestyle.columns;
		} else
		{
			imageWidth = modulepagelayout.screenWidth;
		}
		// With a width of 240 and integer division, the heights are: type 2 → 180, 1 → 240, 0 or 5
		// → 148, 3 → 120, 4 → 135, 7 → 80, 6 → 40, and any other type → 180.
		switch(modulestyle.styleType)
		{
		case 2:
			imageHeight = (3 * imageWidth) / 4;
			break;

		case 1:
			imageHeight = imageWidth;
			break;

		case 0:
		case 5:
			imageHeight = (1000 * imageWidth) / 1618;
			break;

		case 3:
			imageHeight = imageWidth / 2;
			break;

		case 4:
			imageHeight = (9 * imageWidth) / 16;
			break;

		case 7:
			imageHeight = imageWidth / 3;
			break;

		case 6:
			imageHeight = imageWidth / 6;
			break;

		default:
			imageHeight = (3 * imageWidth) / 4;
			break;
		}
		galleryType = i;
	}

	/**
	 * Holds the row's two child views in the row's tag, so recycled rows skip findViewById.
	 */
	static class ViewHolder
	{

		ImageView image;
		TextView text;
		final GalleryCItemAdapter adapter;

		ViewHolder(GalleryCItemAdapter galleryadapter)
		{
			super();
			adapter = galleryadapter;
		}
	}
}
