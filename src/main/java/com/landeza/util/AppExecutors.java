/*
 * mainThread posts each command through a new Handler on the main Looper. The command therefore
 * runs later on the main thread, in posting order, even when execute is called from that thread.
 */
package com.landeza.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AppExecutors {

    private static final AppExecutors instance = new AppExecutors();

    private final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    public static AppExecutors getInstance() {
        return instance;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
