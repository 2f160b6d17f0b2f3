package com.app.bttleroyale.fragment

/**
 * Big-door callback that resumes the killer's exit by restoring MOVE_EXIT.
 */
internal class SetMoveExitAfterBigDoor(private val roleInfo: RoleInfo) : () -> Unit {
    override fun invoke() {
        roleInfo.moveAction = RoleInfo.MOVE_EXIT
    }
}
