/*
 * Error callback that accepts any Throwable and drops it without acting on it.
 */
package com.app.bttleroyale.fragment

object GameTfFragmentStartPlayResultLoadIgnoreError : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {

    }
}
