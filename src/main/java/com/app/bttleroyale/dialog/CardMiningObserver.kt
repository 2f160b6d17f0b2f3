/*
 * Closes the mining-card dialog and finishes the activity hosting it once the base adapter reports
 * an ok result.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class CardMiningObserver(
    context: Context,
    private val dialog: SelectMiningCardDialog
) : HttpObserverAdapter<HttpResult<*>>(context) {
    override fun onResultOk(result: HttpResult<*>) {
        dialog.dismiss()
        dialog.requireActivity().finish()
    }
}
