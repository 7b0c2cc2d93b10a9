/*
 * Stand-in for the payment SDK's result check: verify(signData) checks the signature of the SDK's result
 * against the server's sign data and returns 1 when the check fails. The SDK cannot be had; this one checks
 * that a paid result carries the order the server signed (the stand-in server signs an order with the hex
 * hash of its text). An empty result (unpaid) has nothing to check: its own status decides.
 */
package unnamed;

public class PayResultVerifier {
	private String result;

	public PayResultVerifier(String result) {
		this.result = result;
	}

	public int verify(String signData) {
		int start = result.indexOf("result={");
		if (start < 0)
			return 1;
		String order = result.substring(start + 8, result.lastIndexOf('}'));
		if (order.equals(""))
			return 0;
		order = order.replace("&success=\"true\"", "");
		return Integer.toHexString(order.hashCode()).equals(signData) ? 0 : 1;
	}
}
