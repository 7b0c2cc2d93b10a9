/*
 * Fills the menu bar's list with ActionInfo rows, setting each row's icon and text from the action
 * type. Each row's click listener first closes the enclosing MenuBar, then goes home, rebuilds the
 * current screen through refresh, or starts the action through ActionLauncher. refresh is static,
 * so it can rebuild any activity without an adapter.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.MenuBar;
import cn.ralrotra.client1584647.main;

/**
 * Rows of the title-bar menu: type 100 back to main, type 102 refresh, any other type the page
 * action of that title.
 */
public final class ActionMenuAdapter extends BaseAdapter {
	final Activity activity;
	Context context;
	private LayoutInflater inflater;
	private ArrayList items;

	public ActionMenuAdapter(Activity activity, Context context, ArrayList actions) {
		this.activity = activity;
		this.context = context;
		this.items = actions;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		// Rows are recycled without a holder, so the lookups run on every bind, and the icon
		// visibility and click listener are reset each time.
		if (view == null)
			view = inflater.inflate(R.layout.menu_items, null);
		ImageView icon = (ImageView) view.findViewById(R.id.items_icon);
		TextView text = (TextView) view.findViewById(R.id.items_text);
		final ActionInfo action = (ActionInfo) items.get(position);
		switch (action.type) {
		case 100:
			icon.setImageResource(R.drawable.showmain);
			icon.setVisibility(View.VISIBLE);
			text.setText(R.string.goback);
			break;
		case 102:
			icon.setImageResource(R.drawable.refresh);
			icon.setVisibility(View.VISIBLE);
			text.setText(R.string.main_refresh);
			break;
		default:
			icon.setVisibility(View.GONE);
			text.setText(action.title);
			break;
		}
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The menu closes first, then the row runs.
				for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
					if (p instanceof MenuBar) {
						((MenuBar) p).hide();
						break;
					}
				}
				if (action.type == 100) {
					Intent intent = new Intent(context, main.class);
					// CLEAR_TOP together with SINGLE_TOP returns to an existing main instance and
					// finishes the screens above it, instead of stacking another main.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					context.startActivity(intent);
				} else if (action.type == 102) {
					refresh(activity);
				} else {
					ActionLauncher.launch(activity, action);
				}
			}
		});
		return view;
	}

	/**
	 * Builds the screen again from its intent. A screen inside a tab group is replaced in its
	 * place; a standalone one is started anew and hands its result to its own caller.
	 */
	public static void refresh(Activity activity) {
		if (activity.getParent() instanceof ActivityGroup) {
			LocalActivityManager manager = ((ActivityGroup) activity.getParent()).getLocalActivityManager();
			View old = activity.getWindow().getDecorView();
			// The container is read before the old view is removed, because removal clears its
			// parent. The restarted child's decor view then takes its place under the same id.
			ViewGroup container = (ViewGroup) old.getParent();
			String id = manager.getCurrentId();
			manager.destroyActivity(id, true);
			container.removeView(old);
			container.addView(manager.startActivity(id, activity.getIntent()).getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			Intent intent = new Intent(activity.getIntent());
			// Clearing the flags keeps the copy from inheriting the original launch flags.
			// FORWARD_RESULT is added only when this screen was started for a result, so the new
			// instance answers that caller once this one finishes.
			intent.setFlags(0);
			if (activity.getCallingActivity() != null)
				intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
