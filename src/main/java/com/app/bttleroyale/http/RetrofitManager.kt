package com.app.bttleroyale.http

import com.app.common.http.OkHttpClientManager
import com.app.common.utils.Preference
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    /** The "host" setting; unset, it takes the JVM's "host" property, which the start sets before the app runs. */
    val host: String by Preference("host", System.getProperty("host").orEmpty())

    /**
     * [address] as the code names it; when the "host" setting is set, the same path on that host
     * instead (ws for a websocket address), so that every address points at the stand-in servers.
     */
    fun hostOr(address: String): String {
        if (host.isEmpty()) return address
        val base = host.toHttpUrl()
        val scheme = if (address.startsWith("ws")) base.scheme.replace("http", "ws") else base.scheme
        val rest = address.substringAfter("://")
        return "$scheme://${base.host}:${base.port}" + rest.substring(rest.indexOf('/').takeIf { it >= 0 } ?: rest.length)
    }

    /**
     * Built on first use with whatever client is set at that moment. An init call after that does
     * not change the service.
     */
    private val commonRetrofit: CommonService by lazy {
        invoke(hostOr("https://service.example/"), CommonService::class.java)
    }

    private val qianBaoRetrofit: QianBaoService by lazy {
        invoke(hostOr("https://service.example/"), QianBaoService::class.java)
    }

    fun commonRetrofit() = commonRetrofit
    fun qianBaoRetrofit() = qianBaoRetrofit

    var okHttpClient: OkHttpClient? = null

    fun init(okHttpClient: OkHttpClient) {
        this.okHttpClient = okHttpClient
    }

    /**
     * Uses OkHttpClientManager's client when init was never called. Each call builds a new
     * Retrofit instance.
     */
    operator fun <T> invoke(baseUrl: String, service: Class<T>): T =
        Retrofit.Builder()
            .client(okHttpClient ?: OkHttpClientManager.getOkHttpClient())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(service)
}
