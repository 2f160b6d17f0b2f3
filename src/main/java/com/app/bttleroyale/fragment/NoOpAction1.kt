package com.app.bttleroyale.fragment

/**
 * Empty () -> Unit action that does nothing when invoked.
 */
object NoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
