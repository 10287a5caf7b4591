// Stand-in for Umeng's UMConfigure (push and analytics can't be had here): pre-init and init are
// taken and nothing is started.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
