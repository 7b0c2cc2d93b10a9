/*
 * A Handler with no custom behavior: its constructor ignores the activity, and messages fall
 * through to the base class.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1584647.ZIDManage;

public final class ManageHandler extends Handler
{

public ManageHandler(ZIDManage activity)
{
}

@Override
public final void handleMessage(Message message)
{
super.handleMessage(message);
}
}
