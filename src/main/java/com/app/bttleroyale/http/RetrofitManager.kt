package com.app.bttleroyale.http

import com.app.common.http.OkHttpClientManager
import com.app.common.utils.Preference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    val host: String by Preference("host", "")

    /**
     * Built on first use with whatever client is set at that moment. An init call after that does
     * not change the service.
     */
    private val commonRetrofit: CommonService by lazy {
        invoke("https://service.example/", CommonService::class.java)
    }

    private val qianBaoRetrofit: QianBaoService by lazy {
        invoke("https://service.example/", QianBaoService::class.java)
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
