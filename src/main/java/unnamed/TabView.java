package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ContentActivityGroup;

public final class TabView extends LinearLayout {
	public View divider;
	public TextView label;

	/**
	 * Each tab inflates its own layout; divider and label are looked up afterwards and exposed for
	 * colouring.
	 */
	public TabView(ContentActivityGroup group, Context context) {
		super(context);
		inflate(context, 2130903125, this);
		divider = findViewById(2131296546);
		label = (TextView) findViewById(2131296545);
	}

}
