/*
 * Fills the menu bar and title from the loaded content, and does nothing while content is still
 * null. In inner mode it writes to the activity group's shared menu bar and title text instead of
 * the activity's own. The title is parsed as HTML, so markup in it is rendered rather than shown
 * as text.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.ContentShowActivity;

public final class ContentUpdateTask implements Runnable
{
  private ContentShowActivity activity = null;

  public ContentUpdateTask(ContentShowActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    if (this.activity.content != null)
    {
      if (!this.activity.innerMode)
      {
        this.activity.menuBar.setlistAdapter(this.activity, this.activity.menuList);
        this.activity.titleText.setText(Html.fromHtml(this.activity.content.title));
      }
      else
      {
        ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.menuList);
        ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.activity.content.title));
      }
    }
  }
}
