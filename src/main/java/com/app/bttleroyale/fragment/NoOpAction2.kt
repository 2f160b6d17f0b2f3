package com.app.bttleroyale.fragment

/**
 * Empty () -> Unit action; invoking it has no effect.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
