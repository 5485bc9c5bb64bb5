/*
 * initView starts ReportDataService and asks SplashClient for an ad in splash_container, with this
 * screen as its SplashCallBack. loadFailed and skip both open ShareActivity and finish, so the
 * launcher leaves the back stack whichever way the ad ends. loadSuccess and click leave the ad
 * running.
 */
package com.landeza.ui.activity

import android.content.Intent
import android.widget.FrameLayout

import com.landeza.admodule.ad.splash.SplashCallBack
import com.landeza.admodule.ad.splash.SplashClient
import com.landeza.base.BaseActivity
import com.landeza.service.ReportDataService
import com.tencent.tmgp.zqrs.R

/** The launcher: reports the channel and shows the splash ad, then the invite screen. */
class SplashActivity : BaseActivity(), SplashCallBack {

    override fun getLayoutId() = com.qm.ybfx.yyh.R.layout.activity_splash

    override fun initView() {
        startService(Intent(this, ReportDataService::class.java))
        SplashClient.getInstance().loadSplashAd(findViewById<FrameLayout>(R.id.splash_container), this)
    }

    override fun loadFailed() = skip()

    override fun loadSuccess() {}

    override fun click() {}

    override fun skip() {
        startActivity(ShareActivity::class.java)
        finish()
    }
}
