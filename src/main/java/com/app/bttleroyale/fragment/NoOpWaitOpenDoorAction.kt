package com.app.bttleroyale.fragment

/**
 * Do-nothing callback given to openOrCloseDoor when a killer's exit closes a door.
 */
internal object NoOpWaitOpenDoorAction : () -> Unit {
    override fun invoke() {
    }
}
