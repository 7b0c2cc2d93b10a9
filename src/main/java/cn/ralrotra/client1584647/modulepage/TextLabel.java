/*
 * Builds one text cell styled from a ModuleStyle, where flag picks between the selected and the
 * normal look. It sets a column-based width for some style types, then style, colour, a fixed text
 * size, padding and alignment, in that order.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.FrameTextView;

import unnamed.ModuleStyle;

class TextLabel extends LinearLayout
{

	public TextLabel(ModulePageLayout modulepagelayout,
			Context context, ModuleStyle modulestyle, boolean flag)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_text_label, this);
		text = (FrameTextView) findViewById(cn.ralrotra.client1584647.R.id.label_ftext);
		// Width is set only when columns > 0 and styleType > 1: (screenWidth − 20) / columns − 3;
		// e.g. 720 across 3 columns gives 700 / 3 = 233, minus 3 = 230.
		if(modulestyle.columns > 0 && modulestyle.styleType > 1)
		{
			text.getLayoutParams().width = (modulepagelayout.screenWidth - 20)
					/ modulestyle.columns - 3;
			if(modulestyle.styleType == 3)
				text.setSingleLine(true);
		}
		// flag true passes 1 and, below, selectedTextColor; false passes 2 and textColor.
		text.applyStyle(modulestyle, flag ? 1 : 2, modulepagelayout.colorSchema);
		if(flag)
			text.setTextColor(modulestyle.selectedTextColor);
		else
			text.setTextColor(modulestyle.textColor);
		// Set after applyStyle, the 15 sp size and the 10 px padding on each side replace any size
		// or padding it applied.
		text.setTextSize(15F);
		text.setPadding(10, 10, 10, 10);
		// Other values keep the layout's gravity.
		switch(modulestyle.gravity)
		{
		case 2:
			text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			break;

		case 1:
			text.setGravity(Gravity.CENTER);
			break;

		case 3:
			text.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			break;

		default:
			break;
		}
	}

	final ModulePageLayout layout;
	FrameTextView text;

}
