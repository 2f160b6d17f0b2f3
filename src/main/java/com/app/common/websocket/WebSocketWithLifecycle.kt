/*
 * Ties one RxWebSocket subscription to a Lifecycle: register stores the url and observer,
 * ON_RESUME opens a fresh subscription and ON_PAUSE disposes it. Only the latest disposable is
 * kept, so every resume first drops any previous connection.
 */
package com.app.common.websocket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.app.common.ext.logTag

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class WebSocketWithLifecycle : LifecycleObserver {
    private val TAG = javaClass.name
    private var mUrl = ""
    /**
     * Captured in doOnSubscribe so that pause, unregister or the next register can cancel the live
     * stream.
     */
    private var mCurrentDisposable: Disposable? = null
    private var mObserver: Observer<WebSocketInfo>? = null

    /**
     * 使用lifecycle导致生命周期与webSocket联系起来，可直接预览不用退出
     * */
    fun register(url: String, observer: Observer<WebSocketInfo>, lifecycle: Lifecycle? = null) {
        mCurrentDisposable?.dispose()
        mUrl = url
        mObserver = observer
        // Removing first stops the same lifecycle from holding this observer twice; adding to a
        // lifecycle that is already resumed replays ON_RESUME, which connects at once.
        lifecycle?.removeObserver(this)
        lifecycle?.addObserver(this)
    }

    /**
     * 退出时手动解除lifecycle与webSocket
     * */
    fun unregister(lifecycle: Lifecycle) {
        mCurrentDisposable?.dispose()
        lifecycle.removeObserver(this)
    }

    private fun get(url: String, observer: Observer<WebSocketInfo>?) {
        // Does nothing until register has supplied an observer.
        observer?.let {
            RxWebSocket.get(url).doOnSubscribe { mCurrentDisposable = it }.subscribe(observer)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        TAG.logTag().i("onResume $mUrl")
        mCurrentDisposable?.dispose()
        get(mUrl, mObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        TAG.logTag().i("onPause $mUrl")
        mCurrentDisposable?.dispose()
    }

}
