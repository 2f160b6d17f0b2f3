/*
 * Shows one merchant buy order, fetched by the "id" intent extra, and takes the buyer through
 * payment. Every resume and a throttled countdown tick load the order detail with getOrderDetail,
 * which fills mOrderDetail and the views. The confirm button offers two payment paths: opening
 * WalletPayActivity, or opening HtmlActivity and waiting for its result. An OK result carrying a
 * "hash" is confirmed with merchantBuyConfirm. A successful confirm, or a refresh that finds
 * status "2", ends in paySuccess, which opens SuccessActivity and closes this screen.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MerchantOrderDetailBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.databinding.ActivityMerchantOrderDetailBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PayTypeFunDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getH5HaHaLink
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.showAppDialog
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
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe

/**
 * Description:商家订单详情
 */
class MerchantOrderDetailActivity : BaseActivity() {
    /**
     * Inflated in onCreate, so the network callbacks and setLeftTime may only touch it after
     * onCreate has run.
     */
    lateinit var mBinding : ActivityMerchantOrderDetailBinding

    /**
     * Read from the intent on first use, and -1 when the extra is missing; it is sent as "id" in
     * every request and as "orderId" to WalletPayActivity.
     */
    private val id: Int by lazy {
        intent.getIntExtra("id", -1)
    }

    /**
     * Latest server copy of the order, null until the first detail response; the countdown handler
     * lowers its daojishi in place between refreshes.
     */
    var mOrderDetail: MerchantOrderDetailBean? = null

