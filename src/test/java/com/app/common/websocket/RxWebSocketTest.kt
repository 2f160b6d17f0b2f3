/*
 * Connects RxWebSocket to a MockWebServer WebSocket and checks that a text frame from the server
 * reaches a WebSocketSubscriber2 parsed into GameMessage. The subscriber sends a login frame on
 * open, and the server's listener answers only that exact text with a frame of its own. onMessage
 * records the reply and releases a latch that the test thread waits on. setUp installs the config
 * on RxWebSocket, with a 100 ms reconnect interval, before get is called.
 */
package com.app.common.websocket

import android.app.Application
import io.reactivex.disposables.Disposable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner


@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class RxWebSocketTest {

    /**
     * The field names match the JSON keys, user_id included, because Gson maps keys to fields by
     * name.
     */
    class GameMessage {
        var type: String? = null
        var user_id: Int = 0
    }

    private val server = MockWebServer()
    /**
     * subscribe with an observer object returns nothing, so doOnSubscribe is the only way to keep
     * the Disposable that tearDown uses to close the socket.
     */
    private var disposable: Disposable? = null

    @Before
    fun setUp() {
        server.start()
        RxWebSocket.setConfig(
            Config.Builder()
                .setClient(OkHttpClient())
                .setReconnectInterval(100, TimeUnit.MILLISECONDS)
                .build()
        )
    }

    @After
    fun tearDown() {
        disposable?.dispose()
        server.shutdown()
    }

    @Test
    fun serverMessageReachesTheSubscriberParsed() {
        // The server answers the client's login with a message of its own.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Compares the whole text, so the client's JSON must be exactly this, with no
                // spaces.
                if (text == """{"type":"login"}""") {
                    webSocket.send("""{"type":"login","user_id":7}""")
                }
            }

            // Answers the close that disposing sends, so the server can shut down.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }
        }))

        val received = mutableListOf<GameMessage>()
        val messageArrived = CountDownLatch(1)
        RxWebSocket.get("ws://${server.hostName}:${server.port}/wss", 20, TimeUnit.SECONDS)
            .doOnSubscribe { disposable = it }
            .subscribe(object : WebSocketSubscriber2<GameMessage>() {
                override fun onOpen(webSocket: WebSocket) {
                    super.onOpen(webSocket)
                    webSocket.send(getGson().toJson(mapOf("type" to "login")))
                }

                override fun onMessage(msg: GameMessage) {
                    received.add(msg)
                    messageArrived.countDown()
                }
            })

        assertTrue(messageArrived.await(5, TimeUnit.SECONDS))
        assertEquals(1, received.size)
        assertEquals("login", received[0].type)
        assertEquals(7, received[0].user_id)
    }
}
