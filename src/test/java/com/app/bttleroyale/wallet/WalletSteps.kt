package com.app.bttleroyale.wallet

import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/* What the wallet and trade tests share: a payment password typed, a row tapped by its text, the balance on the stand-in. */

/** Types [pwd] into the payment password dialog that [fm] shows; its sixth character sends it. */
fun pay(fm: FragmentManager, pwd: String) {
    waitFor { fm.find<PwdDialog>()?.view != null }
    fm.find<PwdDialog>()!!.requireView().type(R.id.etContent, pwd)
}

private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

/** Taps the row or button under this view that shows [text]: the nearest of its views that takes a tap. */
fun View.tapText(text: String) {
    var view: View? = all().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } ?: throw AssertionError("no \"$text\"")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    assertTrue(view!!.performClick())
}

fun Activity.tapText(text: String) = window.decorView.tapText(text)

/** The SS balance that the stand-in holds for the user logged in. */
fun balance(): String = RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.spal_shard

/** The main screen with its pages (their videos answered as the main screen's tests answer them); close it with pause().stop().destroy(). */
fun openMain(): ActivityController<MainActivity> {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    return buildScreen(MainActivity::class.java).setup().also { settle(1000) }
}
