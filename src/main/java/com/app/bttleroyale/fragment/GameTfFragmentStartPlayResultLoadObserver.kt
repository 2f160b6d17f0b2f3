/*
 * Calls the fragment's getPlayResult once for each Long value the stream emits. A failed cast, an
 * exception from that call, or a stream error goes to onErrorHandler, and completion runs
 * onCompleteHandler after the base onComplete.
 */
package com.app.bttleroyale.fragment

import com.app.common.rx.ObserverAdapter

class GameTfFragmentStartPlayResultLoadObserver(private val onErrorHandler:(Throwable) -> Unit,private val onCompleteHandler:() -> Unit,private val fragment: GameTfFragment): ObserverAdapter<Any>(){

    override fun onNext(result: Any) {
        try {
            result as Long
            fragment.getPlayResult()
        }
        catch (ex: Exception){
            onErrorHandler(ex)
        }
    }
    override fun onError(e: Throwable) {
        onErrorHandler(e)
    }

    override fun onComplete() {
        super.onComplete()
        onCompleteHandler()
    }
}
