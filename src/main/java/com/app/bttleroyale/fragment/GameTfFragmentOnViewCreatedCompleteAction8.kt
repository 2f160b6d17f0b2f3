package com.app.bttleroyale.fragment

/**
 * Completion callback that does nothing when the stream finishes.
 */
object GameTfFragmentOnViewCreatedCompleteAction8 : Function0<Unit> {

    override fun invoke() {

    }
}
