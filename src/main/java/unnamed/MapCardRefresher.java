/*
 * Runnable that fills the map card screen from the activity's current card. It starts the image
 * download, sets the name, address, note and phone text, makes the phone row dial, clears the menu
 * bar items and sets the title to the card name. It touches views, so it has to run on the UI
 * thread.
 */
package unnamed;

import cn.ralrotra.client1584647.MapCardActivity;

public final class MapCardRefresher implements Runnable {
	final MapCardActivity activity;

	/**
	 * i and j are the image width and height used to build the image URL.
	 */
	public MapCardRefresher(MapCardActivity mapcardactivity, int i, int j) {
		activity = mapcardactivity;
		width = i;
		height = j;
	}

	private int width;
	private int height;

	public final void run() {
		// Dialogs.buildImageUrl builds the URL from the card's image value and the stored width
		// and height. graybmp is passed along with the target image view.
		activity.imageDownload.download(activity, Dialogs.buildImageUrl(activity, MapCardActivity.getCard(activity)
				 .image, width, height), MapCardActivity.getImageView(activity),
				activity.graybmp, 0, 0, null, 0);
		MapCardActivity.getNameView(activity).setText(
				MapCardActivity.getCard(activity).name);
		MapCardActivity.getAddressView(activity).setText(
				MapCardActivity.getCard(activity).address);
		MapCardActivity.getNoteView(activity).setText(
				MapCardActivity.getCard(activity).note);
		MapCardActivity.getPhoneView(activity).setText(
				MapCardActivity.getCard(activity).phone);
		// Each run attaches a new DialClickListener, replacing the previous one.
		MapCardActivity.getPhoneLayout(activity).setOnClickListener(
				new DialClickListener(this));
		// A null list leaves the menu bar with no entries on this screen.
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(MapCardActivity.
				getCard(activity).name);
	}
}
