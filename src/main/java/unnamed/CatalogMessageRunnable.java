package unnamed;

import android.widget.Toast;

/**
 * Shows the message of a catalogue request that the server refused.
 */
final class CatalogMessageRunnable implements Runnable {
	private CatalogSpinnerListener listener;
	private String message;

	CatalogMessageRunnable(CatalogSpinnerListener listener, String message) {
		this.listener = listener;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(listener.activity, message, Toast.LENGTH_LONG).show();
	}
}
