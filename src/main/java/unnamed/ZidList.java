package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A subscribed site (extra "zidinfo" of ContentActivityGroup): its actions become the group's
 * tabs.
 */
public class ZidList implements Serializable {
	public ArrayList actions;
}
