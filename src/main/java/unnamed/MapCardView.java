/*
 * Builds the map card screen. It inflates the map_card layout into itself, asks the activity to
 * initialize its shared title-bar views, and wires the back, menu and touch handlers. It then
 * hands the found subviews to the activity through static setters and finally calls loadCard. The
 * order matters: the title-bar fields are used only after initView, and the subviews are
 * registered before loadCard, because MapCardRefresher reads them back through the matching
 * getters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.MapCardActivity;
import cn.ralrotra.client1584647.R;

public final class MapCardView extends LinearLayout {
	final MapCardActivity activity;

	public MapCardView(MapCardActivity mapcardactivity, Context context) {
		super(context);
		activity = mapcardactivity;
		inflate(context, R.layout.map_card, this);
		// initView is called before any of the activity's leftLayout, titlebar, btn_left or
		// btn_menu fields is read below.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources()
				.getDrawable(R.drawable.title_back));
		activity.btn_left
				.setOnClickListener(new FinishClickListener(this, mapcardactivity));
		activity.btn_menu
				.setOnClickListener(new MapCardMenuListener(this, mapcardactivity));
		activity.titlebar
				.setOnTouchListener(new MapCardTitleTouchListener(this, mapcardactivity));
		// Touches anywhere on the card body also hide the menu bar.
		setOnTouchListener(new MapCardViewTouchListener(this, mapcardactivity));
		MapCardActivity.setImageView(activity, (ImageView) findViewById(R.id.imageView));
		MapCardActivity.setNameView(activity, (TextView) findViewById(R.id.map_nameView));
		MapCardActivity.setAddressView(activity, (TextView) findViewById(R.id.addressView));
		MapCardActivity.setNoteView(activity, (TextView) findViewById(R.id.noteView));
		MapCardActivity.setPhoneView(activity, (TextView) findViewById(R.id.phoneView));
		MapCardActivity.setPhoneLayout(activity, (RelativeLayout) findViewById(R.id.phoneLayout));

		// Called last, once every view the refresher fills has been registered.
		MapCardActivity.loadCard(activity);
	}
}
