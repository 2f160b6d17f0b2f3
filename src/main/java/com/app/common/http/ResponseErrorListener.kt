/*
 * Callback for errors of HTTP requests; EMPTY is a no-op used as the default listener.
 */
package com.app.common.http

import android.content.Context

interface ResponseErrorListener {

    /**
     * 返回异常信息监听
     */
    fun handleResponseError(context: Context, t: Throwable)

    companion object {
        val EMPTY = object : ResponseErrorListener {
            override fun handleResponseError(context: Context, t: Throwable) {
            }
        }
    }
}
