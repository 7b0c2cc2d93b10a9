/*
 * Builds a title row by inflating modulepage_item_text_title into itself, then keeps the
 * FrameTextView with id title and the owning ModulePageLayout.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.FrameTextView;

class TextTitle extends LinearLayout {
    FrameTextView text;
    final ModulePageLayout layout;

	public TextTitle(final ModulePageLayout pageLayout, Context context) {
		super(context);
		layout = pageLayout;
		inflate(context, R.layout.modulepage_item_text_title, this);
		text = (FrameTextView) findViewById(R.id.title);
	}
}
