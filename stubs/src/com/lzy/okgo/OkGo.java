package com.lzy.okgo;

import android.app.Application;

/** Stand-in for the OkGo HTTP library (not served): only the set-up MyApplication calls; the app's requests use OkHttp. */
public class OkGo {

    private static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    /**
     * Sets up nothing, unlike OkGo's init.
     */
    public void init(Application app) {
    }
}
