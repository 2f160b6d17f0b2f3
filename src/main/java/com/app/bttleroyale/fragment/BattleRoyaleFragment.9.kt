package com.app.bttleroyale.fragment

import android.graphics.PointF
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.widget.TargetPoint
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.dp
import com.app.common.ext.httpSubscribe
import com.app.common.ext.io
import com.app.common.ext.logTag
import java.math.BigDecimal
import java.math.RoundingMode

class BattleRoyaleFragment : BaseFragment() {

    companion object {
        fun newInstance(): BattleRoyaleFragment {
            val bundle = Bundle()
            val fragment = BattleRoyaleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: FragmentBattleRoyaleBinding

    private val TAG = "BattleRoyaleFragment"

    /** 每一步移动的距离 */
    private val moveSpeed = 1.dp().toFloat()

    /** 击杀者从哪个房间进入的 */
    private var mPreviousKillerEnterRoomIndex = -1

    /** 击杀者进入房间 */
    private fun killerEnterRoom(roomIndex: Int) {
        // Only one killer at a time. If one already exists, this call does nothing.
        getKillerRoleInfo() ?: run {
            mPreviousKillerEnterRoomIndex = roomIndex

            // This is a copy, because walk-in and walk-out points are inserted and thinned below
            // and must not change roomPathList.
            val roomPath = mutableListOf<RoleInfo.Path>().also {
                it.addAll(roomPathList[roomIndex])
            }

            // These are read before anything is inserted, so they are the room path's own
            // endpoints.
            var pathStartX: Float = roomPath.first().x
            var pathStartY: Float = roomPath.first().y
            var pathEndX: Float = roomPath.last().x
            var pathEndY: Float = roomPath.last().y

            val enterX = ivRoomSelectList[roomIndex].let { view ->
                view.x + (view.width - 20.dp().toFloat()) / 2
            }
            val enterY = ivRoomSelectList[roomIndex].let { view ->
                view.y + view.height - 40.dp().toFloat()
            }

            val killerWidth = killerBitmap.width

            // 0. 从屏幕左侧外走到当前房间路径的起点
            // 小人的x y 到 门的x  y
            fun start2Gate() {
                // Starts one bitmap width left of the screen, so the killer walks in from outside.
                var startX: Float = -killerWidth.toFloat()
                val startY: Float = mBinding.roleView.height - 80.dp().toFloat()
                // Step counts. With moveSpeed 3px and a gap of 100px this gives 33, and the
                // inclusive loop makes 34 points ending 1px short of the target.
                val distanceX = kotlin.math.abs(startX - pathStartX) / moveSpeed
                val distanceY = kotlin.math.abs(startY - pathStartY) / moveSpeed

                // 地图的中点位置
                val gateCenterX = mBinding.ivMap.width / 2
                val roomWalkList = mutableListOf<RoleInfo.Path>()
                //------------------------------ 0-1 横向走到路径起点的x
                for (index in 0..distanceX.toInt()) {
                    roomWalkList.add(
                        RoleInfo.Path(
                            "",
                            "",
                            x = startX + index * moveSpeed
                                    * when {
                                        startX < pathStartX -> 1
                                        else -> -1
                                    },
                            y = startY
                        )
                    )
                }
                //------------------------------ 0-2 纵向走到路径起点的y
                for (index in 0..distanceY.toInt()) {
                    roomWalkList.add(
                        RoleInfo.Path(
                            "",
                            "",
                            x = pathStartX,
                            y = startY + index * moveSpeed
                                    * when {
                                startY < pathStartY -> 1
                                else -> -1
                            }
                        )
                    )
                }

                // Prepended so the walk-in runs before the room path.
                roomPath.addAll(0, roomWalkList)
                // The point 20 steps before the end of the walk-in waits for the big door. This
                // needs at least 21 walk-in points or the index is out of range. The change
                // reaches roomPath because both lists hold the same Path objects.
                roomWalkList[roomWalkList.lastIndex - 20].action = RoleInfo.Path.ACTION_WAIT_OPEN_BIG_DOOR
            }

            start2Gate()

            // 1. 从房间路径的终点走到房间选择框内的位置
            fun gate2ActionPoint() {
                val distanceX = kotlin.math.abs(pathEndX - enterX) / moveSpeed
                val distanceY = kotlin.math.abs(pathEndY - enterY) / moveSpeed

                val roomWalkList = mutableListOf<RoleInfo.Path>()
                // Rooms 0, 1, 3, 6 and 7 move vertically then horizontally. The other rooms move
                // horizontally then vertically.
                when (roomIndex) {
                    // 有的房间先纵向走, 有的房间先横向走
                    0, 1, 3, 6, 7 -> {
                        for (index in 0..distanceY.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = pathEndX,
                                    y = pathEndY + index * moveSpeed
                                            * when {
                                                pathEndY < enterY -> 1
                                                else -> -1
                                            }
                                )
                            )
                        }

                        for (index in 0..distanceX.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = pathEndX + index * moveSpeed
                                            * when {
                                                pathEndX < enterX -> 1
                                                else -> -1
                                            },
                                    y = enterY
                                )
                            )
                        }
                    }
                    else -> {
                        for (index in 0..distanceX.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = pathEndX + index * moveSpeed
                                            * when {
                                                pathEndX < enterX -> 1
                                                else -> -1
                                            },
                                    y = pathEndY
                                )
                            )
                        }

                        for (index in 0..distanceY.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = enterX,
                                    y = pathEndY + index * moveSpeed
                                            * when {
                                                pathEndY < enterY -> 1
                                                else -> -1
                                            }
                                )
                            )
                        }
                    }
                }
                // Appended so the walk to the select box runs after the room path.
                roomPath.addAll(roomWalkList)
            }

            gate2ActionPoint()

            logTag(TAG).i("变更前: roomIndex: $roomIndex roomPath大小: ${roomPath.size}")
            // 判断如果步数大于某个值的话, 整体均匀抽点
            if (roomPath.size > 11 * 20 * 2) {
                val val1 = roomPath.size - 11 * 20 * 2
                // Example: 660 points gives val1 = 220 and val2 = 3, so every third plain point is
                // dropped, about 220 points. val2 is always at least 1; from 880 points it is 1
                // and every plain point goes.
                val val2 = roomPath.size / val1

                var index = 0
                roomPath.iterator().run {
                    while (hasNext()) {
                        val next = next()
                        // 不包含action的点才可以被删除
                        if (next.action.isNullOrEmpty()) {
                            if (index % val2 == 0) {
                                remove()
                            }
                        }
                        index += 1
                    }
                }
            }

            logTag(TAG).i("变更后: roomIndex: $roomIndex roomPath大小: ${roomPath.size}")


            // Start and target both sit on the room path's first point, and movement comes from
            // roomPath.
            RoleInfo(
                id = getString(R.string.main_app_lang_ren),
                type = RoleInfo.killer,
                bitmap = killerBitmap,
                bitmapWidth = killerBitmap.width.toFloat(),
                bitmapHeight = killerBitmap.height.toFloat(),
                inRoomIndex = roomIndex,
                startX = pathStartX,
                startY = pathStartY,
                targetX = pathStartX,
                targetY = pathStartY
            ).also {
                it.moveAction = RoleInfo.MOVE_ENTER
                it.roomPath.addAll(roomPath)
                roleInfoList.add(it)
                mBinding.roleView.invalidate()
            }

            // 开始动画
            killerWalk()
        }
    }

    /** 击杀者离开房间 */
    private fun killerExitRoom() {
        getKillerRoleInfo()?.also {
            // 步数重置, 按离开动作重新行走
            it.currentPathStep = 0
            it.moveAction = RoleInfo.MOVE_EXIT
        }
    }

    /** 获取杀手人物信息 */
    private fun getKillerRoleInfo(): RoleInfo? {
        return roleInfoList.firstOrNull {
            it.type == RoleInfo.killer
        }
    }

    /** 获取自己的人物信息 */
    fun getMineRoleInfo(): RoleInfo? {
        return roleInfoList.firstOrNull {
            it.type == RoleInfo.minePlayer
        }
    }

    /** 开始ss爆炸点
     * @param roomIndex 盒子爆炸的房间
     * */
    private fun startSSBoomAnimation(roomIndex: Int, action: () -> Unit = {}) {
        val targetPointList = mutableListOf<TargetPoint>().also {
            tvRoomSSList.forEachIndexed { index, view ->
                if (index != roomIndex) {
                    it.add(
                        TargetPoint(
                            index,
                            PointF(view.x + view.width / 2, view.y + view.height / 2)
                        )
                    )
                }
            }
        }
        val view = ivRoomSelectList[roomIndex]
        mBinding.ssBoomView.start(
            PointF(view.x + view.width / 2, view.y + view.height / 2 + 125.dp().toFloat()),
            targetPointList
        )
        // After the caller's action, every label's tag and scale are reset.
        mBinding.ssBoomView.setOnSSEndFun {
            action.invoke()

            // 炸弹回位
            tvRoomSSList.forEachIndexed { _, view ->
                view.tag = null
                view.scaleX = 1F
                view.scaleY = 1F
            }
        }

        // The exploding room drops to 0 before fragments land.
        tvRoomSSList[roomIndex].text = "0"
        mBinding.ssBoomView.setOnSSRemovedFun {
            val room = roomInfoList[it.roomIndex]

            // 房间当前值加上 jiangli/6, 不超过 icon + jiangli
            val oldSS = tvRoomSSList[it.roomIndex].text.toString().toSafeBigDecimal()
            // Dividing keeps the scale of jiangli. "100" gives 17 (16.67 rounded HALF_EVEN), while
            // "100.00" gives 16.67.
            val addSS = room.jiangli.toSafeBigDecimal().divide(BigDecimal(6), RoundingMode.HALF_EVEN)
            val nowSS = oldSS + addSS
            val max = room.icon.toSafeBigDecimal() + room.jiangli.toSafeBigDecimal()
            // Example: icon 50, jiangli 100 and old value 140 give 157, which is capped at 150.
            if (nowSS > max) {
                tvRoomSSList[it.roomIndex].text = max.toPlainString()
            } else {
                tvRoomSSList[it.roomIndex].text = nowSS.toPlainString()
            }
        }
    }

    /** 获取房间信息
     * @param onSuccessFun 获取成功之后调用
     * */
    private fun getRoomInfo(onSuccessFun: (() -> Unit)? = null) {
        RetrofitManager.commonRetrofit()
            .roomList.io()
            .httpSubscribe(RealApplication.instance) {
                // Runs only on success. The room list response is not read here.
                onSuccessFun?.invoke()
            }
    }
}
