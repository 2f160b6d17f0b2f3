/*
 * RxJava observer base whose subclasses override onSuccess; an exception thrown there, like any
 * stream error, is only printed as a stack trace.
 */
package com.app.common.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 数据返回成功处理
 */
open class ObserverAdapter<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(result: T) {
        try {
            onSuccess(result)
        } catch (e: Exception) {
            onError(e)
        }

    }

    open fun onSuccess(result: T) {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {

    }
}
