/*
 * Parses the whole reply as JSON, and only code 0 stores data.id as an int in SPUtils' default
 * preferences. Any other code leaves an earlier id in place, or SPUtils' -1 for a missing int when
 * none was stored.
 */
package com.landeza.service

import com.blankj.utilcode.util.SPUtils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** Keeps the user id the server answers, the user's invite code, under "USER_ID". */
class ReportDataServiceCallback : Callback {

    override fun onFailure(call: Call, e: IOException) = e.printStackTrace()

    override fun onResponse(call: Call, response: Response) {
        val json = JSONObject(response.body!!.string())
        if (json.getInt("code") == 0) {
            SPUtils.getInstance().put("USER_ID", json.getJSONObject("data").getInt("id"))
        }
    }
}
