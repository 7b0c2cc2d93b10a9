/*
 * Loads the next page of the grid when the user scrolls to its end. It does this by raising the
 * activity's page number, showing a cancelable spinner and starting the activity's load task on a
 * new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.R;

final class GridScrollLoadListener implements AbsListView.OnScrollListener
{
    private GridLayout owner;
    /**
     * First visible index at the last trigger, so repeated callbacks at the same scroll position
     * start at most one load; -1 lets the first arrival at the end trigger.
     */
    private int lastPosition;

    GridScrollLoadListener(GridLayout grid, CListGridActivity listActivity)
    {
        owner = grid;
        lastPosition = -1;
    }

    // Loads the next page once the last item scrolls into view
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Example: 20 items with 8 visible from index 12 gives 12+8 = 20, so the end is reached. A
        // list that fits on screen (visible not less than total) never triggers.
        if (visibleItemCount<totalItemCount && firstVisibleItem+visibleItemCount==totalItemCount && firstVisibleItem!=lastPosition)
        {
            lastPosition=firstVisibleItem;

            // Stops at the last page: on page 3 of 3 nothing more loads, and nothing starts while
            // a load is running.
            if (owner.activity.page<owner.activity.pageCount && !owner.activity.loading)
            {
                CListGridActivity.setRefresh(owner.activity, false);
                owner.activity.page=owner.activity.page+1;
                owner.activity.progressDialog=new ProgressDialog(owner.activity);
                owner.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                owner.activity.progressDialog.setMessage(owner.activity.getString(R.string.waitload));
                owner.activity.progressDialog.setCancelable(true);
                owner.activity.progressDialog.setCanceledOnTouchOutside(true);
                owner.activity.progressDialog.show();
                new Thread(CListGridActivity.getLoadTask(owner.activity)).start();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
