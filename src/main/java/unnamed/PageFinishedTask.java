package unnamed;

import cn.ralrotra.client1584647.HtmlModeActivity;

/**
 * HtmlModeActivity's name for the page-finished task; it is PageInitializer, started with start().
 */
final class PageFinishedTask extends PageInitializer {
    PageFinishedTask(HtmlModeActivity activity, String url, int mode) {
        super(activity, url, mode);
    }

    final void start(Object... params) {
        execute(params);
    }
}
