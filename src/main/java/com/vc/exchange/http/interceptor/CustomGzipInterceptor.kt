/*
 * OkHttp interceptor that rewrites the response body in place. It buffers the whole body, strips
 * surrounding quotes, unescapes Java-style escapes, gunzips the text if GZIPUtils detects gzip,
 * and writes the result back into the same buffer. Any exception is printed, and the response
 * passes on in whatever state the buffer reached.
 */
package com.vc.exchange.http.interceptor

import com.app.common.utils.StringEscapeUtil
import com.app.common.websocket.GZIPUtils

import java.io.StringWriter
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.BufferedSource

class CustomGzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        val source: BufferedSource
        try {
            //获取响应的数据信息
            source = response.body!!.source()
            // Loading the full body into the source's buffer lets the downstream reader see the
            // replaced bytes.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer

            // Reading from a clone leaves the original bytes in place until clear.
            val responseString = buffer.clone().readString(StandardCharsets.UTF_8)
            var json = responseString
            // For example, "abc" with its quotes becomes abc.
            if (json.startsWith("\"") && json.endsWith("\"")) {
                json = json.substring(1, json.length - 1)
            }
            var stringWriter = StringWriter()
            stringWriter.write(json)
            // Only text that starts with a backslash is unescaped; any other text is kept as
            // written.
            if (json.startsWith("\\")) {
                stringWriter = StringWriter()
                StringEscapeUtil.unescapeJava(stringWriter, json)
            }
            var data = stringWriter.toString()

            //如果数据是gzip压缩的则解压
            if (GZIPUtils.isGzipData(data)) {
                data = GZIPUtils.uncompress(data)
            }
            //用处理后的数据替换缓冲区内容
            buffer.clear()
            buffer.write(data.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response

    }

}
