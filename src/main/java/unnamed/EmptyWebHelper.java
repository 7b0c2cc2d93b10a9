/*
 * Holds no state; its constructor accepts and discards both arguments.
 */
package unnamed;

import cn.ralrotra.client1584647.WebActivity;

final class EmptyWebHelper {
    EmptyWebHelper(WebActivityHolder webActivityHolder,
            WebActivity webActivity) {
    }
}
