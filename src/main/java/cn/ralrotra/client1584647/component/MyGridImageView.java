package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture cell of the image grids and the photo of a full-list row.
 */
public class MyGridImageView extends ImageView {

	/**
	 * Built by the grid adapters, which always pass true and set the cell's size themselves.
	 */
	public MyGridImageView(Context context, boolean clickable) {
		super(context);
		setClickable(clickable);
		setScaleType(ScaleType.CENTER_CROP);
	}

	/** Inflated as the photo of a full-list row. */
	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
