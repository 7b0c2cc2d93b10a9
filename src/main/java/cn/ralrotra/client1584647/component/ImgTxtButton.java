package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ButtonFocusListener;
import unnamed.ButtonFocusListenerTwo;
import unnamed.ButtonTouchListener;
import unnamed.ButtonTouchListenerTwo;

/**
 * A button of a picture over a text. The text is tagged "mText": the listeners colour it while
 * the button is focused or pressed.
 */
public class ImgTxtButton extends LinearLayout {
	public ImgTxtButton(Context context) {
		super(context);
		build(context);
		setOnFocusChangeListener(new ButtonFocusListener(this));
		setOnTouchListener(new ButtonTouchListener(this));
	}

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		build(context);
		setOnFocusChangeListener(new ButtonFocusListenerTwo(this));
		setOnTouchListener(new ButtonTouchListenerTwo(this));
	}

	private void build(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		addView(new ImageView(context));
		TextView text = new TextView(context);
		text.setTag("mText");
		text.setTextColor(getResources().getColor(cn.ralrotra.client1584647.R.color.button_text_color));
		addView(text);
	}
}
