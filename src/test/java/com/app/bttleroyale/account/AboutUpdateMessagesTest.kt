/*
 * Each test logs in, opens screens through the support helpers, and polls with waitFor until the
 * server's replies show. One server serves the whole class, so a test that changes its state (the
 * offered apk version) sets it back in finally. The helpers here read the HTML a WebView was given
 * and replay a drag as touch events.
 */
package com.app.bttleroyale.account

import com.app.bttleroyale.support.buildScreen
import android.app.DownloadManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AboutActivity
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.activity.MineInfoActivity
import com.app.bttleroyale.activity.MsgNotificationActivity
import com.app.bttleroyale.activity.MsgNotificationDetailActivity
import com.app.bttleroyale.activity.OnlineServiceActivity
import com.app.bttleroyale.activity.ProtocolActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.ext.reAddress
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.app.bttleroyale.update.UpdateHintDialog
import com.app.common.utils.Preference
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The about screen with the update, the agreements and web pages, the service contacts, and the
 * messages with their unread counts, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AboutUpdateMessagesTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * This is the HTML last passed to loadDataWithBaseURL, or null if none was passed. Screens
     * that put server text into a WebView are checked through it.
     */
    private fun html(web: View) = shadowOf(web as WebView).lastLoadDataWithBaseURL?.data

    @Test
    fun aboutShowsTheVersionAndTheAgreementsThatTheServerWrites() {
        logIn()
        val about = open<AboutActivity>()
        assertEquals("V1.0.0", about.text(R.id.tvVersionName))
        for ((row, title, content) in listOf(
            Triple(R.id.llUserAgreement, R.string.main_app_user_agreement, "<p>User agreement</p>"),
            Triple(R.id.llPrivacyAgreement, R.string.main_app_privacy_agreement, "<p>Privacy policy</p>"),
        )) {
            about.tap(row)
            // A row tap starts ProtocolActivity, and waitForStart returns the intent it was
            // started with, from which the page is built.
            val page = open(ProtocolActivity::class.java, waitForStart(about))
            assertEquals(about.getString(title), page.text(R.id.tvTitle))
            // The agreement arrives from the server later, so the test polls. startsWith allows
            // for anything written after it.
            waitFor { html(page.findViewById(R.id.webView)!!)?.startsWith(content) == true }
        }
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedAndItsApkDownloadedToInstall() {
        // Set above the installed 1.0.0 so the app offers an update. The finally block restores it
        // for the other tests.
        standIn.server.apkVersion = "1.0.1"
        logIn()
        // Every media source reports one second of duration and no preparation delay, so any
        // player the screens start can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The controller is kept so that finally can take the screen through its teardown.
        val screen = buildScreen(MainActivity::class.java).setup()
        try {
            val main = screen.get()
            // A non-null view means the update dialog has been created and inflated after the
            // version check came back.
            waitFor { main.supportFragmentManager.find<UpdateHintDialog>()?.view != null }
            val dialog = main.supportFragmentManager.find<UpdateHintDialog>()!!.requireView()
            assertTrue(html(dialog.findViewById(R.id.web)!!)!!.startsWith("<p>Version 1.0.1</p>"))
            attachFileProviderAgain()
            dialog.tap(R.id.tv_confirm)
            // Confirming starts the download and shows the progress area.
            assertTrue(dialog.findViewById<View>(R.id.cl_download_progress)!!.isShown)

            // The system's download manager fetches the file from the address offered, as Android would.
            val id = Preference.sharedPreferences.getInt("DOWNLOAD_ID", -1).toLong()
            // The shadow request gives the URI and destination the app enqueued, and it lets the
            // test set the progress and status the app will read back.
            val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(
                shadowOf(main.getSystemService(DownloadManager::class.java)).getRequest(id)
            )
            assertEquals(standIn.server.url("/apk/app-1.0.1.apk"), request.uri.toString())
            // Fetched over HTTP from the server, so the file holds exactly the apk it serves.
            val apk = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().body!!.bytes()
            File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(apk)
            // Total and so-far sizes equal, with status SUCCESSFUL, make the download read as
            // finished when the manager is queried.
            request.totalSize = apk.size.toLong()
            request.bytesSoFar = apk.size.toLong()
            request.status = DownloadManager.STATUS_SUCCESSFUL

            var install: Intent? = null
            // Polled, since the app reacts to the finished download on its own schedule. The first
            // activity it starts is the installer.
            waitFor { install = shadowOf(main).nextStartedActivity; install != null }
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // Only the tail is checked, because the authority and directory depend on how the file
            // is shared.
            assertTrue(install!!.dataString!!.endsWith("/1.0.1.apk"))
            // Two seconds of main-looper time let delayed UI updates run before the install button
            // is checked.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertTrue(dialog.findViewById<View>(R.id.btn_install)!!.let { it.isShown && it.isEnabled })
        } finally {
            standIn.server.apkVersion = "1.0.0"
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun aWebPageOpensOnTheStandInAndTheWalletItReportsIsBound() {
        logIn()
        val host = open<AppCompatActivity>()
        // toBindAddress starts the page from host, and waitForStart hands back that intent.
        HtmlActivity.toBindAddress(host)
        val page = open(HtmlActivity::class.java, waitForStart(host))
        // The URL the page loads must lie under the server's root, so the wallet page is served by
        // the test server.
        assertEquals(RetrofitManager.hostOr("https://wallet.example/login"), shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertTrue(RetrofitManager.hostOr("https://wallet.example/login").startsWith(standIn.server.url("/")))

        val address = "0x9a8b7c6d5e4f3a2b1c0d"
        // The call is JSON encrypted with the wallet's AES helper, which is the form appCallback
        // takes.
        page.appCallback(WalletActivity.aesUtil.encrypt("""{"name":"onWalletAddressSuccess","parameter":"$address"}"""))
        waitFor { page.isFinishing }
        // The address goes back to host as the account extra of the page's result.
        assertEquals(address, shadowOf(page).resultIntent.getStringExtra("account"))
        val info = open<MineInfoActivity>()
        waitFor { info.findViewById<View>(R.id.llWalletConnect)!!.isShown }
        assertEquals(address.reAddress(), info.text(R.id.tvConnectWalletAddress))
    }

    @Test
    fun aWalletThatFailsIsNotBoundAndAPdfGoesToTheBrowser() {
        logIn()
        val host = open<AppCompatActivity>()
        HtmlActivity.toBindAddress(host)
        val page = open(HtmlActivity::class.java, waitForStart(host))
        page.appCallback(WalletActivity.aesUtil.encrypt("""{"name":"onWalletAddressFail","parameter":"Refused"}"""))
        // On failure the parameter becomes the toast and the page finishes at once, with no wait.
        assertEquals("Refused", toast())
        assertTrue(page.isFinishing)
        val info = open<MineInfoActivity>()
        // Waiting for the nickname means the profile has loaded, so the hidden wallet row is its
        // loaded state rather than its initial one.
        waitFor { info.text(R.id.tvNickname) == "0" }
        assertFalse(info.findViewById<View>(R.id.llWalletConnect)!!.isShown)

        // A .pdf address is not loaded in the WebView. The page finishes and starts a view of that
        // address instead.
        HtmlActivity.start(host, "Rules", "https://service.example/rules.pdf")
        val pdf = open(HtmlActivity::class.java, waitForStart(host))
        assertTrue(pdf.isFinishing)
        assertEquals("https://service.example/rules.pdf", shadowOf(pdf).nextStartedActivity.dataString)
    }

    @Test
    fun serviceContactsOpenOneAtATimeAndTheirCodePreviewsFullScreen() {
        logIn()
        val service = open<OnlineServiceActivity>()
        val list = service.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The server lists two contacts, and at most one shows its code at a time.
        waitFor { list.childCount == 2 }
        // Shadows the outer open inside this test. It tells whether a row's code image is shown.
        fun open(row: Int) = list.getChildAt(row).findViewById<View>(R.id.ivCode)!!.isShown
        list.getChildAt(0).performClick()
        waitFor { open(0) && !open(1) }
        list.getChildAt(1).performClick()
        waitFor { !open(0) && open(1) }
        // Tapping the code opens a dialog whose content is the image alone, and tapping that image
        // closes it.
        list.getChildAt(1).findViewById<View>(R.id.ivCode)!!.performClick()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        val image = preview.window!!.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as ImageView }
        image.performClick()
        assertFalse(preview.isShowing)
        // Tapping the open row again closes it, leaving no row open.
        list.getChildAt(1).performClick()
        waitFor { !open(0) && !open(1) }
        assertEquals(listOf("name 1", "name 2"), texts(list))
    }

    /** Drags [layout]'s content up from its bottom, as a finger pulls a list for more. */
    private fun pullUp(layout: View) {
        // The touch starts midway across and 10px above the bottom edge.
        val x = layout.width / 2f
        val y = layout.height - 10f
        // Each obtained event is recycled after it is dispatched.
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(0, 0, action, x, y - dy, 0).let { layout.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Ten moves of 60px each carry the finger 600px up from where it went down.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step * 60f)
        touch(MotionEvent.ACTION_UP, 600f)
    }

    @Test
    fun aMessageOpenedIsReadAndTheUnreadCountsFollow() {
        logIn()
        onMeTab { main, mine ->
            mine.tap(R.id.ivMsgNotification)
            // The list is built from the intent the bell started. Keeping its controller lets the
            // test pause, resume and destroy it.
            val screen = buildScreen(MsgNotificationActivity::class.java, waitForStart(main.get())).setup()
            val msgs = screen.get()
            // f0 is the tag ViewPager2's FragmentStateAdapter gives the page with item id 0. These
            // lambdas look it up again on every call, so each check sees the current view.
            val page = { msgs.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
            val list = { page().findViewById<RecyclerView>(R.id.recyclerView)!! }
            fun unread(row: Int) = list().getChildAt(row).findViewById<View>(R.id.vPoint)!!.isShown
            waitFor { msgs.text(R.id.tvAnnouncementCount) == "2" && list().childCount == 2 }
            assertEquals("2", msgs.text(R.id.tvActivityCount))
            assertTrue(unread(0) && unread(1))

            list().getChildAt(0).performClick()
            val detailIntent = waitForStart(msgs)
            // The first row is message 11.
            assertEquals(11, detailIntent.getIntExtra("id", 0))
            val detail = open(MsgNotificationDetailActivity::class.java, detailIntent)
            waitFor { texts(detail.window.decorView).contains("title 1") }
            assertEquals("content 1", html(detail.findViewById(R.id.webView)!!))
            // Pause and resume make the list reload after the detail was opened.
            screen.pause().resume()
            // With message 11 read, the announcement count drops from 2 to 1 and row 0 loses its
            // dot, while row 1 and the activity count stay as they were.
            waitFor { msgs.text(R.id.tvAnnouncementCount) == "1" && list().childCount == 2 && !unread(0) }
            assertTrue(unread(1))
            assertEquals("2", msgs.text(R.id.tvActivityCount))

            // Page 2 is empty: the list keeps its two and says there is no more.
            pullUp(page().findViewById(R.id.smartRefreshLayout)!!)
            waitFor { texts(page()).contains(msgs.getString(R.string.srl_footer_nothing)) }
            // The adapter still holds its 2 items after the empty page.
            assertEquals(2, list().adapter!!.itemCount)

            // Every message read, the me tab's dot goes.
            for (id in listOf(12, 21, 22)) open(MsgNotificationDetailActivity::class.java, Intent().putExtra("id", id)).also { detailOf ->
                waitFor { texts(detailOf.window.decorView).contains("title ${id % 10}") }
            }
            // By now ids 11, 12, 21 and 22 have each been opened, their titles using the id's last
            // digit (21 shows title 1). The list is torn down and main resumed so the me tab
            // checks its unread state again.
            screen.pause().stop().destroy()
            main.pause().resume()
            waitFor { !mine.findViewById<View>(R.id.vPoint)!!.isShown }
        }
    }
}
