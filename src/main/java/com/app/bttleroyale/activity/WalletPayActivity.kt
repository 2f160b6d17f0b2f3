/*
 * Shows the payment screen for one order. It fetches the order detail from one of two endpoints,
 * chosen by the "type" extra, and converts either response into a WalletPayDetailBean. It then
 * renders the amount, a QR code of the address, a network color and a countdown. onResume starts
 * the fetch. Each AppCountDownEvent then decrements the shared mData.leftTime and re-fetches at
 * most every 5 seconds while status is 0. setLeftTime relies on mData being set first. Two copy
 * buttons put the amount or the address on the clipboard.
 */
package com.app.bttleroyale.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.core.text.HtmlCompat

import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MerchantOrderDetailBean
import com.app.bttleroyale.bean.SSBuyRecordDetailBean
import com.app.bttleroyale.bean.WalletPayDetailBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.databinding.ActivityWalletPayBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.ConvertUtil
import com.app.common.utils.QrCodeUtils

import org.greenrobot.eventbus.Subscribe

class WalletPayActivity : BaseActivity() {

    /**
     * A missing extra gives -1, and that value is still sent as the "id" of the request.
     */
    private val orderId: Int by lazy { intent.getIntExtra("orderId", -1) }
    /**
     * Only 5 (the ss buy endpoint) and 8 (the sell-failed label) are told apart; any other value
     * uses the merchant endpoint and the canceled label.
     */
    private val type: Int by lazy { intent.getIntExtra("type", -1) }
    private val clipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    private lateinit var mBinding: ActivityWalletPayBinding
    /**
     * Shared by the fetch result and the countdown handler. It stays null until the first
     * successful fetch, so countdown events before then are ignored.
     */
    private var mData: WalletPayDetailBean? = null

    override fun needEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWalletPayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.llCopyPayAmount.setOnClickListener {
            // Strips the spaces and the "USDT" suffix added when the amount is shown, so "12.5
            // USDT" is copied as "12.5".
            val clipData = ClipData.newPlainText(null, mBinding.tvPayAmount.text.toString().replace(" ", "").replace("USDT", ""))
            clipboardManager.setPrimaryClip(clipData)
            showShortSuccessToast(this, getString(R.string.main_app_copy_successfully))
        }

        mBinding.tvAddressCopy.setOnClickListener {
            val clipData = ClipData.newPlainText(null, mBinding.tvAddress.text.toString())
            clipboardManager.setPrimaryClip(clipData)
            showShortSuccessToast(this, getString(R.string.main_app_copy_successfully))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches on every resume, so the countdown and status catch up with the time spent
        // away from the screen.
        getOrderDetail()
    }

    /**
     * A value of zero makes the next countdown event fetch at once, because the elapsed time from
     * zero always exceeds 5000 ms.
     */
    private var mPreviousGetOrderDetailTime: Long = 0

