// Stand-in for the AppLog SDK: logs each event with its params.
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static void onEventV3(String event, JSONObject params) { Log.i("AppLog", "onEventV3 " + event + " " + params); }
}
