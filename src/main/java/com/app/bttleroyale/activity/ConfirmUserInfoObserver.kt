/*
 * Reacts to a successful modUserInfo reply by showing the success toast and finishing
 * AddUserInfoActivity; the reply body is ignored, and only onResultOk is overridden, so every
 * other outcome uses HttpObserverAdapter's own handling.
 */
package com.app.bttleroyale.activity

import android.content.Context
import com.app.bttleroyale.R
import com.app.common.base.bean.HttpResult
import com.app.common.ext.showShortSuccessToast
import com.app.common.rx.HttpObserverAdapter

class ConfirmUserInfoObserver(
    context: Context, private val activity: AddUserInfoActivity
) : HttpObserverAdapter<HttpResult<*>>(context) {
    override fun onResultOk(result: HttpResult<*>) {
        showShortSuccessToast(activity, activity.getString(R.string.main_app_mod_success))
        activity.finish()
    }
}
