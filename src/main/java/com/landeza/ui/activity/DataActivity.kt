/*
 * Shows a read-only text screen listing the package name, version and the IDs of the ad, login and
 * analytics providers. It also hooks the title bar's events to this activity.
 */
package com.landeza.ui.activity

import android.annotation.SuppressLint
import android.widget.TextView

import com.hjq.bar.TitleBar
import com.tencent.tmgp.zqrs.R
import com.landeza.base.BaseActivity

class DataActivity : BaseActivity() {

    @SuppressLint("SetTextI18n")
    override fun initView() {

        findViewById<TitleBar>(R.id.tb).setOnTitleBarListener(this)
        // Every value is a literal joined into one string, so editing it here is the only way to
        // change what is shown. Blank-line pairs split the text into groups, one per provider.
        findViewById<TextView>(R.id.tv).text =
            "包名: " + "com.qm.ybfx.yyh" + " \n" +
                    "版本号: " + "1.0.0" + " \n\n" +
                    "zhangyuID: " + "YOUR_ZHANGYU_ID" + " \n\n" +
                    "穿山甲ID: " + "YOUR_PANGLE_APP_ID" + " \n" +
                    "穿山甲激励视频: " + "YOUR_PANGLE_REWARD_VIDEO_ID" + " \n" +
                    "穿山甲开屏: " + "YOUR_PANGLE_SPLASH_ID" + " \n" +
                    "穿山甲插屏: " + "YOUR_PANGLE_INTERSTITIAL_ID" + " \n" +
                    "穿山甲信息流: " + "YOUR_PANGLE_FEED_ID" + " \n\n" +
                    "广点通ID: " + "YOUR_GDT_APP_ID" + " \n" +
                    "广点通激励视频: " + "YOUR_GDT_REWARD_VIDEO_ID" + " \n" +
                    "广点通信息流: " + "YOUR_GDT_FEED_ID" + " \n\n" +
                    "抖音ID: " + "YOUR_DOUYIN_APP_ID" + " \n\n" +
                    "TalkingData ID: " + "YOUR_TALKINGDATA_APP_ID" + " \n" +
                    "TalkingData渠道: " + "jzpy20001"


    }

    /**
     * The layout returned here must contain the views with ids tb and tv, because initView looks
     * them up.
     */
    override fun getLayoutId(): Int {
        return com.qm.ybfx.yyh.R.layout.activity_data
    }
}
