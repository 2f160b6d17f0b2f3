/*
 * Screen for transferring SS to another user by UID. The entered amount drives a live fee and
 * net-total display, using a fee rate from a config request made once in onCreate. Balance and
 * limit are reloaded from the user service on every resume. Confirming checks the UID and amount,
 * then sends the user to set a payment password if the cached user info has none. Otherwise it
 * opens a password dialog whose completed input sends the transfer; success opens the success
 * screen with amount, recipient and server time, then closes this screen.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.databinding.ActivitySsZhuanRangBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.busevents.CurrencyTabSelectEvent
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.isZero
import com.app.common.ext.io
import com.app.common.ext.withLoadingDialog
import com.app.common.ext.trueDo
import com.app.common.ext.showShortSuccessToast
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

/**
 * SS 转让
 */
class ZhuanRangSSActivity : BaseActivity() {

    lateinit var mBinding: ActivitySsZhuanRangBinding

    /**
     * Null until getConfig's response arrives; getFee reads its ss_transfer_rate, so any fee
     * computed before then does not use the server rate.
     */
    var mConfig: ConfigBean? = null

    /**
     * Created once on first use and reused by every transfer request through withLoadingDialog.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySsZhuanRangBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvTitle.text = getString(R.string.main_app_zhuan_rang)
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this@ZhuanRangSSActivity, SSZhuanRangRecordActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        mBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit of the amount refreshes both the net total and the fee, so both displays
            // follow the current input.
            override fun afterTextChanged(s: Editable?) {
                computeTotalAmount()
                computeFee()
            }

        })
        computeTotalAmount()
        getConfig()
        mBinding.tvConfirm.setOnClickListener {
            // Each failed check shows the field's own hint as the toast text and returns before
            // any dialog or request.
            if (mBinding.etUID.isEmpty()) {
                showShortSuccessToast(
                    this@ZhuanRangSSActivity,
                    mBinding.etUID.hint.toString()
                )
                return@setOnClickListener
            }
            if (mBinding.etNum.content().toSafeBigDecimal().isZero()) {
                showShortSuccessToast(
                    this@ZhuanRangSSActivity,
                    mBinding.etNum.hint.toString()
                )
                return@setOnClickListener
            }
            val userInfo = getUserInfo()
            // A missing or empty payment password in the cached user info routes to the
            // set-password screen instead of asking for a password.
            if (userInfo?.sec_password.isNullOrEmpty()) {
                //去新增二级密码
                showAppDialog(
                    WarnDialog.newInstance(
                        null,
                        getString(R.string.main_app_first_set_payment_pwd),
                        getString(R.string.main_app_go),
                        null,
                        {
                            startActivity(
                                Intent(
                                    this@ZhuanRangSSActivity,
                                    SetPaymentPwdActivity::class.java
                                )
                            )
                            false.trueDo {
                                finish()
                            }
                        },
                        null
                    )
                )
                return@setOnClickListener
            }
            showAppDialog(
                PwdDialog.newInstance().apply {
                    // Nothing is sent until the dialog reports completed input, which is passed
                    // straight to doAction as the password.
                    inputComplete = {
                        doAction(it)
                    }
                }
            )
        }
    }

    /**
     * Shows the amount minus the fee from getFee; for example, 100 at rate 5 gives fee 5.00 and
     * total 95.00 SS.
     */
    private fun computeTotalAmount() {
        mBinding.tvTotalAmount.text =
            mBinding.etNum.content().toSafeBigDecimal().subtract(getFee()).toPlainString() + " SS"
    }

    private fun doAction(pwd: String) {
        // Request fields are the password from the dialog, the recipient UID and the amount text
        // exactly as typed.
        RetrofitManager.commonRetrofit().zhuanRang(
            mapOf(
                "sec_pwd" to pwd,
                "uuid" to mBinding.etUID.text.toString(),
                "spal_shard" to mBinding.etNum.content()
            )
        )
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(t: HttpResult<*>) {
                    SuccessActivity.startAction(
                        this@ZhuanRangSSActivity,
                        "${mBinding.etNum.content()} ${getString(R.string.main_app_space_shard)}",
                        getString(R.string.main_app_zhuan_rang_num),
                        getString(R.string.main_app_recipient_id),
                        mBinding.etUID.content(),
                        getString(R.string.main_app_zhuan_rang_time),
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((t.time.toSafeBigDecimal().toLong() * 1000)),
                        getString(R.string.main_app_see_zhuan_rang_record),
                        {
                            // Runs when SuccessActivity invokes it: it closes the success screen
                            // and posts tab index 0 over EventBus to whichever subscriber handles
                            // CurrencyTabSelectEvent.
                            AppManager.getAppManager().killActivity(SuccessActivity::class.java)
                            EventBus.getDefault().post(CurrencyTabSelectEvent(0))
                        }
                    )
                    // This screen closes right after the success screen is launched, so going back
                    // from it does not return to the transfer form.
                    finish()
                }
            })
    }

    /**
     * The fee is amount × rate × 0.01, since the rate is a percent, truncated with
     * RoundingMode.DOWN to two decimals; for example, amount 3 at rate 1.5 gives 0.045, shown as
     * 0.04.
     */
    private fun getFee(): BigDecimal {
        return mBinding.etNum.text.toString().toSafeBigDecimal()
            .multiply(mConfig?.ss_transfer_rate.toSafeBigDecimal())
            .multiply(BigDecimal(0.01))
            .setScale(2, RoundingMode.DOWN)
    }

    private fun computeFee() {
        mBinding.tvFee.text = getFee().toPlainString()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not only at creation, so the balance and withdraw limit are
        // refreshed whenever the user comes back to this screen.
        UserInfoService.loadUserInfo(this, successFun = {
            mBinding.tvBalance.text = it.spal_shard
            mBinding.tvLimit.text = it.withdraw_limit
        })
    }

    /**
     * 基本配置
     */
    private fun getConfig() {
        // Fetched once per creation; bindToLifecycle ties the subscription to this activity's
        // lifecycle so it ends with the activity.
        RetrofitManager.commonRetrofit().getConfig()
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
                override fun onResultOk(t: HttpResult<ConfigBean>) {
                    // Storing the config lets later amount edits use the server fee rate; the
                    // label shows that same rate followed by a percent sign.
                    mConfig = t.result
                    // 更新手续费
                    mBinding.tvFeeDes.text =
                        getString(R.string.main_app_transfer_fee) + t.result.ss_transfer_rate + "%"
                }
            })
    }
}
