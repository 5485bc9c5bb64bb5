/*
 * ShareCallback reads each reply once and hands the text and its parsed JSON to a subclass.
 * InviteFriendCallback posts every reply as event 1. HongBaoCallback posts event 11 only on code 0
 * and otherwise toasts msg, and BindMasterCallback toasts msg whatever the code. A network failure
 * always toasts through ToastUtils, which shows it on the main thread.
 */
package com.landeza.ui.activity

import com.landeza.sharemodule.InviteFriendEvent
import com.landeza.util.ToastUtils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

/** The server's answers to ShareActivity. */
abstract class ShareCallback : Callback {

    override fun onFailure(call: Call, e: IOException) = ToastUtils.showToast("网络错误")

    override fun onResponse(call: Call, response: Response) {
        // A response body can be read only once, so its text is kept and passed along with the
        // parsed object.
        val body = response.body!!.string()
        onAnswer(body, JSONObject(body))
    }

    abstract fun onAnswer(body: String, json: JSONObject)
}

class InviteFriendCallback : ShareCallback() {
    override fun onAnswer(body: String, json: JSONObject) = EventBus.getDefault().post(InviteFriendEvent(1, body))
}

class HongBaoCallback : ShareCallback() {
    override fun onAnswer(body: String, json: JSONObject) = if (json.getInt("code") == 0) {
        EventBus.getDefault().post(InviteFriendEvent(11, body))
    } else {
        ToastUtils.showToast(json.getString("msg"))
    }
}

class BindMasterCallback : ShareCallback() {
    override fun onAnswer(body: String, json: JSONObject) = ToastUtils.showToast(json.getString("msg"))
}
