/*
 * Turns the "mText" child blue when a press starts and restores the button text color when it
 * ends. The constructor argument is ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.ImgTxtButton;

public final class ButtonTouchListenerTwo implements View.OnTouchListener {

	public ButtonTouchListenerTwo(ImgTxtButton imgTxtButton)
	{	
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
    {
    	if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
			TextView text = (TextView)view.findViewWithTag("mText");
            text.setTextColor(view.getResources().getColor(R.color.blue) );
        }
    	else if (event.getAction() == MotionEvent.ACTION_UP)
        {

                TextView text = (TextView)view.findViewWithTag("mText");
                 text.setTextColor(view.getResources().getColor(R.color.button_text_color) );
        }
        // Not consuming the event lets the button's normal click handling follow.
        return false;
    }

}
