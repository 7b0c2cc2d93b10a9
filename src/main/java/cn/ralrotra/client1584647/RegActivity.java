/*
 * Replaces the inherited content with RegView and starts and stops a statistics session on each
 * resume and pause, with the statsmode string choosing NdAnalytics ("1") or Dialogs ("2").
 */
package cn.ralrotra.client1584647;

import android.os.Bundle;

import com.nd.analytics.NdAnalytics;

import unnamed.Dialogs;
import unnamed.RegView;

/**
 * Hosts RegView. Registration closes the screen with RESULT_OK when the server accepts the new account.
 */
public class RegActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Only mode "2" initialises Dialogs, matching its use in onResume and onPause.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		
		// Lets MyApplication.cleanup finish this screen on quit.
		MyApplication.instance.addActivity(this);
		
		// Emptying mainview first leaves RegView as its only child.
		mainview.removeAllViews();
		mainview.addView(new RegView(this,this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStartSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onResume(this);
    	}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStopSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onPause(this);
    	}
	}

}
