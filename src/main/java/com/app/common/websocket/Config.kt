package com.app.common.websocket

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * How RxWebSocket connects: the OkHttp client its sockets come from, how long it waits before
 * reconnecting a failed or closed socket, and whether it logs (to Timber under logTag).
 */
class Config private constructor(
    val client: OkHttpClient,
    val reconnectInterval: Long,
    val reconnectIntervalTimeUnit: TimeUnit,
    val showLog: Boolean,
    val logTag: String
) {

    class Builder {
        private var client: OkHttpClient? = null
        private var reconnectInterval = 1L
        private var reconnectIntervalTimeUnit = TimeUnit.SECONDS
        private var showLog = false
        private var logTag = "RxWebSocket"

        fun setClient(client: OkHttpClient): Builder = apply { this.client = client }

        fun setReconnectInterval(reconnectInterval: Long, timeUnit: TimeUnit): Builder = apply {
            this.reconnectInterval = reconnectInterval
            this.reconnectIntervalTimeUnit = timeUnit
        }

        fun setShowLog(showLog: Boolean): Builder = apply { this.showLog = showLog }

        fun setShowLog(showLog: Boolean, logTag: String): Builder = apply {
            this.showLog = showLog
            this.logTag = logTag
        }

        /**
         * Without setClient the sockets come from a plain OkHttpClient.
         */
        fun build(): Config = Config(
            client ?: OkHttpClient(),
            reconnectInterval,
            reconnectIntervalTimeUnit,
            showLog,
            logTag
        )
    }
}
