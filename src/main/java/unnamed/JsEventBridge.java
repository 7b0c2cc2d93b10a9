/*
 * Holds no state or methods; its constructor ignores both arguments.
 */
package unnamed;

import cn.ralrotra.client1584647.ContentShowActivity;

final class JsEventBridge
{
  JsEventBridge(ContentShowView view, ContentShowActivity activity)
  {
  }
}
