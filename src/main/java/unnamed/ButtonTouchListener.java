/*
 * Gives press feedback by turning the "mText" child blue on ACTION_DOWN and back to the button
 * text color on ACTION_UP. Other actions, such as cancel, leave the color as it is.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.ImgTxtButton;

public final class ButtonTouchListener  implements View.OnTouchListener 
{

    public ButtonTouchListener(ImgTxtButton imgTxtButton) 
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
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still runs.
        return false;
    }

    
}
