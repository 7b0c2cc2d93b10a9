package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class ContentBarClickListener
  implements View.OnClickListener
{
  private ContentShowView owner;

  ContentBarClickListener(ContentShowView contentShowView, ContentShowActivity paramContentShowActivity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ContentShowActivity.getHistoryBackButton(this.owner.activity).setVisibility(8);
    ContentShowActivity.getCollapseButton(this.owner.activity).setVisibility(8);
    ContentShowActivity.getExpandButton(this.owner.activity).setVisibility(0);
  }
}
