/*
 * Closes the web activity held by the holder when its view is clicked; the WebActivity constructor
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.WebActivity;

final class WebFinishClickListener implements android.view.View.OnClickListener {
    public final void onClick(View view) {
        owner.activity.finish();
    }

    private WebActivityHolder owner;

    WebFinishClickListener(WebActivityHolder webactivityholder,
                         WebActivity webactivity1) {
        owner = webactivityholder;
    }
}
