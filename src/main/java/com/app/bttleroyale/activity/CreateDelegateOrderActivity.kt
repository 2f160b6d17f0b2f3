/*
 * Builds a form for publishing a buy or sell delegate order, or editing one passed in as the
 * "data" extra, and sends it to the server. onCreate picks the side, pre-fills the fields and
 * attaches watchers; unit price and quantity edits update the total and make the min and max
 * limits check themselves again. The confirm button checks the fields in a fixed order, asks for
 * the payment password on sell orders, and then calls doAction to submit. onResume refreshes the
 * balance, limit and wallet address shown in the form.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.bean.DelegateOrderBean
import com.app.bttleroyale.databinding.ActivityCreateDelegateOrderBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reAddress
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isZero
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * mIsBuy is the single source of which side is active; onSelectType, the confirm handler and
 * doAction all read it.
 */
class CreateDelegateOrderActivity : BaseActivity() {

    private lateinit var mBinding: ActivityCreateDelegateOrderBinding
    /**
     * Starts as buy and is overwritten from the "isBuy" extra in onCreate before anything reads
     * it.
     */
    private var mIsBuy = true
    /**
     * Filled only by selectAddressLauncher; until then doAction sends a null address_id.
     */
    private var mAddressInfo: AddressListBean? = null
    /**
     * A non-null value puts the screen in edit mode; its id goes into the request, and it chooses
     * the edit success text after submitting.
     */
    internal val data: DelegateOrderBean?  by lazy {
        intent.getSerializableExtra("data") as DelegateOrderBean?
    }
    private val isBuy: Boolean by lazy {
        intent.getBooleanExtra("isBuy", true)
    }
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    private val selectAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultData = result.data!!
            mAddressInfo = resultData.getSerializableExtra("data") as AddressListBean
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCreateDelegateOrderBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding.root)
        // In edit mode the edit title shows and the toolbar title and buy/sell tabs are hidden, so
        // the side chosen by the caller cannot be switched.
        mBinding.tvEditTitle.visibility = if (data != null) View.VISIBLE else View.GONE
        if (mBinding.tvEditTitle.visibility != View.VISIBLE) {
            mBinding.toolbar.tvTitle.text = getString(R.string.main_app_fa_bu_delegate_order)
        }
        mBinding.llTab.visibility = if (mBinding.tvEditTitle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // The side must be set before pre-filling, because the buy and sell branches below copy
        // different fields of data.
        mIsBuy = isBuy
        onSelectType(mIsBuy)
        mBinding.tvBuy.setOnClickListener {
            onSelectType(true)
        }
        mBinding.tvSell.setOnClickListener {
            onSelectType(false)
        }
        // Copies the user's spal_shard into the quantity and moves the cursor to the end; the
        // quantity watcher then updates the total.
        mBinding.tvMax.setOnClickListener {
            mBinding.etNum.setText(getUserInfo()?.spal_shard)
            mBinding.etNum.setSelection(mBinding.etNum.length())
        }
        mBinding.etUnitPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after each unit price change, so the total always matches the current
                // fields.
                compute()
                // re-set the limits so their watchers validate them again
                mBinding.etMin.setText(mBinding.etMin.text)
                mBinding.etMax.setText(mBinding.etMax.text)
            }

        })
        mBinding.etNum.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
               // Same handling as the unit price watcher, since the total and the limit checks
               // both depend on the quantity.
               compute()
                mBinding.etMin.setText(mBinding.etMin.text)
                mBinding.etMax.setText(mBinding.etMax.text)
            }

        })

        // The price and quantity watchers are already attached here, so pre-filling updates the
        // total. The min and max watchers are attached after this block, so the pre-filled limits
        // are not checked until a later edit.
        if (mIsBuy) {
            mBinding.etUnitPrice.setText(data?.usdt)
            mBinding.etNum.setText(data?.sum_ss_money)
            mBinding.etMin.setText(data?.min_usdt)
            mBinding.etMax.setText(data?.max_usdt)
        } else {
            mBinding.etUnitPrice.setText(data?.sale_usdt)
            mBinding.etNum.setText(data?.sale_sum_ss_money)
            mBinding.etMin.setText(data?.sale_min_usdt)
            mBinding.etMax.setText(data?.sale_max_usdt)
        }

        // Checks the min limit in order (zero, above quantity, above max) and shows only the first
        // failure as the field error. Example: min 50 with quantity 40 gets the "not above total"
        // error even if max is 30.
        mBinding.etMin.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.etMin.error = null
                // Only the focused field pokes the other one. When min is being edited it re-sets
                // max; max is not focused, so its watcher does not re-set min and the two watchers
                // do not call each other endlessly.
                if (mBinding.etMin.hasFocus()) {
                    mBinding.etMax.setText(mBinding.etMax.text)
                }
                // The error was cleared above, so a value that passes all three checks leaves the
                // field without an error.
                if (mBinding.etMin.content().toSafeBigDecimal().isZero()) {
                    mBinding.etMin.error = getString(R.string.main_app_min_not_be_zero)
                } else if (mBinding.etMin.content().toSafeBigDecimal() > mBinding.etNum.content().toSafeBigDecimal()) {
                    mBinding.etMin.error = getString(R.string.main_app_min_not_dayu_total_num)
                } else if (mBinding.etMin.content().toSafeBigDecimal() > mBinding.etMax.content().toSafeBigDecimal()) {
                    mBinding.etMin.error = getString(R.string.main_app_min_not_dayu_max)
                }
            }

        })

        mBinding.etMax.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.etMax.error = null
                // Mirrors the min watcher: when max is being edited it makes min check itself
                // again against the new max.
                if (mBinding.etMax.hasFocus()) {
                    mBinding.etMin.setText(mBinding.etMin.text)
                }
                if (mBinding.etMax.content().toSafeBigDecimal().isZero()) {
                    mBinding.etMax.error = getString(R.string.main_app_max_not_be_zero)
                } else if (mBinding.etMax.content().toSafeBigDecimal() > mBinding.etNum.content().toSafeBigDecimal()) {
                    mBinding.etMax.error = getString(R.string.main_app_max_not_dayu_total_num)
                } else if (mBinding.etMax.content().toSafeBigDecimal() < mBinding.etMin.content().toSafeBigDecimal()) {
                    mBinding.etMax.error = getString(R.string.main_app_max_not_xiaoyu_min)
                }
            }

        })

        mBinding.llSelectNetwork.setOnClickListener {
        }

        // Checks run in a fixed order and stop at the first problem: zero price, zero quantity,
        // then any field error. A zero or empty field shows its own hint as the toast message.
        mBinding.tvConfirm.setOnClickListener {
            if (mBinding.etUnitPrice.content().toSafeBigDecimal().isZero()) {
                showShortInfoToast(this, mBinding.etUnitPrice.hint.toString())
            } else if (mBinding.etNum.content().toSafeBigDecimal().isZero()) {
                showShortInfoToast(this, mBinding.etNum.hint.toString())
            } else if (!mBinding.etNum.error.isNullOrEmpty()) {
                showShortInfoToast(this, mBinding.etNum.error.toString())
            } else if (!mBinding.etMin.error.isNullOrEmpty()) {
                showShortInfoToast(this, mBinding.etMin.error.toString())
            } else if (!mBinding.etMax.error.isNullOrEmpty()) {
                showShortInfoToast(this, mBinding.etMax.error.toString())
            } else if (!mIsBuy) {
                // A sell order needs a payment password. Without one, the user is sent to set it
                // up and the dialog's confirm path may close this screen.
                if (getUserInfo()?.sec_password.isNullOrEmpty()) {
                    showAppDialog(
                        WarnDialog.newInstance(
                            content = getString(R.string.main_app_first_set_payment_pwd),
                            confirm = getString(R.string.main_app_go),
                            confirmFun = {
                                startActivity(Intent(this, SetPaymentPwdActivity::class.java))
                                trueDo(false) {
                                    finish()
                                }
                            }
                        )
                    )
                } else {
                    // The password entered in the dialog is passed to doAction and sent as
                    // sec_pwd.
                    val dialog = PwdDialog.newInstance()
                    dialog.inputComplete = {
                        doAction(it)
                    }
                    showAppDialog(dialog)
                }
            } else {
                // Buy orders are submitted with no password, so sec_pwd is null.
                doAction()
            }
        }
    }

    /**
     * Multiplies in BigDecimal, so there is no floating point rounding. Example: 7.2 × 10 gives
     * 72.0, whose scale is the sum of the two scales.
     */
    private fun totalAmount(): BigDecimal {
        return mBinding.etUnitPrice.content().toSafeBigDecimal() * mBinding.etNum.content().toSafeBigDecimal()
    }

    /**
     * Sends the raw field text, not the parsed numbers. The map goes through filterNotNull before
     * sending, because id, sec_pwd and address_id can each be null depending on the mode, the side
     * and whether an address was picked.
     */
    private fun doAction(pwd: String? = null) {
        val hashMap = hashMapOf<String, Any?>(
            "usdt" to mBinding.etUnitPrice.content(),
            "num" to mBinding.etNum.content(),
            "min" to mBinding.etMin.content(),
            "max" to mBinding.etMax.content(),
            "id" to data?.id,
            "sec_pwd" to pwd,
            "address_id" to mAddressInfo?.id,
        ).filterNotNull()
        // The same payload goes to one of two endpoints, chosen by the side active when confirm
        // was pressed.
        val observable: Observable<HttpResult<Any>> = if (mIsBuy) {
            RetrofitManager.commonRetrofit().createBuyDelegate(hashMap)
        } else {
            RetrofitManager.commonRetrofit().createSellDelegate(hashMap)
        }
        // The loading dialog is shown while the request runs. Only a successful result opens the
        // success screen and closes this one; other outcomes are left to HttpObserverAdapter.
        withLoadingDialog(observable, supportFragmentManager, loadingDialog).subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
            override fun onResultOk(t: HttpResult<Any>) {
                SuccessV1Activity.startAction(
                    this@CreateDelegateOrderActivity,
                    getString(R.string.main_app_fa_bu_success),
                    getString(if (data == null) R.string.main_app_fa_bu_success_des else R.string.main_app_fa_bu_edit_success_des),

                )
                finish()
            }

        })
    }

    /**
     * toPlainString keeps large or small totals out of exponent notation, for example "72.0 USDT"
     * rather than a scientific form.
     */
    private fun compute() {
        mBinding.tvTotalAmount.setText(totalAmount().toPlainString() + " USDT")
    }

    /**
     * Sets mIsBuy and updates tab styling, titles and hints for the chosen side. Sell only fields
     * (max button, limit, balance, network) are shown only when selling; the field values are
     * kept.
     */
    private fun onSelectType(isBuy: Boolean) {
        mIsBuy = isBuy
        mBinding.tvBuy.setTextColor(if (isBuy) Color.parseColor("#1A1A1A") else Color.parseColor("#FFFFFF"))
        mBinding.tvSell.setTextColor(if (!isBuy) Color.parseColor("#1A1A1A") else Color.parseColor("#FFFFFF"))
        if (isBuy) {
            mBinding.tvBuy.setBackgroundResource(R.drawable.main_app_bg_tab_left)
            mBinding.tvSell.setBackgroundColor(Color.TRANSPARENT)
        } else {
            mBinding.tvBuy.setBackgroundColor(Color.TRANSPARENT)
            mBinding.tvSell.setBackgroundResource(R.drawable.main_app_bg_tab_right)
        }
        mBinding.tvUnitPriceTitle.setText(
            getString(if (isBuy) R.string.main_app_buy_in_unit_price else R.string.main_app_sell_out_unit_price)
        )
        mBinding.etUnitPrice.setHint(
            getString(if (isBuy) R.string.main_app_enter_buy_in_price else R.string.main_app_enter_sell_out_price)
        )
        mBinding.tvNumTitle.setText(
            getString(if (isBuy) R.string.main_app_buy_in_num else R.string.main_app_sell_out_num)
        )
        mBinding.etNum.setHint(
            getString(if (isBuy) R.string.main_app_enter_buy_in_num_v1 else R.string.main_app_enter_sell_out_num_v1)
        )
        mBinding.tvMax.visibility = if (isBuy) View.GONE else View.VISIBLE
        // Tied to the max button's visibility, so the divider and the button appear together.
        mBinding.vMaxLine.visibility = if (mBinding.tvMax.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        mBinding.llLimit.visibility = if (isBuy) View.GONE else View.VISIBLE
        mBinding.llBalance.visibility = if (isBuy) View.GONE else View.VISIBLE
        mBinding.llNetwork.visibility = if (isBuy) View.GONE else View.VISIBLE
    }

    /**
     * Runs on every resume, including coming back from setting the payment password, so the
     * balance, limit and address show the latest user info.
     */
    override fun onResume() {
        super.onResume()
        UserInfoService.loadUserInfo(this, successFun = {
            mBinding.tvBalance.setText(it.spal_shard)
            mBinding.tvLimit.setText(it.withdraw_limit)
            mBinding.tvAddress.setText(it.lrs_wallet_address?.reAddress())
        })
    }
}
