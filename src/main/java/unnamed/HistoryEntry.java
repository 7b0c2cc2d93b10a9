package unnamed;

/**
 * One visited page in a web screen's history stack. The content page keeps the page's data in it (page), to show its
 * title, actions and menu again on going back; the other screens only count and pop the entries.
 */
public final class HistoryEntry {
	public DetailResult page;

	public HistoryEntry(String url, boolean reload, boolean recorded) {
	}
}
