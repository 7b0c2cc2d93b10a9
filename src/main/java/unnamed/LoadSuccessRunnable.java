package unnamed;

/**
 * Posted when the full list's answer is a success, before the list update. The screen shows no
 * first-load indicator to take down, so there is nothing to do: ListUpdateRunnable applies the page.
 */
final class LoadSuccessRunnable implements Runnable {
	LoadSuccessRunnable(ListLoadRunnable loader) {
	}

	public final void run() {
	}
}
