package unnamed;

import cn.ralrotra.client1584647.PaylistActivity;

/**
 * One payment option: the display name and the number of its paylogo_ drawable.
 */
public final class PayItem {

	public PayItem(PaylistActivity paylistactivity, String mc,
			int logoid) {
		name = mc;
		// the logo argument is ignored; every item uses logo 1
		logoId=1;
	}

	String name;
	int logoId;
}
