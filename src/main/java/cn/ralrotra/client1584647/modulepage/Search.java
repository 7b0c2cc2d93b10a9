package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Exposes the text field and button. SearchClick reads the text field's contents when a
 * search is launched.
 */
class Search extends LinearLayout
{

	public Search(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_search, this);
		text = (EditText) findViewById(cn.ralrotra.client1584647.R.id.search_etext);
		button = (TextView) findViewById(cn.ralrotra.client1584647.R.id.search_button);
	}

	EditText text;
	TextView button;
	final ModulePageLayout layout;
}
