/*
 * ADManager.initCSJ calls init, and get returns null until then. Each later init replaces the
 * manager with a new one.
 */
package com.landeza.admodule.toutiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Starts the CSJ ad SDK once, in init, and hands out its manager.
 */
public class TTAdManagerHolder {

    private static TTAdManager manager;

    public static void init(Context context, String appId) {
        manager = new TTAdManager(context, appId);
    }

    public static TTAdManager get() {
        return manager;
    }
}
