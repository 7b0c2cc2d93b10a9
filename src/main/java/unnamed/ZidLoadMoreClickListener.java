/*
 * Swaps a load-more row's title for its loading indicator, advances the manager's page index by
 * one and starts the loader on a new thread. For example, page 2 becomes 3 before the fetch, so
 * ZIDListLoader requests the next page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.ZIDManage;

final class ZidLoadMoreClickListener
implements View.OnClickListener
{


	ZidLoadMoreClickListener(ContentListAdapter contentListAdapter)
	{
		this.adapter = contentListAdapter;
	}

	@Override
	public final void onClick(View v)
	{
		v.findViewById(R.id.title).setVisibility(View.GONE);
		v.findViewById(R.id.content).setVisibility(View.GONE);
		v.findViewById(R.id.loading).setVisibility(View.VISIBLE);

		((ZIDManage)this.adapter.context).pageIndex = (1 + ((ZIDManage)this.adapter.context).pageIndex);
		new Thread(ZIDManage.getLoader((ZIDManage)this.adapter.context)).start();
	}
	private ContentListAdapter adapter;
}
