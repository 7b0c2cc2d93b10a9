/*
 * Gives the same focus feedback as ButtonFocusListener: the "mText" child turns blue on gaining
 * focus and returns to the button text color on losing it. The constructor argument is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.ImgTxtButton;

public final class ButtonFocusListenerTwo implements View.OnFocusChangeListener 
{
    public ButtonFocusListenerTwo(ImgTxtButton imgTxtButton)
	{
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus)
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
