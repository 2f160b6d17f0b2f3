/*
 * On each Long value from the stream, this sets the fragment's progress bar to the current session
 * time, then decrements that time and shows it as text. Failures go to onErrorHandler.
 */
package com.app.bttleroyale.fragment

import com.app.common.rx.ObserverAdapter
import com.app.common.utils.ConvertUtil

class GameTfFragmentStartCountdownTickObserver(private val onErrorHandler:(Throwable) -> Unit,private val onCompleteHandler:() -> Unit,private val fragment: GameTfFragment): ObserverAdapter<Any>(){

    override fun onNext(result: Any) {
        try {
            result as Long
            fragment.mBinding.progressBar.setProgress(fragment.mGameSessionCurrentTime)
            // The bar is set before the decrement, so it runs one step behind the label: at 30,
            // the bar shows 30 and the label is built from 29000 ms.
            fragment.mGameSessionCurrentTime--
            fragment.mBinding.tvTime.setText(ConvertUtil.generateStandardTime(fragment.mGameSessionCurrentTime * 1000L))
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
