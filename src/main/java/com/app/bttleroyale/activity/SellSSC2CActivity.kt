/*
 * Lets the user sell SS to the acquirer passed in the intent for USDT. onCreate wires the views
 * and requests the config, whose ss_sale_rate drives getFee; each edit of the amount recomputes
 * the fee and the USDT total from the fee-reduced amount times the shown price. onResume refreshes
 * the networks the acquirer supports and the user's balance and limits. Confirming checks the
 * amount and payment password, then PwdDialog hands the password to doAction, which posts the
 * order and on success opens SuccessActivity and closes this screen.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.AcquirerListBean
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.ActivitySsSellC2cBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reAddress
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.stripTrailingZeros
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class SellSSC2CActivity : BaseActivity() {

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * Read from the "acquirer" extra on first use; the launching intent must carry it or the cast
     * fails. Its usdt, min_usdt, id and network_ids feed the price, limit text, order and network
     * filter.
     */
    val acquirer: AcquirerListBean by lazy {
        intent.getSerializableExtra("acquirer") as AcquirerListBean
    }

    /**
     * Only a RESULT_OK reply fills the address field, and that reply must carry an AddressListBean
     * under "data" or the non-null assertion throws.
     */
    private val selectAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            mBinding.etAddress.setText((it.data!!.getSerializableExtra("data") as AddressListBean).address)
        }
    }

    /**
     * Null until onSelectNetwork runs; doAction sends its id and name, which go as null if no
     * network was ever chosen.
     */
    var mCurrentNetwork: WalletNetworkListBean? = null

    lateinit var mBinding: ActivitySsSellC2cBinding

    /**
     * Null until getConfig returns; getFee reads its ss_sale_rate, and the Max button does nothing
     * while it is null.
     */
    var mConfig: ConfigBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySsSellC2cBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_sell_out)

        mBinding.etAddress.setText(getUserInfo()?.lrs_wallet_address?.reAddress())

        mBinding.llNetwork.setOnClickListener {
            // Passes the current network name, or an empty string before one is chosen; the picked
            // network returns through confirmFun to onSelectNetwork.
            val dialog = NetworkSelectDialog.newInstance(mCurrentNetwork?.name ?: "")
            dialog.confirmFun = {
                onSelectNetwork(it)
            }
            showAppDialog(dialog)
        }

        mBinding.ivAddressBook.setOnClickListener {
        }

        // This text is also what totalAmount parses and what the success screen shows, so it must
        // stay a plain number.
        mBinding.tvPrice.text = acquirer.usdt

        mBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fee first, then total; both call getFee on the same text, so each edit refreshes
            // them together.
            override fun afterTextChanged(s: Editable?) {
                computeFee()
                computeTotalAmount()
            }

        })
        // Fills the total once before any input, from an empty amount.
        computeTotalAmount()

        mBinding.tvMax.setOnClickListener {
            if (mConfig == null) {
                return@setOnClickListener
            }
            // Copies the cached balance spal_shard into the amount field and moves the cursor to
            // its end.
            val spalAmount = getUserInfo()?.spal_shard
            mBinding.etNum.setText(spalAmount)
            mBinding.etNum.setSelection(mBinding.etNum.length())
        }
        val limit = getString(R.string.main_app_order_limit_range) + ": " + String.format(
            getString(R.string.main_app_limit_start),
            "${acquirer.min_usdt} SS "
        ) + " "

        mBinding.tvLimitRange.text = limit

        mBinding.tvConfirm.setOnClickListener {
            // An empty or zero amount shows the field hint as a toast, which after getConfig holds
            // the minimum sell amount.
            if (mBinding.etNum.content().toSafeBigDecimal().isZero()) {
                showShortInfoToast(mBinding.etNum.hint.toString())
                return@setOnClickListener
            }

            // A user with no sec_password gets a WarnDialog leading to SetPaymentPwdActivity
            // instead of the password dialog.
            if (getUserInfo()?.sec_password.isNullOrEmpty()) {
                showAppDialog(
                    WarnDialog.newInstance(
                        content = getString(R.string.main_app_first_set_payment_pwd),
                        confirm = getString(R.string.main_app_go),
                        confirmFun = {
                            startActivity(Intent(this, SetPaymentPwdActivity::class.java))
                            false.trueDo { finish() }
                        }),
                )
                return@setOnClickListener
            }

            val dialog = PwdDialog.newInstance()
            dialog.inputComplete = { pwd ->
                doAction(pwd)
            }
            showAppDialog(dialog)
        }
        // Config loads after the listeners are set, so taps on Max before it returns are ignored.
        getConfig()
    }

    /**
     * 获取配置
     */
    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig().io()
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
                override fun onResultOk(each: HttpResult<ConfigBean>) {
                    mConfig = each.result
                    // Also sets the amount hint with min_usdt, and shows the fee row only when
                    // ss_sale_rate is non-zero, labelled as a percent.
                    mBinding.tvDayLimit.text = each.result.withdraw_limit

                    mBinding.etNum.setHint("${getString(R.string.main_app_min_sell)}${acquirer.min_usdt}SS")

                    val feeRate = each.result.ss_sale_rate
                    mBinding.llFee.visibility =
                        if (feeRate.toSafeBigDecimal().isZero().not()) View.VISIBLE else View.GONE
                    mBinding.tvFeeDes.text = "${getString(R.string.main_app_transfer_fee)}$feeRate %"
                }
            })
    }


    /**
     * The settlement amount is the entered SS minus the fee, times the price. Example: price 1.5,
     * amount 100, rate 2 give fee 2.00 and total 1.5 × 98.00 = 147.000.
     */
    private fun totalAmount(): BigDecimal {
        val price = mBinding.tvPrice.text.toString().toSafeBigDecimal()
        val settlementNum = mBinding.etNum.content().toSafeBigDecimal().subtract(getFee())
        return price.multiply(settlementNum)
    }

    private fun computeTotalAmount() {
        mBinding.tvTotalAmount.text = "${totalAmount().toPlainString().stripTrailingZeros()} USDT"
    }

    /**
     * ss_sale_rate is a percent, hence the 0.01 factor; the result is cut, not rounded, to two
     * decimals. Example: amount 100 and rate 2 give 2.00; amount 0.5 and rate 3 give 0.015, cut to
     * 0.01.
     */
    private fun getFee(): BigDecimal {
        return mBinding.etNum.text.toString().toSafeBigDecimal().multiply(
            mConfig?.ss_sale_rate.toSafeBigDecimal()
        ).multiply(BigDecimal(0.01)).setScale(
            2, RoundingMode.DOWN
        )
    }

    private fun computeFee() {
        mBinding.tvFee.text = getFee().toPlainString()
    }

    /**
     * Posts the order with the acquirer id, the chosen network, the user's lrs_wallet_address
     * rather than the address field, the payment password and the raw amount text.
     */
    private fun doAction(pwd: String) {
        RetrofitManager.commonRetrofit().ssSaleC2C(
            mapOf(
                "shougoushang_id" to acquirer.id,
                "network_id" to mCurrentNetwork?.id,
                "network_name" to mCurrentNetwork?.name,
                "withdraw_address" to getUserInfo()?.lrs_wallet_address,
                "sec_pwd" to pwd,
                "spal_shard" to mBinding.etNum.text.toString()
            )
        )
            .withLoadingDialog(
                supportFragmentManager,
                loadingDialog
            )
            .subscribe(object :
                HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                // each.time is read as seconds and multiplied by 1000 for the millisecond-based
                // formatter.
                override fun onResultOk(each: HttpResult<*>) {
                    SuccessActivity.startAction(
                        this@SellSSC2CActivity,
                        mBinding.tvPrice.text.toString() + " USDT",
                        getString(R.string.main_app_sell_out_price),
                        getString(R.string.main_app_sell_out_goods),
                        mBinding.etNum.text.toString() + " SS",
                        getString(R.string.main_app_sell_out_time),
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                        ).format(each.time.toSafeBigDecimal().toLong() * 1000)
                            .toString(),
                        getString(R.string.main_app_see_sell_out_record),
                        {
                            // The record-button callback closes the success screen and opens the
                            // transfer records with position 1.
                            AppManager.getAppManager().killActivity(SuccessActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("position", 1)
                            val intent = Intent(
                                this@SellSSC2CActivity,
                                SSTransferRecordActivity::class.java
                            ).apply {
                                putExtras(bundle)
                            }
                            this@SellSSC2CActivity.startActivity(intent)
                            false.trueDo { finish() }
                        }
                    )
                    // This screen finishes as soon as the success screen is started, so going back
                    // does not return to the filled form.
                    finish()
                }
            })
    }


    /**
     * Called from the network dialog and from onResume; a null network, as when the filtered list
     * is empty, clears mCurrentNetwork.
     */
    internal fun onSelectNetwork(network: WalletNetworkListBean?) {
        mCurrentNetwork = network
        mBinding.tvNetworkName.text = network?.name
        GlideApp.with(this).load(network?.url_image).into(mBinding.ivNetworkIcon)
    }

    override fun onResume() {
        super.onResume()

        RetrofitManager.commonRetrofit().walletNetwork.io()
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<MutableList<WalletNetworkListBean>>>(
                    applicationContext
                ) {

                override fun onResultOk(each: HttpResult<MutableList<WalletNetworkListBean>>) {
                    // The shared networkList is cleared and refilled on every resume with only
                    // networks whose id matches a whole entry in the acquirer's comma-separated
                    // network_ids: with "1,3", ids 1 and 3 stay and 13 does not. A null result
                    // leaves it empty.
                    NetworkSelectDialog.networkList.clear()
                    NetworkSelectDialog.networkList.addAll(each.result?.filter {
                        it.id.toString() in acquirer.network_ids.split(",")
                    } ?: mutableListOf())
                    // Picks the first network only when none is chosen, so the user's choice
                    // survives later resumes.
                    if (mCurrentNetwork == null) {
                        onSelectNetwork(NetworkSelectDialog.networkList.firstOrNull())
                    }
                }
            })

        // Balance and limits are refreshed on each resume; the day-limit row appears only when
        // game_fanli equals "3".
        UserInfoService.loadUserInfo(this, false, {
            mBinding.tvBalance.text = it.spal_shard
            mBinding.tvLimit.text = it.withdraw_limit
            mBinding.llDayLimit.visibility = if (it.game_fanli == "3") View.VISIBLE else View.GONE
        })
    }
}
