package com.app.bttleroyale.game

import android.view.View
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.fragment.BattleRoyaleFragment
import com.app.bttleroyale.fragment.GameTfFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.stubserver.GameServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The two games against the stand-in game server: the battle-royale page's websocket hall and room
 * changes, and the Tf game's rooms.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamesTest {

    companion object {
        private val server = GameServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("host", server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("host")
            server.stop()
        }
    }

    @Before
    fun mediaPlays() {
        // Robolectric's MediaPlayer plays any data source as a short silent clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    private fun waitFor(timeoutMs: Long = 8000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    private fun <F : Fragment> open(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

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
        RealApplication.instance.setUserInfo(UserInfoBean().apply { id = 7; nickname = "Me"; role_id = 1 })
        val watcher = CopyOnWriteArrayList<JsonObject>()
        val other = otherPlayerSocket(watcher)
        val page = open(BattleRoyaleFragment.newInstance())

        // The page connects and logs in: its "login" reaches every socket.
        assertTrue(waitFor { watcher.any { it["type"].asString == "login" && it["user_id"].asInt == 7 } })
        assertTrue(waitFor { page.getMineRoleInfo() != null })

        server.broadcast(JsonObject().apply {
            addProperty("type", "login"); addProperty("user_id", 42); addProperty("play_user_id", 42)
            addProperty("role_id", 2); addProperty("nickname", "Rival")
        })
        assertTrue(waitFor { page.roleInfoList.any { it.id == 42 } })
        assertEquals("Rival", page.roleInfoList.first { it.id == 42 }.name)
        // The page's own echoed login adds no second role for the local player.
        assertEquals(1, page.roleInfoList.count { it.id == 7 })
        other.close(1000, null)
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
    }
}
