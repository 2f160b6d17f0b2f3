package com.app.bttleroyale.game

import com.app.bttleroyale.support.buildScreen
import android.view.View
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.activity.GameRecordActivity
import com.app.bttleroyale.fragment.GameTfFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.show
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Tf game's join record against the stand-in: none for a new user, then the game joined. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameRecordsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun aTfGameJoinedShowsInTheJoinRecord() {
        logIn()
        val tf = show(GameTfFragment.newInstance())
        tf.requireView().tap(R.id.ivRecord)
        val screen = buildScreen(GameRecordActivity::class.java, waitForStart(tf.requireActivity())).setup()
        val list = screen.get().requireViewById<RecyclerView>(R.id.recyclerview)
        // None joined yet.
        waitFor(10000) { texts(list) == listOf("Record is empty") }

        // A game joined in room 1 (the Tf game's own path): back on the screen it shows, in battle.
        RetrofitManager.commonRetrofit().addGameHero(mapOf("beibao_id" to 1)).blockingFirst()
        RetrofitManager.commonRetrofit().playGame(mapOf("room_id" to 1)).blockingFirst()
        screen.pause().resume()
        waitFor(10000) { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.tvReward) != null }
        val game = list.getChildAt(0)
        assertEquals(listOf("+40", "Lv.1", "4", "10"), listOf(R.id.tvReward, R.id.tvValue1, R.id.tvValue2, R.id.tvValue3).map { game.text(it) })
        assertTrue(game.requireViewById<View>(R.id.llPrompt).isVisible)
        savePng(screen.get(), "records-2-joined")
        tf.parentFragmentManager.beginTransaction().remove(tf).commitNow()
    }
}
