package com.app.bttleroyale.fragment

/**
 * Completion callback for the onViewCreated streams; it does nothing.
 */
object GameTfFragmentOnViewCreatedCompleteAction2 : Function0<Unit> {

    override fun invoke() {

    }
}
