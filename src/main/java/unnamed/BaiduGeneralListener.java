/*
 * Receives status callbacks from the Baidu map SDK and logs each code. Every network-state
 * callback shows the map-key error toast, whatever its code. A nonzero permission code shows the
 * same toast and clears MyApplication.instance.mapAuthorized.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1584647.MyApplication;
import cn.ralrotra.client1584647.R;

import com.baidu.mapapi.MKGeneralListener;

public final class BaiduGeneralListener implements MKGeneralListener
{
	public BaiduGeneralListener()
	{}

	public final void onGetNetworkState(int error)
	{
		Dialogs.log("MyGeneralListener", "onGetNetworkState error is " + error);
		Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_key_error), Toast.LENGTH_LONG).show();
	}

	public final void onGetPermissionState(int iError)
	{
		Dialogs.log("MyGeneralListener", "onGetPermissionState error is " + iError);
		// 0 is a granted permission; any other code is a refusal
		if(iError != 0)
		{
			Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_key_error), Toast.LENGTH_LONG).show();
			// Only a refusal touches this flag; a later code of 0 does not set it back to true
			// here.
			MyApplication.instance.mapAuthorized = false;
		}
	}
}
