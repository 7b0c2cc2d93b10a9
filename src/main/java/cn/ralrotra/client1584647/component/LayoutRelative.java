package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.LayoutSwipeListener;

/**
 * Content view of a screen. A right, nearly horizontal swipe runs the slide listener while
 * sliding is enabled and the screen has made it ready (setTouchable).
 */
public class LayoutRelative extends RelativeLayout {
	public boolean slideEnabled = true;
	public boolean slideReady = false;

	private boolean touchDown;
	private Runnable slideListener;
	private GestureDetector detector;

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new LayoutSwipeListener(this));
	}

	public void setTouchable(boolean touchable) {
		slideReady = touchable;
	}

	public void setSlideListener(Runnable listener) {
		slideListener = listener;
	}

	public static Runnable getSlideListener(LayoutRelative layout) {
		return layout.slideListener;
	}

	public static boolean isTouchDown(LayoutRelative layout) {
		return layout.touchDown;
	}

	public static void setTouchDown(LayoutRelative layout, boolean down) {
		layout.touchDown = down;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (detector.onTouchEvent(ev) && touchDown && slideListener != null) {
			// One swipe runs the listener once.
			touchDown = false;
			slideListener.run();
			return true;
		}
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
			touchDown = false;
		return super.onInterceptTouchEvent(ev);
	}
}
