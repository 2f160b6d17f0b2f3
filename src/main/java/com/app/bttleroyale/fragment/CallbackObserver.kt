/*
 * Adapts an observer to two callbacks: errors go to errorHandler, and completion runs
 * completeHandler after the base handling.
 */
package com.app.bttleroyale.fragment

import com.app.common.rx.ObserverAdapter

class CallbackObserver(
    private val errorHandler: (e: Throwable) -> Unit,
    private val completeHandler: () -> Unit,
) : ObserverAdapter<Any>() {
    override fun onError(e: Throwable) {
        errorHandler.invoke(e)
    }

    override fun onComplete() {
        super.onComplete()
        completeHandler.invoke()
    }

    /**
     * Emitted values are ignored.
     */
    override fun onNext(result: Any) {
    }

}
