package cn.ralrotra.client1584647;

import android.content.Intent;

import cn.ralrotra.client1584647.modulepage.ModulePageActivity;

/**
 * The start: the home module page (DynaID 0, no extras). Screens return here with CLEAR_TOP and
 * SINGLE_TOP; RELOAD=true reloads the page.
 */
public class main extends ModulePageActivity {

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Result 2 to request 60234 is the page's own reload.
		if (intent.getBooleanExtra("RELOAD", false))
			onActivityResult(60234, 2, null);
	}
}
