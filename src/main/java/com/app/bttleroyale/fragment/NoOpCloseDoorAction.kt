package com.app.bttleroyale.fragment

/**
 * Do-nothing callback passed to openOrCloseDoor when a killer closes a room door.
 */
internal object NoOpCloseDoorAction : () -> Unit {
    override fun invoke() {
    }
}