    /**
     * Time in milliseconds of the last detail request the countdown started; setting it to 0 makes
     * the next tick refresh at once.
     */
    private var mPreviousGetOrderDetailTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding= ActivityMerchantOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        mBinding.tvConfirm.setOnClickListener {
            // Clicks before the first detail response are ignored, because both payment paths need
            // order data.
            if (mOrderDetail == null) return@setOnClickListener

            showAppDialog(
                PayTypeFunDialog.newInstance(
                    payList = listOf(
                        PayTypeFunDialog.PAY_TYPE_COPY_ADDRESS,
                        PayTypeFunDialog.PAY_TYPE_CONNECT_WALLET
                    )
                ).apply {
                    // Receives the pay type the user picked in the dialog.
                    confirmFun = {
                        if (it == PayTypeFunDialog.PAY_TYPE_COPY_ADDRESS) {
                            // Extras for WalletPayActivity: the order id plus type 8.
                            val bundle = Bundle().run {
                                putInt("orderId", this@MerchantOrderDetailActivity.id)
                                putInt("type", 8)
                                this
                            }
                            // 优先使用弹窗所在的Activity，否则取栈顶Activity
                            val targetActivity: Activity? =
                                this@apply.activity ?: AppManager.getAppManager().topActivity
                            if (targetActivity != null) {
                                val intent = Intent(targetActivity, WalletPayActivity::class.java)
                                intent.putExtras(bundle)
                                targetActivity.startActivity(intent)
                                false.trueDo {
                                    targetActivity.finish()
                                }
                            }
                        } else if (it == PayTypeFunDialog.PAY_TYPE_CONNECT_WALLET) {
                            // The launch lambda is kept in HtmlActivity's rePayFun field and run
                            // immediately. The page link is built from the order number and 8, and
                            // the result comes back through requestWalletConnectLauncher.
                            HtmlActivity.rePayFun={
                                requestWalletConnectLauncher.launch(Intent(this@MerchantOrderDetailActivity, HtmlActivity::class.java).putExtra("title"," ").putExtra("url",getH5HaHaLink(mOrderDetail!!.order_no,8)))
                            }
                            HtmlActivity.rePayFun?.invoke()
                        }
                    }
                }
            )
        }
    }


    internal val clipboardManager: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before STARTED, as the result API requires. Result codes other than RESULT_OK
     * are ignored.
     */
    private val requestWalletConnectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                // The "hash" returned by the page is passed through filterNotNull together with
                // the order id before merchantBuyConfirm is sent.
                val hash = it.data?.getStringExtra("hash")

                //确认商家订单支付
                RetrofitManager.commonRetrofit()
                    .merchantBuyConfirm(
                        mapOf(
                            "id" to id,
                            "hash" to hash
                        ).filterNotNull()
                    )
                    .withLoadingDialog(
                        supportFragmentManager,
                        loadingDialog

                    )
                    .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                        override fun onResultOk(result: HttpResult<*>) {
                            paySuccess(result)
                        }
                    })
            } catch (e: Exception) {
                // This catches exceptions thrown while the request is built or subscribed; server
                // errors go to HttpObserverAdapter instead.
                e.printStackTrace()
            }
        }
    }

    /**
     * Reached from both the confirm callback and a detail refresh with status "2". The isFinishing
     * check keeps a call that arrives after finish from opening a second SuccessActivity. The
     * result's time is in seconds and is multiplied by 1000, so 60 becomes 60000 ms before
     * formatting.
     */
    private fun paySuccess(result: HttpResult<*>){
        if (isFinishing) return
        //支付成功
        SuccessActivity.startAction(
            context = this,
            money = "${mOrderDetail!!.unit_usdt} USDT",//订单金额
            title = getString(R.string.main_app_buy_price),//申请类型
            label1 = getString(R.string.main_app_buy_goods),
            value1 = "${mOrderDetail!!.spal_shard} SS",//商品名称
            label2 = getString(R.string.main_app_buy_time),
            value2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                result.time.toSafeBigDecimal().toLong() * 1000
            ),
            doActionText = getString(R.string.main_app_see_buy_record),
            doActionFun = {
                AppManager.getAppManager().killActivity(SuccessActivity::class.java)
            })

        // Asks AppManager to kill WalletPayActivity, which the copy-address option may have
        // started, before this screen finishes.
        AppManager.getAppManager().killActivity(WalletPayActivity::class.java)

        finish()
    }


    /**
     * A single lazy instance used by the requests that go through withLoadingDialog.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    //取消订单，成功后关闭页面
    private fun cancel() {
        RetrofitManager.commonRetrofit()
            .ssBuyCancel(
                mapOf(
                    "id" to id
                )
            )
            .withLoadingDialog(
                supportFragmentManager,
                loadingDialog

            )
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(
                        this@MerchantOrderDetailActivity,
                        getString(R.string.main_app_cancel_success)
                    )
                    finish()
                }
            })
    }

    /**
     * Returning true opts into the base class's EventBus handling, which
     * onReceivedAppCountDownEvent depends on.
     */
    override fun needEventBus() = true


    /**
     * Refreshing on every resume means that coming back from a payment screen shows the new
     * status.
     */
    override fun onResume() {
        super.onResume()
        //调用接口获取商家订单详情
        getOrderDetail()
    }

    /**
     * Counts down only while status is "1". Each event shows daojishi and then lowers it by one.
     * With daojishi 2, the ticks show 2, then 1, which leaves 0 and resets the refresh time; the
     * next ticks show 0.
     */
    @Subscribe
    fun onReceivedAppCountDownEvent(event: AppCountDownEvent) {

        if (mOrderDetail?.status == "1") {
            if (mOrderDetail!!.daojishi > 0) {
                setLeftTime(mOrderDetail!!.daojishi)

                // The value is lowered after it is shown, so the display lags one step behind the
                // stored value.
                mOrderDetail!!.daojishi = mOrderDetail!!.daojishi!!.minus(1)

                if (mOrderDetail?.daojishi == 0) {
                    // Reaching zero forces the 5-second check below to pass, because current time
                    // minus 0 is always at least 5000.
                    mPreviousGetOrderDetailTime = 0
                }
            } else if (mOrderDetail!!.daojishi <= 0) {
                setLeftTime(mOrderDetail!!.daojishi)
            }

            // Outside that case, pending orders are refetched at most once every 5000 ms, however
            // often the event fires.
            if ((System.currentTimeMillis() - mPreviousGetOrderDetailTime) >= 1000 * 5) {
                mPreviousGetOrderDetailTime = System.currentTimeMillis()
                getOrderDetail()
            }
        }
    }

    /**
     * Status "3" replaces the timer with the failed text. Otherwise the seconds in toIntSafe are
     * converted to milliseconds, for example 125 becomes 125000, then formatted and coloured
     * through HTML.
     */
    private fun setLeftTime(toIntSafe: Int) {
        if (mOrderDetail?.status == "3") {
            //失败
            mBinding.tvTime.text = getString(R.string.main_app_sell_failed)
        } else {
            mBinding.tvTime.text = HtmlCompat.fromHtml(
                "${getString(R.string.main_app_remaining_payment_time)}: " +
                    ConvertUtil.generateStandardTimeFull(
                        toIntSafe * 1000L
                    ).getHtmlFontStyle(
                    "#0DF5E3"
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    //获取商家订单详情
    private fun getOrderDetail() {
        // Unlike the confirm request, this runs through io() and shows no loading dialog, so the
        // periodic refreshes happen quietly.
        RetrofitManager.commonRetrofit()
            .getMerchantBuyOrderDetail(mapOf("id" to id))
            .io()
            .subscribe(object :
                HttpObserverAdapter<HttpResult<MerchantOrderDetailBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<MerchantOrderDetailBean>) {

                    // Replacing the object also overwrites the local countdown with the server's
                    // daojishi.
                    mOrderDetail = result.result

                    mBinding!!.tvSeller.text = result.result.sale_nickname

                    mBinding!!.tvOrderNo.text = result.result.order_no

                    // The listener is set again on every response and copies whatever order number
                    // the view currently shows.
                    mBinding!!.llCopy.setOnClickListener {
                        // 将文本内容放到系统剪贴板里。
                        val clip = ClipData.newPlainText(null, mBinding!!.tvOrderNo.text.toString());
                        clipboardManager.setPrimaryClip(clip)
                        showShortSuccessToast(
                            this@MerchantOrderDetailActivity,
                            getString(R.string.main_app_copy_successfully)
                        )
                    }

                    mBinding!!.tvUnitPrice.text = "${result.result.unit_usdt} USDT"
                    mBinding!!.tvQuantity.text = "${result.result.spal_shard} " + getString(
                        R.string.main_app_space_shard
                    )
                    mBinding!!.tvTotalAmount.text = "${result.result.usdt} USDT"
                    mBinding!!.tvFee.text = "${result.result.rate}%"

                    //2=已完成,1=待付款
                    if (result.result.status == "2") {
                        // A completed order found on refresh ends the flow the same way as a
                        // confirmed payment.
                        paySuccess(result)
                    }
                }
            })
    }
}
