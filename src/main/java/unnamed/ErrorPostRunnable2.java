package unnamed;

import android.widget.Toast;

/**
 * Shows a page load error of the HTML mode screen as a toast.
 */
final class ErrorPostRunnable2 implements Runnable {
	private HtmlWebViewClient client;
	private String description;
	ErrorPostRunnable2(HtmlWebViewClient client, String description)
	{
		super();
		this.client=client;
		this.description=description;
	}
	public final void run() {
		Toast.makeText(client.activity, description, Toast.LENGTH_LONG).show();
	}

}
