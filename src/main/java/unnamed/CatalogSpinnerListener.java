/*
 * Reacts to a pick in one form field's list by asking the server for the catalog items that belong
 * to that pick, then loads them into another field's spinner. onItemSelected builds the request
 * URL from the activity's action info, fetches and parses the reply, then takes one of two paths.
 * On failure it posts the server's message. On success it refills the target field's item list and
 * adapter together. Any exception is posted to the activity's handler instead of escaping the
 * callback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.ralrotra.client1584647.ActionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * spinner内容选择触发监听
 */
public final class CatalogSpinnerListener implements
        AdapterView.OnItemSelectedListener {
    /**
     * catalogField supplies the catalog id and the spinner to refill. selectedField supplies the item
     * picked at position.
     */
    public CatalogSpinnerListener(ActionActivity activity,
                                  FormField catalogField, FormField selectedField) {
        this.activity = activity;
        catalogSpinner = catalogField;
        catalogItems = selectedField;
    }

    public final void onItemSelected(AdapterView<?> adapterview, View view,
                                     int position, long rowId) {
        try {
            // The whole request runs inside the selection callback, so the callback returns only
            // after the server has answered or the call has thrown.
            int zid = activity.actionInfo.zid;
            int actionId = activity.actionInfo.actionId;
            String catalogId = catalogSpinner.catalog.catalogId;
            // position indexes the selected field's item list, so that list must stay in the same
            // order as the adapter that shows it.
            String catalogValue = ((CatalogItem) catalogItems.items.get(position)).value;
            String sourceId = activity.actionInfo.sourceId;
            String zidSuffix = activity.actionInfo.zidSuffix;
            String server = AppConfig.getBaseUrl(activity,
                    activity.actionInfo.domain);
            ActionInfo actionInfo = activity.actionInfo;
            // Example with actionId 5, zid 3 and catalogId "c1": base + "/action/Catalog." +
            // pageExt + "?ActionID=5&ZID=3&CataLogID=c1" + common params, then the optional
            // SourceID, CataValue and suffix parts in that order.
            StringBuilder builder = new StringBuilder(server)
                    .append("/action/Catalog.")
                    .append(AppConfig.pageExt)
                    .append("?ActionID=")
                    .append(actionId)
                    .append("&ZID=")
                    .append(zid)
                    .append("&CataLogID=")
                    .append(catalogId)
                    .append(AppConfig.getCommonParams(activity));
            if (sourceId != null)
                builder.append("&SourceID=").append(sourceId);
            if (catalogValue != null)
                builder.append("&CataValue=").append(catalogValue);
            // zidSuffix is appended raw, so it must carry its own leading "&".
            if (zidSuffix != null)
                builder.append(zidSuffix);

            // A cacheTime of zero or more passes true as the fourth argument and a negative one
            // passes false; the same cacheTime value goes along in both cases.
            CatalogResponse response = new CatalogResponse(
                    HttpClient.request(activity, builder.toString(),
                    actionInfo.cacheTime, actionInfo.cacheTime >= 0, false));
            if (!response.result.success) {
                activity.handler.post(new CatalogMessageRunnable(this,
                        response.result.message));
            } else {
                // If the target view is not a Spinner, its items and adapter are left untouched
                // and the response is dropped.
                if ((catalogSpinner.view instanceof Spinner)) {
                    Spinner spinner = (Spinner) catalogSpinner.view;
                    int count = response.items.size();
                    ArrayList catalogItemList = catalogSpinner.items;
                    // Items and names are filled in the same loop, so position n in the new
                    // adapter maps to catalogItemList.get(n).
                    catalogItemList.clear();
                    List<String> catalogList = new ArrayList<String>();
                    for (int index = 0; index < count; index++) {
                        catalogItemList.add(response.items.get(index));
                        catalogList.add(((CatalogItem) response.items.get(index)).name);
                    }
                    ArrayAdapter arrayadapter = new ArrayAdapter(
                            activity,
                            cn.ralrotra.client1584647.R.layout.spinnerview,
                            catalogList.toArray(new String[0]));
                    arrayadapter
                            .setDropDownViewResource(cn.ralrotra.client1584647.R.layout.spinnerview);
                    spinner.setAdapter(arrayadapter);
                }
            }
        } catch (Exception exception) {
            activity.handler.post(new CatalogErrorRunnable(this,
                    exception));
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterview) {
    }

    /**
     * ActionActivity 对象
     */
    final ActionActivity activity;

    /**
     * Catalog Spinner 视图容器
     */
    private FormField catalogSpinner;

    /**
     * Item 数据容器
     */
    private FormField catalogItems;
}
