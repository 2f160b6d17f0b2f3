/*
 * Runs a sell form where the user enters an amount and a unit price, and shows a fee and a net
 * total in USDT. Both text fields recompute the fee and total on every edit. The fee rate comes
 * from a config request started in onCreate, and the figures are recomputed when that response
 * lands. Confirm checks that both inputs are non-zero and that a payment password exists, then
 * asks for that password and submits the sale. On success it opens the success screen and finishes
 * itself, while onResume refreshes the balance and limit labels.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.busevents.CurrencyTabSelectEvent
import com.app.bttleroyale.databinding.ActivitySsSellBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.stripTrailingZeros
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isZero
import com.app.common.ext.io
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class SellSSActivity : BaseActivity() {

    lateinit var mBinding: ActivitySsSellBinding
    /**
     * Stays null until the getConfig response arrives, so earlier fee figures are computed without
     * a known rate.
     */
    var mConfig: ConfigBean? = null

    /**
     * Lazy, so one dialog instance is created on first submission and reused for later ones.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySsSellBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_sell)

        mBinding.etSellNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The fee is written before the total, but totalAmount calls getFee itself, so the
            // total never depends on the fee label.
            override fun afterTextChanged(s: Editable?) {
                computeFee()
                computeTotalAmount()
            }
        })
        mBinding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                computeFee()
                computeTotalAmount()
            }
        })
        // Fills the total label before any input or config has arrived.
        computeTotalAmount()

        mBinding.tvConfirm.setOnClickListener {
            // A zero amount shows the field's own hint as a toast and aborts; the price check
            // below follows the same pattern.
            if (mBinding.etSellNum.content().toSafeBigDecimal().isZero()) {
                showShortInfoToast(mBinding.etSellNum.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etPrice.content().toSafeBigDecimal().isZero()) {
                showShortInfoToast(mBinding.etPrice.hint.toString())
                return@setOnClickListener
            }
            // With no payment password on the cached user info, the user is sent to set one
            // instead of seeing the password prompt.
            if (getUserInfo()?.sec_password.isNullOrEmpty()) {
                showAppDialog(
                    WarnDialog.newInstance(
                        null,
                        getString(R.string.main_app_first_set_payment_pwd),
                        getString(R.string.main_app_go),
                        null,
                        {
                            startActivity(Intent(this, SetPaymentPwdActivity::class.java))
                            false.trueDo { finish() }
                        }
                    )
                )
                return@setOnClickListener
            }
            // The password typed into the dialog goes straight to doAction as the sec_pwd value.
            showAppDialog(PwdDialog.newInstance().apply {
                inputComplete = {
                    doAction(it)
                }
            })
        }
        getConfig()
    }


    private fun computeFee() {
        mBinding.tvFee.text = getFee().toPlainString()
    }

    // ss_sale_rate is a percentage of the sold amount
    private fun getFee(): BigDecimal {
        // Example: amount 100 at rate 2 gives 100 × 2 × 0.01 = 2, truncated to 2.00; amount 0.33
        // at rate 2 gives 0.0066, truncated down to 0.00.
        return mBinding.etSellNum.text.toString().toSafeBigDecimal()
            .multiply(mConfig?.ss_sale_rate.toSafeBigDecimal())
            .multiply(BigDecimal(0.01))
            .setScale(2, RoundingMode.DOWN)
    }

    private fun totalAmount(): BigDecimal {
        // Net total is price × (amount − fee); with price 1.5, amount 100 and fee 2.00 this gives
        // 1.5 × 98.00 = 147.000 before formatting.
        return mBinding.etPrice.text.toString().toSafeBigDecimal().multiply(
            mBinding.etSellNum.content().toSafeBigDecimal().subtract(getFee())
        )
    }

    private fun computeTotalAmount() {
        mBinding.tvTotalAmount.text = totalAmount().toPlainString().stripTrailingZeros() + " USDT"
    }

    private fun doAction(pwd: String) {
        // The amount goes as "spal_shard" from the raw text and the price as "spal" via content();
        // a loading dialog is shown for the length of the request.
        val observable = RetrofitManager.commonRetrofit().ssSale(
            mapOf<String, String>(
                "sec_pwd" to pwd,
                "spal_shard" to mBinding.etSellNum.text.toString(),
                "spal" to mBinding.etPrice.content()
            )
        ).withLoadingDialog(supportFragmentManager, loadingDialog)
        observable.subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
            override fun onResultOk(result: HttpResult<Any>) {
                // Passes label and value pairs to the success screen; the server's time field is
                // taken as seconds and multiplied by 1000 into milliseconds for formatting.
                SuccessActivity.startAction(this@SellSSActivity,
                    "${mBinding.etPrice.content()} USDT",
                    getString(R.string.main_app_sell_price),
                    getString(R.string.main_app_sell_goods),
                    "${mBinding.etSellNum.text.toString()} SS",
                    getString(R.string.main_app_sell_time),
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(result.time.toSafeBigDecimal().toLong() * 1000),
                    getString(R.string.main_app_see_sell_record),
                    {
                        // Runs from the success screen: it closes that screen and posts a tab
                        // selection event with index 1 on the default bus.
                        AppManager.getAppManager().killActivity(SuccessActivity::class.java)
                        EventBus.getDefault().post(CurrencyTabSelectEvent(1))
                    })
                // Ends this form once the success screen has been started.
                finish()
            }
        })
    }



    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a return from another screen refreshes the shown balance and
        // limit.
        UserInfoService.loadUserInfo(this, false, {
            mBinding.tvBalance.text = it.spal_shard
            mBinding.tvLimit.text = it.withdraw_limit
        })
    }

    private fun getConfig() {
        // The subscription is bound to this activity's lifecycle.
        val observable = RetrofitManager.commonRetrofit().getConfig().io().bindToLifecycle(this)
        observable.subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
            override fun onResultOk(result: HttpResult<ConfigBean>) {
                // The fee and total are recomputed here, so text typed before the config
                // arrives picks up the rate.
                mConfig = result.result
                computeFee()
                computeTotalAmount()
                // The fee label appends the raw rate and a percent sign, e.g. a rate of 2 shows as
                // the label text followed by "2%".
                mBinding.tvFeeDes.text = "${getString(R.string.main_app_transfer_fee)}${result.result.ss_sale_rate}%"
            }
        })
    }
}
