package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageActivity activity;
    private ErrorInfo status;
    private CharSequence[] items;

    public ItemChoiceListener(CommodityDetailPageActivity activity, ErrorInfo status, CharSequence[] items) {
        this.activity = activity;
        this.status = status;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Choices below actions.size() launch that action. The choice exactly at size, while
        // retry is not disabled, starts another load on a new thread.
        if (which < this.status.actions.size()) {
            ActionLauncher.launch(this.activity, (ActionInfo) this.status.actions.get(which));
        } else if (which != this.status.actions.size() || this.status.retryDisabled) {
            // Other choices do nothing.
        } else {
            new Thread(CommodityDetailPageActivity.getLoadTask(this.activity)).start();
        }
    }
}
