package com.app.bttleroyale.game

import com.app.bttleroyale.support.buildScreen
import android.view.View
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.activity.GameRecordActivity
import com.app.bttleroyale.activity.LrxGameRecordActivity
import com.app.bttleroyale.fragment.BattleRoyaleFragment
import com.app.bttleroyale.fragment.GameTfFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.runMainFor
import com.app.bttleroyale.support.type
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
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The games' records against the stand-in: the battle royale's (the killer's rooms, the rounds' rooms, the user's own
 * rounds) after a round played, and the Tf game's join record: none for a new user, then the game joined.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameRecordsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** Waits for [condition] with the main looper's clock going on (the board's animators, the record pages' paging). */
    private fun waitTicking(condition: () -> Boolean) = waitFor { runMainFor(50); condition() }

    @Test
    fun aRoundPlayedShowsInTheBattleRoyalesRecords() {
        // The page's music: an hour of silence (a short clip, looped, can spin as the clock jumps).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        logIn()
        val page = show(BattleRoyaleFragment.newInstance())
        val board = page.requireView()
        waitTicking { page.roomInfoList.size == 8 && page.roomPathList.size == 8 && page.getMineRoleInfo() != null }
        val me = page.getMineRoleInfo()!!
        // A round: 5 SS put in room 4, where the killer comes.
        standIn.server.startRound()
        waitTicking { board.text(R.id.tvGameCountdown) in setOf("00:30", "00:29") }
        board.tap(R.id.ivRoom4Select)
        waitTicking { me.roomIndex == 3 }
        board.type(R.id.etPutInSSInput, "5")
        board.tap(R.id.tvPutInSS)
        waitTicking { me.putSSNum == "5" }
        standIn.server.endRound(killerRoomId = 4, walkMs = 0, strikeMs = 0).join()

        board.tap(R.id.ivRecord)
        val screen = buildScreen(LrxGameRecordActivity::class.java, waitForStart(page.requireActivity())).setup()
        val records = screen.get()
        fun list(tab: Int): RecyclerView {
            records.tap(listOf(R.id.llTab1, R.id.llTab2, R.id.llTab3)[tab])
            var list: RecyclerView? = null
            waitTicking { list = records.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.recyclerview); list?.isLaidOut == true }
            return list!!
        }
        // The killer's rooms: room 4 with the one who fell there; the rounds' rooms: room 4.
        val kills = list(0)
        waitTicking { kills.childCount == 1 }
        assertEquals(listOf("Room 4", "1"), listOf(R.id.tvRoomName, R.id.tvNum).map { kills.getChildAt(0).text(it) })
        val rooms = list(1)
        waitTicking { rooms.childCount == 1 }
        assertEquals("Room 4", rooms.getChildAt(0).text(R.id.tvRoomName))
        // The user's rounds: the totals, then the round lost in room 4, its 5 SS put in and nothing won.
        val mine = list(2)
        waitTicking { mine.childCount == 2 }
        assertEquals(listOf("5", "0"), listOf(R.id.tvTotalPutin, R.id.tvTotalGet).map { mine.getChildAt(0).text(it) })
        assertEquals(listOf("Defeated", "Room 4", "5", "Room 4", "0"),
            listOf(R.id.tvStatus, R.id.tvRoomName, R.id.tvPutinSS, R.id.tvKillRoomName, R.id.tvGetSS).map { mine.getChildAt(1).text(it) })
        savePng(records, "records-1-mine")
        screen.pause().stop().destroy()
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
    }

    @Test
    fun aTfGameJoinedShowsInTheJoinRecord() {
        logIn()
        val tf = show(GameTfFragment.newInstance())
        tf.requireView().tap(R.id.ivRecord)
        val screen = buildScreen(GameRecordActivity::class.java, waitForStart(tf.requireActivity())).setup()
        val list = screen.get().requireViewById<RecyclerView>(R.id.recyclerview)
        // None joined yet.
        waitFor(10000) { texts(list) == listOf("No records yet") }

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
