package com.bytedance.applog;

/** Stand-in for the AppLog analytics SDK's set-up (not served). */
public class InitConfig {

    /**
     * Both values are dropped; AppLog's InitConfig keeps them.
     */
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }
}
