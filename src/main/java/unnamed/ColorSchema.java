/*
 * Resolves the module page's colour resources once into ints indexed by bgStyle, so callers can
 * read backgrounds[style] and textColors[style] without going back to Resources.
 */
package unnamed;

import android.content.Context;

import cn.ralrotra.client1584647.R;

/**
 * The module page's colours: backgrounds and text colours of bgStyle 1..7, the stripes of
 * bgStyle 8 and 9, the row dividers and the selected label.
 */
public class ColorSchema {
	public int[] backgrounds;
	public int[] textColors;
	public int stripeEven8;
	public int stripeOdd8;
	public int stripeEven9;
	public int stripeOdd9;
	public int dividerHighlight;
	public int dividerNormal;
	public int selected;

	public ColorSchema(Context context) {
		// Index 0 is a placeholder. The loop starts at 1, so backgrounds[0] stays 0, which is
		// transparent as an ARGB int, and textColors[0] is set after the loop.
		int[] bg = { 0, R.color.white, R.color.c_f5f5f5, R.color.background, R.color.collection_default_bg, R.color.pickrow, R.color.grid_item_focus_bg, R.color.blue };
		backgrounds = new int[bg.length];
		textColors = new int[bg.length];
		for (int i = 1; i < bg.length; i++) {
			backgrounds[i] = context.getResources().getColor(bg[i]);
			// Only the blue background gets white text; every other style uses button_text_color.
			textColors[i] = context.getResources().getColor(bg[i] == R.color.blue ? R.color.white : R.color.button_text_color);
		}
		textColors[0] = context.getResources().getColor(R.color.button_text_color);
		stripeEven8 = context.getResources().getColor(R.color.listrow1);
		stripeOdd8 = context.getResources().getColor(R.color.listrow2);
		stripeEven9 = context.getResources().getColor(R.color.evenrows);
		stripeOdd9 = context.getResources().getColor(R.color.oddrows);
		dividerHighlight = context.getResources().getColor(R.color.blue);
		dividerNormal = context.getResources().getColor(R.color.tab_divider);
		selected = context.getResources().getColor(R.color.selected);
	}
}
