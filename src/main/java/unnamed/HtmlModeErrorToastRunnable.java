package unnamed;

import android.widget.Toast;

/**
 * Shows a page load error of the HTML mode screen as a toast.
 */
final class HtmlModeErrorToastRunnable implements Runnable {
	private HtmlWebViewClient client;
	private String description;
	HtmlModeErrorToastRunnable(HtmlWebViewClient client, String description)
	{
		super();
		this.client=client;
		this.description=description;
	}
	public final void run() {
		Toast.makeText(client.activity, description, Toast.LENGTH_LONG).show();
	}

}
