/*
 * Watches a stream of Long values and, on each value, may post an add-wolf EventBus event for the
 * fragment's currently selected room. The shared Ref.LongRef holds the time of the last post, so
 * the gap between posts is measured across values. A failure inside onNext, a stream error, and
 * completion all go to the handlers passed in.
 */
package com.app.bttleroyale.fragment

import com.app.bttleroyale.busevents.TfGameCallFunEvent
import com.app.common.rx.ObserverAdapter
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class GameTfFragmentAddWolfObserver(private val onErrorHandler:(Throwable) -> Unit,private val onCompleteHandler:() -> Unit,private val fragment: GameTfFragment,private val previousAddWolfTime:Ref.LongRef): ObserverAdapter<Any>(){

    override fun onNext(result: Any) {
        try {
            // A value that is not a Long throws ClassCastException, which the catch passes to
            // onErrorHandler.
            result as Long
            // Spread the session's wolves evenly over its total time (in ms)
            if (fragment.mGameSessionCurrentTime != 0
                && System.currentTimeMillis() - previousAddWolfTime.element > (fragment.mGameSessionTotalTime * 1000.0f / fragment.mGameSessionTotalWolf)){
                // Example: a total time of 60 s with 10 wolves gives a 6000 ms gap, so a value
                // arriving 6500 ms after the last post passes the check and resets the mark here.
                previousAddWolfTime.element = System.currentTimeMillis()
                EventBus.getDefault().post(TfGameCallFunEvent(fragment.mCurrentSelectRoomIndex,TfGameCallFunEvent.addWolf))
            }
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
