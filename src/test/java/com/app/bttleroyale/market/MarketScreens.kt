package com.app.bttleroyale.market

import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/*
 * What the market, backpack and blind-box tests share: the main screen on one of its tabs, the
 * payment password typed, a pull up for the next page, the wallet's page paying, and the asset
 * service fetching a module.
 */

private val opened = mutableListOf<ActivityController<*>>()

/** [type] started with [intent] and shown, as [open] does; [closeScreens] closes it. */
fun <T : Activity> screen(type: Class<T>, intent: Intent? = null): T =
    buildScreen(type, intent).also { opened += it }.setup().get().also { settle(100) }

/** Closes every screen that [screen] opened, last first, so that none polls or answers into the next test. */
fun closeScreens() {
    opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
}

/** A new user (with [payPwd] set) logged in. */
fun newUser(payPwd: String? = "123456") {
    logIn(payPwd)
}

/** The main screen of a new user with [tab] tapped; [use] it, then it closes with every screen opened from it. */
fun onMainTab(tab: Int, payPwd: String? = "123456", use: (MainActivity) -> Unit) {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    newUser(payPwd)
    try {
        val main = screen(MainActivity::class.java)
        waitFor { RealApplication.instance.mConfig != null }
        main.tap(tab)
        settle(500)
        use(main)
    } finally {
        closeScreens()
    }
}

/** The fragment of [type] that [host] shows, once its view is there. */
fun <T : Fragment> shown(host: FragmentManager, type: Class<T>): T {
    var found: T? = null
    waitFor { found = find(host, type)?.takeIf { it.view != null && it.isResumed }; found != null }
    return found!!
}

/** Taps the [i]th item of [list] (a row of tabs, say), brought into sight first. */
fun tapItem(list: RecyclerView, i: Int) {
    list.scrollToPosition(i)
    waitFor { list.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true }
    list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    settle()
}

/** Waits until [view] shows [text] among its texts. */
fun showsText(view: View, text: String) = waitFor { texts(view).any { it.contains(text) } }

/** The payment password typed into the password dialog that [fm] shows: the request goes with it. */
fun enterPayPwd(fm: FragmentManager, pwd: String = "123456") {
    val dialog = shown(fm, PwdDialog::class.java)
    dialog.requireView().findViewById<EditText>(R.id.etContent)!!.setText(pwd)
    settle()
}

/** A user's pull up at the foot of [layout] (a SmartRefreshLayout), past its footer: the next page loads. */
fun pullUp(layout: View) {
    val x = layout.width / 2f
    val from = layout.height - 10f
    val t = SystemClock.uptimeMillis()
    for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to from - 40, MotionEvent.ACTION_MOVE to from - 600, MotionEvent.ACTION_UP to from - 600)) {
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }
    settle()
}

/** The wallet's page that [host] started pays with [hash], as the page's script tells the app; its result reaches [host]. */
fun payOnWalletPage(host: Activity, hash: String = "0xpaid") {
    val request = waitForStart(host)
    assertEquals(listOf(HtmlActivity::class.java.name), listOf(request).names())
    val page = screen(HtmlActivity::class.java, request)
    page.appCallback(WalletActivity.aesUtil.encrypt("""{"name":"onPaySuccess","parameter":"$hash"}"""))
    val paid = shadowOf(page)
    assertEquals(Activity.RESULT_OK, paid.resultCode)
    shadowOf(host).receiveResult(request, paid.resultCode, paid.resultIntent)
    settle()
}

/** Runs the asset service that a screen's download page started for [module]: the module's files are fetched and put in place. */
fun fetchAssets(module: String) {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var started: Intent? = null
    waitFor { started = generateSequence { app.nextStartedService }.lastOrNull { it.getStringExtra(AppAssetDownloadService.MODULE) == module }; started != null }
    Robolectric.buildService(AppAssetDownloadService::class.java, started).create().startCommand(0, 1)
    waitFor(20000) { AppAssetDownloadService.isSuccessUnzip(module) && AppAssetDownloadService.isExistFile("$module/$module-version") }
    settle()
}
