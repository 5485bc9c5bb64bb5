/*
 * Keeps a static reference to itself as the app context and, in onCreate, sets up logging, usage
 * statistics, WeChat registration, two ad networks, the HTTP client, crash reporting and two event
 * trackers, in that order. It also registers lifecycle callbacks that pass each resumed Activity
 * to ADManager, giving the ad module a current Activity to work with.
 */
package com.landeza.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.commonsdk.UMConfigure;
import com.landeza.admodule.ADManager;
import com.landeza.util.UniqueIDUtils;
import com.landeza.util.WeChatHelper;

import java.util.HashMap;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getContext returns null if it is called before the application has
     * been created.
     */
    private static MyApplication mContext;

    public static MyApplication getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installs secondary dex files before initSdk touches any SDK classes that may live in
        // them.
        MultiDex.install(this);
        // Set before initSdk so that code run during SDK setup can already reach getContext.
        mContext = this;
        initSdk();
    }

    private void initSdk() {
        //初始化logger格式
        Logger.addLogAdapter(new AndroidLogAdapter());
        //初始化友盟统计。
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        // Turns on the statistics SDK's own logging and encrypts what it sends.
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);

        // Registers the app with WeChat once, at startup, so later WeChat calls from WeChatHelper
        // have a registered app to use.
        WeChatHelper.regToWx(this);

        //注册监听每个activity的生命周期
        registerActivityCallBack();

        //初始化穿山甲广告
        ADManager.getInstance().initCSJ(this,
                "210003",
                "YOUR_CSJ_APP_ID",
                "YOUR_CSJ_SLOT_ID_1",
                "YOUR_CSJ_SLOT_ID_2",
                "YOUR_CSJ_SLOT_ID_3",
                "",
                "YOUR_CSJ_SLOT_ID_4",
                "",
                "YOUR_CSJ_SLOT_ID_5");

        //初始化广点通广告
        ADManager.getInstance().initGDT(this,
                "210003",
                "YOUR_GDT_APP_ID",
                "YOUR_GDT_SLOT_ID_1",
                "",
                "YOUR_GDT_SLOT_ID_2",
                "YOUR_GDT_SLOT_ID_3",
                "");

        //网络请求框架初始化
        OkGo.getInstance().init(this);

        //异常检测
        if ("dialki_1".equals("boss")) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID_BOSS", false);
        } else {
            // Both branches start crash reporting with the application context and debug mode off,
            // and differ only in the app id.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }

        //Talking data 初始化
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", "jzpy20001");
        // Ties analytics events to the id that UniqueIDUtils derives for this context, rather than
        // to a user login.
        TDGAAccount.setAccount(UniqueIDUtils.getUniqueID(this));

        //初始化AppLog
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "dialki_1100");
        config.setUriConfig(0);
        // Silences AppLog's own console output. The custom header below is set before init so it
        // is already in place when AppLog starts.
        AppLog.setEnableLog(false);
        HashMap<String, Object> header = new HashMap<String, Object>();
        header.put("test", true);
        AppLog.setHeaderInfo(header);
        config.setEnablePlay(true);
        // Called last, because the URI setting, header and play option must all be set before
        // AppLog starts.
        AppLog.init(this, config);
    }


    private void registerActivityCallBack() {
        // Of all the hooks, only the resume hook does any work.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Each resume overwrites the stored Activity, so ADManager holds the most recently
                // resumed one. Pause and destroy leave it in place.
                ADManager.setActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }
}
