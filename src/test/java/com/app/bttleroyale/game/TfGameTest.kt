package com.app.bttleroyale.game

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.dialog.GameTfSuccessDialog
import com.app.bttleroyale.dialog.GameTroopDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.GameTfFragment
import com.app.bttleroyale.fragment.GameTfGameChildFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.show
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Tf game against the stand-in: a game joined that ends in its rewards; a closed room,
 * a hero taken out of the troop, and a game without heroes refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TfGameTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    private inline fun <reified T : Fragment> shown(timeoutMs: Long = 10000, crossinline fm: () -> FragmentManager): T {
        var found: T? = null
        waitFor(timeoutMs) { found = fm().find<T>()?.takeIf { it.view != null }; found != null }
        return found!!
    }

    private fun board(tf: GameTfFragment, room: Int) = (tf.childFragmentManager.findFragmentByTag("f$room") as GameTfGameChildFragment).mBinding

    private fun close(fragment: Fragment) = fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()

    @Test
    fun aGameJoinedInTheOpenRoomEndsInItsRewards() {
        logIn()
        RetrofitManager.commonRetrofit().addGameHero(mapOf("beibao_id" to 1)).blockingFirst()
        val tf = show(GameTfFragment.newInstance())
        val view = tf.requireView()
        waitFor { tf.roomList.size == 2 && view.requireViewById<View>(R.id.tvConfirm).isEnabled }

        // The game joined: the room is in battle for the stand-in's 4 s, the button off; the seconds left count down and wolves come onto the board.
        view.tap(R.id.tvConfirm)
        waitFor { view.text(R.id.tvConfirm) == "Fighting" }
        assertFalse(view.requireViewById<View>(R.id.tvConfirm).isEnabled)
        val seen = mutableSetOf<String>()
        waitFor(10000, { seen }) { view.text(R.id.tvTime).takeIf { it.isNotEmpty() }?.let(seen::add); board(tf, 0).flWolfContent.childCount > 0 && seen.size > 1 }
        assertEquals("1/1", view.text(R.id.tvSession))
        (board(tf, 0).flWolfContent.parent.parent as View).scrollTo(0, 10000)
        savePng(view.rootView, "tf-game-running")

        // Over: the result of the room's level shows by itself (4 wolves, 10 experience, 40 SS); read, the room opens again.
        val result = shown<GameTfSuccessDialog>(20000) { tf.childFragmentManager }.requireView()
        assertEquals(listOf("Lv.1", "4", "10", "+40 SS"), listOf(R.id.tvLevel, R.id.tvXiaoMieNum, R.id.tvGetJIngYan, R.id.tvGetJiangLi).map { result.text(it) })
        savePng(result.rootView, "tf-game-result")
        result.tap(R.id.tvConfirm)
        waitFor { view.text(R.id.tvConfirm) == "Fight" && view.requireViewById<View>(R.id.tvConfirm).isEnabled }
        // The 40 SS are in the balance.
        assertEquals("1040", RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.spal_shard)
        close(tf)
    }

    @Test
    fun aClosedRoomTakesNoGameAndWithoutHeroesTheServerRefusesOne() {
        logIn()
        RetrofitManager.commonRetrofit().addGameHero(mapOf("beibao_id" to 2)).blockingFirst()
        val tf = show(GameTfFragment.newInstance())
        val view = tf.requireView()
        waitFor(10000) { tf.roomList.size == 2 && GameTfFragment.heroList.size == 1 }

        // Room 2 is closed: its board says so and the fight button is off.
        view.tap(R.id.ivLangRight)
        waitFor(10000) { !view.requireViewById<View>(R.id.tvConfirm).isEnabled && board(tf, 1).llGameClose.isVisible }
        assertEquals("Closed", board(tf, 1).tvContent.text.toString())
        view.tap(R.id.ivLangLeft)
        waitFor(10000) { view.requireViewById<View>(R.id.tvConfirm).isEnabled }

        // The hero taken out of the troop, after a warning.
        view.tap(R.id.ivTroop)
        val troopDialog = shown<GameTroopDialog> { tf.childFragmentManager }
        val troop = troopDialog.requireView()
        val cards = troop.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor(10000) { cards.childCount == 2 }
        cards.getChildAt(0).performClick()
        waitFor(10000) { cards.getChildAt(0).requireViewById<View>(R.id.tvUninstall).isVisible }
        cards.getChildAt(0).tap(R.id.tvUninstall)
        shown<WarnDialog> { troopDialog.childFragmentManager }.requireView().tap(R.id.tvConfirm)
        waitFor(10000) { troop.text(R.id.tvHeroNum) == "0/12" }
        assertFalse(GameTfFragment.heroList.any())
        troop.tap(R.id.ivClose)

        // No hero left: the server refuses the game and the app shows why.
        view.tap(R.id.tvConfirm)
        waitFor(10000) { toast() == "Put a hero in your troop first" }
        close(tf)
    }
}
