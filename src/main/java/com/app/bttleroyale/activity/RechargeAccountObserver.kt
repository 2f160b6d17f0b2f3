/*
 * Puts the recharge account response onto TopUpActivity's screen. It fills the minimum amounts
 * into the prompt and the hint, shows the deposit address as text and as a 200 by 200 QR image,
 * and loads the preset amounts into the money grid.
 */
package com.app.bttleroyale.activity

import android.content.Context
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.RechargeAccountBean
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.QrCodeUtils

class RechargeAccountObserver(
    context: Context,
    private val activity: TopUpActivity
) : HttpObserverAdapter<HttpResult<RechargeAccountBean>>(context) {

    override fun onResultOk(result: HttpResult<RechargeAccountBean>) {
        val data = result.result
        activity.mBinding.tvPrompt.text = String.format(
            activity.getString(R.string.main_app_top_up_prompt),
            " ${data.min_recharge_money} USDT "
        )
        activity.mBinding.ivAddress.setImageBitmap(QrCodeUtils.createImage(data.address, 200, 200))
        activity.mBinding.tvAddress.text = data.address
        activity.mBinding.etNum.hint = activity.getString(R.string.main_app_min) + " " + data.min_money
        // recharge_range is a comma-separated list with empty pieces dropped, so "100,500," gives
        // the chips 100 and 500.
        activity.moneyAdapter.submitList(data.recharge_range.split(",").filter { it.isNotEmpty() })
    }
}
