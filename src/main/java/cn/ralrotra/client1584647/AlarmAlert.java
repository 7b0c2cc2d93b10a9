package cn.ralrotra.client1584647;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Target of the new-content notification: brings the user to main (reusing it when it is open).
 */
public class AlarmAlert extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}
}
