package cn.ralrotra.client1584647;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionMenuAdapter;
import unnamed.CloseClickListener;
import unnamed.Dialogs;
import unnamed.MapClickListener;

import cn.ralrotra.client1584647.component.MenuBar;

/**
 * The map list: a map area with a button that opens and closes the slide menu and a close button.
 * The map itself needs the map SDK, which is outside code (stubs/src/com/baidu/mapapi).
 */
public class CListMapActivity extends BaseActivity {
	/** The slide menu is the screen's menu bar. */
	public MenuBar slideMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		MyApplication.instance.addActivity(this);
		mainview.removeAllViews();
		mainview.addView(LayoutInflater.from(this).inflate(R.layout.clistmap, null));
		slideMenu = menuBar;
		slideMenu.setlistAdapter(this, null);
		findViewById(R.id.mapButton).setOnClickListener(new MapClickListener(this));
		findViewById(R.id.closeButton).setOnClickListener(new CloseClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onResume(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
