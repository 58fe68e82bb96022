// Stand-in for the AppLog SDK: logs its start, resumes and pauses.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    public static void init(TeaConfigBuilder c) { Log.i("AppLog", "init app=" + c.appName + " channel=" + c.channel + " aid=" + c.aid); }
    public static void onResume(Context context) { Log.i("AppLog", "onResume"); }
    public static void onPause(Context context) { Log.i("AppLog", "onPause"); }
}
