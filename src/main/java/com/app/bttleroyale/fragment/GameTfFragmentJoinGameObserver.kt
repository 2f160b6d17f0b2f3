/*
 * After the join succeeds, posts a TfGameCallFunEvent with the selected room index and the
 * getPlayRecord action, then reloads the room list through the fragment with its default
 * arguments.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import com.app.bttleroyale.busevents.TfGameCallFunEvent
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter
import org.greenrobot.eventbus.EventBus

class GameTfFragmentJoinGameObserver(context: Context, private val fragment: GameTfFragment) :
    HttpObserverAdapter<HttpResult<Any>>(context) {
    override fun onResultOk(result: HttpResult<Any>) {
        EventBus.getDefault().post(
            TfGameCallFunEvent(
                fragment.mCurrentSelectRoomIndex,
                TfGameCallFunEvent.getPlayRecord
            )
        )
        fragment.run {
            getRoomList()
        }
    }
}
