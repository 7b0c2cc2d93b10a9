/*
 * Recolors the child TextView tagged "mText" when focus changes: blue while the button has focus,
 * the button text color once focus leaves. The view must contain that tagged TextView. The
 * constructor argument is ignored and no state is kept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.ImgTxtButton;

public final class ButtonFocusListener implements View.OnFocusChangeListener 
{
    public ButtonFocusListener(ImgTxtButton imgTxtButton)
	{
	}

	@Override
	public final void onFocusChange(View view, boolean focus)
    {


            if (focus)
            {
                TextView text = (TextView)view.findViewWithTag("mText");
                text.setTextColor(view.getResources().getColor(R.color.blue) );
               
            }
            else
            {
                TextView text = (TextView)view.findViewWithTag("mText");
                 text.setTextColor(view.getResources().getColor(R.color.button_text_color ) );

            }
       
        
    }

}
