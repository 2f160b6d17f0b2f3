/*
 * Holds one character's drawing, size, position and movement state, plus the list of Path steps it
 * follows toward a room. Movement and type codes are plain Int constants in the companion object.
 * reset() restores the room and skill state but keeps position, bitmaps and direction.
 */
package com.app.bttleroyale.fragment

import android.graphics.Bitmap

data class RoleInfo(
    val id: Int = -1,
    var roleId: Int = -1,
    var name: String,
    var putSSNum: String = "",  // 放技能的类型
    var playAnimEnter: Boolean = false,  // 出现动画
    var playAnimExit: Boolean = false,   // 消失动画
    var animValue: Float = 0f,
    val type: Int,
    var roleBitmap: Bitmap, // 正常图片
    var inRoleBitmap: Bitmap? = null,  // 在房间内
    var roleBitmapInfo: RoleBitmapInfo? = null,
    var width: Float, // 人物宽
    var height: Float,  // 人物高
    var roomIndex: Int = roomNone,
    var x: Float,// 人物位置
    var y: Float, // 人物位置
    var startX: Float,  // 初始位置
    var startY: Float, // 初始位置
    val roomPath: MutableList<Path> = mutableListOf(),
    var currentPathStep: Int = 0,
    var moveDirection: Int = MOVE_DIRECTION_RIGHT,  // 右
    var moveAction: Int = MOVE_STOP,  // 默认停止
    var alreadyEnterRoom: Boolean = false,  // 已经到达房间
    var showSSTag: Boolean = false,  // 是否显示放技能的标志
    var previousMoveTime: Long = 0
) {
    /**
     * One step of a room path. rateX and rateY are kept as strings beside float x and y, and
     * action can name a door wait or close event from the constants below.
     */
    data class Path(
        val rateX: String,
        val rateY: String,
        var action: String? = null,
        var x: Float = 0f,
        var y: Float = 0f
    ) {
        companion object {
            val ACTION_WAIT_OPEN_DOOR = "action_wait_open_door"

            val ACTION_CLOSE_DOOR = "action_close_door"

            val ACTION_WAIT_OPEN_BIG_DOOR = "action_wait_open_big_door"

            val ACTION_CLOSE_BIG_DOOR = "action_close_big_door"
        }
    }

    fun inRoom(): Boolean {
        return alreadyEnterRoom
    }

    /**
     * True once an entering role has moved past step 0, or once it has reached the room; with
     * MOVE_ENTER and currentPathStep 0 this is still false.
     */
    fun inHouse(): Boolean {
        return (moveAction == MOVE_ENTER
                && currentPathStep > 0) || alreadyEnterRoom
    }

    // 变为默认状态
    fun reset() {
        // Position, direction, bitmaps and animation flags are left unchanged.
        putSSNum = ""
        showSSTag = false
        alreadyEnterRoom = false
        roomIndex = roomNone
        moveAction = MOVE_STOP
        roomPath.clear()
        currentPathStep = 0
    }

    companion object {
        val MOVE_STOP_KILLER_ATTACK = 1

        // 还在门外，没进房间
        val MOVE_ENTER = 3  // 进入
        val MOVE_EXIT = 4 // 离开
        val MOVE_STOP = 2  // 停止不动
        val MOVE_STOP_KILLER_WIAT_OPEN_DOOR = 0  // 停止等待开门
        val MOVE_STOP_KILLER_WIAT_OPEN_BIG_DOOR = 5 // 停止等待开大门

        val MOVE_DIRECTION_RIGHT = 1
        val MOVE_DIRECTION_LEFT = 0

        /**
         * Sentinel value for roomIndex when the role has no room.
         */
        val roomNone = -1

        val minePlayer = 1
        val killer = 2
        val otherPlayer = 0
        val record = 4
    }
}
