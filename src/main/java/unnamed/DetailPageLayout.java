package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.component.MyScrollView;

/**
 * Inflates the detail layout, hands its views to the activity, wires touch and click handlers,
 * then shows progress and starts loading.
 */
public final class DetailPageLayout extends RelativeLayout {
	final CommodityDetailPageActivity activity;

	public DetailPageLayout(CommodityDetailPageActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 2130903059, this);
		// InnerMode defaults to false when the intent lacks it; ActionItem is null when absent.
		CommodityDetailPageActivity.setInnerMode(activity, activity.getIntent()
				.getBooleanExtra("InnerMode", false));
		CommodityDetailPageActivity.setActionItem(activity,
				(ActionInfo) activity.getIntent().getSerializableExtra(
						"ActionItem"));
		// All view lookups must follow the inflate call, or findViewById returns null.
		CommodityDetailPageActivity.setScrollView(activity,
				(MyScrollView) findViewById(2131296323));
		CommodityDetailPageActivity.setHeaderImage(activity,
				(ImageView) findViewById(2131296328));
		CommodityDetailPageActivity.setHeaderTitle(activity,
				(TextView) findViewById(2131296326));
		CommodityDetailPageActivity.setPriceView(activity,
				(TextView) findViewById(2131296334));
		CommodityDetailPageActivity.setOldPriceView(activity,
				(TextView) findViewById(2131296335));
		CommodityDetailPageActivity.setStockView(activity,
				(TextView) findViewById(2131296336));
		CommodityDetailPageActivity.setSalesView(activity,
				(TextView) findViewById(2131296337));
		CommodityDetailPageActivity.setCountView(activity,
				(TextView) findViewById(2131296338));
		CommodityDetailPageActivity.setShopView(activity,
				(TextView) findViewById(2131296339));
		CommodityDetailPageActivity.setOptionLayout(activity,
				(RelativeLayout) findViewById(2131296331));
		CommodityDetailPageActivity.setOptionText(activity,
				(TextView) findViewById(2131296332));
		CommodityDetailPageActivity.setCartLayout(activity,
				(RelativeLayout) findViewById(2131296340));
		CommodityDetailPageActivity.setCartText(activity,
				(TextView) findViewById(2131296343));
		CommodityDetailPageActivity.setBuyText(activity,
				(TextView) findViewById(2131296341));
		CommodityDetailPageActivity.setBuyButtonText(activity,
				(TextView) findViewById(2131296342));
		CommodityDetailPageActivity.setBottomLayout(activity,
				(RelativeLayout) findViewById(2131296329));
		CommodityDetailPageActivity.setBottomText(activity,
				(TextView) findViewById(2131296330));
		CommodityDetailPageActivity.setShareLayout(activity,
				(RelativeLayout) findViewById(2131296344));
		CommodityDetailPageActivity.setShareIcon(activity,
				(ImageView) findViewById(2131296348));
		CommodityDetailPageActivity.setShareText(activity,
				(TextView) findViewById(2131296349));
		CommodityDetailPageActivity.setFavIcon(activity,
				(ImageView) findViewById(2131296350));
		CommodityDetailPageActivity.setFavText(activity,
				(TextView) findViewById(2131296351));
		CommodityDetailPageActivity.setFavLayout(activity,
				(RelativeLayout) findViewById(2131296352));
		CommodityDetailPageActivity.setGridView(activity,
				(GridView) findViewById(2131296356));
		// Inner mode only hides the menu bar on touch and sets up no title bar. Otherwise initView
		// runs before leftLayout, titlebar and the buttons are used.
		if (CommodityDetailPageActivity.isInGroup(activity)) {
			CommodityDetailPageActivity.getScrollView(activity)
					.setOnTouchListener(new DetailTouchListener(this, activity));
		} else {
			activity.initView();
			// 0 is VISIBLE.
			activity.leftLayout.setVisibility(0);
			activity.titlebar.setVisibility(0);
			activity.btn_left.setImageDrawable(getResources().getDrawable(
					2130837558));
			activity.btn_left.setOnClickListener(new LeftClickListener(this,
					activity));
			activity.btn_menu.setOnClickListener(new MenuButtonClickListener2(
					this, activity));
			activity.titlebar.setOnTouchListener(new TitleTouchListener2(this,
					activity));
			CommodityDetailPageActivity.getScrollView(activity)
					.setOnTouchListener(
							new DetailContentTouchListener(this, activity));
		}
		// Spinner dialog, style 0, that back or an outside touch can dismiss.
		CommodityDetailPageActivity.setProgressDialog(activity,
				new ProgressDialog(activity));
		CommodityDetailPageActivity.getProgressDialog(activity)
				.setProgressStyle(0);
		CommodityDetailPageActivity.getProgressDialog(activity).setMessage(
				activity.getString(2131165363));
		CommodityDetailPageActivity.getProgressDialog(activity).setCancelable(
				true);
		CommodityDetailPageActivity.getProgressDialog(activity)
				.setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(activity).show();
		// Loading starts on a new thread only after the dialog is shown.
		new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
	}

}
