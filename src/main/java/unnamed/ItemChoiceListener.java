package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageActivity activity;
    private ErrorInfo actions;
    private CharSequence[] items;

    public ItemChoiceListener(CommodityDetailPageActivity activity, ErrorInfo actions, CharSequence[] items) {
        this.activity = activity;
        this.actions = actions;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Choices below actions.size() launch that action. The choice exactly at size, while
        // retry is not disabled, starts another load on a new thread.
        if (which < this.actions.actions.size()) {
            ActionLauncher.launch(this.activity, (ActionInfo) this.actions.actions.get(which));
        } else if (which != this.actions.actions.size() || this.actions.retryDisabled) {
            CharSequence[] choices = this.items;
        } else {
            new Thread(CommodityDetailPageActivity.getLoadTask(this.activity)).start();
        }
    }
}
