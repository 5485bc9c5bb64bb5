/*
 * Sends this device's unique ID with a fixed channel label to the server each time the service is
 * started.
 */
package com.landeza.service

import android.app.IntentService
import android.content.Intent

import com.landeza.app.MyApplication
import com.landeza.util.UniqueIDUtils

import main.java.com.zhangyu.network.HttpUtils

class ReportDataService : IntentService("ReportDataService") {

    override fun onHandleIntent(intent: Intent?) {

        val userid = UniqueIDUtils.getUniqueID(MyApplication.getContext())
        // The request runs asynchronously, and only ReportDataServiceCallback sees its result.
        HttpUtils.submitChannel(userid, "dialki_1").enqueue(ReportDataServiceCallback())
    }

}
