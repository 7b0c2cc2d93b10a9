/*
 * Root view for the image grid screen: its constructor inflates the layout, sets up the activity's
 * grid, title bar and listeners, and starts the first load on a background thread. It fills
 * activity fields (gridView, actionItem, columnWidth, progressDialog) that the adapters, listeners
 * and load task read, so those must not run before it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.CheckAlarmReceiver;
import cn.ralrotra.client1584647.R;

public final class GridLayout extends RelativeLayout {
	final CListGridActivity activity;

	public GridLayout(CListGridActivity activity, Context context) {
		super(context);
		this.activity = activity;
		RelativeLayout.inflate(context, R.layout.gridview2, this);
		
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.newItemCount = 0;
		
		activity.gridView = (GridView)findViewById(R.id.grid_gridView);
		
		// Inner mode leaves the title bar to the host group and only hides its menu bar on touch;
		// otherwise the activity's own back, menu and title controls are set up.
		if (activity.innerMode) {
			activity.gridView.setOnTouchListener(new GridContentTouchListener(this, activity));
		} else {
			activity.initView();
			
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
			activity.btn_left.setOnClickListener(new GridBackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new GridMenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new GridTitleTouchListener(this, activity));
			activity.gridView.setOnTouchListener(new GridBodyTouchListener(this, activity));
		}
		
		activity.actionItem = (ActionInfo) activity.getIntent().getSerializableExtra("ActionItem");
		
		// A third of the screen width less 10 goes through dipToPx; for a width of 360 that is
		// 120, then 110 converted.
		int columnWidth = DensityUtil.screenWidth(activity) / 3;
		activity.columnWidth = DensityUtil.dipToPx(context, columnWidth - 10); 
		
		// 设置列宽
		activity.gridView.setColumnWidth(activity.columnWidth);
		
		// Selection highlighting and scroll paging are wired in both modes.
		activity.gridView.setOnItemSelectedListener(new GridItemSelectedListener(this, activity));
		activity.gridView.setOnScrollListener(new GridScrollLoadListener(this, activity));
		
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		new Thread(CListGridActivity.getLoadTask(activity)).start();
	}
}
