package unnamed;

/**
 * One visited page in a web screen's history stack; the screens only count and pop the entries.
 */
public final class HistoryEntry {
	public HistoryEntry(String url, boolean reload, boolean recorded) {
	}
}
