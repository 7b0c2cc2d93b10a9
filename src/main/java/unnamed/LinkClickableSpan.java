/*
 * Draws link text in a fixed opaque color with no underline. On a tap it hands the stored
 * ActionInfo to ActionLauncher, using the detail page activity as the context.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

/**
 * Text span that opens its ActionInfo target through ActionLauncher when tapped.
 */
public final class LinkClickableSpan extends ClickableSpan {
    
	private ActionInfo target;

	private WeiboDetailPageActivity activity;
    public LinkClickableSpan(WeiboDetailPageActivity activity,ActionInfo target)
    {
    	super();
    	this.activity=activity;
    	this.target=target;
    }
    
    @Override
    public void onClick(View widget)    
    {     
        
    	ActionLauncher.launch(activity, target);
        
    }    
    
    @Override
    public void updateDrawState(TextPaint ds)  
    {  
        // The base call applies the default link color and underline, which the next two lines
        // override.
        super.updateDrawState(ds);  
        ds.setUnderlineText(false);
        ds.setARGB(0xff, 0x3d, 0xae, 0xfe);
    }
}
