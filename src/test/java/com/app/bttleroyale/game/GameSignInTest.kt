/*
 * Drives the sign-in dialog on the GameTfFragment page, reached through MainActivity's tabs, in
 * three stages. With no requirement met, both rows are unchecked, the confirm button is off and
 * the page's dot shows. After the requirements are met through RetrofitManager's API calls,
 * confirming opens GameQiandaoSuccessDialog, hides the dot and raises the server balance to 1015.
 * Reopened a third time, the dialog shows "Signed in" and the button stays off. signIn() reopens
 * the dialog by tapping the page each time, and the stages must run in this order because each one
 * depends on the server state left by the one before.
 */
package com.app.bttleroyale.game

import com.app.bttleroyale.support.buildScreen
import android.view.View
import androidx.core.view.isVisible
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.dialog.GameQianDaoDialog
import com.app.bttleroyale.dialog.GameQiandaoSuccessDialog
import com.app.bttleroyale.fragment.GameTfFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The Tf game's daily sign-in from the games tab: closed until both requirements are met, then paid once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameSignInTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun theSignInOpensOnceBothRequirementsAreMetAndPaysOnce() {
        // Any media source reports a duration of 1000 ms with no preparation delay, so the page's
        // music can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        logIn()
        val screen = buildScreen(MainActivity::class.java).setup()
        val main = screen.get()
        main.tap(R.id.llTabBattleRoyale)
        waitFor(10000) { main.findViewById<View>(R.id.tvTaFang) != null }
        main.tap(R.id.tvTaFang)
        var tf: GameTfFragment? = null
        // takeIf keeps the value null until the fragment is resumed, so the wait ends only once
        // the page is in front.
        waitFor(10000) { tf = main.supportFragmentManager.find<GameTfFragment>()?.takeIf { it.isResumed }; tf != null }
        val page = tf!!.requireView()
        // The dot view is looked up once and read again in later stages, after the dialogs close.
        val dot = page.requireViewById<View>(R.id.vQianDaoPoint)

        fun signIn(): Pair<GameQianDaoDialog, View> {
            page.tap(R.id.ivQianDao)
            var dialog: GameQianDaoDialog? = null
            // The wait ends only when the dialog's adapter holds two rows, meaning both
            // requirements have loaded.
            waitFor(10000) { dialog = tf!!.childFragmentManager.find<GameQianDaoDialog>()?.takeIf { it.adapter.itemCount == 2 }; dialog != null }
            return dialog!! to dialog!!.requireView().requireViewById(R.id.tvConfirm)
        }

        // Neither requirement met: both rows unchecked and the button off, so nothing can be sent; the page's dot calls to sign in.
        var (dialog, confirm) = signIn()
        settle(500)
        // Rows follow the adapter's order: the troop requirement first, then the game requirement.
        assertEquals(listOf(false, false), dialog.adapter.items.map { it.isOk })
        assertEquals(listOf("Put a hero in your troop", "Play a game"), texts(dialog.requireView().requireViewById(R.id.recyclerView)))
        assertFalse(confirm.isEnabled)
        assertTrue(dot.isVisible)
        savePng(dialog.requireDialog().window!!.decorView, "sign-in-1-closed")
        dialog.dismiss()

        // A hero put in the troop and a game played (the Tf game's own paths): the sign-in opens and pays 15 SS.
        RetrofitManager.commonRetrofit().addGameHero(mapOf("beibao_id" to 1)).blockingFirst()
        RetrofitManager.commonRetrofit().playGame(mapOf("room_id" to 1)).blockingFirst()
        // Destructuring can't reassign existing variables, so the pair's parts are assigned one by
        // one.
        signIn().let { dialog = it.first; confirm = it.second }
        // The button turns on only after the reopened dialog loads the new state, so this waits
        // for it.
        waitFor(10000) { confirm.isEnabled }
        assertEquals(listOf(true, true), dialog.adapter.items.map { it.isOk })
        assertEquals("Daily sign-in", confirm.text())
        confirm.performClick()
        var paid: GameQiandaoSuccessDialog? = null
        // The success dialog is looked up in the activity's fragment manager, not in the page's
        // child manager, and is taken only once its view exists.
        waitFor(10000) { paid = main.supportFragmentManager.find<GameQiandaoSuccessDialog>()?.takeIf { it.view != null }; paid != null }
        assertEquals("15 Space Shard", paid!!.requireView().text(R.id.tvContent))
        waitFor(10000) { !dot.isVisible }
        // The balance is read from the server rather than from the screen.
        assertEquals("1015", RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.spal_shard)
        paid!!.requireView().tap(R.id.tvConfirm)

        // Signed in: the button says so and stays off.
        signIn().let { dialog = it.first; confirm = it.second }
        // Waits for the label, because the reopened dialog loads its signed-in state after it is
        // shown.
        waitFor(10000) { confirm.text() == "Signed in" }
        assertFalse(confirm.isEnabled)
        screen.pause().stop().destroy()
    }

    /**
     * A no-argument text() for the confirm view; it throws ClassCastException if the view isn't a
     * TextView.
     */
    private fun View.text() = (this as android.widget.TextView).text.toString()
}
