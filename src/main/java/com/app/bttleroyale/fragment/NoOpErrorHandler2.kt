package com.app.bttleroyale.fragment

/**
 * Error handler that silently ignores the Throwable passed to it.
 */
object NoOpErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
