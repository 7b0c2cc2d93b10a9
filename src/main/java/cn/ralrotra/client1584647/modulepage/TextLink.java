/*
 * Inflates the same text label layout as TextLabel and exposes its FrameTextView, but applies no
 * style, width, colour or gravity.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.FrameTextView;

class TextLink extends LinearLayout
{

	public TextLink(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_text_label, this);
		text = (FrameTextView) findViewById(cn.ralrotra.client1584647.R.id.label_ftext);
	}

	FrameTextView text;
	final ModulePageLayout layout;

}
