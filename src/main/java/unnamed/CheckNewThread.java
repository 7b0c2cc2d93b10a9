/*
 * Checks the server on a background thread for content newer than the last seen ID and raises a
 * notification when the server reports new items. It reads the "lastID" and "vibrate" preferences,
 * builds a NewCheck URL from AppConfig, and parses the reply into a NewCheckResult. Fields from
 * that result are copied into a NotifyInfo, which becomes the extras of the Intent that opens
 * AlarmAlert. On success the stored lastID moves forward and the count is added to the receiver's
 * static newItemCount. Any exception, including a network or parse failure, is only logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client1584647.AlarmAlert;
import cn.ralrotra.client1584647.CheckAlarmReceiver;
import cn.ralrotra.client1584647.R;

public final class CheckNewThread extends Thread
{
    /**
     * Supplies the notificationManager used to post the notification.
     */
    private CheckAlarmReceiver receiver;
    private Context context;

    public CheckNewThread(CheckAlarmReceiver receiver, Context context)
    {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void run()
    {
        try
        {
            String lastid;
            Dialogs.log("CheckNewService", "Checking new content...");

            SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE);

            boolean cb_vibrate = prefs.getBoolean("vibrate", false);

            // With no stored value the first check sends LastID "0".
            lastid = prefs.getString("lastID", "0");

            // Example: with lastid "42" the query begins "?ZID=0&LastID=42", followed by the
            // common parameters.
            String url = new StringBuilder().append(AppConfig.getBaseUrl(context, "")).append("/content/NewCheck.").append(AppConfig.pageExt).append("?ZID=0&LastID=").append(lastid).append(AppConfig.getCommonParams(context)).toString();

            NewCheckResult result = new NewCheckResult(HttpClient.request(context, url, 0, false, true));

            NotifyInfo info = new NotifyInfo();

            info.newContent = result.content;
            // Parsed before the status check, so a lastId that is not a number throws. That ends
            // in the catch with no notification. An empty lastId keeps the stored one.
            info.newLastId = Long.parseLong(result.lastId.equals("") ? lastid : result.lastId);
            info.zhuiType = result.zhuiType;
            info.zhuiId = result.zhuiId;


            Dialogs.log("CheckNewService", "OK,LastID:" + result.lastId + ",newCount:" + result.newCount);

            if (result.status.success)
            {
                // A returned lastId of "0" or "" leaves the stored ID unchanged, so the next check
                // sends the same LastID again.
                if (!result.lastId.equals("0") && !result.lastId.equals(""))
                {
                    lastid = result.lastId;

                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putString("lastID", lastid);
                    editor.commit();
                }

                int number = result.newCount;

                Dialogs.log("CheckNewService", "OK,LastID:" + lastid + ",newCount:" + number);

                if (number != 0)
                {
                    // Static total shared through the receiver class, so counts from successive
                    // checks add up.
                    CheckAlarmReceiver.newItemCount += number;

                    String txt = context.getString(R.string.ring_text);
                    long when = System.currentTimeMillis();

                    CharSequence noti_title = context.getString(R.string.noti_title) + context.getString(R.string.ring_text) + context.getString(R.string.noti_title2);
                    CharSequence noti_text = result.content;
                    Intent notifyintent = new Intent(context, AlarmAlert.class);
                    Bundle bundle = new Bundle();

                    bundle.putInt("SCID", info.scid);
                    bundle.putInt("SoftID", info.softId);
                    bundle.putLong("NewLastID", info.newLastId);
                    bundle.putString("NewContent", info.newContent);
                    bundle.putInt("ZhuiType", info.zhuiType);
                    bundle.putInt("ZhuiID", info.zhuiId);
                    notifyintent.putExtras(bundle);

                    // Request code 0 with FLAG_UPDATE_CURRENT makes a later notification replace
                    // the extras of the earlier pending intent, so AlarmAlert sees the newest
                    // values.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyintent, PendingIntent.FLAG_UPDATE_CURRENT);
                    Notification notification = new Notification(R.drawable.notify, txt, when);

                    // Sound always plays; vibration plays only when the vibrate preference is on.
                    notification.defaults |= Notification.DEFAULT_SOUND;

                    if (cb_vibrate)
                        notification.defaults |= Notification.DEFAULT_VIBRATE;

                    // AUTO_CANCEL removes the notification once it is tapped.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.setLatestEventInfo(context, noti_title, noti_text, pendingIntent);

                    Dialogs.log("CheckNewService", "Ready notify:" + number);
                    // The fixed ID 1 makes each new notification replace the one before it instead
                    // of stacking.
                    receiver.notificationManager.notify(1, notification);
                }
            }
        }
        catch (Exception e)
        {
            Dialogs.log("CheckNewService", "error2:" + e.getMessage());
        }
    }
}
