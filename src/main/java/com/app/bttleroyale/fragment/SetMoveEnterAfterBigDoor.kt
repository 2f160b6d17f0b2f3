package com.app.bttleroyale.fragment

/**
 * Door callback that resumes a waiting killer's entry by restoring MOVE_ENTER.
 */
internal class SetMoveEnterAfterBigDoor(private val roleInfo: RoleInfo) : () -> Unit {
    override fun invoke() {
        roleInfo.moveAction = RoleInfo.MOVE_ENTER
    }
}
