/*
 * A single tab: inflates the tab item layout into itself and exposes its divider and label so
 * GroupLayout can set the title and the selection colors.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.R;

public final class TabView extends LinearLayout {
	public View divider;
	public TextView label;

	public TabView(ContentActivityGroup group, Context context) {
		super(context);
		inflate(context, R.layout.tab_item, this);
		divider = findViewById(R.id.divider);
		label = (TextView) findViewById(R.id.label);
	}

}
