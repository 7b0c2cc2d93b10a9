/*
 * Binder whose constructor takes the service but keeps no reference to it.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client1584647.CheckNewService;

public final class CheckNewBinder extends Binder
{
    public CheckNewBinder(CheckNewService service)
    {
        super();
    }
}
