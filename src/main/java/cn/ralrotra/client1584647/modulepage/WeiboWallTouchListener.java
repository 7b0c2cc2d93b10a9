/*
 * Gives a post row press feedback. ACTION_DOWN paints the selected colour, and any later action
 * other than ACTION_MOVE, such as ACTION_UP or ACTION_CANCEL, restores the row's normal background
 * from the adapter's module style and layout. The row position stored at construction picks the
 * stripe colour.
 */
package cn.ralrotra.client1584647.modulepage;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.R;

class WeiboWallTouchListener implements View.OnTouchListener {
    final WeiboWallAdapter adapter;
    final int position;

    WeiboWallTouchListener(WeiboWallAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(v.getResources().getColor(R.color.selected));
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // The restore runs in order: default colour for any nonzero bgStyle, then setBGColor
            // for the style, then for 8 or 9 the stripe colour by parity; e.g. position 3 with
            // style 9 ends on stripeOdd9.
            if (adapter.moduleStyle.bgStyle != 0) {
                v.setBackgroundColor(v.getResources().getColor(R.color.background));
            }
            adapter.layout.setBGColor(v, adapter.moduleStyle.bgStyle);
            if (adapter.moduleStyle.bgStyle <= 7) ;
            else if (adapter.moduleStyle.bgStyle == 8) {
                if (position % 2 == 0) {
                    v.setBackgroundColor(adapter.layout.colorSchema.stripeEven8);
                } else {
                    v.setBackgroundColor(adapter.layout.colorSchema.stripeOdd8);
                }
            } else if (adapter.moduleStyle.bgStyle == 9) {
                if (position % 2 == 0) {
                    v.setBackgroundColor(adapter.layout.colorSchema.stripeEven9);
                } else {
                    v.setBackgroundColor(adapter.layout.colorSchema.stripeOdd9);
                }
            }
        }
        // Returning false leaves the event unconsumed, so a click listener on the same view still
        // fires.
        return false;
    }

}
