/*
 * Discards every Throwable it receives and does nothing else.
 */
package com.app.bttleroyale.fragment

object GameTfSubscribeErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // ignore
    }
}
