package com.app.common.http.log

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Hooks LogInterceptor runs around every call: the request may be replaced before it is sent, and
 * the response after it is read (httpResult is its body as text, or null when it is not text).
 */
interface GlobalHttpHandler {

    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request

    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response

    companion object {
        // Passes request and response on unchanged.
        val EMPTY = object : GlobalHttpHandler {
            override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request =
                request

            override fun onHttpResultResponse(
                httpResult: String?,
                chain: Interceptor.Chain,
                response: Response
            ): Response = response
        }
    }
}
