/*
 * regToWx creates WeChat's API object for APP_ID with signature checking on, then registers APP_ID
 * with it.
 */
package com.landeza.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatHelper {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void regToWx(Context context) {
        WXAPIFactory.createWXAPI(context, APP_ID, true).registerApp(APP_ID);
    }
}
