package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1584647.ContentShowActivity;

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
    SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("htmlshow", 0);
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    boolean bool = localSharedPreferences.getBoolean("NightMode", false);
    localEditor.putBoolean("NightMode", !bool);
    localEditor.commit();
    String str = !bool ? this.activity.getString(2131165304) : this.activity.getString(2131165305);
    paramMenuItem.setTitle(str);
    this.activity.refreshMode = 1;
    new Thread(this.activity.loadTask).start();
    return false;
  }
}
