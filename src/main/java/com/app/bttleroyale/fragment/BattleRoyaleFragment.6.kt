package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.ext.userInfo
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.anySubscribe
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.logTag
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket

@Suppress("NewApi")
class BattleRoyaleFragment : BaseFragment() {
    companion object {
        fun newInstance(): BattleRoyaleFragment {
            val fragment = BattleRoyaleFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG = javaClass.simpleName

    /**
     * Keyframes 0.3, 0.7, 0.5, 1 and 0.8 over 500 ms make the selected room's prediction text
     * flicker. Every other room gets a random 50 to 100 percent value at alpha 0.
     */
    private val selectRoomValueAnimator = ValueAnimator.ofFloat(
        0.3f, 0.7f, 0.5f, 1f, 0.8f
    ).apply {
        duration = 500
        addUpdateListener {
            predictTvList.forEachIndexed { index, textView ->
                if (mCurrentSelectRoomIndex != index) {
                    //未选中的房间没动画
                    textView.text = "${AnimUtil.getRandomIntRange(50, 100)}%"
                    textView.alpha = 0f
                    return@forEachIndexed
                }
                textView.alpha = it.animatedValue as Float
            }
        }
    }
    //游戏结束倒计时
    private var mGameCountdownDisposable: Disposable? = null
    //狼人已经攻击标志
    private var mKillerAttacking = false
    //狼人移动到对应房间的标志
    private var mCurrentKillerEnterRoomIndex = 0
    //当前选中的房间位置
    private var mCurrentSelectRoomIndex = 0
    //游戏结束倒计时
    var mCurrentGameCountdown = 0
    //狼人移动动画
    private var mKillerWalkDisposable: Disposable? = null
    private val killerAttackMatrix = Matrix()
    private val killerWalkMatrix = Matrix()
    private var mWebSocket: WebSocket? = null


    internal fun startGameCountdown() {
        // Dispose the earlier timer so two countdowns never update the label together. If the
        // count is 0, take(0) completes with no tick.
        mGameCountdownDisposable?.dispose()
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .doOnSubscribe {
                compositeDisposable.add(it)
                mGameCountdownDisposable = it
            }
            .take(mCurrentGameCountdown.toLong())
            .io()
            .anySubscribe {
                tv_top_game_countdown.text = TimeTransUtil.stringForTime(mCurrentGameCountdown)
            }
    }

    /**
     * 自己加入游戏
     */
    private fun selfJoin() {
        val name = RealApplication.instance.getString(R.string.main_app_self)
        // Falls back to -1 for both ids when userInfo is null.
        roleJoin(RoleInfo.minePlayer, userInfo?.id ?: -1, userInfo?.role_id ?: -1, name)
    }

    internal fun sendMsg(msg: String): Boolean {
        val success = mWebSocket?.send(msg)
        logTag(TAG).i("RxWebSocket发送: $msg success: $success")
        // With no socket, send is never called and this returns false.
        return success == true
    }

    /**
     * 队列处理忽略异常的函数
     */
    private fun workPostTry(runnable: Runnable) {
        // Exceptions thrown by post are printed and swallowed.
        try {
            workHandler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 狼人进攻房间
     */
    internal fun killerAttack() {
        mKillerAttacking = true
        val range = 0..35
        var index = range.first
        //动画
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
                .doOnSubscribe { compositeDisposable.add(it) }
                .take((range.count() - 1).toLong())
                .flatMap {
                    if (index >= range.last) index = range.first
                    //原始图片
                    val id = "狼人-攻击/合成 6_000${if (index < 10) "0${index}" else "${index}"}.webp"
                    // get() blocks until the frame is decoded. The apply binds only to the loaded
                    // branch, so only newly loaded frames are put in the shared cache.
                    val originBitmap = RealApplication.instance.roleBitmapCacheMap[id]
                            ?: GlideApp.with(this)
                                    .asBitmap()
                                    .load(Uri.parse("file:///android_asset/$id"))
                                    .submit(30.dp().toInt(), 30.dp().toInt())
                                    .get()
                            .apply { RealApplication.instance.roleBitmapCacheMap[id] = this }
                    index++
                    val killer = killerRoleInfo
                    //方向
                    var startBitmap = originBitmap
                    if (killer?.moveDirection == RoleInfo.MOVE_DIRECTION_LEFT){
                        killerAttackMatrix.apply {
                            // Reset first so the mirror does not build up on each tick. The cached
                            // original is copied, not flipped in place.
                            reset()
                            postScale(-1f, 1f)
                        }
                        startBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, killerAttackMatrix, true)
                    }
                    //赋值图片
                    killer?.roleBitmap = startBitmap
                    Observable.just(startBitmap)
                }
                .io()
                .doFinally {
                    // This runs on completion and on dispose. The roles in the attacked room die,
                    // the attacking flag is cleared so walking resumes, and then the killer
                    // leaves.
                    try {
                        //人物死亡状态
                        roleInfoList.filter { it.roomIndex == mCurrentKillerEnterRoomIndex }.forEach { it.roleBitmapInfo = RoleBitmapInfo(type = RoleBitmapInfo.TYPE_DIE) }
                    } catch (e: Exception) {
                        logTag(TAG).i("切换为狼人房间人物死亡状态: ${e.printStackTrace()}")
                    }
                    mKillerAttacking = false
                    killerExitRoom()
                }
                .anySubscribe {

                }
    }

    /**
     * 狼人行走动画
     */
    private fun killerWalk() {
        // Only one walk loop may run at a time.
        mKillerWalkDisposable?.dispose()
        // The index wraps at 23, so frames 0 to 22 loop until the walk is disposed.
        val range = 0..23
        var index = range.first
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    compositeDisposable.add(it)
                    mKillerWalkDisposable = it
                }
                .filter {
                    //攻击过程中先中断移动
                    !mKillerAttacking
                    //狼人存在
                    && killerRoleInfo != null
                }
                .flatMap {
                    if (index >= range.last) index = range.first
                    val id = "狼人-行走/合成 5_000${if (index < 10) "0${index}" else "${index}"}.webp"
                    val originBitmap = RealApplication.instance.roleBitmapCacheMap[id]
                            ?: GlideApp.with(this)
                                    .asBitmap()
                                    .load(Uri.parse("file:///android_asset/$id"))
                                    .submit(30.dp().toInt(), 30.dp().toInt())
                                    .get()
                            .apply { RealApplication.instance.roleBitmapCacheMap[id] = this }
                    index++
                    val killer = killerRoleInfo
                    //方向
                    var startBitmap = originBitmap
                    if (killer?.moveDirection == RoleInfo.MOVE_DIRECTION_LEFT){
                        killerWalkMatrix.apply {
                            reset()
                            postScale(-1f, 1f)
                        }
                        startBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, killerWalkMatrix, true)
                    }
                    //赋值图片
                    killer?.roleBitmap = startBitmap
                    Observable.just(startBitmap)
                }
                .io()
                .doFinally {
                }
                .anySubscribe {

                }
    }

    /**
     * 取消房间选择
     */
    private fun cancelSelect(){
        // -1 matches no room index, so no room stays highlighted.
        mCurrentSelectRoomIndex = -1
        selectRoomValueAnimator.cancel()
        tvRoomNameList.forEachIndexed { _, tv ->
            tv.setBackgroundResource(R.drawable.main_app_bg_room_name_false)
        }
    }
    internal fun onSelectRoom(roomIndex: Int) {
        mCurrentSelectRoomIndex = roomIndex
        // Cancel before start so the flicker restarts from its first keyframe.
        selectRoomValueAnimator.cancel()
        selectRoomValueAnimator.start()
        tvRoomNameList.forEachIndexed { index, tv ->
            tv.setBackgroundResource(if (mCurrentSelectRoomIndex == index) R.drawable.main_app_bg_room_name_true else R.drawable.main_app_bg_room_name_false)
        }
    }

    /**
     * 所有人退出房间
     */
    internal fun allExitRoom(){
        roleInfoList.filter { it.alreadyEnterRoom }.forEach {
            // The exit path starts again from step 0.
            it.currentPathStep = 0
            it.showSSTag = false
            it.moveAction = RoleInfo.MOVE_EXIT
        }
    }
}
