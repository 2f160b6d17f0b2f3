/*
 * Replaces the fragment's roomList with the response. For a normal load it then chooses which room
 * to show. It always refreshes troop info afterward and requests the play result when
 * loadPlayResult is set.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import com.app.bttleroyale.bean.GameRoomBean
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class GameTfFragmentRoomListObserver(context: Context,
                                     private val fragment: GameTfFragment,
                                     private val loadForPlayResult: Boolean,
                                     private val loadPlayResult: Boolean) :
    HttpObserverAdapter<HttpResult<List<GameRoomBean>>>(context) {
    override fun onResultOk(result: HttpResult<List<GameRoomBean>>) {
        fragment.roomList.clear()
        fragment.roomList.addAll(result.result)
        if (!loadForPlayResult) {
            // Index 0 counts as no choice yet, so the first room with can_do 2 is chosen instead;
            // if none matches, the -1 is reset to 0 below.
            if (fragment.mCurrentSelectRoomIndex == 0) {
                fragment.mCurrentSelectRoomIndex = fragment.roomList.indexOfFirst {
                    it.can_do == 2
                }
            }

            if (fragment.mCurrentSelectRoomIndex == -1) {
                fragment.mCurrentSelectRoomIndex = 0
            }

            // Setting the pager to the item it already shows would not change the page, so
            // onRoomSelect is called directly; otherwise the pager is moved to the chosen index.
            if (fragment.mCurrentSelectRoomIndex == fragment.mBinding.viewPager.currentItem) {
                fragment.onRoomSelect(fragment.mBinding.viewPager.currentItem)
            } else {
                fragment.mBinding.viewPager.currentItem = fragment.mCurrentSelectRoomIndex
            }
        } else {
            fragment.onRoomSelect(fragment.mBinding.viewPager.currentItem)
        }

        fragment.refreshTroopInfo()

        if (loadPlayResult) {
            fragment.getPlayResult()
        }
    }
}
