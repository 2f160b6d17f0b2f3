/*
 * Advances every role by one frame per emitted value: it steps enter and exit animations, moves
 * roles along their room paths and redraws the owner's roleView. Roles live in the owner's
 * roleInfoList, which this code edits, shrinks and appends to while iterating over it. Killers
 * drive doors through owner.openOrCloseDoor and park in a waiting moveAction until the door
 * callback (the SetMove* classes) restores MOVE_ENTER or MOVE_EXIT. Tick failures are logged, and
 * a non-Long emission goes to errorHandler.
 */
package com.app.bttleroyale.fragment

import com.app.common.ext.logTag
import com.app.common.rx.ObserverAdapter

class RoleAnimationObserver(
    private val errorHandler: (e: Throwable) -> Unit,
    private val completeHandler: () -> Unit,
    private val owner: BattleRoyaleFragment,
) : ObserverAdapter<Any>() {

    override fun onNext(result: Any) {
        try {
            result as Long
            // 主执行器
            try {
                val time = System.currentTimeMillis()
                // 对所有角色进行计算
                owner.roleInfoList.forEach { roleInfo ->
                    val isKiller = roleInfo.type == RoleInfo.killer
                    // Record-type roles never animate or move; the view is only redrawn.
                    if (roleInfo.type == RoleInfo.record) {
                        owner.mBinding.roleView.invalidate()
                        return@forEach
                    }
                    // 切换进出场景动画
                    if (roleInfo.playAnimEnter || roleInfo.playAnimExit) {
                        // Progress grows by 0.02 per tick, so starting from 0 it takes about 50
                        // ticks to reach 1.
                        roleInfo.animValue += 0.02f
                    }
                    // 判断进出场景动画执行完毕
                    if (roleInfo.animValue >= 1f) {
                        // A dying role that has finished exiting is replaced by a fresh createRole
                        // with the same type, id, roleId and name, appended to the end.
                        if (roleInfo.playAnimExit && roleInfo.roleBitmapInfo?.type == RoleBitmapInfo.TYPE_DIE) {
                            // 先进行角色移除,然后进行角色添加
                            roleInfo.roleBitmapInfo = null
                            owner.roleInfoList.remove(roleInfo)
                            owner.roleInfoList.add(
                                owner.createRole(
                                    roleInfo.type,
                                    roleInfo.id,
                                    roleInfo.roleId,
                                    roleInfo.name,
                                )
                            )
                            logTag(owner.TAG).i("先进行角色移除,然后进行角色添加")
                        } else if (roleInfo.playAnimExit) {
                            owner.roleInfoList.remove(roleInfo)
                        }
                        // Clearing both flags stops animValue from growing on later ticks.
                        roleInfo.playAnimEnter = false
                        roleInfo.playAnimExit = false
                    }
                    when (roleInfo.moveAction) {
                        // Waiting and attack states match no branch, so those roles also hold
                        // still but are redrawn below.
                        RoleInfo.MOVE_STOP -> {
                            owner.mBinding.roleView.invalidate()
                            return@forEach
                        }

                        RoleInfo.MOVE_ENTER -> {
                            // Entry walks roomPath forward one point per tick. For example, with 3
                            // points, steps 0 to 2 move the role and step 3 completes the entry.
                            if (roleInfo.currentPathStep <= roleInfo.roomPath.lastIndex) {
                                val path = roleInfo.roomPath[roleInfo.currentPathStep]
                                if (isKiller && path.action == RoleInfo.Path.ACTION_WAIT_OPEN_BIG_DOOR) {
                                    // The killer stops here until the door-open callback sets
                                    // MOVE_ENTER again. Door index 10 is passed for every big-door
                                    // action.
                                    roleInfo.moveAction = RoleInfo.MOVE_STOP_KILLER_WIAT_OPEN_BIG_DOOR
                                    owner.openOrCloseDoor(
                                        true,
                                        10,
                                        SetMoveEnterAfterBigDoor(roleInfo)
                                    )
                                } else if (isKiller && path.action == RoleInfo.Path.ACTION_CLOSE_BIG_DOOR) {
                                    owner.openOrCloseDoor(false, 10, NoOpCloseBigDoorAction)
                                } else if (isKiller && path.action == RoleInfo.Path.ACTION_WAIT_OPEN_DOOR) {
                                    roleInfo.moveAction = RoleInfo.MOVE_STOP_KILLER_WIAT_OPEN_DOOR
                                    owner.openOrCloseDoor(
                                        true,
                                        roleInfo.roomIndex,
                                        SetMoveEnterAfterDoor(roleInfo)
                                    )
                                } else if (isKiller && path.action == RoleInfo.Path.ACTION_CLOSE_DOOR) {
                                    owner.openOrCloseDoor(false, roleInfo.roomIndex, NoOpCloseDoorAction)
                                }
                                // The step advances even while the killer waits, so it resumes at
                                // the next point. The role jumps straight to each point, and x
                                // that stays the same keeps the previous direction.
                                roleInfo.currentPathStep++
                                if (roleInfo.x < path.x) {
                                    roleInfo.moveDirection = RoleInfo.MOVE_DIRECTION_RIGHT
                                } else if (roleInfo.x > path.x) {
                                    roleInfo.moveDirection = RoleInfo.MOVE_DIRECTION_LEFT
                                }
                                roleInfo.x = path.x
                                roleInfo.y = path.y
                            } else {
                                // A completed entry marks the role as inside the room. A killer
                                // instead enters the attack state, plays gameSoundIds[2] and calls
                                // killerAttack.
                                roleInfo.moveAction = RoleInfo.MOVE_STOP
                                roleInfo.alreadyEnterRoom = true
                                if (isKiller) {
                                    roleInfo.moveAction = RoleInfo.MOVE_STOP_KILLER_ATTACK
                                    owner.playSound(owner.gameSoundIds[2].toInt(), 1f, 1f, 1, 0, 1F)
                                    owner.killerAttack()
                                }
                            }
                        }

                        RoleInfo.MOVE_EXIT -> {
                            if (roleInfo.currentPathStep <= roleInfo.roomPath.lastIndex) {
                                // The exit reuses currentPathStep as an index into the reversed
                                // path, so step 0 is the last point of roomPath.
                                val path = roleInfo.roomPath.reversed()[roleInfo.currentPathStep]
                                // Door actions are mirrored on the way out: a close-door point
                                // opens the room door and waits, a wait-open point closes it, and
                                // a close-big-door point opens door 10 and waits.
                                if (isKiller && path.action == RoleInfo.Path.ACTION_CLOSE_DOOR) {
                                    roleInfo.moveAction = RoleInfo.MOVE_STOP_KILLER_WIAT_OPEN_DOOR
                                    owner.openOrCloseDoor(
                                        true,
                                        roleInfo.roomIndex,
                                        SetMoveExitAfterDoor(roleInfo)
                                    )
                                } else if (isKiller && path.action == RoleInfo.Path.ACTION_WAIT_OPEN_DOOR) {
                                    owner.openOrCloseDoor(false, roleInfo.roomIndex, NoOpWaitOpenDoorAction)
                                } else if (isKiller && path.action == RoleInfo.Path.ACTION_CLOSE_BIG_DOOR) {
                                    roleInfo.moveAction = RoleInfo.MOVE_STOP_KILLER_WIAT_OPEN_DOOR
                                    owner.openOrCloseDoor(
                                        true,
                                        10,
                                        SetMoveExitAfterBigDoor(roleInfo)
                                    )
                                }
                                roleInfo.currentPathStep++
                                if (roleInfo.x < path.x) {
                                    roleInfo.moveDirection = RoleInfo.MOVE_DIRECTION_RIGHT
                                } else if (roleInfo.x > path.x) {
                                    roleInfo.moveDirection = RoleInfo.MOVE_DIRECTION_LEFT
                                }
                                roleInfo.x = path.x
                                roleInfo.y = path.y
                            } else {
                                // At the end of the exit the role is reset. A killer also opens
                                // the default door with ExitDoorAction and leaves the list.
                                roleInfo.moveAction = RoleInfo.MOVE_STOP
                                roleInfo.reset()
                                if (isKiller) {
                                    owner.openOrCloseDoor(true, callback = ExitDoorAction(owner))
                                    owner.roleInfoList.remove(roleInfo)
                                }
                            }
                        }
                    }
                    owner.mBinding.roleView.invalidate()
                }
            } catch (e: Exception) {
                // Errors inside a tick are swallowed so later ticks still run; only the Long cast
                // failure reaches errorHandler.
                e.printStackTrace()
                logTag(owner.TAG).e("主执行器: $e")
            }
        } catch (e: Exception) {
            errorHandler.invoke(e)
        }
    }

    override fun onError(e: Throwable) {
        errorHandler.invoke(e)
    }

    override fun onComplete() {
        super.onComplete()
        completeHandler.invoke()
    }

}
