/*
 * get builds each GET from server_url plus the path, a userid parameter, then the extra pairs,
 * which OkHttp's builder URL-encodes. It returns an unstarted Call on one shared client.
 * submitChannel takes its userid from the caller, while the other requests use this install's id
 * from UniqueIDUtils.
 */
package main.java.com.zhangyu.network

import com.landeza.app.MyApplication
import com.landeza.util.UniqueIDUtils
import com.qm.ybfx.yyh.R

import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Requests to the app's server (R.string.server_url), each naming the user's install as userid. */
object HttpUtils {

    private val client = OkHttpClient()

    private fun get(path: String, userid: String, vararg params: Pair<String, String>): Call {
        val url = (MyApplication.getContext().getString(R.string.server_url) + path).toHttpUrl().newBuilder()
        url.addQueryParameter("userid", userid)
        params.forEach { url.addQueryParameter(it.first, it.second) }
        return client.newCall(Request.Builder().url(url.build()).build())
    }

    private fun user() = UniqueIDUtils.getUniqueID(MyApplication.getContext())

    fun submitChannel(userid: String, channel: String) = get("submitChannel", userid, "channel" to channel)

    /**
     * For example, bindMaster("10001") asks for server_url followed by bindMaster?userid=<install
     * id>&masterId=10001.
     */
    fun bindMaster(masterId: String) = get("bindMaster", user(), "masterId" to masterId)

    fun getHongBao(id: Int) = get("getHongBao", user(), "id" to id.toString())

    fun inviteFriend() = get("inviteFriend", user())
}
