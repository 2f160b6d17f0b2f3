package com.app.common.websocket

import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * An OkHttp websocket offered as an Observable of WebSocketInfo. Subscribing opens the socket;
 * it emits once when the socket opens, then once per text message. A failed or closed socket is
 * reopened after the configured interval for as long as the subscription lasts; disposing it
 * closes the socket.
 */
object RxWebSocket {

    private var config: Config = Config.Builder().build()

    fun setConfig(config: Config) {
        this.config = config
    }

    fun get(url: String): Observable<WebSocketInfo> = connect(url, 0, TimeUnit.SECONDS)

    /**
     * As get(url), and a socket that brings no message for timeout is taken as dead and reopened.
     */
    fun get(url: String, timeout: Long, timeUnit: TimeUnit): Observable<WebSocketInfo> =
        connect(url, timeout, timeUnit)

    private fun connect(url: String, timeout: Long, timeUnit: TimeUnit): Observable<WebSocketInfo> {
        val config = this.config
        var socket = Observable.create<WebSocketInfo> { emitter ->
            log(config, "connect $url")
            val webSocket = config.client.newWebSocket(
                Request.Builder().url(url).build(),
                object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        log(config, "open $url")
                        emitter.onNext(WebSocketInfo(webSocket, isOnOpen = true))
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        log(config, "message $text")
                        emitter.onNext(WebSocketInfo(webSocket, text))
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        webSocket.close(code, reason)
                    }

                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        log(config, "closed $url $code $reason")
                        emitter.tryOnError(IOException("WebSocket closed: $code $reason"))
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        log(config, "failure $url $t")
                        emitter.tryOnError(t)
                    }
                })
            emitter.setCancellable { webSocket.close(NORMAL_CLOSURE, null) }
        }
        if (timeout > 0) {
            socket = socket.timeout(timeout, timeUnit)
        }
        return socket.retryWhen { errors ->
            errors.flatMap {
                log(config, "reconnect $url in ${config.reconnectInterval} ${config.reconnectIntervalTimeUnit}")
                Observable.timer(config.reconnectInterval, config.reconnectIntervalTimeUnit)
            }
        }
    }

    private fun log(config: Config, message: String) {
        if (config.showLog) {
            Timber.tag(config.logTag).d(message)
        }
    }

    private const val NORMAL_CLOSURE = 1000
}
