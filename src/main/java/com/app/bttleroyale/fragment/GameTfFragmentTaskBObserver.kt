/*
 * Posts a TfGameTaskBEvent for the fragment's selected room on each Long value the stream emits.
 * Errors and completion are forwarded to the handlers passed in.
 */
package com.app.bttleroyale.fragment

import com.app.bttleroyale.busevents.TfGameTaskBEvent
import com.app.common.rx.ObserverAdapter
import org.greenrobot.eventbus.EventBus

class GameTfFragmentTaskBObserver(private val onErrorHandler:(Throwable) -> Unit,private val onCompleteHandler:() -> Unit,private val fragment: GameTfFragment): ObserverAdapter<Any>(){

    override fun onNext(result: Any) {
        try {
            result as Long
            // The room index is read at each emission, so a room change between values changes
            // which room the next event targets.
            EventBus.getDefault().post(TfGameTaskBEvent(fragment.mCurrentSelectRoomIndex))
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
