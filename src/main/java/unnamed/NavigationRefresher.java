/*
 * Posted after a page finishes, it updates the activity's navigation button and title bar from the
 * current page state.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WebActivity;

final class NavigationRefresher implements Runnable {
    private WebPageClient client;

    NavigationRefresher(WebPageClient webPageClient) {
        client = webPageClient;
    }

    public final void run() {
        // With at most one history entry and no forward page, the forback image is shown;
        // otherwise forback1 is shown, so two stack entries already give forback1.
        if (client.owner.activity.visitedStack.size() <= 1
                    && !client.owner.activity.webView.canGoForward())
            WebActivity.getNavButton(client.owner.activity)
                    .setImageResource(R.drawable.forback);
            else
                WebActivity.getNavButton(client.owner.activity).setImageResource(
                        R.drawable.forback1);

        // Inner mode writes to ContentActivityGroup's static menu bar and title text instead of
        // the activity's own. Both branches clear the menu list with a null adapter and render the
        // title as HTML.
        if (!client.owner.activity.innerMode) {
            client.owner.activity.menuBar.setlistAdapter(client.owner.activity,
                    null);
            // A null or empty title keeps the previous text, here and in inner mode.
            if (client.owner.activity.title != null)
                if (!client.owner.activity.title.equals(""))
                    client.owner.activity.titleText.setText(Html
                            .fromHtml(client.owner.activity.title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(client.owner.activity,
                    null);
            if (client.owner.activity.title != null)
                if (!client.owner.activity.title.equals(""))
                    ContentActivityGroup.groupTitleText.setText(Html
                            .fromHtml(client.owner.activity.title));
        }
    }
}
