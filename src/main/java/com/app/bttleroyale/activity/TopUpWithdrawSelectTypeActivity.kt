/*
 * Shows a choice of payment channel for either a top-up or a withdrawal, picked by the "type"
 * intent extra. The title, the bank button label and each click handler branch on that same type.
 * For a top-up, the USDT button opens TopUpActivity and the bank button fetches a recharge account
 * from the server and opens its address in a browser. For a withdrawal, both buttons go through
 * withdraw, which opens WithdrawActivity with its own "type" extra; the record icon opens the
 * matching history screen.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.RechargeAccountBean
import com.app.bttleroyale.databinding.ActivityTopUpSelectTypeBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

class TopUpWithdrawSelectTypeActivity : BaseActivity() {

    /**
     * Values callers put in the "type" extra when starting this screen.
     */
    companion object {
        val TYPE_TOPUP = 1;//充值
        val TYPE_WITHDRAW = 2;//提现
    }

    /**
     * A missing extra defaults to top-up, and any value other than 1 (for example 2 or 5) takes
     * the withdrawal branch in every check below.
     */
    private val type by lazy { intent.getIntExtra("type", TYPE_TOPUP) }
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    private lateinit var mBinding: ActivityTopUpSelectTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTopUpSelectTypeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvTitle.text = getString(if (type == TYPE_TOPUP) R.string.main_app_topup else R.string.main_app_withdraw)
        // The record icon opens the top-up history for a top-up and the withdrawal history
        // otherwise.
        mBinding.ivRecord.setOnClickListener {
            if (type == TYPE_TOPUP) {
                startActivity(Intent(this, TopUpRecordActivity::class.java))
                false.trueDo { finish() }
            } else {
                startActivity(Intent(this, WithdrawRecordActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.tvUSDT.setOnClickListener {
            if (type == TYPE_TOPUP) {
                startActivity(Intent(this, TopUpActivity::class.java))
                false.trueDo { finish() }
            } else {
                withdraw("USDT")
            }
        }
        // The same button is labelled as a bank transfer for a top-up and as a bank withdrawal
        // otherwise.
        mBinding.tvIDR.text = getString(if (type == TYPE_TOPUP) R.string.main_app_transfer_by_bank else R.string.main_app_withdraw_by_bank)
        mBinding.tvIDR.setOnClickListener {
            if (type == TYPE_TOPUP) {
                // Asks the server for the recharge account with "type" 2, showing the loading
                // dialog while the request is pending.
                RetrofitManager.commonRetrofit()
                        .getRechargeAccount(mapOf(
                                "type" to 2
                        ))
                        .withLoadingDialog(supportFragmentManager, loadingDialog)
                        .subscribe(object : HttpObserverAdapter<HttpResult<RechargeAccountBean>>(applicationContext) {
                            override fun onResultOk(result: HttpResult<RechargeAccountBean>) {
                                // url holds the whole bean; only its address field is used, as the
                                // page opened in the browser.
                                val url = result.result
                                AppUtil.openBrowser(this@TopUpWithdrawSelectTypeActivity, url.address)
                            }
                        })
            } else {
                withdraw("IDR")
            }
        }
    }

    /**
     * Maps the currency to the WithdrawActivity "type" extra: "USDT" passes 1 and "IDR" passes 2,
     * and any other string starts nothing.
     */
    private fun withdraw(currency: String) {
        if (currency == "USDT") {
            val extras = bundleOf(
                    "type" to 1,
            )
            val intent = Intent(this, WithdrawActivity::class.java)
            intent.putExtras(extras)
            startActivity(intent)
            false.trueDo { finish() }
        } else if (currency == "IDR") {
            val extras = bundleOf(
                    "type" to 2,
            )
            val intent = Intent(this, WithdrawActivity::class.java)
            intent.putExtras(extras)
            startActivity(intent)
            false.trueDo { finish() }
        }
    }

}
