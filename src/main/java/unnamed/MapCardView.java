package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.MapCardActivity;

/**
 * Card screen root. It registers each child view on the activity so the refresher can fill them
 * later.
 */
public final class MapCardView extends LinearLayout {
	final MapCardActivity activity;

	public MapCardView(MapCardActivity mapcardactivity, Context context) {
		super(context);
		activity = mapcardactivity;
		// Inflate first, because the findViewById lookups below search only this layout.
		inflate(context, 0x7f03002e, this);
		activity.initView();
		activity.leftLayout.setVisibility(0);
		activity.titlebar.setVisibility(0);
		activity.btn_left.setImageDrawable(getResources()
				.getDrawable(0x7f020036));
		activity.btn_left
				.setOnClickListener(new FinishClickListener(this, mapcardactivity));
		activity.btn_menu
				.setOnClickListener(new MapCardMenuListener(this, mapcardactivity));
		activity.titlebar
				.setOnTouchListener(new MapCardTitleTouchListener(this, mapcardactivity));
		setOnTouchListener(new MapCardViewTouchListener(this, mapcardactivity));
		MapCardActivity.setImageView(activity, (ImageView) findViewById(0x7f0900c7));
		MapCardActivity.setNameView(activity, (TextView) findViewById(0x7f09009a));
		MapCardActivity.setAddressView(activity, (TextView) findViewById(0x7f0900cc));
		MapCardActivity.setNoteView(activity, (TextView) findViewById(0x7f0900ca));
		MapCardActivity.setPhoneView(activity, (TextView) findViewById(0x7f0900d0));
		MapCardActivity.setPhoneLayout(activity, (RelativeLayout) findViewById(0x7f0900ce));

		// Runs after every setter above, so the views are registered before the card loads.
		MapCardActivity.loadCard(activity);
	}
}
