package com.app.bttleroyale.fragment

import android.content.Context
import android.view.View
import com.app.bttleroyale.bean.TfGamePlayBean
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.rx.HttpObserverAdapter

class GameTfGameChildFragmentPlayRecordObserver(context: Context,private val fragment:GameTfGameChildFragment) : HttpObserverAdapter<HttpResult<ListModel<TfGamePlayBean>>>(context){

    override fun onResultOk(result: HttpResult<ListModel<TfGamePlayBean>>) {
        // The !! throws if the list is null. An empty list leaves the hero content alpha
        // unchanged.
        val list = result.result.list!!
        if(list.isNotEmpty()){
            // Show the hero content only while the game is open and the latest record is for the selected room
            fragment.mBinding.flHeroContent.alpha = if (fragment.mBinding.llGameClose.visibility != View.VISIBLE && list[0].roominfo.id == fragment.currentSelectRoom.id) 1.0F else 0.0F
        }
    }
}
