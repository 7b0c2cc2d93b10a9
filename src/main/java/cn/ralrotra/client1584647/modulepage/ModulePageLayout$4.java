package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionLauncher;
import unnamed.ModuleStyle;
import unnamed.ActionInfo;
import unnamed.UrlTarget;

class ModulePageLayout$4
	implements android.view.View.OnClickListener
{

	ModulePageLayout$4(ModulePageLayout modulepagelayout,
			ModulePageLayout$Search modulepagelayout_search,
			ModuleStyle modulestyle)
	{
		super();
		layout = modulepagelayout;
		search = modulepagelayout_search;
		moduleStyle = modulestyle;
	}

	/**
	 * Percent-encodes the typed text, substitutes it for every "{zhuiword}" in the module's URL
	 * template, then launches the result. Any failure, such as a null template, is only printed.
	 */
	public void onClick(View view)
	{
		try
		{
			UrlTarget urltarget;
			String s = URLEncoder.encode(search.text.getText().toString());
			String s1 = moduleStyle.urlTemplate.replace("{zhuiword}", s);
			urltarget = new UrlTarget(s1);
			ActionLauncher.launch((Context) layout.context, new ActionInfo(urltarget));
		} catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final ModulePageLayout layout;
	final ModulePageLayout$Search search;

	final ModuleStyle moduleStyle;
}
