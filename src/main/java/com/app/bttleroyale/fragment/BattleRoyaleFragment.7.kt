package com.app.bttleroyale.fragment

import androidx.core.view.isVisible
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.dp
import com.app.common.ext.isZero
import kotlin.math.abs
import kotlin.random.Random

class BattleRoyaleFragment : BaseFragment() {
    private lateinit var mBinding: FragmentBattleRoyaleBinding
    private val moveSpeed: Float

    /**
     * 移动角色到指定房间
     *
     * @param roomIndex 房间下标
     */
    internal fun moveToRoom(roomIndex: Int, roleInfo: RoleInfo) {
        if (roleInfo.roomIndex == roomIndex && roleInfo.moveAction != RoleInfo.MOVE_EXIT) return
        // Only rooms 0..7 exist, matching the eight offset entries below and the indices used on
        // ivRoomSelectList and roomPathList.
        if (roomIndex !in 0..7) return
        val fixRandomRangeList = listOf(
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 40.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 30.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 40.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 30.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
        )
        // The negative until-offset keeps the whole bitmap plus 5dp inside the room. For example,
        // room x 100, width 300, bitmap width 60 and 5dp = 10px give 100..330. The room must be
        // wider than that margin, or nextDouble throws.
        val randomXRange =
            ivRoomSelectList[roomIndex].x + (fixRandomRangeList[roomIndex]["fromXOffset"]
                ?: 0F)..ivRoomSelectList[roomIndex].x + ivRoomSelectList[roomIndex].width + (fixRandomRangeList[roomIndex]["untilXOffset"]
                ?: 0F)
        // The lower bound also skips a per-room top band of 20 to 40dp.
        val randomYRange =
            ivRoomSelectList[roomIndex].y + (fixRandomRangeList[roomIndex]["fromYOffset"]
                ?: 0F)..ivRoomSelectList[roomIndex].y + ivRoomSelectList[roomIndex].height + (fixRandomRangeList[roomIndex]["untilYOffset"]
                ?: 0F)
        val x = Random.nextDouble(randomXRange.start.toDouble(), randomXRange.endInclusive.toDouble()).toFloat()
        val y = Random.nextDouble(randomYRange.start.toDouble(), randomYRange.endInclusive.toDouble()).toFloat()
        // This copies the list so the shared room path is not changed. The room path must not be
        // empty, because first() and last() throw.
        val targetRoomPathList = roomPathList[roomIndex].toMutableList()
        val firstX = targetRoomPathList.first().x
        val firstY = targetRoomPathList.first().y
        val lastX = targetRoomPathList.last().x
        val lastY = targetRoomPathList.last().y
        val mapWidth = mBinding.ivMap.width
        //将当前角色的坐标作为路径的第一个点，并平滑式移动过去
        var startX = roleInfo.startX
        var startY = roleInfo.startY
        //前
        run {
            // This is the number of whole steps. The inclusive loop adds deltaX + 1 points, so the
            // leg can stop short of the target by less than moveSpeed. For example, 0 to 25 at
            // speed 10 gives 0, 10, 20.
            val deltaX = abs(startX - firstX) / moveSpeed
            val deltaY = abs(startY - firstY) / moveSpeed
            val movePathList = ArrayList<RoleInfo.Path>()
            // The role moves horizontally along startY first, then vertically along firstX.
            for (i in 0..deltaX.toInt()) {
                val kX = if (startX < firstX) 1 else -1
                movePathList.add(RoleInfo.Path("", "", x = startX + (i * moveSpeed * kX).toFloat(), y = startY.toFloat()))
            }
            for (i in 0..deltaY.toInt()) {
                val kY = if (startY < firstY) 1 else -1
                movePathList.add(RoleInfo.Path("", "", x = firstX, y = startY + (i * moveSpeed * kY).toFloat()))
            }
            // These points are put in front so the role walks from where it stands to the start of
            // the room path.
            targetRoomPathList.addAll(0, movePathList)
        }
        //后
        run {
            val deltaX = abs(lastX - x) / moveSpeed
            val deltaY = abs(lastY - y) / moveSpeed
            val movePathList = ArrayList<RoleInfo.Path>()
            // These rooms end with a vertical leg and then a horizontal one. The other rooms do
            // the reverse.
            if (roomIndex in listOf(0, 1, 3, 6, 7)) {
                for (i in 0..deltaY.toInt()) {
                    val kY = if (lastY < y) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = lastX, y = lastY + (i * moveSpeed * kY).toFloat()))
                }
                for (i in 0..deltaX.toInt()) {
                    val kX = if (lastX < x) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = lastX + (i * moveSpeed * kX).toFloat(), y = y))
                }
            } else {
                for (i in 0..deltaX.toInt()) {
                    val kX = if (lastX < x) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = lastX + (i * moveSpeed * kX).toFloat(), y = lastY))
                }
                for (i in 0..deltaY.toInt()) {
                    val kY = if (lastY < y) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = x, y = lastY + (i * moveSpeed * kY).toFloat()))
                }
            }
            targetRoomPathList.addAll(movePathList)
        }
        //倒计时显示中且不在其他房间内、也不在离开时，沿路径走进房间；否则直接放到目标位置
        if ((!roleInfo.inHouse() || roleInfo.roomIndex == roomIndex) && roleInfo.moveAction != RoleInfo.MOVE_EXIT && mBinding.llWerewolfCountdown.isVisible) {
            roleInfo.reset()
            roleInfo.roomIndex = roomIndex
            roleInfo.roomPath.addAll(targetRoomPathList)
            roleInfo.moveAction = RoleInfo.MOVE_ENTER
        } else {
            roleInfo.alreadyEnterRoom = true
            //设置目标房间位置
            roleInfo.roomIndex = roomIndex
            //设置目标位置
            roleInfo.x = x
            roleInfo.y = y
            // Clearing first stops an earlier path from coming before the new one.
            roleInfo.roomPath.clear()
            roleInfo.roomPath.addAll(targetRoomPathList)
            roleInfo.moveAction = RoleInfo.MOVE_STOP
            //设置当前点到最后一点
            roleInfo.currentPathStep = roleInfo.roomPath.lastIndex
            roleInfo.playAnimEnter = true
            roleInfo.animValue = 0F
        }
        //如果是自己，需要判断显示状态
        if (roleInfo.type == RoleInfo.minePlayer) {
            // The tag shows only when putSSNum is not zero.
            roleInfo.showSSTag = !roleInfo.putSSNum.toSafeBigDecimal().isZero()
        }
    }

}
