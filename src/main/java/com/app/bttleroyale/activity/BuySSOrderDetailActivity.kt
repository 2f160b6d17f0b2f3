/*
 * Shows one SS buy order, chosen by the "id" intent extra, and lets the user cancel or pay it.
 * getOrderDetail loads the order into mOrderDetail on every onResume and during polling, fills the
 * views, and hands off to paySuccess once the status is 2. A countdown tick from EventBus
 * decrements daojishi while the status is 0, redraws the remaining time and re-fetches at most
 * every five seconds. Paying either opens WalletPayActivity with the order id, or opens
 * HtmlActivity through requestWalletConnectLauncher, whose OK result is confirmed by ssBuyConfirm
 * before paySuccess runs.
 */
package com.app.bttleroyale.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.SSBuyRecordDetailBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.databinding.ActivitySsBuyOrderDetailBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PayTypeFunDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getH5HaHaLink
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.ConvertUtil
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat

class BuySSOrderDetailActivity: BaseActivity(){

    lateinit var mBinding: ActivitySsBuyOrderDetailBinding

    /**
     * Null until the first getOrderDetail response. Until then the pay button returns early and
     * the countdown handler's status check fails, so it does nothing.
     */
    var mOrderDetail:SSBuyRecordDetailBean?=null

    /**
     * Falls back to -1 when the extra is absent. The same value is sent to the detail, cancel and
     * confirm requests.
     */
    private val id:Int by lazy {
        intent.getIntExtra("id",-1)
    }

