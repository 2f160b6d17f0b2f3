package com.app.bttleroyale.fragment

/**
 * Do-nothing () -> Unit action usable wherever a callback is required.
 */
object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
