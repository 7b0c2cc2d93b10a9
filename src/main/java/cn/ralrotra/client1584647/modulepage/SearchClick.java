/*
 * On click, takes the text typed in the Search view, URL-encodes it and puts it in place of each
 * "{zhuiword}" in the style's URL template. The resulting URL is launched as an action.
 */
package cn.ralrotra.client1584647.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionLauncher;
import unnamed.ModuleStyle;
import unnamed.ActionInfo;
import unnamed.UrlTarget;

class SearchClick
	implements android.view.View.OnClickListener
{

	SearchClick(ModulePageLayout modulepagelayout,
			Search searchview,
			ModuleStyle modulestyle)
	{
		super();
		layout = modulepagelayout;
		search = searchview;
		moduleStyle = modulestyle;
	}

	public void onClick(View view)
	{
		try
		{
			// The one-argument encode uses the platform default charset.
			String word = URLEncoder.encode(search.text.getText().toString());
			UrlTarget urltarget = new UrlTarget(moduleStyle.urlTemplate.replace("{zhuiword}", word));
			ActionLauncher.launch(layout.context, new ActionInfo(urltarget));
		} catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final ModulePageLayout layout;
	final Search search;

	final ModuleStyle moduleStyle;
}
