/*
 * Holds one process-wide OkHttpClient. setup builds it with 30-second connect and read timeouts
 * and a LogInterceptor that logs at Level.ALL through DefaultFormatPrinter. setup must run before
 * getOkHttpClient, which throws until then, and each later setup replaces the client with a new
 * one.
 */
package com.app.common.http

import android.content.Context
import com.app.common.http.interceptor.LogInterceptor
import com.app.common.http.log.DefaultFormatPrinter
import com.app.common.http.log.GlobalHttpHandler
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object OkHttpClientManager {

    /** 链接超时时间 */
    val TIME_OUT: Long = 30

    private lateinit var mContext: Context
    private var okHttpClient: OkHttpClient? = null

    fun setup(context: Context) {
        mContext = context
        okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            readTimeout(TIME_OUT, TimeUnit.SECONDS)
            addInterceptor(
                LogInterceptor(
                    DefaultFormatPrinter(),
                    LogInterceptor.Level.ALL,
                    GlobalHttpHandler.EMPTY
                )
            )
        }.build()
    }

    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            // The exception text names the call that has to come first.
            throw RuntimeException("OkHttpClientManager.setup(context)")
        }
        return okHttpClient!!
    }
}
