package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's analytics set-up (not served): takes the set-up and sends nothing. */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
