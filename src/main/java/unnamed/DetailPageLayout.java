/*
 * Builds the commodity detail screen: inflates its layout, reads the InnerMode flag and the
 * ActionItem from the launching intent, and hands each found view to the activity through its
 * static setters. Inside an activity group only a scroll-view touch handler is added; standalone,
 * the activity's own title bar is set up with back and menu buttons. It then shows a loading
 * dialog and starts the activity's load task on a new thread, so the constructor returns before
 * loading ends.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.MyScrollView;

public final class DetailPageLayout extends RelativeLayout {
	final CommodityDetailPageActivity activity;

	public DetailPageLayout(CommodityDetailPageActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
		// Inflation must come first, since every findViewById below searches the views it adds to
		// this layout.
		inflate(context, R.layout.commodity_detail, this);
		// A missing InnerMode extra defaults to false; a missing ActionItem extra gives null.
		CommodityDetailPageActivity.setInnerMode(activity, activity.getIntent()
				.getBooleanExtra("InnerMode", false));
		CommodityDetailPageActivity.setActionItem(activity,
				(ActionInfo) activity.getIntent().getSerializableExtra(
						"ActionItem"));
		CommodityDetailPageActivity.setScrollView(activity,
				(MyScrollView) findViewById(R.id.scrollView));
		CommodityDetailPageActivity.setHeaderImage(activity,
				(ImageView) findViewById(R.id.headerImage));
		CommodityDetailPageActivity.setHeaderTitle(activity,
				(TextView) findViewById(R.id.headerTitle));
		CommodityDetailPageActivity.setPriceView(activity,
				(TextView) findViewById(R.id.priceView));
		CommodityDetailPageActivity.setOldPriceView(activity,
				(TextView) findViewById(R.id.oldPriceView));
		CommodityDetailPageActivity.setStockView(activity,
				(TextView) findViewById(R.id.stockView));
		CommodityDetailPageActivity.setSalesView(activity,
				(TextView) findViewById(R.id.salesView));
		CommodityDetailPageActivity.setCountView(activity,
				(TextView) findViewById(R.id.countView));
		CommodityDetailPageActivity.setShopView(activity,
				(TextView) findViewById(R.id.shopView));
		CommodityDetailPageActivity.setOptionLayout(activity,
				(RelativeLayout) findViewById(R.id.optionLayout));
		CommodityDetailPageActivity.setOptionText(activity,
				(TextView) findViewById(R.id.optionText));
		CommodityDetailPageActivity.setCartLayout(activity,
				(RelativeLayout) findViewById(R.id.cartLayout));
		CommodityDetailPageActivity.setCartText(activity,
				(TextView) findViewById(R.id.cartText));
		CommodityDetailPageActivity.setBuyText(activity,
				(TextView) findViewById(R.id.buyText));
		CommodityDetailPageActivity.setBuyButtonText(activity,
				(TextView) findViewById(R.id.buyButtonText));
		CommodityDetailPageActivity.setBottomLayout(activity,
				(RelativeLayout) findViewById(R.id.bottomLayout));
		CommodityDetailPageActivity.setBottomText(activity,
				(TextView) findViewById(R.id.bottomText));
		CommodityDetailPageActivity.setShareLayout(activity,
				(RelativeLayout) findViewById(R.id.shareLayout));
		CommodityDetailPageActivity.setShareIcon(activity,
				(ImageView) findViewById(R.id.shareIcon));
		CommodityDetailPageActivity.setShareText(activity,
				(TextView) findViewById(R.id.shareText));
		CommodityDetailPageActivity.setFavIcon(activity,
				(ImageView) findViewById(R.id.favIcon));
		CommodityDetailPageActivity.setFavText(activity,
				(TextView) findViewById(R.id.favText));
		CommodityDetailPageActivity.setFavLayout(activity,
				(RelativeLayout) findViewById(R.id.favLayout));
		CommodityDetailPageActivity.setGridView(activity,
				(GridView) findViewById(R.id.gridView));
		// In a group only the scroll view gets a handler, which hides the group's static menu bar;
		// otherwise the activity's own title bar is made visible and wired.
		if (CommodityDetailPageActivity.isInGroup(activity)) {
			CommodityDetailPageActivity.getScrollView(activity)
					.setOnTouchListener(new DetailTouchListener(this, activity));
		} else {
			// initView runs before the title-bar fields below are used.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			// The left button gets the back arrow drawable and a handler that finishes the
			// activity.
			activity.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.title_back));
			activity.btn_left.setOnClickListener(new LeftClickListener(this,
					activity));
			activity.btn_menu.setOnClickListener(new CommodityMenuClickListener(
					this, activity));
			// Touches on the title bar and on the scroll view both hide the menu bar that the menu
			// button toggles.
			activity.titlebar.setOnTouchListener(new CommodityTitleTouchListener(this,
					activity));
			CommodityDetailPageActivity.getScrollView(activity)
					.setOnTouchListener(
							new DetailContentTouchListener(this, activity));
		}
		// Spinner dialog that back or an outside touch can dismiss.
		CommodityDetailPageActivity.setProgressDialog(activity,
				new ProgressDialog(activity));
		CommodityDetailPageActivity.getProgressDialog(activity)
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(activity).setMessage(
				activity.getString(R.string.loading_page));
		CommodityDetailPageActivity.getProgressDialog(activity).setCancelable(
				true);
		CommodityDetailPageActivity.getProgressDialog(activity)
				.setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(activity).show();
		// The load task runs off the UI thread; the dialog shown just before stays up until it is
		// dismissed or the user cancels it.
		new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
	}

}
