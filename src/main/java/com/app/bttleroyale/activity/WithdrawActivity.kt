/*
 * Lets the user withdraw an "SS" balance either to a USDT wallet address on a chosen network (type
 * 1) or to a bank card (type 2), chosen by the "type" intent extra. onCreate wires the views,
 * calls getConfig for limits and rates and, for type 2, preloads the first saved bank card, while
 * onResume refreshes the network list and the user's balance each time the screen shows. Each edit
 * of the amount is clamped to max and the converted values and fee are recomputed from mConfig.
 * Confirm checks the inputs, asks for the payment password, and doAction sends ssWithdraw, opens
 * SuccessActivity and finishes.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.ActivityWithdrawBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reAddress
import com.app.bttleroyale.ext.reAnyString
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.mul
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.io
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class WithdrawActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWithdrawBinding

    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Defaults to 1 when the extra is missing; the title, the confirm checks and doAction send
     * every value other than 1 down the bank path.
     */
    private val type by lazy { intent.getIntExtra("type", 1) } // 1：提取USDT     2：提取印尼盾
    /**
     * Stays null until the onResume fetch picks the first network or the user picks one in
     * NetworkSelectDialog; confirm rejects type 1 while it is null.
     */
    private var mCurrentNetwork: WalletNetworkListBean? = null // 当前选择的网络

    /**
     * Filled only by getConfig; while it is null, min is built from a null value and the text
     * watcher only recomputes the fee.
     */
    private var mConfig: ConfigBean? = null
    /**
     * Set through onSelectBankInfo, either from the bank picker result or from the type 2 preload
     * in onCreate.
     */
    private var mBankInfo: AddressListBean? = null  //提取到IDR

    /**
     * One launcher serves both the address book and the bank screen, so the returned "type" extra
     * decides whether the result fills the address field or the bank card.
     */
    private val selectAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val addressListBean = it.data!!.getSerializableExtra("data") as AddressListBean
            if ("bank" == it.data!!.getStringExtra("type")) {
                onSelectBankInfo(addressListBean)
            } else {
                mBinding.etAddress.setText(addressListBean.address)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvTitle.text =
            if (type == 1) getString(R.string.main_app_withdraw) + " USDT" else getString(R.string.main_app_withdraw_by_bank)
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        mBinding.llUSDT.isVisible = type == 1
        mBinding.llIDR.isVisible = type == 2
        mBinding.llUsdtConvert.isVisible = mBinding.llUSDT.isVisible
        // The IDR conversion row is hidden for both types; only the USDT row can show.
        mBinding.llIdrConvert.isVisible = false
        mBinding.llNetwork.setOnClickListener {
            // The current network name is passed so the dialog can mark it; the dialog's list is
            // the shared NetworkSelectDialog.networkList that onResume fills.
            val networkSelectDialog = NetworkSelectDialog.newInstance(mCurrentNetwork?.name ?: "")
            networkSelectDialog.confirmFun = { network -> onSelectNetwork(network) }
            showAppDialog(networkSelectDialog)
        }
        mBinding.ivAddressBook.setOnClickListener {
            selectAddressLauncher.launch(
                Intent(this, AddressBookActivity::class.java).putExtra(
                    "isSelect",
                    true
                )
            )
        }
        mBinding.llBank.setOnClickListener {
            selectAddressLauncher.launch(
                Intent(this, BankActivity::class.java).putExtra(
                    "isSelect",
                    true
                )
            )
        }
        mBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clamps the amount to max. setText calls this watcher again, and on that pass the
                // text equals max, so it goes to the else branch. With a limit of 80 and a balance
                // of 50, typing 60 becomes "50".
                if (mBinding.etNum.content().toSafeBigDecimal() > max) {
                    mBinding.etNum.setText(max.toPlainString())
                    mBinding.etNum.setSelection(mBinding.etNum.length())
                } else {
                    // Without config there are no rates, so only the fee label is updated;
                    // computeFee returns Unit, which lets it serve as the return value.
                    val config = mConfig ?: return computeFee()
                    // USDT value is the amount times ss_rate, with usdt_precision passed to mul as
                    // its second argument.
                    mBinding.tvUSDT.text =
                        mBinding.etNum.content().toSafeBigDecimal().mul(
                            (config.ss_rate.toSafeBigDecimal()), config.usdt_precision
                        ).toPlainString()
                    // IDR value is the amount times ss_rate times usdt_idr_rate, with 2 passed to
                    // mul as its second argument.
                    mBinding.tvIdr.text = (mBinding.etNum.content().toSafeBigDecimal().mul(
                        (config.ss_rate.toSafeBigDecimal().multiply((config.usdt_idr_rate.toSafeBigDecimal()))),
                        2
                    )).toPlainString()
                    computeFee()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.tvMax.setOnClickListener {
            mBinding.etNum.setText(max.toPlainString())
            mBinding.etNum.setSelection(mBinding.etNum.length())
        }
        // Checks run in order: the destination for the type first, then the minimum amount, then
        // whether a payment password exists. Only when all pass does the password dialog open.
        mBinding.tvConfirm.setOnClickListener {
            if (type == 1) {
                if (mCurrentNetwork == null) {
                    showShortInfoToast(getString(R.string.main_app_select_wallet_network))
                    return@setOnClickListener
                }
                if (mBinding.etAddress.isEmpty()) {
                    showShortInfoToast(mBinding.etAddress.hint.toString())
                    return@setOnClickListener
                }
            } else {
                if (mBankInfo == null) {
                    showShortInfoToast(
                        getString(R.string.main_app_please_select_bank_card)
                    )
                    return@setOnClickListener
                }
            }
            // The hint was set by getConfig to the minimum withdrawal text, so it doubles as the
            // error message.
            if (mBinding.etNum.content().toSafeBigDecimal() < min) {
                showShortInfoToast(mBinding.etNum.hint.toString())
                return@setOnClickListener
            }
            // A user without a payment password is sent to set one instead of being asked for it.
            if (getUserInfo()?.sec_password.isNullOrEmpty()) {
                showAppDialog(WarnDialog.newInstance(
                    content = getString(R.string.main_app_first_set_payment_pwd),
                    confirm = getString(R.string.main_app_go),
                    confirmFun = {
                        startActivity(Intent(this, SetPaymentPwdActivity::class.java))
                        false.trueDo { finish() }
                    }
                ))
            } else {
                val pwdDialog = PwdDialog.newInstance()
                // The password is passed on to doAction once the dialog reports complete input.
                pwdDialog.inputComplete = { doAction(it) }
                showAppDialog(pwdDialog)
            }
        }
        // Config is fetched once per creation, not on every resume.
        getConfig()

        // For bank withdrawals, the saved type 2 entries are loaded and the first one is
        // preselected; an empty or null list leaves mBankInfo null.
        if (type == 2) {
            RetrofitManager.commonRetrofit().getAddressList(mapOf("type" to 2))
                .io()
                .bindToLifecycle(this)
                .subscribe(object : HttpObserverAdapter<HttpResult<List<AddressListBean>?>>(
                    applicationContext
                ) {
                    override fun onResultOk(data: HttpResult<List<AddressListBean>?>) {
                        data.result?.run {
                            if (isNotEmpty()) {
                                onSelectBankInfo(first())
                            }
                        }
                    }
                })
        }
    }

    /**
     * Recomputed on every read from the current user info: the smaller of withdraw_limit and
     * spal_shard. A limit of 100 and a balance of 40 give 40.
     */
    private val max get() = getUserInfo()?.withdraw_limit.toSafeBigDecimal().coerceAtMost(getUserInfo()?.spal_shard.toSafeBigDecimal())
    private val min get() = mConfig?.withdraw_min_money.toSafeBigDecimal()

    /**
     * withdraw_rate is a percentage (tvFeeDes shows it with "%"), so the fee is amount × rate ×
     * 0.01, rounded half up to 2 places. For example, 200 at rate 1.5 gives 3.00.
     */
    private fun computeFee() {
        mBinding.tvFee.text = (
            mBinding.etNum.text.toString().toSafeBigDecimal()
                .multiply(mConfig?.withdraw_rate.toSafeBigDecimal())
                .multiply(BigDecimal(0.01))
                .setScale(2, RoundingMode.HALF_UP))
            .toPlainString()
    }

    /**
     * Builds one of two request maps for the same ssWithdraw call. The bank map goes through
     * filterNotNull because its card fields come from a nullable bean.
     */
    private fun doAction(pwd: String) {
        val request = if (type == 1) RetrofitManager.commonRetrofit()
            .ssWithdraw(mapOf(
                "sec_pwd" to pwd,
                "network_id" to mCurrentNetwork?.id,
                "address" to mBinding.etAddress.content(),
                "spal_shard" to mBinding.etNum.content(),
                "type" to type
            ))
        else RetrofitManager.commonRetrofit()
            .ssWithdraw(mapOf(
                "sec_pwd" to pwd,
                "bank_name" to mBankInfo?.bank_name,
                "card_name" to mBankInfo?.card_name,
                "card_no" to mBankInfo?.card_no,
                "spal_shard" to mBinding.etNum.content(),
                "type" to type
            ).filterNotNull())
        // loadingDialog is shown through supportFragmentManager while the request runs.
        request.withLoadingDialog(supportFragmentManager, loadingDialog).subscribe(
            object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(data: HttpResult<*>) {
                    // The success screen gets the amount with " SS", the masked address or the
                    // bank name with the card number through reAnyString(3, 4), and the server
                    // time. data.time is in seconds and is multiplied by 1000 for
                    // SimpleDateFormat, so 60 becomes 60000 ms.
                    SuccessActivity.startAction(
                        this@WithdrawActivity,
                        mBinding.etNum.content() + " SS",
                        getString(R.string.main_app_withdraw_num),
                        getString(if (type == 1) R.string.main_app_withdraw_address else R.string.main_app_withdraw_bank),
                        if (type == 1) mBinding.etAddress.text.toString().reAddress()
                        else mBankInfo?.bank_name + "(" + mBankInfo?.card_no?.reAnyString(3, 4) + ")",
                        getString(R.string.main_app_withdraw_time),
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data.time.toSafeBigDecimal().toLong() * 1000),
                        getString(R.string.main_app_see_withdraw_record),
                        doActionFun = {
                            AppManager.getAppManager().killActivity(SuccessActivity::class.java)
                            AppManager.getAppManager().killActivity(AcquirerSelectActivity::class.java)
                            AppManager.getAppManager()
                                .killActivity(TopUpWithdrawSelectTypeActivity::class.java)
                            startActivity(Intent(this@WithdrawActivity, WithdrawRecordActivity::class.java))
                            false.trueDo { finish() }
                        }
                    )
                    // This screen finishes as soon as the success screen is started, whatever the
                    // user does there.
                    finish()
                }
            }
        )
    }

    /**
     * Accepts null when the network list comes back empty, which clears the shown name.
     */
    fun onSelectNetwork(network: WalletNetworkListBean?) {
        mCurrentNetwork = network
        mBinding.tvNetworkName.text = network?.name
        GlideApp.with(this).load(network?.url_image)
            .into(mBinding.ivNetworkIcon)
    }

    /**
     * Runs on every return to the screen, for example after setting a payment password, so
     * balances and networks stay current.
     */
    override fun onResume() {
        super.onResume()
        RetrofitManager.commonRetrofit().getWalletNetwork().io().bindToLifecycle(this).subscribe(
            object : HttpObserverAdapter<HttpResult<List<WalletNetworkListBean>?>>(applicationContext) {
                override fun onResultOk(data: HttpResult<List<WalletNetworkListBean>?>) {
                    // The shared list is cleared before the refill so that repeated resumes do not
                    // duplicate entries.
                    NetworkSelectDialog.networkList.clear()
                    NetworkSelectDialog.networkList.addAll(data.result ?: arrayListOf())
                    // A network the user already picked is kept; only the first load chooses a
                    // default.
                    if (mCurrentNetwork == null) {
                        onSelectNetwork(data.result?.firstOrNull())
                    }
                }
            }
        )
        // Only the labels are updated here; max reads getUserInfo directly, so it picks up the
        // refreshed limit on its own.
        UserInfoService.loadUserInfo(this, successFun = {
            mBinding.tvWithdrawLimit.text = it.withdraw_limit
            mBinding.tvBalance.text = it.spal_shard
        })
    }

    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig().io().bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
                override fun onResultOk(data: HttpResult<ConfigBean>) {
                    // Recomputes the fee for any amount typed before the config arrived; the
                    // converted USDT and IDR labels wait for the next edit.
                    mConfig = data.result
                    computeFee()

                    mBinding.etNum.hint =
                        getString(R.string.main_app_min_withdraw) + " " + data.result.withdraw_min_money + "SS"
                    mBinding.tvFeeDes.text =
                        getString(R.string.main_app_transfer_fee) + " " + data.result.withdraw_rate + "%"
                    mBinding.tvWithdrawRule.text = String.format(
                        getString(R.string.main_app_withdraw_rule_content),
                        (data.result.withdraw_rate + "%")
                    )
                }
            })
    }

    fun onSelectBankInfo(addressListBean: AddressListBean) {
        mBankInfo = addressListBean
        // The card number is masked with reAnyString(2, 2) here, while the success screen uses (3,
        // 4).
        mBinding.tvBankName.text = "${addressListBean.bank_name}(${addressListBean.card_no.reAnyString(2, 2)})"
    }
}
