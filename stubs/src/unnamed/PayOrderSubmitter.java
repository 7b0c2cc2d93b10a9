/*
 * Stand-in for the payment SDK's order submit (an Alipay-style "secure payer": submit(orderInfo, handler,
 * what, activity) returns whether the payment screen could start, and the payment's outcome arrives later
 * as a Message(what, "resultStatus={code};memo={...};result={...}")). The SDK cannot be had, so no payment
 * is ever made: it answers "unpaid" (code 4000). Only a test's own call to answerPaid may make it answer
 * paid (code 9000); no app code calls it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public class PayOrderSubmitter {
	private static volatile boolean paid = false;

	/** For tests only: the next submits answer paid (true) or unpaid (false, the default). */
	public static void answerPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public boolean submit(final String orderInfo, final Handler handler, final int what, Activity activity) {
		if (orderInfo == null || orderInfo.equals("")) {
			throw new IllegalArgumentException("empty order");
		}
		// The SDK answers from its own thread once the payment screen closes.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String answer = paid
						? "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}"
						: "resultStatus={4000};memo={payment service not available};result={}";
				handler.sendMessage(handler.obtainMessage(what, answer));
			}
		}).start();
		return true;
	}
}
