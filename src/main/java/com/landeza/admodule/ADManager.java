/*
 * Keeps the ad set-up for the whole process in static fields. initCSJ starts TTAdManagerHolder
 * with its app id, then records the application, the splash slot id and initTTed, which the static
 * getters hand back; these read null or false until initCSJ has run. initGDT keeps only its app
 * id, and setActivity keeps the current screen. The single instance from getInstance only gives a
 * way to call the init methods.
 */
package com.landeza.admodule;

import android.app.Activity;
import android.app.Application;

import com.landeza.admodule.toutiao.config.TTAdManagerHolder;

public class ADManager {

    private static final ADManager instance = new ADManager();

    private static Application application;

    private static Activity activity;

    private static boolean initTTed = false;

    private static String csjSplashId;

    private static String gdtAppId;

    public static ADManager getInstance() {
        return instance;
    }

    public void initCSJ(Application app, String zhangyuId, String appId, String rewardVideoId, String splashId,
                        String... otherSlotIds) {
        application = app;
        TTAdManagerHolder.init(app, appId);
        csjSplashId = splashId;
        initTTed = true;
    }

    public void initGDT(Application app, String zhangyuId, String appId, String... slotIds) {
        gdtAppId = appId;
    }

    public static void setActivity(Activity activity) {
        ADManager.activity = activity;
    }

    public static Application getApplicationInstance() {
        return application;
    }

    public static boolean isInitTTed() {
        return initTTed;
    }

    public static String getCsjSplashId() {
        return csjSplashId;
    }
}
