/*
 * OkHttp interceptor that rewrites each outgoing request before passing it down the chain. It
 * keeps the URL as it is, attaches device, locale, location, version and user-agent headers, and
 * replaces any body with a content type by a JSON object whose single "parameter" field holds the
 * encrypted original text. A token header is added only when a stored token exists.
 */
package com.app.bttleroyale.http.interceptor

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import com.app.bttleroyale.app.RealApplication
import com.app.common.ext.logTag
import com.app.common.utils.DeviceIdUtil
import com.app.common.utils.LanguageUtil
import com.app.common.utils.Preference
import com.app.common.utils.VersionUtil
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 加密，header
 */
class ParamsInterceptor(val context: Context) : Interceptor {

    private var imei: String by Preference("imei", "")
    private val token: String by Preference("token", "")
    private val TAG = ParamsInterceptor::class.java.simpleName
    private val gson: Gson by lazy { Gson() }

    /**
     * Empty, so every request body with a content type is encrypted; entries would be compared
     * against the exact encoded path.
     */
    private val excludeUrlList by lazy {
        listOf<String>()
    }

    /**
     * With both lat and lng at their empty defaults, the gps header is sent as ",".
     */
    private var lat: String by Preference("lat", "")
    private val pushSdkInitStatus: String by Preference("pushSdkInitStatus", "")
    private var lng: String by Preference("lng", "")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        // Rebuilding with the same scheme and host leaves the URL unchanged.
        val urlBuilder = oldUrl.newBuilder()
            .scheme(oldUrl.scheme)
            .host(oldUrl.host)

        val builder = request.newBuilder()
            .url(urlBuilder.build())
        builder.apply {
            addHeader("IMEI", DeviceIdUtil.getDeviceUUID(context))
            addHeader("lang", getLanguage())
            addHeader("Accept-Language", getLanguage())
            addHeader("Accept", "application/json")
            addHeader("platform", "android")
            addHeader("channel", "other")

            addHeader("Referer", "https://landing.example/")

            addHeader("gps", "$lng,$lat")
            addHeader("version-name", VersionUtil.getVersionName(context))
            addHeader("version-code", VersionUtil.getVersionCode(context).toString())
            addHeader("model", "${Build.MODEL}(${Build.BRAND})")

            // Removing first keeps a single User-Agent, the system WebView default, rather than
            // adding a second one.
            removeHeader("User-Agent")

            val ua = WebSettings.getDefaultUserAgent(context)
            addHeader("User-Agent", ua)

            val oldBody: RequestBody? = request.body
            val oldBodyContentType: MediaType? = oldBody?.contentType()
            // Bodies with a content type are wrapped as an encrypted "parameter" JSON field
            if (oldBodyContentType != null && !excludeUrlList.contains(request.url.encodedPath)) {
                val oldBuffer = Buffer()
                oldBody!!.writeTo(oldBuffer)
                // The whole body is buffered in memory and decoded as UTF-8 before encryption.
                val oldBodyStr = oldBuffer.readUtf8()

                oldBuffer.close()

                val map = hashMapOf<String, String>()
                // For example, a body {"a":1} becomes {"parameter":"<ciphertext>"}, and its
                // content type becomes application/json.
                map["parameter"] = RealApplication.instance.aesUtil.encrypt(oldBodyStr)
                val newBodyStr = gson.toJson(map)

                val newRequestBody: RequestBody =
                    newBodyStr.toRequestBody("application/json".toMediaType())
                // Re-setting the same HTTP method is how the new body is swapped into the builder.
                method(request.method, newRequestBody)
                // Only the length and content type are logged, not the plaintext.
                logTag(TAG).i("oldBodyStr length: ${oldBodyStr.length} contentType: ${oldBody.contentType()}")
            } else {
                // Requests with no body, or a body with no content type, keep their body
                // unchanged.
                method(request.method, request.body)
            }

            if (token.isNotEmpty()) {
                addHeader("token", token)
            }
        }
        return chain.proceed(builder.build())
    }

    /**
     * Maps the app's language code to the server's code, for example "ko" to "kr" and "vi" to
     * "vn"; any unlisted code falls back to "en".
     */
    private fun getLanguage(): String {
        val language = LanguageUtil.getLanguage(context)
        return when (language) {
            "zh" -> {
                "zh-cn"
            }
            "tc" -> {
                "tc"
            }
            "ko" -> {
                "kr"
            }
            "ja" -> {
                "ja"
            }
            "vi" -> {
                "vn"
            }
            "th" -> {
                "tha"
            }
            "in" -> {
                "ina"
            }
            else -> {
                "en"
            }
        }
    }
}
