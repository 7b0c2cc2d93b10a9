package unnamed;

/**
 * One visited page in a web screen's history stack.
 */
public final class HistoryEntry {
	public String url;
	public boolean reload;
	public boolean recorded;

	public HistoryEntry(String url, boolean reload, boolean recorded) {
		this.url = url;
		this.reload = reload;
		this.recorded = recorded;
	}
}
