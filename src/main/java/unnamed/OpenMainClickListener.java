/*
 * Returns to the main activity from the image viewer menu. CLEAR_TOP together with SINGLE_TOP
 * closes activities above an existing main instance and delivers the intent to it instead of
 * creating a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.main;

final class OpenMainClickListener implements View.OnClickListener{
	private MainMenuAdapter adapter;
	OpenMainClickListener(unnamed.MainMenuAdapter mainmenuadapter)
	{ 
		super();
		this.adapter = mainmenuadapter;
	}
	public final void onClick(View v) 
	{
		Intent intent=new Intent(adapter.context,main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);  
		adapter.context.startActivity(intent);
	}
}
