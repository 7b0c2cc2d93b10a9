/*
 * Lets the user drag a view up and down, and treats a nearly still touch as a back tap.
 * ACTION_DOWN records the start Y, ACTION_MOVE shifts this view and the mini control bar wrapper
 * by the finger's movement within the allowed area, and ACTION_UP ends the drag. All drag state
 * lives in the activity and is read and written through its static accessors.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.HtmlModeActivity;
import cn.ralrotra.client1584647.R;

public final class HtmlModeTouchListener implements View.OnTouchListener
{
	final HtmlModeActivity activity;

	public HtmlModeTouchListener(HtmlModeActivity activity)
	{
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Last Y and down Y both start at the same raw Y. Last Y then follows each move, while
			// down Y stays fixed for the tap test on release.
			HtmlModeActivity.setLastY(activity, (int)event.getRawY());
			HtmlModeActivity.setDownY(activity, HtmlModeActivity.getLastY(activity));
			HtmlModeActivity.setDragging(activity, true);
			break;
		case MotionEvent.ACTION_MOVE:
			// Drag the bar vertically together with the mini control bar, kept inside the allowed area
			if(HtmlModeActivity.isDragging(activity))
			{
				// Raw screen coordinates keep the delta independent of the view moving under the
				// finger; e.g. last Y 300 and now 320 give dy 20.
				int dy  = (int)event.getRawY() - HtmlModeActivity.getLastY(activity);
				int l = v.getLeft();
				int lc = HtmlModeActivity.getMiniCtrlBarWrapper(activity).getLeft();
				int t = v.getTop() + dy;
				int r = v.getRight();
				int rc = HtmlModeActivity.getMiniCtrlBarWrapper(activity).getRight();
				int b = v.getBottom() + dy;
				// Both clamps keep the height constant. A negative top becomes 0 with the bottom
				// at the view height. A bottom past max bottom is pinned there; e.g. height 80,
				// max 1000 and bottom 1030 give bottom 1000 and top 920.
				if(t < 0)
				{
					t = 0;
					b = t + v.getHeight();
				}
				if(b > HtmlModeActivity.getMaxBottom(activity))
				{
					b = HtmlModeActivity.getMaxBottom(activity);
					t = b - v.getHeight();
				}
				v.layout(l, t, r, b);
				// The wrapper keeps its own left and right but takes this view's top and bottom,
				// so the two move together.
				HtmlModeActivity.getMiniCtrlBarWrapper(activity).layout(lc, t, rc, b);
				HtmlModeActivity.setLastY(activity, (int)event.getRawY());
			}
			break;
		case MotionEvent.ACTION_UP:
			HtmlModeActivity.setDragging(activity, false);
			// A tap without dragging goes back in the web history
			if(Math.abs(HtmlModeActivity.getDownY(activity) - (int)event.getRawY()) < 5)
			{
				if(activity.webView.canGoBack())
				{
					activity.webView.goBack();
					return true;
				}
				// With no web history left, a dialog offers OK or cancel through listeners that
				// hold this object.
				new AlertDialog.Builder(activity).setIcon(R.drawable.error).setTitle(R.string.alert_title).setMessage(R.string.error_rooturl).setPositiveButton(R.string.dialog_ok, new HtmlModeExitConfirmListener(this)).setNegativeButton(R.string.dialog_cancel, new HtmlModeExitCancelListener(this)).show();
			}
			break;
		}
		// Only the go-back tap returns true. Every other case returns false, so the view's own
		// touch handling still runs.
		return false;
	}
}
