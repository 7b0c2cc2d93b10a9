package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client1584647.component.LayoutRelative;

/**
 * Gesture listener for a LayoutRelative; slides count only while sliding is both enabled and
 * ready.
 */
public final class LayoutSwipeListener  extends GestureDetector.SimpleOnGestureListener
{
    public LayoutSwipeListener(LayoutRelative layout)
	{
		this.layout = layout;
    }

	private LayoutRelative layout;
	@Override
	public boolean onDown(MotionEvent e)
    {
    	// A touch-down is recorded only when a slide is possible.
    	if(layout.slideEnabled && layout.slideReady)
        {
    		LayoutRelative.setTouchDown(layout, true);
        }
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // Either event may be null. Such scrolls, and all scrolls while sliding is off, are not
        // consumed.
        if (e1 == null || e2 == null || (!layout.slideEnabled || !layout.slideReady))
        {
            return false;
        }
        // With no touch-down recorded (the slide became possible after the finger went down), a
        // rightward, nearly horizontal scroll runs the slide listener here.
        if (!LayoutRelative.isTouchDown(layout) && LayoutRelative.getSlideListener(layout) != null
                && e1.getX() - e2.getX() < 0.0F && Math.abs(e1.getY() - e2.getY()) < 6F)
        {
        	LayoutRelative.getSlideListener(layout).run();
        }
        // a rightward, nearly horizontal scroll
        return (e1.getX() - e2.getX() < 0.0F) && Math.abs(e1.getY() - e2.getY()) < 6F;
    }


}
