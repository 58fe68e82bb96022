// Stand-in for the AppLog SDK's start config and its builder.
package com.ss.android.common.applog;

import android.content.Context;

public class TeaConfigBuilder {
    String appName;
    String channel;
    int aid;

    public static TeaConfigBuilder create(Context context) { return new TeaConfigBuilder(); }
    public TeaConfigBuilder setAppName(String s) { appName = s; return this; }
    public TeaConfigBuilder setChannel(String s) { channel = s; return this; }
    public TeaConfigBuilder setAid(int i) { aid = i; return this; }
    /**
     * Returns the builder itself here; the SDK builds a separate TeaConfig.
     */
    public TeaConfigBuilder createTeaConfig() { return this; }
}
