/*
 * Stand-in for the payment SDK's result check: verify(signData) checks the signature of the SDK's result
 * against the server's sign data and returns 1 when the check fails. The SDK cannot be had, so nothing is
 * checked: it returns 0 and the result's own status decides (the order submit stand-in answers unpaid).
 */
package unnamed;

public class PayResultVerifier {
	private String result;

	public PayResultVerifier(String result) {
		this.result = result;
	}

	public int verify(String signData) {
		return 0;
	}
}
