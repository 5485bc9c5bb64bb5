package com.bytedance.applog;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the AppLog analytics SDK (not served): takes the set-up and sends nothing. */
public class AppLog {

    public static void setEnableLog(boolean enable) {
    }

    public static void setHeaderInfo(HashMap<String, Object> header) {
    }

    public static void init(Context context, InitConfig config) {
    }
}
