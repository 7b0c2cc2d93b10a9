/*
 * Finishes the shake activity, reached through the owning view, when the title bar's back button
 * is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CShakeActivity;

final class ShakeBackClickListener
  implements View.OnClickListener
{
  private ShakeContentView owner;

  ShakeBackClickListener(ShakeContentView shakeContentView, CShakeActivity paramCShakeActivity)
  {
    this.owner = shakeContentView;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.owner.activity.finish();
  }
}
