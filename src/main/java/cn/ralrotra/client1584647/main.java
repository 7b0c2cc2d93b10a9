package cn.ralrotra.client1584647;

import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client1584647.modulepage.ModulePageActivity;
import cn.ralrotra.push.TuisongService;

/**
 * The start: the home module page (DynaID 0, no extras). Screens return here with CLEAR_TOP and
 * SINGLE_TOP; RELOAD=true reloads the page.
 */
public class main extends ModulePageActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With background notices on, the service of the update mode runs from the start, as
		// BackgroundNotificationListener starts it when they are turned on.
		if (getSharedPreferences("cn.ralrotra.client1584647_preferences", MODE_PRIVATE).getBoolean("bgnotification",
				getString(R.string.bgnotification_defaultvalue).equals("1"))) {
			if (getString(R.string.update_mode).equals("http"))
				startService(new Intent(this, CheckNewService.class));
			if (getString(R.string.update_mode).equals("socket"))
				startService(new Intent(this, TuisongService.class));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Result 2 to request 60234 is the page's own reload.
		if (intent.getBooleanExtra("RELOAD", false))
			onActivityResult(60234, 2, null);
	}
}
