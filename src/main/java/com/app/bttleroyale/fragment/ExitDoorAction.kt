package com.app.bttleroyale.fragment

/**
 * Door callback for the killer's finished exit: once the doors are open, every role that entered
 * a room walks out again.
 */
internal class ExitDoorAction(private val owner: BattleRoyaleFragment) : () -> Unit {
    override fun invoke() {
        owner.allExitRoom()
    }
}
