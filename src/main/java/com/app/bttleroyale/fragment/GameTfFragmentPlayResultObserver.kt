/*
 * Handles play-result responses, which come in two shapes. A null or list result means no session,
 * so the fragment's session fields are zeroed, the session views are hidden and the room list is
 * reloaded with loadPlayResult set. Any other result is turned into a GamePlayResultBean, which
 * sets the round counter for the selected room. It opens at most one GameTfSuccessDialog after the
 * last round, then either starts a countdown or calls startPlayResultLoad.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.app.bttleroyale.bean.GamePlayResultBean
import com.app.bttleroyale.dialog.GameTfSuccessDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter
import com.google.gson.Gson

class GameTfFragmentPlayResultObserver(context: Context, private val fragment: GameTfFragment) :
    HttpObserverAdapter<HttpResult<Any>>(context) {
    override fun onResultOk(result: HttpResult<Any>) {
        val data = result.result
        if (data == null || data is List<*>) {
            fragment.apply {
                mGameSessionTotalTime = 0
                mGameSessionCurrentTime = 0
                mGameSessionTotalWolf = 0

                mBinding.tvTime.text = ""
                mBinding.progressBar.setProgress(mBinding.progressBar.max, true)
                mBinding.tvSessionTitle.visibility = View.GONE
                // tvSessionTitle was hidden just above, so this always hides tvSession too.
                mBinding.tvSession.visibility = if (mBinding.tvSessionTitle.isVisible) View.VISIBLE else View.GONE
                getRoomList(false, true)
            }
        } else {
            val json = Gson()
            // Writing the untyped result back to JSON and parsing it again turns it into a typed
            // bean.
            val res = json.fromJson(json.toJson(data), GamePlayResultBean::class.java)
            fragment.run {
                mBinding.tvSessionTitle.visibility = if (res.room_id == currentSelectRoom.id && currentSelectRoom.can_do == 2) View.VISIBLE else View.GONE
                mBinding.tvSession.visibility = if (mBinding.tvSessionTitle.isVisible) View.VISIBLE else View.GONE
                mBinding.tvSession.text = "${res.current_lun}/${res.sum_cishu}"

                // The dialog opens only on the final round, where current_lun equals sum_cishu
                // (for example 5/5), with status "1" and the fragment resumed; the child-fragment
                // search stops a second copy from stacking.
                if (res.current_lun == res.sum_cishu && res.status == "1" && isResumed) {
                    val foundDialog = childFragmentManager.fragments.find { it is GameTfSuccessDialog }
                    if (foundDialog == null) {
                        val indexInRoomList = roomList.indexOfFirst {
                            it.id == res.room_id
                        }
                        // Moves the selection to the finished room only if that room is in
                        // roomList; on -1 the old index stays.
                        if (mCurrentSelectRoomIndex != indexInRoomList && indexInRoomList != -1) {
                            mCurrentSelectRoomIndex = indexInRoomList
                        }
                        mBinding.viewPager.currentItem = mCurrentSelectRoomIndex
                        val selectRoom = roomList.find { it.id == res.room_id }
                        res.level = selectRoom?.level ?: "0"
                        showAppDialog(GameTfSuccessDialog.newInstance(res).apply {
                            // Confirming requests the play result again.
                            confirmFun = {
                                getPlayResult()
                            }
                        })
                    }
                }

                if (currentSelectRoom.can_do == 2) {
                    mGameSessionTotalTime = res.sum_daojishi
                    mGameSessionCurrentTime = res.daojishi
                    mGameSessionTotalWolf = res.sum_guai.toIntSafe()

                    // If either time is zero, for example sum_daojishi 0, the countdown is skipped
                    // and startPlayResultLoad runs instead.
                    if (mGameSessionTotalTime == 0 || mGameSessionCurrentTime == 0) {
                        startPlayResultLoad()
                    } else {
                        startCountdown()
                    }
                }
            }
        }
    }
}
