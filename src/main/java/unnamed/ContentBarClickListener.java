/*
 * Collapses the floating toolbar on the content screen when the collapse button is tapped: the
 * history-back and collapse buttons are hidden and the expand button shows in their place.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class ContentBarClickListener
  implements View.OnClickListener
{
  private ContentShowView owner;

  ContentBarClickListener(ContentShowView contentShowView, ContentShowActivity activity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final void onClick(View v)
  {
    ContentShowActivity.getHistoryBackButton(this.owner.activity).setVisibility(View.GONE);
    // GONE rather than INVISIBLE, so the hidden buttons take no layout space.
    ContentShowActivity.getCollapseButton(this.owner.activity).setVisibility(View.GONE);
    ContentShowActivity.getExpandButton(this.owner.activity).setVisibility(View.VISIBLE);
  }
}
