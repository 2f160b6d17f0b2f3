package com.app.common.http.log

import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Writes one request or one response to Timber under the tag "OkHttp", as a framed block: the
 * method and url (or the code, url and time taken), the headers, then the body when it is text.
 */
class DefaultFormatPrinter {

    private val tag = "OkHttp"

    fun printRequest(request: Request, body: String?) {
        val lines = mutableListOf("--> ${request.method} ${request.url}")
        request.headers.forEach { (name, value) -> lines.add("$name: $value") }
        lines.add(body ?: "(no text body)")
        print(lines)
    }

    fun printResponse(tookMs: Long, response: Response, body: String?) {
        val lines = mutableListOf(
            "<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)"
        )
        response.headers.forEach { (name, value) -> lines.add("$name: $value") }
        lines.add(body ?: "(no text body)")
        print(lines)
    }

    private fun print(lines: List<String>) {
        val text = StringBuilder(TOP)
        lines.forEach { text.append('\n').append("│ ").append(it) }
        text.append('\n').append(BOTTOM)
        Timber.tag(tag).i(text.toString())
    }

    companion object {
        private const val TOP =
            "┌────────────────────────────────────────────────────────────────"
        private const val BOTTOM =
            "└────────────────────────────────────────────────────────────────"
    }
}