    private fun getOrderDetail() {
        // Both branches map into the same HttpResult<WalletPayDetailBean>, so a single observer
        // handles either endpoint.
        val singleLiveData = if (type == 5) {
            RetrofitManager.commonRetrofit().ssBuyOrderDetail(
                mapOf<String, Any>(
                    "id" to orderId
                )
            ).io().map { old: HttpResult<SSBuyRecordDetailBean> ->
                HttpResult<WalletPayDetailBean>().also {
                    it.errmsg = old.errmsg
                    it.errno = old.errno
                    it.result = WalletPayDetailBean().apply {
                        amount = old.result.usdt ?: ""
                        // Here daojishi goes through toIntSafe; the merchant branch assigns its
                        // daojishi directly.
                        leftTime = old.result.daojishi.toIntSafe()
                        // Only numeric 0 maps to the active state 0. Anything else becomes -1,
                        // which setLeftTime shows as canceled or failed.
                        status = if (old.result.status == 0) 0 else -1
                        address = old.result.v1_address ?: ""
                        network = old.result.network_name ?: ""
                    }
                }
            }
        } else {
            RetrofitManager.commonRetrofit().getMerchantBuyOrderDetail(
                mapOf<String, Any>(
                    "id" to orderId
                )
            ).io().map { old: HttpResult<MerchantOrderDetailBean> ->
                HttpResult<WalletPayDetailBean>().also {
                    it.errmsg = old.errmsg
                    it.errno = old.errno
                    it.result = WalletPayDetailBean().apply {
                        amount = old.result.usdt ?: ""
                        leftTime = old.result.daojishi
                        // In the merchant response the active state is the string "1", not numeric
                        // 0.
                        status = if (old.result.status == "1") 0 else -1
                        address = old.result.v1_address ?: ""
                        network = old.result.network_name ?: ""
                    }
                }
            }
        }

        singleLiveData.subscribe(object: HttpObserverAdapter<HttpResult<WalletPayDetailBean>>(applicationContext) {

            override fun onResultOk(result: HttpResult<WalletPayDetailBean>) {
                // Replacing mData resets the local countdown to the server's value on every fetch.
                mData = result.result
                setLeftTime(result.result.leftTime)
                mBinding.tvPayAmount.text = "${result.result.amount} USDT"
                mBinding.ivAddress.setImageBitmap(QrCodeUtils.createImage(result.result.address, 200, 200))
                // The network name is matched case-insensitively; unknown names get the same color
                // as BEP20.
                when (result.result.network.uppercase()) {
                    "BEP20" -> {
                        mBinding.vAddress.setBackgroundColor(Color.parseColor("#F3BA2C"))
                    }
                    "ERC20" -> {
                        mBinding.vAddress.setBackgroundColor(Color.parseColor("#6284F5"))
                    }
                    "TRC20" -> {
                        mBinding.vAddress.setBackgroundColor(Color.parseColor("#DD3B47"))
                    }
                    else -> {
                        mBinding.vAddress.setBackgroundColor(Color.parseColor("#F3BA2C"))
                    }
                }
                mBinding.tvAddressType.text = "${result.result.network} ${getString(R.string.main_app_wallet_address)}"
                mBinding.tvAddress.text = result.result.address
            }
        })
    }

    @Subscribe
    fun onReceivedAppCountDownEvent(event: AppCountDownEvent) {
        // Only orders with status 0 count down and poll; orders with status -1 stay static.
        mData?.also {
            if (it.status == 0) {
                if (it.leftTime > 0) {
                    it.leftTime -= 1
                    setLeftTime(it.leftTime)
                    // When the countdown reaches zero, clearing the timestamp forces a fetch on
                    // this same event.
                    if (it.leftTime == 0) {
                        mPreviousGetOrderDetailTime = 0
                    }
                }
                // Polling continues every 5 seconds while status is 0, even after leftTime is 0.
                // For example, a fetch at t=0 means events at t=1 through 4 skip and t=5 fetches
                // again.
                if (System.currentTimeMillis() - mPreviousGetOrderDetailTime >= 5000) {
                    mPreviousGetOrderDetailTime = System.currentTimeMillis()
                    getOrderDetail()
                }
            }
        }

    }

    private fun setLeftTime(leftTime: Int) {
        // mData is non-null here because every caller runs after mData has been set.
        if (mData!!.status == -1) {
            // Type 8 shows a sell-failed label; every other type shows canceled.
            mBinding.tvTime.text = getString(if (type == 8) R.string.main_app_sell_failed else R.string.main_app_canceled)
        } else {
            // leftTime is in seconds and is multiplied by 1000 for the formatter, so 90 becomes
            // 90000 ms.
            mBinding.tvTime.text =
                HtmlCompat.fromHtml(
                    "${getString(R.string.main_app_remaining_payment_time)}: ${
                        ConvertUtil.generateStandardTimeFull(leftTime * 1000L).getHtmlFontStyle(
                            "#0DF5E3"
                        )
                    }", HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }
    }

}
