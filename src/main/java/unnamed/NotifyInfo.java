package unnamed;

/**
 * What a new-content notification carries to AlarmAlert.
 */
public final class NotifyInfo
{
	public int scid;
	public int softId;
	public long newLastId;
	public String newContent = "";
	public int zhuiType;
	public int zhuiId;
}
