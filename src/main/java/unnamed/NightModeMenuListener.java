/*
 * Flips the stored night-mode flag in the htmlshow preferences, relabels the menu item for the new
 * state and reloads the page. The flag defaults to false, so the first tap turns it on.
 * refreshMode is set before the load task starts on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.R;

public final class NightModeMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowActivity activity = null;

  public NightModeMenuListener(ContentShowActivity paramContentShowActivity)
  {
    this.activity = paramContentShowActivity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    boolean bool = localSharedPreferences.getBoolean("NightMode", false);
    localEditor.putBoolean("NightMode", !bool);
    // commit writes synchronously, so the load started below sees the new value.
    localEditor.commit();
    // The label follows the new state: when bool was false, night mode is now on.
    String str = !bool ? this.activity.getString(R.string.night_mode_on) : this.activity.getString(R.string.night_mode_off);
    paramMenuItem.setTitle(str);
    this.activity.refreshMode = 1;
    new Thread(this.activity.loadTask).start();
    return false;
  }
}
