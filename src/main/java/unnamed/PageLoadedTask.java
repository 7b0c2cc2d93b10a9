package unnamed;

import cn.ralrotra.client1584647.WebActivity;

/**
 * WebActivity's name for the page-finished task; it is PageInitializer.
 */
final class PageLoadedTask extends PageInitializer {
    PageLoadedTask(WebActivity activity, String url, int mode) {
        super(activity, url, mode);
    }
}
