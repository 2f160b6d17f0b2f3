package com.app.bttleroyale.http.interceptor

import android.content.Context
import com.app.bttleroyale.app.RealApplication
import com.app.common.ext.logTag
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Watches every answer for a lost login: HTTP 401, or a JSON envelope whose code (also sent as
 * errno or err) is 401. Then the log-in page opens, whichever way the caller subscribed. The
 * response itself goes on unchanged.
 */
class ResponseInterceptor(val context: Context) : Interceptor {

    private val TAG = ResponseInterceptor::class.java.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 || envelopeCode(response) == 401) {
            logTag(TAG).i("401 from ${response.request.url.encodedPath}")
            (context.applicationContext as? RealApplication)?.openLoginActivity()
        }
        return response
    }

    /**
     * The envelope's code, or null when the body is no JSON object. peekBody leaves the body
     * unread for the caller and reads at most its first megabyte. Some answers come as text/html
     * or text/plain though they hold JSON.
     */
    private fun envelopeCode(response: Response): Int? {
        val contentType = response.body?.contentType() ?: return null
        if (contentType.subtype !in listOf("json", "html", "plain")) return null
        return try {
            val json = JSONObject(response.peekBody(1024 * 1024).string())
            when {
                json.has("code") -> json.optInt("code")
                json.has("errno") -> json.optInt("errno")
                json.has("err") -> json.optInt("err")
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
}
