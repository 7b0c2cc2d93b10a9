/*
 * Displays one picture, fetched from the URL built from the "SourceID" extra, in a plain ImageView
 * that fills the window and finishes the activity when tapped.
 */
package cn.ralrotra.client1584647;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import unnamed.Dialogs;
import unnamed.ImageDownloader;

/**
 * Shows one picture (extra "SourceID", its URL) full size; a tap closes it.
 */
public class ImageViewDialogActivity extends Activity {
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with the application so MyApplication.cleanup can finish it along with every
		// other open screen.
		MyApplication.instance.addActivity(this);

		image = new ImageView(this);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(image);

		new ImageDownloader().download(this, Dialogs.buildImageUrl(this, getIntent().getStringExtra("SourceID"), 0, 0), image, null, 0, 0, null, 0);
	}
}
