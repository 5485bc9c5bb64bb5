package com.tendcloud.tenddata;

import android.content.Context;

/** Stand-in for the TalkingData game analytics SDK (not served): takes the set-up and sends nothing. */
public class TalkingDataGA {

    public static void init(Context context, String appId, String channel) {
    }
}
