package com.nd.analytics;

import android.content.Context;

/**
 * Stand-in for the NdAnalytics statistics SDK, which cannot be had: the app calls
 * it when the string statsmode is "1". Sessions are only logged.
 */
public class NdAnalytics {
	public static void onStartSession(Context context) {
		android.util.Log.d("NdAnalytics", "start session " + context.getClass().getSimpleName());
	}

	public static void onStopSession(Context context) {
		android.util.Log.d("NdAnalytics", "stop session " + context.getClass().getSimpleName());
	}
}
