/*
 * Supplies list rows that each show a FeedItem's image, title, summary and date, styled by a
 * ModuleStyle and by the colours, image downloader and background helper of the shared
 * ModulePageLayout. Rows are recycled through a ViewHolder kept as the view's tag, so lookups and
 * one-time styling happen only when a row is inflated, while content and listeners are bound in
 * every getView call. A tap opens ContentActivityGroup with the whole item when it has several
 * actions, or launches its single action directly.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.R;

import unnamed.ActionInfo;
import unnamed.ActionLauncher;
import unnamed.DensityUtil;
import unnamed.FeedItem;
import unnamed.Dialogs;
import unnamed.ModuleStyle;

class TxtImageCItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList mData;
    ModuleStyle moduleStyle;
    Context context;
    /**
     * Pixel size of the square image requested from the URL builder: styleType 1, 2 or 3 gives 32,
     * 48 or 64 dip, and any other styleType leaves it at 0.
     */
    private int imageWidth;
    final ModulePageLayout layout;

    TxtImageCItemAdapter(ModulePageLayout layout1, Context context1, ArrayList arraylist, ModuleStyle modulestyle) {
        super();
        layout = layout1;
        mData = arraylist;
        context = context1;
        mInflater = (LayoutInflater) context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        moduleStyle = modulestyle;
        // The same three sizes are applied to the image view's layout params in getView, so the
        // requested image matches the displayed square.
        switch (modulestyle.styleType) {
            case 1:
                imageWidth = DensityUtil.dipToPx(context, 32F);
                break;
            case 2:
                imageWidth = DensityUtil.dipToPx(context, 48F);
                break;
            case 3:
                imageWidth = DensityUtil.dipToPx(context, 64F);
                break;
        }
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int i) {
        return mData.get(i);
    }

    /**
     * The position doubles as the id, so ids follow list order rather than the items themselves.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * Background, text colour and divider are set only when a new row is inflated. Stripes, image,
     * text and listeners are rebound on every call.
     */
    public View getView(final int position, View convertView, ViewGroup viewgroup) {
        // The list must hold only FeedItem objects, or this cast throws.
        final FeedItem item = (FeedItem) mData.get(position);
        ViewHolder holder;
        View itemView;
        // A convert view with no tag is not reused; a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
            itemView = convertView;
        } else {
            // Inflating with a null parent means the list doesn't supply layout params while the
            // row is inflated.
            itemView = mInflater.inflate(R.layout.modulepage_item_textimagec, null);
            holder = new ViewHolder(this);
            holder.title = (TextView) itemView.findViewById(R.id.textimgc_title);
            holder.imgview = (ImageView) itemView.findViewById(R.id.textimgc_image);
            holder.adddate = (TextView) itemView.findViewById(R.id.textimgc_adddate);
            holder.summary = (TextView) itemView.findViewById(R.id.textimgc_summary);
            // setBGColor paints the row's background for bgStyle, and its return value becomes the
            // colour of all three text views.
            int textColor = layout.setBGColor(itemView, moduleStyle.bgStyle);
            holder.title.setTextColor(textColor);
            holder.summary.setTextColor(textColor);
            holder.adddate.setTextColor(textColor);
            // With dividerStyle 0 the divider is left as the layout defines it and holder.divider
            // stays null; 1 uses the highlight colour and any other nonzero value the normal
            // colour.
            if (moduleStyle.dividerStyle != 0) {
                holder.divider = itemView.findViewById(R.id.textimgc_view);
                holder.divider.setVisibility(View.VISIBLE);
                if (moduleStyle.dividerStyle == 1) {
                    holder.divider.setBackgroundColor(layout.colorSchema.dividerHighlight);
                } else {
                    holder.divider.setBackgroundColor(layout.colorSchema.dividerNormal);
                }
            }
            itemView.setTag(holder);
        }
        // Stripes depend on position parity, e.g. position 4 gets the even colour and 5 the odd
        // one; a recycled row may land at a different parity, so this can't be done only at
        // inflation.
        if (moduleStyle.bgStyle <= 7) ;
        else if (moduleStyle.bgStyle == 8) {
            if (position % 2 == 0)
                itemView.setBackgroundColor(layout.colorSchema.stripeEven8);
            else
                itemView.setBackgroundColor(layout.colorSchema.stripeOdd8);
        } else if (moduleStyle.bgStyle == 9) {
            if (position % 2 == 0)
                itemView.setBackgroundColor(layout.colorSchema.stripeEven9);
            else
                itemView.setBackgroundColor(layout.colorSchema.stripeOdd9);
        }
        // The arrow is hidden on every bind.
        itemView.findViewById(R.id.textimgc_arrow).setVisibility(View.GONE);
        // image is dereferenced without a null check. An empty string hides the image view.
        if (item.image.equals("")) {
            holder.imgview.setVisibility(View.GONE);
        } else {
            holder.imgview.setVisibility(View.VISIBLE);
            // Other styleType values keep the size the layout file gives the image view.
            switch (moduleStyle.styleType) {
                case 1:
                    holder.imgview.getLayoutParams().width = DensityUtil.dipToPx(context, 32F);
                    holder.imgview.getLayoutParams().height = DensityUtil.dipToPx(context, 32F);
                    break;
                case 2:
                    holder.imgview.getLayoutParams().width = DensityUtil.dipToPx(context, 48F);
                    holder.imgview.getLayoutParams().height = DensityUtil.dipToPx(context, 48F);
                    break;
                case 3:
                    holder.imgview.getLayoutParams().width = DensityUtil.dipToPx(context, 64F);
                    holder.imgview.getLayoutParams().height = DensityUtil.dipToPx(context, 64F);
                    break;
            }
            // The URL is built from item.image and imageWidth and loaded into the holder's image
            // view through the layout's shared downloader, with layout.graybmp passed along.
            layout.imageDownloader.download(context, Dialogs.squareUrl(context, item.image, imageWidth), holder.imgview, layout.graybmp, 0, 0, null, 0);
        }
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(Html.fromHtml(item.title));
        // With no summary the title gets a minimum of two lines and the summary view is removed
        // from the layout.
        if (item.summary == null || item.summary.equals("")) {
            holder.title.setMinLines(2);
            holder.summary.setVisibility(View.GONE);
        } else {
            holder.summary.setText(Html.fromHtml(item.summary));
            holder.summary.setVisibility(View.VISIBLE);
        }
        // The date is rendered as HTML like the title and summary; null or empty removes it from
        // the layout.
        if (item.date == null || item.date.equals("")) {
            holder.adddate.setVisibility(View.GONE);
        } else {
            holder.adddate.setText(Html.fromHtml(item.date));
            holder.adddate.setVisibility(View.VISIBLE);
        }
        itemView.setClickable(true);
        // position and item are captured for each bind, so the listener restores stripe colours
        // for the row's current place in the list.
        itemView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent motionevent) {
                // Every action after ACTION_DOWN except ACTION_MOVE restores the background.
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.selected));
                } else if (motionevent.getAction() != MotionEvent.ACTION_MOVE) {
                    // The order is: default colour for any nonzero bgStyle, then setBGColor for
                    // the style, then for 8 or 9 the stripe colour, which wins because it is set
                    // last.
                    if (moduleStyle.bgStyle != 0) {
                        view.setBackgroundColor(view.getResources().getColor(R.color.background));
                    }
                    layout.setBGColor(view, moduleStyle.bgStyle);
                    if (moduleStyle.bgStyle <= 7) ;
                    else if (moduleStyle.bgStyle == 8) {
                        if (position % 2 == 0)
                            view.setBackgroundColor(layout.colorSchema.stripeEven8);
                        else
                            view.setBackgroundColor(layout.colorSchema.stripeOdd8);
                    } else
                        if (moduleStyle.bgStyle == 9)
                            if (position % 2 == 0)
                                view.setBackgroundColor(layout.colorSchema.stripeEven9);
                            else
                                view.setBackgroundColor(layout.colorSchema.stripeOdd9);
                }
                // Returning false leaves the touch unconsumed, so the click listener below still
                // fires.
                return false;
            }
        });
        // Null or empty actions make the tap do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (item.actions != null && item.actions.size() > 0) {
                    int i;
                    // Falls back to the first action when none is marked isDefault; e.g. actions
                    // [A, B(default)] select B.
                    ActionInfo actioninfo = (ActionInfo) item.actions.get(0);
                    for (i = 0; i < item.actions.size(); ++i)
                        if (((ActionInfo) item.actions.get(i)).isDefault) {
                            actioninfo = (ActionInfo) item.actions.get(i);
                            break;
                        }
                    // With more than one action the selection above is unused and the whole item
                    // goes to ContentActivityGroup under the mitem extra; only a single action is
                    // launched directly.
                    if (item.actions.size() > 1) {
                        Intent intent = new Intent(context, ContentActivityGroup.class);
                        intent.putExtra("mitem", item);
                        context.startActivity(intent);
                    } else
                        if (item.actions.size() == 1 && actioninfo != null)
                            ActionLauncher.launch(context, actioninfo);
                }
            }
        });
        return itemView;
    }

}