    internal val clipboardManager: ClipboardManager by lazy {
       getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * A single instance is shared by cancel and the confirm request, both through
     * withLoadingDialog.
     */
    private val loadingDialog:LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=ActivitySsBuyOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.apply {

            // cancel runs only from the warning dialog's confirm callback, never directly from the
            // click.
            tvCancel.setOnClickListener {
                this@BuySSOrderDetailActivity.showAppDialog(WarnDialog.newInstance(content = getString(R.string.main_app_cancel_order_prompt), confirmFun = {
                    cancel()
                }))
            }

            tvConfirm.setOnClickListener {
                mOrderDetail?:return@setOnClickListener
                // The dialog offers exactly these two pay types, and confirmFun receives the
                // chosen constant.
                val dialog = PayTypeFunDialog.newInstance(payList = listOf(PayTypeFunDialog.PAY_TYPE_COPY_ADDRESS,PayTypeFunDialog.PAY_TYPE_CONNECT_WALLET)).apply {
                    confirmFun = {
                        if (it==PayTypeFunDialog.PAY_TYPE_COPY_ADDRESS){
                            // Pay type 5 identifies an SS buy order on the wallet pay page
                            val bundle = Bundle().apply {
                                // Qualified with the activity so the order id is read from this
                                // screen and not from an id of the enclosing dialog or bundle
                                // receiver.
                                putInt("orderId", this@BuySSOrderDetailActivity.id)
                                putInt("type", 5)
                            }
                            (this.activity ?: AppManager.getAppManager().topActivity)?.let { host ->
                                host.startActivity(Intent(host, WalletPayActivity::class.java).putExtras(bundle))
                                false.trueDo { host.finish() }
                            }
                        }else if(it == PayTypeFunDialog.PAY_TYPE_CONNECT_WALLET){
                            // The launcher call is kept in the static HtmlActivity.rePayFun and
                            // also invoked at once. It opens the web page for this order's
                            // order_no with type 5, and the result comes back to
                            // requestWalletConnectLauncher.
                            HtmlActivity.rePayFun= {
                                requestWalletConnectLauncher.launch(Intent(this@BuySSOrderDetailActivity,HtmlActivity::class.java).putExtra("title", " ").putExtra("url", getH5HaHaLink(mOrderDetail!!.order_no, 5)))
                            }
                            HtmlActivity.rePayFun?.invoke()
                        }

                    }
                }
                this@BuySSOrderDetailActivity.showAppDialog(dialog)
            }
        }
    }


    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK is handled: the returned "hash" extra and the order id
     * are passed through filterNotNull and sent to ssBuyConfirm.
     */
    private val requestWalletConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                try {
                    val wcPayParams=mapOf("id" to id, "hash" to it.data?.getStringExtra("hash")).filterNotNull()
                    RetrofitManager.commonRetrofit().ssBuyConfirm(wcPayParams).withLoadingDialog(
                        supportFragmentManager,
                        loadingDialog
                    ).subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                        // A successful confirm response goes to paySuccess, which shows the
                        // receipt.
                        override fun onResultOk(t: HttpResult<*>) {
                            paySuccess(t)
                        }
                    })
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

    /**
     * Builds the receipt from mOrderDetail's unit price and shard amount plus the response's time.
     * time is treated as seconds and multiplied by 1000 for the formatter, so "60" becomes 60000
     * ms. Because paySuccess finishes this screen, the isFinishing guard stops a second receipt
     * when both a poll and a confirm report success.
     */
    internal fun paySuccess(bean: HttpResult<*>) {
        if (isFinishing) return
        SuccessActivity.startAction(
            this,
            "${mOrderDetail!!.unit_usdt} USDT",
            getString(R.string.main_app_buy_in_price),
            getString(R.string.main_app_buy_in_goods),
            "${mOrderDetail!!.spal_shard} SS",
            getString(R.string.main_app_buy_in_time),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bean.time.toSafeBigDecimal().toLong()*1000),
            getString(R.string.main_app_see_buy_in_record),
            {
                // The receipt button removes any SuccessActivity and SSTransferRecordActivity
                // before opening a fresh record list at position 0, so only one record screen
                // remains.
                AppManager.getAppManager().let {
                    it.killActivity(SuccessActivity::class.java)
                    it.killActivity(SSTransferRecordActivity::class.java)
                    startActivity(Intent(this, SSTransferRecordActivity::class.java).putExtras(bundleOf("position" to 0)))
                    false.trueDo { finish() }
                }
            }
        )
        // Closes the pay page too, so backing out of the receipt does not return to it.
        AppManager.getAppManager().killActivity(WalletPayActivity::class.java)
        finish()
    }

    private fun cancel() {
        // On success the order is cancelled server-side, so a toast is shown and this screen
        // closes.
        RetrofitManager.commonRetrofit().ssBuyCancel(mapOf("id" to id)).withLoadingDialog(supportFragmentManager,loadingDialog).subscribe(object :HttpObserverAdapter<HttpResult<*>>(applicationContext){
            override fun onResultOk(t: HttpResult<*>) {
                showShortSuccessToast(getString(R.string.main_app_cancel_success))
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches on every resume, so status and countdown reflect changes made while the user
        // was on the pay or web pages.
        getOrderDetail()
    }


    override fun needEventBus(): Boolean {
        return true
    }

    /**
     * Milliseconds of the last polled fetch. A value of 0 makes the next tick fetch immediately.
     */
    private var mPreviousGetOrderDetailTime = 0L

    @Subscribe
    fun onReceivedAppCountDownEvent(appCountDownEvent: AppCountDownEvent){
        // Only an order with status 0 counts down and polls.
        if(mOrderDetail?.status == 0){
            if(mOrderDetail?.daojishi.toIntSafe() > 0){
                // daojishi is stored as a string, so it is parsed, decremented and written back:
                // "3" becomes "2" and the label redraws with 2 seconds left.
                mOrderDetail?.daojishi = (mOrderDetail?.daojishi.toIntSafe()-1).toString()
                setLeftTime(mOrderDetail?.daojishi.toIntSafe())
                if(mOrderDetail?.daojishi.toIntSafe() == 0){
                    // Resetting the timer at 0 makes the fetch below run on this same tick instead
                    // of waiting up to five seconds.
                    mPreviousGetOrderDetailTime = 0
                }
            }
            // Refresh the unpaid order at most every 5 seconds
            if((System.currentTimeMillis() - mPreviousGetOrderDetailTime) >= 5 * 1000){

                mPreviousGetOrderDetailTime = System.currentTimeMillis()
                getOrderDetail()
            }
        }
    }

    /**
     * Status -1 shows the cancelled text. Otherwise daojishi seconds are converted to milliseconds
     * for ConvertUtil, wrapped in a coloured font style and parsed by HtmlCompat.
     */
    private fun setLeftTime(daojishi:Int){
        val isCanceled = mOrderDetail?.status == -1
        if(isCanceled){
            mBinding.tvTime.text = getString(R.string.main_app_canceled)
        }else{
            mBinding.tvTime.text = HtmlCompat.fromHtml(getString(R.string.main_app_remaining_payment_time).plus(": ").plus(ConvertUtil.generateStandardTimeFull(daojishi * 1000L).getHtmlFontStyle("#0DF5E3")), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun getOrderDetail(){
        // Each response replaces mOrderDetail and rebinds every field. The copy listener is reset
        // each time and copies the order number as displayed.
        RetrofitManager.commonRetrofit().ssBuyOrderDetail(mapOf("id" to id)).io().subscribe(object : HttpObserverAdapter<HttpResult<SSBuyRecordDetailBean>>(applicationContext) {
            override fun onResultOk(t: HttpResult<SSBuyRecordDetailBean>) {
                mOrderDetail = t.result
                mBinding.apply {
                    val shougoushang = t.result.shougoushang
                    tvSeller.text = shougoushang.nickname
                    // The certification badge shows only when is_flag is exactly the string "1".
                    ivOfficialCertification.visibility = if (shougoushang.is_flag == "1") View.VISIBLE else View.GONE

                    tvOrderNo.text = mOrderDetail?.order_no
                    llCopy.setOnClickListener {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, tvOrderNo.text.toString()))
                        showShortSuccessToast(getString(R.string.main_app_copy_successfully))
                    }
                    tvUnitPrice.text = "${mOrderDetail?.unit_usdt} USDT"
                    tvQuantity.text = "${mOrderDetail?.spal_shard} ${getString(R.string.main_app_space_shard)}"
                    tvTotalAmount.text = "${mOrderDetail?.usdt} USDT"
                    // The three known network names each get a fixed strip colour. Any other name,
                    // or null, leaves the strip transparent.
                    vNetwork.setBackgroundColor(when(mOrderDetail?.network_name){
                        "ERC20" -> 0xFF6284F5.toInt()
                        "BEP20" -> 0xFFF3BA2C.toInt()
                        "TRC20" -> 0xFFDD3B47.toInt()
                        else -> Color.TRANSPARENT
                    })
                    tvNetworkName.text = mOrderDetail?.network_name
                }
                setLeftTime(mOrderDetail?.daojishi.toIntSafe())
                // A status of 2 from any fetch, including a poll, goes straight to the receipt.
                if (mOrderDetail?.status==2) {
                    paySuccess(t)
                }
            }
        })
    }

}
