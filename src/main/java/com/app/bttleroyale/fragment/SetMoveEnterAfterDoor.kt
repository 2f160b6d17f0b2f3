package com.app.bttleroyale.fragment

/**
 * Door-open callback that sets the role back to MOVE_ENTER, resuming its walk.
 */
internal class SetMoveEnterAfterDoor(private val roleInfo: RoleInfo) : () -> Unit {
    override fun invoke() {
        roleInfo.moveAction = RoleInfo.MOVE_ENTER
    }
}
