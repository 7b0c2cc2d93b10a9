/*
 * Stores a page count and index whose setters each request a redraw, then paints the dots in a row
 * centred across the view.
 */
package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots under a single carousel: one per page, the current one highlighted.
 */
public class PointPageView extends View {
	private int pageCount;
	private int pageIndex;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageCount(int count) {
		pageCount = count;
		invalidate();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Radius is a quarter of the height and centres sit four radii apart; for example, height
		// 20, width 200 and 3 pages give radius 5, step 20 and centres at 80, 100 and 120.
		float r = getHeight() / 4F;
		float step = r * 4;
		float x = (getWidth() - step * (pageCount - 1)) / 2;
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == pageIndex ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(x + i * step, getHeight() / 2F, r, paint);
		}
	}
}
