/*
 * Sends a {"type":"ping"} JSON message through the owner fragment for every Long emitted, so the
 * stream's tick rate sets the ping interval. Errors and completion are forwarded to the two
 * handlers.
 */
package com.app.bttleroyale.fragment

import com.app.common.rx.ObserverAdapter

class PingObserver(
    private val errorHandler: (e: Throwable) -> Unit,
    private val completeHandler: () -> Unit,
    private val owner: BattleRoyaleFragment
) : ObserverAdapter<Any>() {

    override fun onError(e: Throwable) {
        errorHandler.invoke(e)
    }

    override fun onComplete() {
        super.onComplete()
        completeHandler.invoke()
    }

    override fun onNext(result: Any) {
        try {
            // A non-Long value throws here, reaches errorHandler and sends no ping.
            result as Long
            owner.sendMsg(
                owner.gson.toJson(
                    mapOf(
                        "type" to "ping"
                    )
                )
            )
        } catch (e: Exception) {
            errorHandler.invoke(e)
        }
    }

}
