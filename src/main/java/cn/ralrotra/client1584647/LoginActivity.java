package cn.ralrotra.client1584647;

import android.os.Bundle;
import android.os.Handler;

import com.nd.analytics.NdAnalytics;

import unnamed.Dialogs;
import unnamed.LoginLayout;

/**
 * Hosts LoginLayout. The login request runs on a worker thread and posts its failure messages through
 * the handler; on success it closes the screen with RESULT_OK.
 */
public class LoginActivity extends BaseActivity {
	
	private Handler handler = new Handler();
	
	/**
	 * Lets the view post UI updates from other threads onto this activity's main-thread handler.
	 */
	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Stats mode "2" must be initialised before onResume calls Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		
		MyApplication.instance.addActivity(this);
		
		mainview.removeAllViews();
		mainview.addView(new LoginLayout(this,this));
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
