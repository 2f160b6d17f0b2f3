package com.app.common.websocket

import okhttp3.WebSocket

/**
 * One event of an RxWebSocket stream: either the socket has just opened (isOnOpen, string null) or
 * a text message has arrived on it (string).
 */
class WebSocketInfo(
    val webSocket: WebSocket,
    val string: String? = null,
    val isOnOpen: Boolean = false
)
