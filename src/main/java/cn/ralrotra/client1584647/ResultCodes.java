package cn.ralrotra.client1584647;

import android.app.Activity;
import android.content.Intent;

/**
 * What a screen does with the result of a screen it started (request 60234): 1 closes it, 2
 * reloads it, 6 passes 2 up and closes, 7 goes back to main, 8 the same with RELOAD.
 */
final class ResultCodes {
	private ResultCodes() {
	}

	/** Returns true when the screen must reload. */
	static boolean apply(Activity activity, int resultCode) {
		switch (resultCode) {
		case 1:
			activity.finish();
			break;
		case 2:
			return true;
		case 6:
			activity.setResult(2);
			activity.finish();
			break;
		case 7:
		case 8:
			Intent mainIntent = new Intent(activity, main.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if (resultCode == 8)
				mainIntent.putExtra("RELOAD", true);
			activity.startActivity(mainIntent);
			break;
		default:
			break;
		}
		return false;
	}
}
