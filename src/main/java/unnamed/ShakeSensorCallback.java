package unnamed;

import cn.ralrotra.client1584647.CShakeActivity;

/**
 * The shake listener ShakeDetector calls: ShakeController under the name ShakeContentView uses.
 */
public class ShakeSensorCallback extends ShakeController {

	public ShakeSensorCallback(CShakeActivity activity) {
		super(activity);
	}
}
