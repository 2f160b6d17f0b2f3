package com.app.common.http.interceptor

import com.app.common.http.log.DefaultFormatPrinter
import com.app.common.http.log.GlobalHttpHandler
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * Logs every call through the printer and lets the handler replace the request before it is sent
 * and the response once it is back. Text bodies (json, xml, html, plain, form) are read from a
 * copy, so the caller still reads the whole body.
 */
class LogInterceptor(
    private val printer: DefaultFormatPrinter,
    private val printLevel: Level,
    private val handler: GlobalHttpHandler
) : Interceptor {

    /** What is printed: ALL prints both the request and the response. */
    enum class Level {
        ALL
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = handler.onHttpRequestBefore(chain, chain.request())
        val logAll = printLevel == Level.ALL

        if (logAll) {
            val requestBody = request.body
            val bodyText = if (requestBody != null && isText(requestBody.contentType())) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                buffer.readUtf8()
            } else {
                null
            }
            printer.printRequest(request, bodyText)
        }

        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body
        val resultText = if (responseBody != null && isText(responseBody.contentType())) {
            response.peekBody(MAX_PEEK_BYTES).string()
        } else {
            null
        }
        if (logAll) {
            printer.printResponse(tookMs, response, resultText)
        }
        return handler.onHttpResultResponse(resultText, chain, response)
    }

    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        if (mediaType.type == "text") return true
        val subtype = mediaType.subtype.lowercase()
        return subtype.contains("json") || subtype.contains("xml") ||
                subtype.contains("html") || subtype.contains("plain") ||
                subtype.contains("x-www-form-urlencoded")
    }

    companion object {
        // Bodies beyond 1 MB are cut in the log; the caller still gets all of it.
        private const val MAX_PEEK_BYTES = 1024L * 1024L
    }
}
