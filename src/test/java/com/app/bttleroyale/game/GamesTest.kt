package com.app.bttleroyale.game

import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.anotherAccount
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.fragment.BattleRoyaleFragment
import com.app.bttleroyale.fragment.GameTfFragment
import com.app.bttleroyale.fragment.RoleBitmapInfo
import com.app.bttleroyale.fragment.RoleInfo
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.runMain
import com.app.bttleroyale.support.show
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The two games against the stand-in game server: the battle-royale page's websocket hall, room
 * changes, a round from its start to its outcome, the amounts put in and their checks, and the
 * Tf game's rooms.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamesTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
        private val server get() = standIn.server
    }

    @Before
    fun mediaPlays() {
        // Robolectric's MediaPlayer plays any data source as an hour of silence: a short clip, looped, can spin without end as the clock jumps.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    /** Runs the main looper, its clock (the page's animators) going on with the real one, until [condition] holds. */
    private fun waitFor(timeoutMs: Long = 20000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(50, TimeUnit.MILLISECONDS)
            runMain()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    private fun <F : Fragment> open(fragment: F): F = show(fragment)

    /** Takes [fragment] off its screen: its socket and timers stop, as when the user leaves the page. */
    private fun close(fragment: Fragment) = fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()

    /** A second player's connection to the game websocket; it keeps every message it receives. */
    private fun otherPlayerSocket(received: MutableList<JsonObject>): WebSocket {
        val opened = java.util.concurrent.CountDownLatch(1)
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(server.url("/wss")).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) = opened.countDown()
            override fun onMessage(webSocket: WebSocket, text: String) {
                received += JsonParser.parseString(text).asJsonObject
            }
        })
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        return socket
    }

    @Test
    fun anotherPlayersLoginJoinsTheHall() {
        val me = logIn().id
        val watcher = CopyOnWriteArrayList<JsonObject>()
        val other = otherPlayerSocket(watcher)
        val page = open(BattleRoyaleFragment.newInstance())

        // The page connects and logs in: its "login" reaches every socket.
        assertTrue(waitFor { watcher.any { it["type"].asString == "login" && it["user_id"].asInt == me } })
        assertTrue(waitFor { page.getMineRoleInfo() != null })

        server.broadcast(JsonObject().apply {
            addProperty("type", "login"); addProperty("user_id", 42); addProperty("play_user_id", 42)
            addProperty("role_id", 2); addProperty("nickname", "Rival")
        })
        assertTrue(waitFor { page.roleInfoList.any { it.id == 42 } })
        assertEquals("Rival", page.roleInfoList.first { it.id == 42 }.name)
        // The page's own echoed login adds no second role for the local player.
        assertEquals(1, page.roleInfoList.count { it.id == me })
        other.close(1000, null)
        close(page)
    }

    @Test
    fun aRoundWalksTheRolesIntoTheirRoomsAndShowsWhoWon() {
        logIn()
        val rivalSees = CopyOnWriteArrayList<JsonObject>()
        val rival = otherPlayerSocket(rivalSees)
        rival.send("""{"type":"login","user_id":4242,"role_id":2,"nickname":"Rival"}""")
        assertTrue(waitFor { rivalSees.any { it["type"].asString == "login" } })
        val page = open(BattleRoyaleFragment.newInstance())
        val view = page.requireView()
        val board = view.findViewById<View>(R.id.cl)!!
        // The rival, online before the page opened, comes from the online list into the corridor.
        assertTrue(waitFor { page.roomInfoList.size == 8 && page.roomPathList.size == 8 && page.roleInfoList.any { it.id == 4242 } })
        val me = page.getMineRoleInfo()!!
        savePng(board, "battle-royale-1-before")

        server.startRound()
        assertTrue(waitFor { view.text(R.id.tvGameCountdown) == "00:30" })
        server.broadcast(JsonObject().apply {
            addProperty("type", "join"); addProperty("play_user_id", 4242); addProperty("room_id", 3)
            addProperty("role_id", 2); addProperty("nickname", "Rival")
        })
        view.tap(R.id.ivRoom1Select)
        // The user's role walks (not placed) along room 1's path.
        assertTrue(waitFor { me.roomIndex == 0 && me.moveAction == RoleInfo.MOVE_ENTER })
        savePng(board, "battle-royale-2-walking")
        view.type(R.id.etPutInSSInput, "10")
        view.tap(R.id.tvPutInSS)
        // In room 1, with the SS it put in shown over it.
        assertTrue(waitFor { me.alreadyEnterRoom && me.showSSTag && me.putSSNum == "10" })
        val room1 = view.findViewById<View>(R.id.ivRoom1Select)!!
        assertTrue(me.x in room1.x..room1.x + room1.width && me.y in room1.y..room1.y + room1.height)
        // Another account puts 5 SS into room 3; the rooms' labels show what each holds.
        playAs(anotherAccount(), server.url("/api/game/play"), 3, "5")
        assertTrue(waitFor { view.text(R.id.tvRoomSS1) == "10" && view.text(R.id.tvRoomSS3) == "5" })

        server.endRound(killerRoomId = 3)
        // The killer strikes room 3: the rival in it falls.
        assertTrue(waitFor(20000) { page.roleInfoList.any { it.id == 4242 && it.roleBitmapInfo?.type == RoleBitmapInfo.TYPE_DIE } })
        savePng(board, "battle-royale-3-hit")
        // The user, in room 1, won: the result shows what it put in and what it won, room 3's 5 SS (the only winner); no loss shows.
        assertTrue(waitFor(20000) { view.text(R.id.tvSuccessReward) == "5" })
        assertEquals("10", view.text(R.id.tvSuccessPutInMoney))
        assertEquals("", view.text(R.id.tvKillRoom))
        assertTrue(me.roleBitmapInfo?.type != RoleBitmapInfo.TYPE_DIE)
        savePng(board, "battle-royale-4-outcome")
        rival.close(1000, null)
        close(page)
    }

    @Test
    fun aPageThatMissedTheKillerTakesTheSharesAndGoesOnWithTheGame() {
        logIn()
        val page = open(BattleRoyaleFragment.newInstance())
        assertTrue(ready(page))
        // Opened after the killer went into a room, the page gets the round's shares without having seen the killer.
        server.broadcast(JsonObject().apply { addProperty("type", "room_jiesuan"); add("list", JsonParser.parseString("""[{"id":1,"jiangli":"5"}]""")) })
        assertTrue(waitFor { page.roomInfoList[0].jiangli == "5" })
        // It goes on with the game's messages: the next round's countdown.
        server.startRound()
        assertTrue(waitFor { page.requireView().text(R.id.tvGameCountdown) == "00:30" })
        close(page)
    }

    @Test
    fun changeRoomReachesTheSocketsAsJoin() {
        val watcher = CopyOnWriteArrayList<JsonObject>()
        val other = otherPlayerSocket(watcher)

        RetrofitManager.commonRetrofit().changeRoom(mapOf("room_id" to 3)).blockingFirst()

        assertTrue(waitFor { watcher.any { it["type"].asString == "join" && it["room_id"].asInt == 3 } })
        other.close(1000, null)
    }

    @Test
    fun tfGameOpensWithTheServersRooms() {
        val page = open(GameTfFragment.newInstance())

        assertTrue(waitFor { page.roomList.size == 2 })
        val view = page.requireView()
        assertTrue(waitFor { view.findViewById<View>(R.id.tvConfirm)!!.isEnabled })
        // First room open to play, a second one to the right, none to the left.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivLangRight)!!.visibility)
        assertFalse(view.findViewById<View>(R.id.ivLangLeft)!!.visibility == View.VISIBLE)
        close(page)
    }

    /** The user's page, its rooms and paths loaded and the user's role in the corridor. */
    private fun ready(page: BattleRoyaleFragment) = waitFor { page.roomInfoList.size == 8 && page.roomPathList.size == 8 && page.getMineRoleInfo() != null }

    @Test
    fun anAmountPickedFromTheListIsPutInAndTheChecksStopTheMistakes() {
        logIn()
        val page = open(BattleRoyaleFragment.newInstance())
        val view = page.requireView()
        val amounts = view.findViewById<RecyclerView>(R.id.rvPutinList)!!
        assertTrue(ready(page) && waitFor { amounts.adapter!!.itemCount == 2 && RealApplication.instance.mConfig != null })
        val me = page.getMineRoleInfo()!!
        server.startRound()
        assertTrue(waitFor { view.text(R.id.tvGameCountdown) in setOf("00:30", "00:29") })
        // No room picked: the app says so and sends nothing.
        view.tap(R.id.tvPutInSS)
        assertEquals("Choose a room first", toast())
        view.tap(R.id.ivRoom2Select)
        assertTrue(waitFor { me.roomIndex == 1 })
        // Nothing chosen (0) is under the least amount, the config's first.
        view.tap(R.id.tvPutInSS)
        assertEquals("Put in at least 1 SS", toast())

        // The config's amounts to pick from; "2" is picked and put in, out of the balance.
        view.tap(R.id.llChangePutInSS)
        assertTrue(waitFor { amounts.childCount == 2 })
        assertEquals(listOf("1", "2"), texts(amounts))
        amounts.getChildAt(1).performClick()
        assertEquals("2", view.text(R.id.tvCurrentSelectPutInSS))
        view.tap(R.id.tvPutInSS)
        assertTrue(waitFor { me.putSSNum == "2" })
        // More than the balance: the server refuses and the balance stays.
        view.type(R.id.etPutInSSInput, "5000")
        view.tap(R.id.tvPutInSS)
        assertTrue(waitFor { toast() == "Balance not enough" })
        assertEquals("998", RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.spal_shard)
        close(page)
    }
}
