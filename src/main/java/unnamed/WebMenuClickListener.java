/*
 * Toggles the web activity's menu bar each time its view is clicked; the WebActivity constructor
 * argument is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.WebActivity;

final class WebMenuClickListener implements android.view.View.OnClickListener {
    public final void onClick(View view) {
        owner.activity.menuBar.toggle();
    }

    private WebActivityHolder owner;

    WebMenuClickListener(
            WebActivityHolder webactivityholder,
            WebActivity webactivity1) {
        owner = webactivityholder;
    }
}
