/*
 * onCreate builds every screen in one order: the layout from getLayoutId, the status bar colour,
 * dark status bar icons when isDark, EventBus registration when isRegisterEventbus, then initView.
 * Because of that order, a subclass's initView can already find its views and receive events.
 * onDestroy unregisters before the Activity's own teardown runs.
 */
package com.landeza.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.hjq.bar.OnTitleBarListener
import org.greenrobot.eventbus.EventBus

/** Base of every screen; its title bar's back control finishes it. */
abstract class BaseActivity : Activity(), OnTitleBarListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        window.statusBarColor = getColor(getStatusBarColor())
        if (isDark()) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // EventBus throws on register when the subclass has no @Subscribe method, so only screens
        // that subscribe may return true here.
        if (isRegisterEventbus()) {
            EventBus.getDefault().register(this)
        }
        initView()
    }

    override fun onDestroy() {
        if (isRegisterEventbus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun isDark() = true

    open fun getStatusBarColor() = com.qm.ybfx.yyh.R.color.white

    open fun isRegisterEventbus() = false

    fun startActivity(clazz: Class<*>) = startActivity(Intent(this, clazz))

    override fun onLeftClick(view: View) = finish()
}
