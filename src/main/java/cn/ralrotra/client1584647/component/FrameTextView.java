package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorSchema;
import unnamed.ModuleStyle;

/**
 * The text of the text label, text link and text title modules.
 */
public class FrameTextView extends TextView {

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Mode 1 is a selected label (selected background), mode 2 a normal one (the style's
	 * background, none for bgStyle 0).
	 */
	public void applyStyle(ModuleStyle style, int mode, ColorSchema colorSchema) {
		if (mode == 1)
			setBackgroundColor(colorSchema.selected);
		else if (style.bgStyle > 0 && style.bgStyle <= 7)
			setBackgroundColor(colorSchema.backgrounds[style.bgStyle]);
	}
}
