/*
 * Lets the user copy an invite text containing their saved user ID to the clipboard, and close the
 * screen with a button.
 */
package com.landeza.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.SPUtils
import com.tencent.tmgp.zqrs.R
import com.landeza.base.BaseActivity
import com.landeza.util.ToastUtils

class ShareToWxActivity : BaseActivity() {

    /**
     * Set once in initView and read later by the copy click handler.
     */
    private lateinit var userId: String

    override fun getLayoutId() = com.qm.ybfx.yyh.R.layout.activity_share_to_wx

    override fun initView() {
        // Empty while the key is missing, so no invite code is copied before the server gave one.
        userId = if (SPUtils.getInstance().contains("USER_ID")) SPUtils.getInstance().getInt("USER_ID").toString() else ""
        findViewById<RelativeLayout>(R.id.share_to_key_layout).setOnClickListener {
            try {
                val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // With no saved ID a tap does nothing, not even a toast. For ID 42 the copied text
                // embeds 【42】.
                if (userId.isNotEmpty()) {
                    manager.setPrimaryClip(ClipData.newPlainText("Label", "填写邀请码【${userId}】 领取奖励"))
                    ToastUtils.showToast("复制到剪切板成功")
                }
            } catch (e: Exception) {
            }
        }
        // Only finishes this activity, which returns to the screen that started it.
        findViewById<LinearLayout>(R.id.share_to_friend_prebutton).setOnClickListener { finish() }
    }


}
