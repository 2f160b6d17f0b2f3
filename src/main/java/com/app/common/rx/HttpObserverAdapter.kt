/*
 * Base RxJava observer for HttpResult responses. onNext passes results whose isOk is true to
 * onResultOk, which subclasses override, and turns the others into a ServiceException carrying
 * errno and errmsg. Every error, including an exception thrown by onResultOk, goes to one listener
 * held in the companion object and shared by all instances. That listener is the no-op EMPTY until
 * setupErrorListener runs.
 */
package com.app.common.rx

import android.content.Context
import com.app.common.base.bean.HttpResult
import com.app.common.exception.ServiceException
import com.app.common.http.ResponseErrorListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class HttpObserverAdapter<T : HttpResult<*>> constructor(val context: Context) :
    Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(result: T) {
        try {
            if (result.isOk()) {
                onResultOk(result)
            } else {
                onError(ServiceException(result.errno, result.errmsg))
            }
        } catch (e: Exception) {
            onError(e)
        }

    }

    open fun onResultOk(result: T) {

    }

    override fun onError(e: Throwable) {
        errorListener.handleResponseError(context, e)
    }

    override fun onComplete() {

    }

    companion object {

        /**
         * onError reads this field on each call, so replacing it also affects adapters that are
         * already subscribed.
         */
        var errorListener: ResponseErrorListener = ResponseErrorListener.Companion.EMPTY

        /**
         * 初始化異常處理方法
         */
        fun setupErrorListener(errorListener: ResponseErrorListener) {
            this.errorListener = errorListener
        }
    }
}
