/*
 * Builds the rows of the full category list from the Category entries returned by
 * CListFullActivity.getCategories. getView turns a type-2 card into a card view and every other
 * entry into a standard row inflated fresh from listitem_full. Texts go through Html.fromHtml, and
 * images download through the activity's imageDownload with gray placeholder bitmaps. The click
 * and touch listener classes declared alongside read the adapter's activity and context fields.
 * ListUpdateRunnable reassigns items from the same getter and calls notifyDataSetChanged to show
 * later pages. A trailing FullMoreCategoryItem becomes a sync row that starts the next page load.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.MyGridImageView;

import java.util.ArrayList;

public final class FullListAdapter
	extends BaseAdapter
{
	/**
	 * Read directly by the listener classes, which use it to hide the menu, start activities and
	 * read the shared category list.
	 */
	final CListFullActivity activity;
    /**
     * Raw list in display order, indexed by position in getCount, getItem and getView; getView
     * casts each entry to Category.
     */
    ArrayList items;
    /**
     * Used for inflating, pixel conversion and image URLs; getView and LoadMoreClickListener cast
     * it to CListFullActivity, so it must be that activity.
     */
    Context context;
    private LayoutInflater inflater;

    FullListAdapter(CListFullActivity activity, Context context1)
    {
        super();
        this.activity = activity;
        items = CListFullActivity.getCategories(activity);
        context = context1;
        inflater = (LayoutInflater)context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, so they shift whenever an entry is removed or inserted before a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        Category listdata = (Category)items.get(position);
        // A null entry returns convertView unchanged, which may itself be null.
        if (listdata == null)
            return convertView;
        // Set only after the type-2 branch has filled a card; while false, a standard row is
        // inflated below and replaces whatever view the switch chose.
        boolean cardShown = false;
        // Type 1 and unknown types leave cardShown false, so they end up as standard rows.
        if (listdata.card != null && listdata.card.type != 0) {
        	switch(listdata.card.type) {
        	case 1:
        		view = convertView;
        		break;
        	case 2:
        		CardViewHolder holder;
        		int pixel;
        		// Reuses convertView only when its tag is a CardViewHolder; standard rows set no
        		// tag, so they are never reused as cards.
        		if(convertView != null && convertView.getTag() != null && (convertView.getTag() instanceof CardViewHolder))
        		{
        			holder = (CardViewHolder) convertView.getTag();
        			view = convertView;
        		} else {
	                // Looks up each card subview once and stores the holder on the view's tag, so
	                // recycled card views skip the findViewById calls.
	                holder = new CardViewHolder(this, (byte)0);
	                view = inflater.inflate(R.layout.listitem_card, null);
	                holder.avatar = (ImageView)view.findViewById(R.id.cardAvatar);
	                holder.image = (ImageView)view.findViewById(R.id.cardImage);
	                holder.partner = (TextView)view.findViewById(R.id.cardPartner);
	                holder.title = (TextView)view.findViewById(R.id.cardTitle);
	                holder.details = (TextView)view.findViewById(R.id.cardDetails);
	                holder.sales = (TextView)view.findViewById(R.id.cardSales);
	                holder.price = (TextView)view.findViewById(R.id.cardPrice);
	                holder.repostLayout = (RelativeLayout)view.findViewById(R.id.cardWeiboRepost);
	                holder.repostOwner = (TextView)view.findViewById(R.id.cardWeiboOwner);
	                holder.repostTitle = (TextView)view.findViewById(R.id.cardWeiboRepostTitle);
	                holder.repostImage = (ImageView)view.findViewById(R.id.cardWeiboImage);
					view.setTag(holder);
        		}
                // Empty strings hide the matching view.
                // partner, title, details, avatar and image must not be null here.
                if(!listdata.card.content.partner.equals("")){
                	holder.partner.setVisibility(View.VISIBLE);
					holder.partner.setText(Html.fromHtml(listdata.card.content.partner));
                } else {
					holder.partner.setVisibility(View.GONE);
                }
				if(!listdata.card.content.title.equals("")){
					holder.title.setVisibility(View.VISIBLE);
					holder.title.setText(Html.fromHtml(listdata.card.content.title));
				} else {
					holder.title.setVisibility(View.GONE);
                }
				if(!listdata.card.content.details.equals("")){
					holder.details.setVisibility(View.VISIBLE);
					holder.details.setText(Html.fromHtml(listdata.card.content.details));
				} else {
					holder.details.setVisibility(View.GONE);
                }
				// Sales and price are always shown, each after its localized label string.
				holder.sales.setText(activity.getString(R.string.sales) + listdata.card.content.sales);
				holder.price.setText(activity.getString(R.string.price) + listdata.card.content.price);
				if(!listdata.card.content.avatar.equals("")){
					holder.avatar.setVisibility(View.VISIBLE);
                	// The avatar is requested square, with the same converted 32 dip value passed
                	// as both width and height.
                	pixel = DensityUtil.dipToPx(context, 32F);
					activity.imageDownload.download(context, Dialogs.buildImageUrl(context, listdata.card.content.avatar, pixel, pixel), holder.avatar, activity.graybmp32, 0, 0, null, 0);
				} else {
					holder.avatar.setVisibility(View.GONE);
                }
                // The repost block and the card's own image never show together: a repost hides
                // the image, and no repost hides the repost block.
                if(listdata.card.content.repost != null){
					holder.repostLayout.setVisibility(View.VISIBLE);
					holder.image.setVisibility(View.GONE);
					holder.repostOwner.setText("@" + listdata.card.content.repost.owner + ":");
					holder.repostTitle.setText(listdata.card.content.repost.text);
					if(!listdata.card.content.repost.image.equals("")){
						holder.repostImage.setVisibility(View.VISIBLE);
	                	pixel = DensityUtil.dipToPx(context, 150F);
						activity.imageDownload.download(context, Dialogs.buildImageUrl(context, listdata.card.content.repost.image, pixel, 0), holder.repostImage, activity.graybmp, 0, 0, null, 0);
						holder.repostImage.setClickable(true);
						// Clicking opens repost.image in ImageViewDialogActivity through
						// OpenImageClickListener.
						holder.repostImage.setOnClickListener(new OpenImageClickListener(this, listdata));
					} else {
						holder.repostImage.setVisibility(View.GONE);
                    }
                } else {
					holder.repostLayout.setVisibility(View.GONE);
					if(!listdata.card.content.image.equals("")){
						holder.image.setVisibility(View.VISIBLE);
                    	pixel = DensityUtil.dipToPx(context, 150F);
						activity.imageDownload.download(context, Dialogs.buildImageUrl(context, listdata.card.content.image, pixel, 0), holder.image, activity.graybmp, 0, 0, null, 0);
						holder.image.setClickable(true);
						// Clicking opens content.image in ImageViewDialogActivity through
						// OpenImageSourceClickListener.
						holder.image.setOnClickListener(new OpenImageSourceClickListener(this, listdata));
					} else {
						holder.image.setVisibility(View.GONE);
                    }
                }
                cardShown = true;
                break;
            default:
            	view = convertView;
            	break;
        	}
			// Cards get the same lighter background at every position, unlike standard rows, which
			// alternate.
			if (cardShown) {
				view.setOnTouchListener(new CardTouchListener(this));
				view.setBackgroundColor(view.getResources().getColor(R.color.maskLightAlpha));
			}
        } else {
        	view = convertView;
        }
        // Standard rows are inflated on every call without reusing convertView, so nothing from a
        // previously shown item carries over.
        if(!cardShown){
        	Dialogs.log("\u5fae\u535a\u5217\u8868 view new");
            view = inflater.inflate(R.layout.listitem_full, null);
			// Hides the progress bar and shows the button, the reverse of what
			// LoadMoreClickListener sets when it starts a page load.
			view.findViewById(R.id.categoryProgressBar).setVisibility(View.GONE);
			view.findViewById(R.id.categoryButton).setVisibility(View.VISIBLE);
			// iconUrl must be non-null; an empty string keeps the layout's default button image
			// and size.
			if(!listdata.iconUrl.equals("")){
        		ImageView imageView = (ImageView) view.findViewById(R.id.categoryButton);
        		imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        		imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            	activity.imageDownload.download(context, Dialogs.buildImageUrl(context, listdata.iconUrl, 0, 0), imageView, activity.graybmp, 0, 0, null, 0);
            }
            // The check is on imageSource, but the thumbnail downloads imageUrl at 90 by 90;
            // imageSource is what the click opens in ImageViewerActivity.
            if(!listdata.imageSource.equals("")){
            	MyGridImageView imageView = (MyGridImageView) view.findViewById(R.id.photoImage);
				imageView.setVisibility(View.VISIBLE);
				activity.imageDownload.download(context, Dialogs.buildImageUrl(context, listdata.imageUrl, 90, 90), imageView, activity.graybmp, 0, 0, null, 0);
				imageView.setClickable(true);
				imageView.setOnClickListener(new OpenImageViewerClickListener(this, listdata));
			} else {
				view.findViewById(R.id.photoImage).setVisibility(View.GONE);
            }
			TextView txtTitle = (TextView) view.findViewById(R.id.categoryTitle);
            txtTitle.setVisibility(View.VISIBLE);
			// title must be non-null; historyTitle and detail below may be null or empty and then
			// are hidden.
			txtTitle.setText(Html.fromHtml(listdata.title));
            if(listdata.historyTitle != null && !listdata.historyTitle.equals("")){
				TextView historytitle = (TextView) view.findViewById(R.id.categoryHistoryTitle);
				historytitle.setText(Html.fromHtml(listdata.historyTitle));
				historytitle.setVisibility(View.VISIBLE);
            } else {
				view.findViewById(R.id.categoryHistoryTitle).setVisibility(View.GONE);
            }
            if(listdata.detail != null && !listdata.detail.equals("")){
				TextView detailtitle = (TextView) view.findViewById(R.id.categoryDetail);
				detailtitle.setText(Html.fromHtml(listdata.detail));
				detailtitle.setVisibility(View.VISIBLE);
            } else {
				view.findViewById(R.id.categoryDetail).setVisibility(View.GONE);
            }
            // Counts visible actions. Two or more show a chooser button, exactly one shows a
            // direct button, and zero hides it.
            int visibleCount = 0;
            for(int k = 0; k < listdata.actions.size(); k++)
            {
                if(!((ActionInfo)listdata.actions.get(k)).hidden)
                    visibleCount++;
            }

            Button actionButton = (Button)view.findViewById(R.id.categoryActionButton);
			if(visibleCount > 1) {
				actionButton.setVisibility(View.VISIBLE);
				actionButton.setOnClickListener(new MoreActionClickListener(this, listdata));
			} else if(visibleCount == 1) {
                // Finds the single visible action again, labels the button with its title and
                // binds it; the break stops the search at that action.
                for(int k = 0; k < listdata.actions.size(); k++)
                {
                    if(!((ActionInfo)listdata.actions.get(k)).hidden) {
						actionButton.setVisibility(View.VISIBLE);
						actionButton.setText(((ActionInfo)listdata.actions.get(k)).title);
                        ActionInfo actioninfo = (ActionInfo)listdata.actions.get(k);
						actionButton.setOnClickListener(new ItemActionClickListener(this, actioninfo, listdata));
						break;
                    }
                }
            } else {
		        actionButton.setVisibility(View.GONE);
			}
			// The touch listener receives the row position.
			view.setOnTouchListener(new RowTouchListener(this, position));
            // Odd positions get maskLightAlpha and even ones maskAlpha: position 3 is light,
            // position 4 is not.
            if ((position % 2) == 1) {
				view.setBackgroundColor(view.getResources().getColor(R.color.maskLightAlpha));
            } else {
				view.setBackgroundColor(view.getResources().getColor(R.color.maskAlpha));
			}
        }
        // While the activity is loading, the more row keeps the layout set above and gets no click
        // listener, so it cannot start another load.
        if(listdata instanceof FullMoreCategoryItem){
            if(!((CListFullActivity)context).loading) {
                ImageView btn = (ImageView)view.findViewById(R.id.categoryButton);
       		    btn.setImageResource(R.drawable.ic_launcher_sync_small);
                TextView txt;
                txt = (TextView)view.findViewById(R.id.categoryTitle);
                txt.setVisibility(View.VISIBLE);
                txt.setText(Html.fromHtml(listdata.title));
                view.findViewById(R.id.categoryHistoryTitle).setVisibility(View.GONE);
                view.setOnClickListener(new LoadMoreClickListener(this));
            }
        } else {
            // Every row except the more row opens its category through CategoryClickListener.
            view.setClickable(true);
            view.setOnClickListener(new CategoryClickListener(this, listdata));
        }
        return view;
    }
}
