/*
 * Completion callback whose invoke body is empty, so running it has no effect.
 */
package com.app.bttleroyale.fragment

object GameTfFragmentTaskACompleteAction : Function0<Unit> {

    override fun invoke() {

    }
}
