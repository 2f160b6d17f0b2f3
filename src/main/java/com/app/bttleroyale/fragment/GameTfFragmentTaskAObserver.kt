/*
 * Posts a new TfGameTaskAEvent to the default EventBus for each Long value emitted. Unlike the
 * task B observer, it holds no fragment and sends no room index. Errors go to onErrorHandler and
 * completion to onCompleteHandler.
 */
package com.app.bttleroyale.fragment

import com.app.bttleroyale.busevents.TfGameTaskAEvent
import com.app.common.rx.ObserverAdapter
import org.greenrobot.eventbus.EventBus

class GameTfFragmentTaskAObserver(private val onErrorHandler:(Throwable) -> Unit,private val onCompleteHandler:() -> Unit): ObserverAdapter<Any>(){

    override fun onNext(result: Any) {
        try {
            result as Long
            EventBus.getDefault().post(TfGameTaskAEvent())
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
