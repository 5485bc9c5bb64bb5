/*
 * Drives real screens under Robolectric against AppServer, started in this JVM on the loopback
 * port, so HttpUtils' requests get real answers. Each test gets fresh application state and
 * cleared SPUtils. The server, however, keeps its users for the whole run, so ids are read back
 * rather than fixed.
 */
package com.landeza

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import appserver.AppServer
import com.blankj.utilcode.util.SPUtils
import com.landeza.admodule.ADManager
import com.landeza.admodule.ad.splash.SplashCallBack
import com.landeza.admodule.ad.splash.SplashClient
import com.landeza.app.MyApplication
import com.landeza.service.ReportDataService
import com.landeza.sharemodule.widget.InviteRecyclerView
import com.landeza.ui.activity.*
import com.tencent.tmgp.zqrs.R
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.BindException
import java.net.URL
import java.time.Duration

/** The app under Robolectric, against the server stand-in; each test is a new install. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        try {
            // The first test binds the port. Later tests get BindException, which is swallowed so
            // they use the server already running, users included.
            AppServer.main(arrayOf())
        } catch (e: BindException) {
        }
        SPUtils.getInstance().clear(true) // SPUtils keeps the first test's preferences
    }

    @After
    fun closeScreens() = screens.forEach { it.destroy() } // and so leave EventBus

    /**
     * setup drives create, start, resume and visible, so initView has run by the time the screen
     * is returned.
     */
    private fun <T : Activity> launch(clazz: Class<T>) = Robolectric.buildActivity(clazz).also { screens.add(it) }.setup().get()

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun text(view: View) = (view as TextView).text.toString()

    /**
     * Up to 100 rounds 50 ms apart, about 5 s in all. Each round runs the main Looper's queued
     * tasks, where answers from the server land as posted work such as toasts, then checks.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    private fun reportChannel(): Int {
        Robolectric.buildIntentService(ReportDataService::class.java, Intent()).create().handleIntent()
        // SPUtils returns -1 for a missing int, so this waits until ReportDataServiceCallback has
        // stored the server's id.
        waitFor { SPUtils.getInstance().getInt("USER_ID") != -1 }
        return SPUtils.getInstance().getInt("USER_ID")
    }

    /** Another install, asking the server itself. */
    private fun otherInstall(path: String) =
        JSONObject(URL(MyApplication.getContext().getString(com.qm.ybfx.yyh.R.string.server_url) + path).readText())

    @Test
    fun appStartsAndDataScreenShowsAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the manifest's application before each test, and its set-up must
        // already have called initCSJ with the splash id checked below.
        assertSame(app, MyApplication.getContext())
        assertSame(app, ADManager.getApplicationInstance())
        assertTrue(ADManager.isInitTTed())
        assertEquals("YOUR_CSJ_SLOT_ID_2", ADManager.getCsjSplashId())

        val screen = launch(DataActivity::class.java)
        // activity has no getter, so reflection reads the static field to check that DataActivity
        // handed itself to setActivity.
        assertSame(screen, ADManager::class.java.getDeclaredField("activity").apply { isAccessible = true }.get(null))
        assertTrue(text(screen.findViewById(R.id.tv)).startsWith("包名: com.qm.ybfx.yyh"))
        click(screen, R.id.tb)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun launcherShowsSplashAdThenInviteScreen() {
        val launcher = launch(SplashActivity::class.java)
        assertEquals(ReportDataService::class.java.name, shadowOf(launcher).nextStartedService.component!!.className)
        shadowOf(getMainLooper()).idle()
        val container = launcher.findViewById<FrameLayout>(R.id.splash_container)
        assertEquals("广告", text(container.getChildAt(0)))
        // idleFor moves the clock 3 s, firing the ad's time-over. The container must then be empty
        // and the launcher must have gone to ShareActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, container.childCount)
        assertEquals(ShareActivity::class.java.name, next(launcher))
        assertTrue(launcher.isFinishing)

        val calls = ArrayList<String>()
        val callback = object : SplashCallBack {
            override fun loadFailed() { calls.add("failed") }
            override fun loadSuccess() { calls.add("success") }
            override fun click() { calls.add("click") }
            override fun skip() {}
        }
        SplashClient.getInstance().loadSplashAd(container, callback)
        shadowOf(getMainLooper()).idle()
        container.getChildAt(0).performClick()
        // The fourth string is the splash id, so calling initCSJ with all empty strings makes the
        // next load ask for an empty code id, which must report failed.
        ADManager.getInstance().initCSJ(RuntimeEnvironment.getApplication(), "", "", "", "")
        SplashClient.getInstance().loadSplashAd(container, callback)
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("success", "click", "failed"), calls)
    }

    @Test
    fun channelReportKeepsOneUserIdAndItIsShared() {
        val id = reportChannel()
        // Putting -1 makes reportChannel wait for the second reply instead of passing at once on
        // the old id.
        SPUtils.getInstance().put("USER_ID", -1)
        assertEquals(id, reportChannel())

        val screen = launch(ShareToWxActivity::class.java)
        click(screen, R.id.share_to_key_layout)
        waitFor { ShadowToast.getTextOfLatestToast() == "复制到剪切板成功" }
        val clip = screen.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("填写邀请码【$id】 领取奖励", clip.getItemAt(0).text)
        click(screen, R.id.share_to_friend_prebutton)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun invitedFriendIsCountedAndItsRedPacketClaimed() {
        val id = reportChannel()
        // A second install registers as friend-of-id and binds this user as its inviter. The
        // server then lists one friend and one unclaimed red packet for this user.
        otherInstall("submitChannel?userid=friend-of-$id")
        otherInstall("bindMaster?userid=friend-of-$id&masterId=$id")

        val screen = launch(ShareActivity::class.java)
        val list = screen.findViewById<InviteRecyclerView>(R.id.fragment_invite_rv)
        waitFor { text(screen.findViewById(R.id.fragment_invite_all_marked)) == "1" && list.adapter!!.itemCount == 1 }
        // Explicit bounds make the list lay out, so row 0 has a view holder to click.
        list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The reply carries an empty red packet list, yet the claim already sent must still end in
        // the reward dialog.
        screen.changeData("""{"data":{"prenticeList":[1],"userSucRedPicketStatus":[]}}""") // rebuilt before the reward
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        assertEquals("恭喜获得 0.3 元", text(dialog.getChildAt(0)))
    }

    @Test
    fun bindingAnInviterAndButtons() {
        reportChannel()
        // nanoTime gives a userid that no earlier test registered, since the server keeps users
        // across tests.
        val master = "master-" + System.nanoTime()
        val masterId = otherInstall("submitChannel?userid=$master").getJSONObject("data").getInt("id")
        val screen = launch(ShareActivity::class.java)
        // In order: blank input, an id the server lacks, then the master's real id, each with its
        // expected toast.
        for ((input, toast) in listOf("  " to "您输入的ID不能为空", "99999999" to "邀请码不存在", "$masterId" to "绑定成功")) {
            screen.findViewById<EditText>(R.id.etId).setText(input)
            click(screen, R.id.tvConfirm)
            waitFor { ShadowToast.getTextOfLatestToast() == toast }
        }
        // Asked as the master, one friend shows that the bind reached the server.
        val friends = otherInstall("inviteFriend?userid=$master").getJSONObject("data").getJSONArray("prenticeList")
        assertEquals(1, friends.length())
        click(screen, R.id.invite_share)
        assertEquals(ShareToWxActivity::class.java.name, next(screen))
        click(screen, R.id.close)
        assertTrue(screen.isFinishing)
    }
}
