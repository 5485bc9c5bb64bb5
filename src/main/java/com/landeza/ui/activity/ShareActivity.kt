/*
 * Runs an invite screen that shows the server's open rewards in one horizontal row, binds a master
 * from a typed ID and opens ShareToWxActivity. Requests go out through HttpUtils with callbacks.
 * InviteFriendEvent posts then drive the screen by type: 1 rebuilds the list from JSON, 12
 * remembers a chosen entry's reward, 10 sends a request with a numeric ID, and 11 shows that
 * reward in a dialog and refetches.
 */
package com.landeza.ui.activity

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.tencent.tmgp.zqrs.R
import com.landeza.base.BaseActivity
import com.landeza.sharemodule.GoldUpdateEvent
import com.landeza.sharemodule.InviteFriendEvent
import com.landeza.sharemodule.InviteFriendHBBean
import com.landeza.sharemodule.RewardAD2Dialog
import com.landeza.sharemodule.adapter.InviteFriend2RVAdapter
import com.landeza.sharemodule.widget.InviteRecyclerView
import com.landeza.util.AppExecutors
import com.landeza.util.ToastUtils

import main.java.com.zhangyu.network.HttpUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class ShareActivity : BaseActivity() {

    /**
     * Backs the adapter. changeData builds a new instance and hands it to the adapter, so indexes
     * sent with type 12 refer to the latest filtered list.
     */
    private lateinit var list: ArrayList<InviteFriendHBBean>
    private lateinit var adapter: InviteFriend2RVAdapter

    /**
     * Reward of the list entry chosen by event type 12, read by type 11. Kept at the choice, as the
     * list may be rebuilt before type 11 comes.
     */
    private var chosenReward: Double = 0.0

    private var masterId: String = ""

    override fun initView() {
        AppExecutors.getInstance().mainThread().execute { }
        masterId = SPUtils.getInstance().getInt("MASTER_ID").toString()
        list = ArrayList()
        // A single starting entry fills the row until changeData replaces the list with server
        // data.
        list.add(InviteFriendHBBean(1, "", 0.0, 2))

        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }

        findViewById<Button>(R.id.invite_share).setOnClickListener { startActivity(ShareToWxActivity::class.java) }
        adapter = InviteFriend2RVAdapter(this, list)
        findViewById<InviteRecyclerView>(R.id.fragment_invite_rv).adapter = adapter
        findViewById<InviteRecyclerView>(R.id.fragment_invite_rv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Requests the invite data at once, so the starting entry stays visible only until the
        // reply is processed.
        upDateUI()
        // Blank or whitespace-only input is rejected before any request is made, and the trimmed
        // text is sent as the master's ID.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val inputID = findViewById<EditText>(R.id.etId).text.toString().trim()
            if (inputID.isEmpty()) {
                ToastUtils.showToast("您输入的ID不能为空")
            } else {
                HttpUtils.bindMaster(inputID).enqueue(BindMasterCallback())
            }
        }
    }

    override fun getLayoutId() = com.qm.ybfx.yyh.R.layout.activity_share

    override fun isDark() = false

    override fun getStatusBarColor() = com.qm.ybfx.yyh.R.color.FEA11E

    override fun isRegisterEventbus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InviteFriendEvent) {
        Logger.d("event: " + event.type)
        when (event.type) {
            1 -> {
                changeData(event.data)
            }
            10 -> {
                // event.data must be numeric text, since it is passed as an integer and a
                // non-number makes toInt throw.
                HttpUtils.getHongBao(event.data.toInt()).enqueue(HongBaoCallback())
            }
            11 -> {
                // The dialog shows the reward stored by the last type 12 event, or 0.0 if none
                // came yet. A gold update is then broadcast and the invite data fetched again.
                val dialog = RewardAD2Dialog(this, com.qm.ybfx.yyh.R.style.native_insert_dialog)
                dialog.show()
                dialog.setMode(3)
                dialog.setGold(chosenReward.toString())
                EventBus.getDefault().post(GoldUpdateEvent("gold_update", "", ""))
                upDateUI()
            }
            12 -> {
                // event.data is an index into the current list. For example, with entries of
                // reward 0.5 and 1.0, data "1" stores 1.0.
                chosenReward = list[event.data.toInt()].reward
            }
            else -> {
            }
        }
    }

    /**
     * Only starts the request; no view is changed here.
     */
    fun upDateUI() {
        HttpUtils.inviteFriend().enqueue(InviteFriendCallback())
    }

    /**
     * Expects a JSON object whose data field holds prenticeList and userSucRedPicketStatus arrays.
     * Empty input leaves the screen and the list unchanged.
     */
    fun changeData(input: String) {
        try {
            if (input.isNotEmpty()) {
                val json = JSONObject(input)
                val data = JSONObject(json.getString("data"))
                val prentices = JSONArray(data.getString("prenticeList"))
                // The count is the number of prenticeList entries. It is set before the statuses
                // are read, so it stays updated even if that later part fails to parse.
                findViewById<TextView>(R.id.fragment_invite_all_marked).text = prentices.length().toString()
                this.list = ArrayList()
                val statuses = JSONArray(data.getString("userSucRedPicketStatus"))
                for (i in 0 until statuses.length()) {
                    val obj = statuses.get(i) as JSONObject
                    // Only entries with status 0 are kept. For statuses 0, 1, 0, the new list
                    // holds two entries, and type 12 indexes count only those.
                    if (obj.getInt("status") == 0) {
                        this.list.add(
                            InviteFriendHBBean(
                                obj.getInt("id"),
                                obj.getString("name"),
                                obj.getDouble("reward"),
                                obj.getInt("status")
                            )
                        )
                    }
                }
                adapter.changeListData(this.list)
            }
        } catch (e: Exception) {
            // A parse error is only logged, so the adapter keeps the previous list.
            e.printStackTrace()
        }
    }
}
