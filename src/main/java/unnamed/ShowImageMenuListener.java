/*
 * Toggles the ShowImg setting in the htmlshow preferences between 1 and 0, relabels the menu item,
 * and reloads the page on a new thread with refreshMode set to 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.R;

public final class ShowImageMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowActivity activity = null;

  public ShowImageMenuListener(ContentShowActivity paramContentShowActivity)
  {
    this.activity = paramContentShowActivity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    // (1 + v) % 2 flips the value: the default 1 gives 0 and 0 gives 1; a stored 5 would give 0.
    int i = (1 + localSharedPreferences.getInt("ShowImg", 1)) % 2;
    localEditor.putInt("ShowImg", i);
    localEditor.commit();
    // A value of 0 gets the on label and 1 gets the off label.
    String str = i == 0 ? this.activity.getString(R.string.show_images_on) : this.activity.getString(R.string.show_images_off);
    paramMenuItem.setTitle(str);
    this.activity.refreshMode = 1;
    new Thread(this.activity.loadTask).start();
    return false;
  }
}
