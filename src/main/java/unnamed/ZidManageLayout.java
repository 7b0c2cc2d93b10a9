/*
 * Builds the site management page and wires it into ZIDManage. The InnerMode intent extra, false
 * when absent, picks one of two setups. Inside ContentActivityGroup, list touches hide that
 * group's menu; standalone, the page gets its own title bar with back and menu buttons. In both
 * modes the list gets click and highlight listeners and the load task starts on a new thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.ZIDManage;

/**
 * 体验站点管理布局类
 */
public final class ZidManageLayout extends RelativeLayout {
    final ZIDManage manage;

    public ZidManageLayout(ZIDManage context, Context mContext) {
        super(mContext);
        manage = context;
        // Inflating into this makes the ids below resolve within this layout.
        inflate(mContext, R.layout.zidmanage, this);
        ZIDManage.setInnerMode(context, context.getIntent()
                .getBooleanExtra("InnerMode", false));
        context.listView = (ListView) findViewById(R.id.ziddetail);
        context.infoView = (TextView) findViewById(R.id.viewhteml);
        if (ZIDManage.isInnerMode(context))
            context.listView.setOnTouchListener(new ZidListTouchListener(this, context));
        else {
            // initView runs before leftLayout, titlebar and the buttons are touched.
            context.initView();
            context.leftLayout.setVisibility(View.VISIBLE);
            context.titlebar.setVisibility(View.VISIBLE);
            context.btn_left
                    .setImageDrawable(getResources().getDrawable(
                            R.drawable.back_left_button_bg));
            context.btn_left
                    .setOnClickListener(new ZidManageBackClickListener(this, context));
            context.btn_menu
                    .setOnClickListener(new ZidMenuClickListener(
                            this, context));
            context.titlebar
                    .setOnTouchListener(new TitleBarTouchListener(this, context));
            context.listView
                    .setOnTouchListener(new ZidListMenuTouchListener(this, context));
        }
        // The activity itself handles item clicks.
        context.listView
                .setOnItemClickListener(context);
        context.listView.setOnItemSelectedListener(new RowHighlightListener(this,
                context));
        // prepareLoading runs before the load thread is started.
        ZIDManage.prepareLoading(context);
        Thread thread = new Thread(ZIDManage.getLoadTask(context));
        thread.start();
    }

}
