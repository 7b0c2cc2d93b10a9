/*
 * Sends one of two requests for a site when its toggle button is clicked, choosing by the site's
 * added flag, and shows the server's message in a long toast. Both branches build the URL from the
 * base URL, page extension, site id and common params. Any exception is shown as a toast with its
 * message instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.ralrotra.client1584647.R;

/**
 * 指定体验站使用状态设置监听
 */
final class ZidToggleClickListener implements
        android.view.View.OnClickListener {
    /**
     * When added is false ZIDAdd is sent, otherwise ZIDDEL. A request that the server answers
     * with success flips added and the button label and sets ZIDManage.changed.
     */
    ZidToggleClickListener(ContentListAdapter zidmanageholder,
                           ZidList zidlist, Button button2) {
        parent = zidmanageholder;
        zid = zidlist;
        button = button2;
    }

    /**
     * The request runs inside onClick, so the click returns only after the server answers or the
     * call throws.
     */
    public final void onClick(View v) {
        if (!zid.added) {
            try {
                Context context = parent.manage;
                int ZID = zid.id;
                StringBuilder urlBuilder = new StringBuilder(
                        AppConfig.getBaseUrl(
                                context, ""));
                // Example with id 7: base + "/content/ZIDAdd." + pageExt +
                // "?ZID=7&BeforeZID=0&AfterZID=0" + common params.
                urlBuilder.append("/content/ZIDAdd.")
                        .append(AppConfig.pageExt)
                        .append("?ZID=")
                        .append(ZID)
                        .append("&BeforeZID=0&AfterZID=0");
                urlBuilder.append(AppConfig
                        .getCommonParams(context));
                String TmpStr = urlBuilder.toString();
                String ResultStr = HttpClient.request(
                        context, TmpStr, 0, false, true);
                ResponseWrapper resposne = new ResponseWrapper(ResultStr);
                // The message is shown as returned, and only a success changes the site.
                Toast.makeText(parent.manage,
                        resposne.status.message, Toast.LENGTH_LONG).show();
                // A failed reply leaves added, the label and changed as they were, so the next
                // click repeats the same request.
                if (resposne.status.success) {
                    button.setText(R.string.brief);
                    zid.added = true;
                    parent.manage.changed = true;
                }
            } catch (Exception exception) {
                // A failure while building, sending or parsing ends here, with nothing changed.
                Toast.makeText(parent.manage,
                        exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                Context context = parent.manage;
                int ZID = zid.id;
                StringBuilder urlBuilder = new StringBuilder(
                        AppConfig.getBaseUrl(
                                context, ""));
                // This request carries only the site id, for example "?ZID=7", before the common
                // params.
                urlBuilder.append("/content/ZIDDEL.")
                        .append(AppConfig.pageExt)
                        .append("?ZID=").append(ZID);
                urlBuilder.append(AppConfig
                        .getCommonParams(context));
                String url = urlBuilder.toString();
                String resultStr = HttpClient.request(context, url, 0,
                        false, true);
                ResponseWrapper resposne = new ResponseWrapper(resultStr);
                Toast.makeText(parent.manage,
                        resposne.status.message, Toast.LENGTH_LONG).show();
                if (resposne.status.success) {
                    // Success sets added to false and the label to detail, so the next click sends
                    // the ZIDAdd request again.
                    parent.manage.changed = true;
                    zid.added = false;
                    button.setText(R.string.detail);
                }
            } catch (Exception exception) {
                Toast.makeText(parent.manage,
                        exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * ZidManageHolder 对象
     */
    private ContentListAdapter parent;

    /**
     * 体验站点
     */
    private ZidList zid;

    /**
     * Toggle 按钮
     */
    private Button button;
}
