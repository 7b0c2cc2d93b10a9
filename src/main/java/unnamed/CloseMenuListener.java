/*
 * Closes the activity's options menu when the item is chosen and returns false, so the click is
 * not reported as consumed.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client1584647.ContentShowActivity;

public final class CloseMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowActivity activity = null;

  public CloseMenuListener(ContentShowActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    this.activity.closeOptionsMenu();
    return false;
  }
}
