package com.app.bttleroyale.fragment

/**
 * Do-nothing callback passed to openOrCloseDoor when a killer closes the big door.
 */
internal object NoOpCloseBigDoorAction : () -> Unit {
    override fun invoke() {
    }
}
