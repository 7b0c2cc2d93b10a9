/*
 * Back button handler for the option list: a click finishes the OptionListActivity held by the
 * layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.OptionListActivity;

final class OptionListBackListener implements View.OnClickListener
{
	private OptionListLayout holder;

	OptionListBackListener(OptionListLayout holder, OptionListActivity activity)
	{
		this.holder = holder;
	}

	public final void onClick(View view)
	{
		holder.activity.finish();
	}
}
