/*
 * Builds its whole content in init from one padded TextView, so setGold works before or after show
 * and only rewrites that text; for example, 0.3 gives 恭喜获得 0.3 元.
 */
package com.landeza.sharemodule

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/** Shows the reward just got; a tap closes it. */
class RewardAD2Dialog(context: Context, theme: Int) : Dialog(context, theme) {

    private val text = TextView(context).apply { setPadding(64, 64, 64, 64) }

    init {
        text.setOnClickListener { dismiss() }
        setContentView(text)
    }

    fun setMode(mode: Int) {}

    fun setGold(gold: String) {
        text.text = "恭喜获得 $gold 元"
    }
}
