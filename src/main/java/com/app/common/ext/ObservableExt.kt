/*
 * Rx extension helpers for network calls: thread switching, a loading dialog tied to a
 * subscription's life, delayed retries, and subscribers that route callbacks to lambdas. A typical
 * chain applies retryHttp and then io or withLoadingDialog, and ends with httpSubscribe or
 * anySubscribe. The thread operators must come before the subscribe call, since subscribing starts
 * the work. The lambda subscribers catch exceptions thrown by an onNext callback and pass them to
 * onError, so a failing handler is reported while the stream keeps delivering.
 */
package com.app.common.ext

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.rx.HttpObserverAdapter
import com.app.common.rx.ObserverAdapter

import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscription

import retrofit2.HttpException

/**
 * The source is subscribed on an io thread. The later subscribeOn(mainThread) makes doOnSubscribe
 * run on the main thread, so the dialog is shown there, and items and the dismiss also arrive on
 * the main thread.
 */
fun <T> Observable<T>.withLoadingDialog(fragmentManager: FragmentManager, loadingDialog: BaseDialogFragment?): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                loadingDialog?.let {
                    // The dialog is shown on the top activity's own support fragment manager, with
                    // its toString as the tag, and only when that activity is a FragmentActivity;
                    // otherwise the request still runs with no dialog.
                    val activity = AppManager.getAppManager().topActivity
                    if (activity != null && activity is FragmentActivity) {
                        val supportFragmentManager = activity.supportFragmentManager
                        it.show(supportFragmentManager, it.toString())
                    }

                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                loadingDialog?.let {
                    it.dismiss()
                }
            }
}

/**
 * Runs the work on an io thread and delivers results on the main thread.
 */
fun <T> Observable<T>.io(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.retryHttp(
        delay: Long = 5,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        retryCount: Int = 3
): Observable<T> {
    // The counter is created once per retryHttp call and counts down on each retry. With the
    // defaults, a failing call is tried up to four times, 5 s apart, before the error goes
    // downstream.
    var maxRetries = retryCount // 重试次数
    return retryWhen { errors ->
        errors.flatMap {
            if (maxRetries == 0) {
                return@flatMap Observable.error<Long>(it)
            }
            // An HTTP 404 ends retrying at once, whatever count is left.
            if (it is HttpException) {
                if (it.code() == 404) {
                    return@flatMap Observable.error<Long>(it)
                }
            }

            // Emitting the timer's value makes retryWhen resubscribe to the source after the
            // delay.
            maxRetries--
            Observable.timer(delay, timeUnit)
        }
    }
}

fun <T : HttpResult<*>> Observable<T>.httpSubscribe(
        context: Context,
        onResultOkFun: (data: T) -> Unit
) {
    // Only a success callback is given; deciding when onResultOk fires is left to
    // HttpObserverAdapter.
    this.subscribe(object : HttpObserverAdapter<T>(context) {
        override fun onResultOk(result: T) {
            onResultOkFun.invoke(result)
        }
    })
}

fun <T : HttpResult<*>> Observable<T>.httpSubscribe(
        context: Context,
        onNext: (data: T) -> Unit,
        onError: (Throwable) -> Unit = {}
) {
    this.subscribe(object : HttpObserverAdapter<T>(context) {
        // Overriding onNext without calling super hands every result, successful or not, straight
        // to the lambda.
        override fun onNext(result: T) {
            try {
                onNext.invoke(result)
            } catch (e: Exception) {
                onError.invoke(e)
            }
        }

        // With the default onError, errors end the stream without any report.
        override fun onError(e: Throwable) {
            onError.invoke(e)
        }

    })
}

fun <T> Flowable<T>.anySubscribe(
        onNext: (data: T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
) {
    this.subscribe(object : FlowableSubscriber<T> {
        override fun onComplete() {
            onComplete.invoke()
        }

        override fun onSubscribe(s: Subscription) {
            // Requesting Long.MAX_VALUE sets unbounded demand, so items flow as fast as the source
            // emits them.
            s.request(Long.MAX_VALUE)
        }

        override fun onNext(result: T) {
            try {
                onNext.invoke(result)
            } catch (e: Exception) {
                onError.invoke(e)
            }
        }

        override fun onError(e: Throwable) {
            onError.invoke(e)
        }
    })
}

/**
 * onNext comes last so that it can be passed as a trailing lambda.
 */
fun <T : Any> Observable<T>.anySubscribe(
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        onNext: (data: T) -> Unit
) {
    this.subscribe(object : ObserverAdapter<T>() {
        override fun onNext(result: T) {
            try {
                onNext.invoke(result)
            } catch (e: Exception) {
                onError.invoke(e)
            }
        }

        override fun onError(e: Throwable) {
            onError.invoke(e)
        }

        override fun onComplete() {
            // super runs before the lambda, so the adapter's own completion handling happens
            // first.
            super.onComplete()
            onComplete.invoke()
        }
    })
}

/**
 * withLoadingDialog with the observable as the first argument, the form in which the app's files
 * call it. It keeps its own JVM name beside the extension.
 */
@JvmName("withLoadingDialogOf")
fun <T> withLoadingDialog(
        observable: Observable<T>,
        fragmentManager: FragmentManager,
        loadingDialog: BaseDialogFragment?
): Observable<T> = observable.withLoadingDialog(fragmentManager, loadingDialog)
