package com.app.common.websocket

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.WebSocket

/**
 * Subscribes to an RxWebSocket stream and reads each text message as a T with Gson. T is taken
 * from the subclass's type argument, as in object : WebSocketSubscriber2<GameWsBean>(). A message
 * that does not parse as a T is logged and skipped, so the socket stays up.
 */
abstract class WebSocketSubscriber2<T> : Observer<WebSocketInfo> {

    private val gson = Gson()

    private val messageType: Type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    fun getGson(): Gson = gson

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(info: WebSocketInfo) {
        if (info.isOnOpen) {
            onOpen(info.webSocket)
            return
        }
        val text = info.string ?: return
        val msg: T? = try {
            gson.fromJson<T>(text, messageType)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }
        msg?.let { onMessage(it) }
    }

    /**
     * The socket is open (again, after a reconnect): messages can be sent on webSocket.
     */
    open fun onOpen(webSocket: WebSocket) {
    }

    open fun onMessage(msg: T) {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
