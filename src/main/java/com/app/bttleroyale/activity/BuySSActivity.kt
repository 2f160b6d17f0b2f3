/*
 * Lets the user buy SS from an acquirer passed in the launching intent. It shows that acquirer's
 * price and limits, loads the allowed payment networks and the config, and submits a buy order. On
 * confirm, the buy request is chained through flatMap into an order-detail fetch behind a loading
 * dialog. The detail's status then picks either the success screen or the order detail screen.
 * getConfig must finish before the max button works and before mMin exists for the minimum check.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AcquirerListBean
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.SSBuyRecordDetailBean
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.ActivitySsBuyBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.io
import com.app.common.ext.showShortErrorToast
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.text.SimpleDateFormat
import java.math.BigDecimal

class BuySSActivity : BaseActivity() {
    lateinit var mBinding: ActivitySsBuyBinding

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    /**
     * Read lazily from the "acquirer" extra; the non-null cast throws if the extra is missing or
     * of another type.
     */
    private val acquirer: AcquirerListBean by lazy { intent.getSerializableExtra("acquirer") as AcquirerListBean }

    /**
     * Stays null until the user picks a network or onResume auto-selects the first allowed one.
     */
    private var mCurrentNetwork: WalletNetworkListBean? = null
    /**
     * Only checked for null, as a sign that getConfig has completed.
     */
    private var mConfig: ConfigBean? = null
    private var mMin: BigDecimal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySsBuyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.run {
            tvTitle.text = getString(R.string.main_app_buy_in)
        }

        mBinding.llNetwork.setOnClickListener {
            // Opens the picker with the current network's name, or an empty string before any
            // selection; the pick comes back through confirmFun.
            NetworkSelectDialog.newInstance(mCurrentNetwork?.name ?: "").apply {
                confirmFun = {
                    onSelectNetwork(it)
                }
            }.let {
                this@BuySSActivity.showAppDialog(it)
            }
        }

        mBinding.tvPrice.text = acquirer.sale_usdt

        mBinding.tvMax.setOnClickListener {
            if (mConfig == null) return@setOnClickListener
            // The maximum comes from the acquirer's sale_max_usdt, not from the config; the cursor
            // is then moved to the end of the text.
            val max = acquirer.sale_max_usdt
            mBinding.etNum.setText(max)
            mBinding.etNum.setSelection(mBinding.etNum.length())
        }

        mBinding.tvLimitRange.text =
            "${getString(R.string.main_app_order_limit_range)}: ${
                getString(R.string.main_app_limit_start).format("${acquirer.sale_min_usdt} SS ")
            } "

        mBinding.tvConfirm.setOnClickListener {
            // Below-minimum input reuses the hint set in getConfig as the toast text, so the
            // message states the minimum amount.
            if (mBinding.etNum.content().toSafeBigDecimal() < mMin) {
                showShortInfoToast(this, mBinding.etNum.hint.toString())
                return@setOnClickListener
            }
            // network_id and network_name are sent as null if no network has been selected yet.
            RetrofitManager.commonRetrofit().ssBuy(
                mapOf(
                    "shougoushang_id" to acquirer.id,
                    "network_id" to mCurrentNetwork?.id,
                    "network_name" to mCurrentNetwork?.name,
                    "spal_shard" to mBinding.etNum.text.toString()
                )
            )
                .flatMap {
                    // Uses the id returned by ssBuy to fetch the full order record, so the outcome
                    // is decided from its status.
                    RetrofitManager.commonRetrofit().ssBuyOrderDetail(
                        mapOf(
                            "id" to it.result.id
                        )
                    )
                }
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<SSBuyRecordDetailBean>>(
                    applicationContext
                ) {
                    override fun onResultOk(result: HttpResult<SSBuyRecordDetailBean>) {
                        if (result.isOk) {
                            // Status 2 is handled as an already paid order; any other status opens
                            // the order detail screen with the order id.
                            if (result.result.status == 2) {
                                paySuccess(result)
                            } else {
                                startActivity(Intent(this@BuySSActivity, BuySSOrderDetailActivity::class.java).apply {
                                    putExtras(Bundle().apply {
                                        putInt("id", result.result.id)
                                    })
                                })
                                false.trueDo { finish() }
                            }
                            // Runs in both branches, so this screen closes whenever the result is
                            // ok.
                            finish()
                        } else {
                            showShortErrorToast(this@BuySSActivity, result.errmsg)
                        }
                    }
                })
        }

        getConfig()
    }

    /**
     * Fills the success screen rows; the response time is treated as seconds and multiplied by
     * 1000 for SimpleDateFormat, so a time of 5 becomes 5000 ms. The action closes existing
     * success and record screens through AppManager, then opens the record list at position 0.
     */
    private fun paySuccess(it: HttpResult<SSBuyRecordDetailBean>) {
        SuccessActivity.startAction(
            this,
            "${it.result.unit_usdt} USDT",
            getString(R.string.main_app_buy_in_price),
            getString(R.string.main_app_buy_in_goods),
            "${it.result.spal_shard} SS",
            getString(R.string.main_app_buy_in_time),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                it.time.toSafeBigDecimal().toLong() * 1000
            ),
            getString(R.string.main_app_see_buy_in_record)
        , doActionFun = {
            AppManager.getAppManager().killActivity(SuccessActivity::class.java)
            AppManager.getAppManager().killActivity(SSTransferRecordActivity::class.java)
            startActivity(Intent(this, SSTransferRecordActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("position", 0)
                })
            })
            false.trueDo { finish() }
        })

        // The wallet pay screen and this screen are both closed once the success screen has been
        // started.
        AppManager.getAppManager().killActivity(WalletPayActivity::class.java)
        finish()
    }

    /**
     * Accepts null, which clears the name and hands a null image to Glide.
     */
    private fun onSelectNetwork(it: WalletNetworkListBean?) {
        mCurrentNetwork = it
        mBinding.tvNetworkName
            .text = it?.name
        GlideApp.with(this)
            .load(it?.url_image)
            .into(mBinding.ivNetworkIcon)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the network list is refreshed each time the screen returns to
        // the foreground.
        RetrofitManager.commonRetrofit().walletNetwork
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<List<WalletNetworkListBean>>>(
                this@BuySSActivity.applicationContext
            ) {
                override fun onResultOk(result: HttpResult<List<WalletNetworkListBean>>) {
                    NetworkSelectDialog.networkList.clear()
                    NetworkSelectDialog.networkList.addAll(
                        result.result?.filter {
                            // sale_network_ids is comma-separated; "1,3" keeps the networks with
                            // id 1 or 3, by exact string match. A null result leaves the list
                            // empty.
                            acquirer.sale_network_ids.split(",")
                                .contains(it.id.toString())
                        } ?: arrayListOf()
                    )

                    // Auto-selects only when nothing is chosen, so a user's pick survives resume;
                    // an empty list keeps the selection null.
                    if (mCurrentNetwork == null) {
                        onSelectNetwork(NetworkSelectDialog.networkList.firstOrNull())
                    }
                }

            })
    }


    private fun getConfig() {
        RetrofitManager.commonRetrofit().config
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ConfigBean>) {
                    mConfig = result.result
                    // The minimum is taken from the acquirer, not from the loaded config.
                    mMin = (acquirer.sale_min_usdt).toSafeBigDecimal()

                    mBinding.etNum.hint =
                        "${getString(R.string.main_app_min_buy)}${mMin?.toPlainString()}SS"
                }
            })
    }

}
