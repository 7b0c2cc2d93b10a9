/*
 * Root view for the image-and-text grid screen: its constructor inflates the layout, wires the
 * activity's grid and title bar, and starts the first load. It writes straight into activity
 * fields (gridView, actionItem, itemWidth, progressDialog) that the listeners and load task read,
 * so it must run before any of them fire.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;
import cn.ralrotra.client1584647.CheckAlarmReceiver;
import cn.ralrotra.client1584647.R;

public final class GridImgTxtLayout extends RelativeLayout {
	final CListGridImgTxtActivity activity;

	public GridImgTxtLayout(CListGridImgTxtActivity activity, Context context) {
		super(context);
		this.activity = activity;
		
		RelativeLayout.inflate(context, R.layout.gridimgtxt2, this);
		
		// InnerMode from the launching intent decides whether this screen sets up its own title
		// bar or leaves it to the host group.
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.newItemCount = 0;
		
		activity.gridView = (GridView)findViewById(R.id.gridImgTxtView);
		
		activity.actionItem = (ActionInfo) activity.getIntent().getSerializableExtra("ActionItem");
		
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// A zero width falls back to 280, giving itemWidth 140; a 1080-pixel screen gives 540.
		if (screenWidth==0) {
			screenWidth = 280;
		}
		activity.itemWidth = screenWidth / 2;
		
		if (activity.innerMode) {
			activity.gridView.setOnTouchListener(new ContentTouchListener(this, activity));
		} else {
			activity.initView();
			
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
			activity.btn_left.setOnClickListener(new BackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new MenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new GridImgTxtTitleTouchListener(this, activity));
			activity.gridView.setOnTouchListener(new GridTouchListener(this, activity));
		}
		// The scroll listener is attached in both modes, so paging works either way.
		activity.gridView.setOnScrollListener(new ScrollLoadListener(this, activity));
		
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		// The spinner is shown first, then the load runs off the UI thread.
		new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
	}
}
