/*
 * Implemented by SplashActivity, which moves on whether the ad fails or is skipped.
 */
package com.landeza.admodule.ad.splash;

/**
 * What SplashClient reports of a splash ad.
 */
public interface SplashCallBack {

    void loadFailed();

    void loadSuccess();

    void click();

    void skip();
}
