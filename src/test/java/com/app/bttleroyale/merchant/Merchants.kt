package com.app.bttleroyale.merchant

import com.app.bttleroyale.support.buildScreen
import com.app.bttleroyale.support.runMainFor
import com.app.bttleroyale.support.runMain
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MerchantActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.app.common.AppManager
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/*
 * What the merchant tests share: a merchant whom an operator approved, the merchant centre, the
 * dialogs and list rows of its pages.
 */

/**
 * Waits for the app's own first calls (config, object store config), which go out through the services that an earlier
 * test's app built: each call points the settings at its client's app, so one landing late would send this test's calls
 * with another app's session token.
 */
fun appStarted() = waitFor(10000) { RealApplication.instance.let { it.mConfig != null && it.ossConfig != null } }

/** A new user whom an operator has approved as a merchant (shop_status "1", set outside the app: nothing in it approves). */
fun logInAsMerchant(payPwd: String? = null) {
    appStarted()
    logIn(payPwd)
    RetrofitManager.commonRetrofit().modUserInfo(mapOf("shop_status" to "1")).blockingFirst()
    RealApplication.instance.setUserInfo(RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result)
}

/** Closes every screen the test left open, newest first, as Android would (paused, stopped, destroyed): no page's poller outlives its test. */
fun closeAll() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    AppManager.getAppManager().activityList.asReversed().filterIsInstance<ComponentActivity>().forEach {
        val state = it.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(it)
        if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(it)
        if (state != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(it)
    }
    runMain()
}

/** The merchant centre, open on its first tab; its controller pauses and resumes it as a user coming back to it. */
fun merchantCentre(): ActivityController<MerchantActivity> = buildScreen(MerchantActivity::class.java).setup().also { settle() }

fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The shown [F] (on [activity] or any of its pages) that [which] picks. */
inline fun <reified F : Fragment> FragmentActivity.shown(crossinline which: (F) -> Boolean = { true }): F {
    waitFor { supportFragmentManager.all().any { it is F && it.isAdded && which(it) } }
    return supportFragmentManager.all().filterIsInstance<F>().first { it.isAdded && which(it) }
}

/** Confirms the warning that this screen shows; returns the texts it showed. */
fun FragmentActivity.confirmWarning(): List<String> {
    val warn = shown<WarnDialog>()
    return texts(warn.requireView()).also { warn.requireView().tap(R.id.tvConfirm); settle() }
}

/** Row [index] of this list, once it shows (an item's, not the empty list's). */
fun RecyclerView.row(index: Int): View {
    waitFor { (adapter as BaseQuickAdapter<*, *>).items.size > index && findViewHolderForAdapterPosition(index) != null }
    return findViewHolderForAdapterPosition(index)!!.itemView
}

fun RecyclerView.tapRow(index: Int) = assertTrue(row(index).performClick())

/** The intent of the screen that this one started, which must be a [T]. */
inline fun <reified T : Activity> Activity.started(): Intent =
    waitForStart(this).also { assertEquals(T::class.java.name, it.component!!.className) }

/** The [T] that this screen started, opened as its intent asks. */
inline fun <reified T : Activity> Activity.next(): T = open(T::class.java, started<T>())

/** Taps a pager's tab: its page scrolls in over the animation's frames (a second of the looper's clock). */
fun View.tapTab(id: Int) {
    tap(id)
    runMainFor(1000)
}

/** The list on this page or dialog. */
fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerview)!!
