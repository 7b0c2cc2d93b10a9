/*
 * Stand-in for the Baidu Map SDK's MKGeneralListener (com.baidu.mapapi), which cannot be had here: the
 * interface the app's BaiduGeneralListener implements. Nothing calls it, as no map SDK runs.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
