/*
 * Fetches the current user's info from the common Retrofit service through the io() and retryHttp
 * extensions, and stores each successful result in RealApplication. The no-argument overload is
 * not tied to any lifecycle. The other overload binds the request to a LifecycleOwner, can first
 * hand back the cached value, and reports success and completion through optional callbacks.
 */
package com.app.bttleroyale.app

import androidx.lifecycle.LifecycleOwner
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.ext.retryHttp
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

/**
 * 用户信息辅助类
 */
object UserInfoService {
    fun loadUserInfo() {
        RetrofitManager.commonRetrofit().getUserInfo().io().retryHttp(5L, TimeUnit.SECONDS)
            .subscribe(object : HttpObserverAdapter<HttpResult<UserInfoBean>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<UserInfoBean>) {
                    RealApplication.instance.setUserInfo(result.result)
                }
            })
    }

    fun loadUserInfo(
        owner: LifecycleOwner,
        firstLoadForLocal: Boolean = true,//首次加载是否从本地取
        successFun: ((bean: UserInfoBean) -> Unit)? = null,
        finallyFun: (() -> Unit)? = null,
    ) {
        // With a cached value and a callback present, successFun runs at once with the cache and
        // again when the network result arrives, so it can be called twice.
        if (firstLoadForLocal && RealApplication.instance.getUserInfo() != null && successFun != null)
            successFun(RealApplication.instance.getUserInfo()!!)

        RetrofitManager.commonRetrofit().getUserInfo()
            .io()
            .retryHttp(5L, TimeUnit.SECONDS)
            .doFinally {
                finallyFun?.invoke()
            }
            .bindToLifecycle(owner)
            .subscribe(object : HttpObserverAdapter<HttpResult<UserInfoBean>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<UserInfoBean>) {
                    RealApplication.instance.setUserInfo(result.result)
                    successFun?.invoke(result.result)
                }
            })
    }
}
