/*
 * Loads a splash ad through the ad SDK's native loader, puts the ad's view into a caller's
 * FrameLayout, and reports failure, show, click, skip and countdown end to a SplashCallBack.
 * getInstance must be called first, because it creates the shared TTAdNative that showSplashAd
 * uses. loadSplashAd passes through loadSplash, which returns quietly unless ADManager reports the
 * SDK initialized, and then reaches showSplashAd. Every failure, skip and time-over clears the
 * container.
 */
package com.landeza.admodule.ad.splash;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.landeza.admodule.ADManager;
import com.landeza.admodule.toutiao.config.TTAdManagerHolder;

public class SplashClient {

    private static SplashClient instance = null;

    /**
     * Created once, together with the instance, from the application context rather than from an
     * Activity, and reused by every load.
     */
    private static TTAdNative mTTAdNative;

    private static int loadAdCompany=0;

    public static synchronized SplashClient getInstance() {
        if (instance == null) {
            synchronized (SplashClient.class) {
                if (instance == null) {
                    instance = new SplashClient();
                    mTTAdNative = TTAdManagerHolder.get().createAdNative(ADManager.getApplicationInstance());

                }
            }
        }
        return instance;
    }

    public void loadSplashAd(FrameLayout splashContainer, SplashCallBack splashCallBack) {

        System.out.println("开屏广告0: ");
        loadSplash(splashContainer, splashCallBack);

    }

    public static void setLoadAdCompany(int loadAdCompany) {
        SplashClient.loadAdCompany = loadAdCompany;
    }

    private void loadSplash(FrameLayout splashContainer, SplashCallBack splashCallBack) {
        System.out.println("开屏广告1: ");

        // An uninitialized SDK ends the call here with no callback, so the caller hears neither
        // success nor failure.
        if (!ADManager.isInitTTed()) {
            return;
        }

        showSplashAd(splashContainer, splashCallBack);
    }


    /**
     * The slot takes its code id from ADManager, allows deep links and asks for a 1080x1920 image.
     * The trailing 2000 is the load timeout in milliseconds.
     */
    private void showSplashAd(FrameLayout fl, SplashCallBack splashCallBack) {

        System.out.println("开屏广告2: ");

        //开屏广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADManager.getCsjSplashId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                System.out.println("开屏广告加载失败 ");
                // Clearing first ensures a failed load leaves no stale or partial view behind
                // before the caller moves on.
                fl.removeAllViews();
                splashCallBack.loadFailed();
            }

            @MainThread
            @Override
            public void onTimeout() {
                fl.removeAllViews();
                splashCallBack.loadFailed();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                System.out.println("开屏广告3: ");

                // A null ad returns without any callback and leaves the container unchanged.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Removing earlier children keeps exactly one splash view in the container.
                fl.removeAllViews();
                //把SplashView 添加到ViewGroup中
                fl.addView(view);

                //设置开屏广告交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        splashCallBack.click();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Success is reported when the ad is actually shown, not when it is
                        // loaded.
                        splashCallBack.loadSuccess();
                    }

                    @Override
                    public void onAdSkip() {
                        fl.removeAllViews();
                        splashCallBack.skip();
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The countdown ending uses the same skip callback as a user skip, so the
                        // caller treats both the same way.
                        fl.removeAllViews();
                        splashCallBack.skip();
                    }
                });
            }
        }, 2000);
    }


    private void loadTTSplash(Activity activity, SplashCallBack splashCallBack) {


    }


}
