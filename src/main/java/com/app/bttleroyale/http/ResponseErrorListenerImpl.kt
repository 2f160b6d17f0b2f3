/*
 * Turns network and service errors into a short error toast, and opens login when the server
 * answers 401. Each throwable is printed and logged, then mapped to a message. An HTTP 401 takes
 * the JSON "msg" of its error body, and a ServiceException supplies its own msg. Every other case
 * leaves the message empty, so no toast is shown.
 */
package com.app.bttleroyale.http

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.common.exception.ServiceException
import com.app.common.ext.showShortErrorToast
import com.app.common.http.ResponseErrorListener
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.text.ParseException
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

class ResponseErrorListenerImpl(val context: Context) : ResponseErrorListener {

    override fun handleResponseError(context: Context, t: Throwable) {
        t.printStackTrace()
        Timber.tag("Catch-Error").w(t.toString())
        var message: String? = ""
        when (t) {
            is UnknownHostException -> {
                //没有网络
            }
            is SocketTimeoutException -> {
                // 请求超时
            }
            is HttpException -> {
                when (t.code()) {
                    401 -> {
                        message = try {
                            // 从错误响应体中读取 msg
                            val body: ResponseBody = t.response()?.errorBody() as ResponseBody
                            // Buffers the whole body and parses a clone, so the buffer itself is
                            // not consumed. A null body, non-JSON text or a non-object result
                            // throws and falls to the catch.
                            val source = body.source()
                            source.request(Long.MAX_VALUE) // Buffer the entire body.
                            val buffer = source.buffer
                            // UTF-8 is the default, and a charset named in the Content-Type
                            // overrides it.
                            var charset: Charset? = Charset.forName("UTF-8")
                            val contentType = body.contentType()
                            if (contentType != null) {
                                charset = contentType.charset(charset)
                            }
                            ((JSON.parse(buffer.clone().readString(charset!!))) as JSONObject).getString("msg")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            context.getString(R.string.please_log_in_to_operate)
                        }
                        // Login opens whether or not the body could be read.
                        RealApplication.getInstance().openLoginActivity()
                    }
                }

            }
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> {
                //解析错误
            }
            is ServiceException -> {
                message = convertServiceExceptionToMessage(t)
            }
        }
        // The toast uses the constructor's context, not the context passed to this method.
        if (!message.isNullOrEmpty()) {
            this.context.showShortErrorToast(message)
        }
    }

    private fun convertServiceExceptionToMessage(t: ServiceException): String {
        // A null msg gives an empty string, so the caller shows no toast, though login still opens
        // on 401.
        if (t.code == 401) RealApplication.getInstance().openLoginActivity()
        return t.msg ?: ""
    }
}
