package com.app.bttleroyale.fragment

/**
 * Door-open callback that sets MOVE_EXIT so the killer continues leaving.
 */
internal class SetMoveExitAfterDoor(private val roleInfo: RoleInfo) : () -> Unit {
    override fun invoke() {
        roleInfo.moveAction = RoleInfo.MOVE_EXIT
    }
}
