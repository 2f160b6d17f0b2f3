package com.app.bttleroyale.fragment

/**
 * Error handler that discards any Throwable it receives, without logging.
 */
object NoOpErrorHandler1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
