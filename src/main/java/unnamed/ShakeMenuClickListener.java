/*
 * Toggles the menu bar open or closed when the title bar's menu button is tapped on the shake
 * screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CShakeActivity;

final class ShakeMenuClickListener
  implements View.OnClickListener
{
  private ShakeContentView owner;

  ShakeMenuClickListener(ShakeContentView shakeContentView, CShakeActivity paramCShakeActivity)
  {
    this.owner = shakeContentView;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.owner.activity.menuBar.toggle();
  }
}
