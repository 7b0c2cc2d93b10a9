package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/**
 * Cell of the image-text grid: a picture over its title. Focus and touch highlight it;
 * the listeners restore colour row_normal, which is also its normal background.
 */
public class MyGridImageTextItem extends LinearLayout {
	public ImageView image;
	public TextView text;

	public MyGridImageTextItem(Context context, int width) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setBackgroundColor(getResources().getColor(R.color.row_normal));
		setOnFocusChangeListener(new GridItemFocusListener(this));
		setOnTouchListener(new GridItemTouchListener(this));
		image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, width * 3 / 4));
		text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
