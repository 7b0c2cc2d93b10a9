package unnamed;

import android.widget.Toast;

/**
 * Shows why a catalogue could not be loaded (network or parse failure).
 */
final class CatalogErrorRunnable implements Runnable {
	private CatalogSpinnerListener listener;
	private Exception exception;

	CatalogErrorRunnable(CatalogSpinnerListener listener, Exception exception) {
		this.listener = listener;
		this.exception = exception;
	}

	public final void run() {
		Toast.makeText(listener.activity, String.valueOf(exception.getMessage()), Toast.LENGTH_LONG).show();
	}
}
