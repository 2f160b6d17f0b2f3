/*
 * Lets the user list one backpack item for sale at a fixed price. The item arrives as a
 * Serializable intent extra. onCreate branches on its concrete class to fill the header and to
 * choose whether the quantity field is shown and editable, and doAction branches the same way to
 * build the sell request. Edits to price or quantity, and the arrival of the fee rate from
 * getConfig, recompute the fee and the net total. Confirm checks the inputs and the payment
 * password, and the password dialog then calls doAction; a blind box sale continues through a
 * wallet page, while the other sales go straight to sellSuccess.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.Intent
import com.app.bttleroyale.ext.getH5HaHaLink
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.BackpackBlindBoxBean
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.BackpackPuzzleBean
import com.app.bttleroyale.bean.BackpackSellOrderBean
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.databinding.ActivityBackpackSellBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.isZero
import com.app.common.ext.io
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class BackpackSellActivity : BaseActivity() {

    /**
     * Read lazily from the "data" extra. If it is null or of a class not listed in the when
     * blocks, onCreate fills no item details and doAction falls into its else branch.
     */
    private val data: Serializable? by lazy{
        intent.getSerializableExtra("data")
    }

    /**
     * One dialog instance serves both the sell request and the later notify request, each through
     * withLoadingDialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    lateinit var mBinding: ActivityBackpackSellBinding
    /**
     * Stays null until getConfig succeeds, so any fee computed before then passes a null rate to
     * toSafeBigDecimal.
     */
    var mConfig: ConfigBean? = null
    /**
     * Set only when a blind box sell request succeeds; the wallet callback reads its order_no to
     * tie the returned hash to that order.
     */
    private var mOrderDetail: BackpackSellOrderBean? = null
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED. Only a RESULT_OK return is acted on; a cancelled
     * wallet page does nothing.
     */
    private val requestWalletConnectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val data = result.data
                val hash = data?.getStringExtra("hash")
                // Reports the order number and the returned hash to the server. The map goes
                // through filterNotNull before it is sent, and on success sellSuccess runs without
                // an item label.
                RetrofitManager.commonRetrofit().backpackBlindBoxSellNotify(
                    mapOf(
                        "order_no" to mOrderDetail?.order_no,
                        "hash" to hash
                    ).filterNotNull()
                )
                    .withLoadingDialog(supportFragmentManager, loadingDialog)
                    .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                        override fun onResultOk(result: HttpResult<*>) {
                            sellSuccess(result)
                        }
                    })
            } catch (e: Exception) {
                // An exception thrown while building or subscribing the notify request is only
                // printed, and no message is shown.
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBackpackSellBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_sell)

        // Every optional view starts hidden and the quantity field starts disabled; each branch
        // below turns on only what its item needs, so only the puzzle branch makes the quantity
        // editable.
        mBinding.tvHavaNum.isVisible = false
        mBinding.tvCurrentPrice.isVisible = false
        mBinding.llCurrentPrice.isVisible = false
        mBinding.tvSellNum.isVisible = false
        mBinding.etSellNum.isVisible = false
        mBinding.etSellNum.isEnabled = false

        when (data) {
            is BackpackBlindBoxBean -> {
                val bean = data as BackpackBlindBoxBean
                mBinding.tvType.text = getString(R.string.main_app_blind_box)
                mBinding.tvName.text = "#${bean.manghe_code}"
                mBinding.ivIcon.setImageResource(R.drawable.main_app_ic_blind_box)
                mBinding.tvCurrentPrice.isVisible = true
                mBinding.llCurrentPrice.isVisible = true
                // bean.type picks the current-price display. At 2 the symbols are hidden and only
                // a hint is shown; at 1 buy_spal is shown with the usdt icon; any other value
                // shows spal_shard with the SS label.
                if (bean.type == 2) {
                    mBinding.ivCurrentPriceSymbol.isVisible = false
                    mBinding.tvCurrentPriceSymbol.isVisible = false
                    mBinding.tvCurrentPriceValue.hint = getString(R.string.main_app_puzzle_exchange_not_price)
                } else {
                    mBinding.ivCurrentPriceSymbol.isVisible = true
                    mBinding.tvCurrentPriceSymbol.isVisible = true
                    if (bean.type == 1) {
                        mBinding.ivCurrentPriceSymbol.setImageResource(R.drawable.main_app_ic_usdt)
                        mBinding.tvCurrentPriceSymbol.text = getString(R.string.main_app_spal)
                        mBinding.tvCurrentPriceValue.text = bean.buy_spal
                    } else {
                        mBinding.ivCurrentPriceSymbol.setImageResource(R.drawable.main_app_ic_ss_v1)
                        mBinding.tvCurrentPriceSymbol.text = "SS"
                        mBinding.tvCurrentPriceValue.text = bean.spal_shard
                    }
                }
                // The quantity is fixed at "1" while the field stays disabled. This keeps the
                // confirm check from failing on zero and makes the total equal to the price. The
                // watchers are attached only later, so this setText triggers no recomputation.
                mBinding.etSellNum.setText("1")
                mBinding.tvSellNum.isVisible = true
                mBinding.etSellNum.isVisible = true
            }
            is BackpackPuzzleBean -> {
                val bean = data as BackpackPuzzleBean
                mBinding.tvType.text = getString(R.string.main_app_puzzle)
                mBinding.tvName.text = bean.pintu_name
                GlideApp.with(this)
                    .load(bean.pintu_img_url)
                    .into(mBinding.ivIcon)
                mBinding.tvHavaNum.isVisible = true
                // The owned count is shown only for puzzles, as text beside the editable quantity.
                mBinding.tvHavaNum.text = "${getString(R.string.main_app_quantity_owned)}: ${bean.pintu_nums}"
                mBinding.tvSellNum.isVisible = true
                mBinding.etSellNum.isVisible = true
                mBinding.etSellNum.isEnabled = true
            }
            is BackpackCardBean -> {
                val bean = data as BackpackCardBean
                mBinding.tvType.text = getString(R.string.main_app_card)
                mBinding.tvName.text = bean.card_name
                GlideApp.with(this)
                    .load(bean.card_img_url)
                    .into(mBinding.ivIcon)
                mBinding.etSellNum.setText("1")
                mBinding.tvSellNum.isVisible = true
                mBinding.etSellNum.isVisible = true
            }
            is BackpackHeroBean -> {
                val bean = data as BackpackHeroBean
                mBinding.tvType.text = getString(R.string.main_app_hero)
                mBinding.tvName.text = bean.card_name
                GlideApp.with(this)
                    .load(bean.card_img_url)
                    .into(mBinding.ivIcon)
                mBinding.etSellNum.setText("1")
                mBinding.tvSellNum.isVisible = true
                mBinding.etSellNum.isVisible = true
            }
            is GameEquipmentBean -> {
                val bean = data as GameEquipmentBean
                mBinding.tvType.text = getString(R.string.main_app_hero_equipment)
                mBinding.tvName.text = bean.zhuangbei.name
                GlideApp.with(this)
                    .load(bean.zhuangbei.img_url)
                    .into(mBinding.ivIcon)
                mBinding.etSellNum.setText("1")
                mBinding.tvSellNum.isVisible = true
                mBinding.etSellNum.isVisible = true
            }
            is ZengYiEquipmentBean -> {
                val bean = data as ZengYiEquipmentBean
                mBinding.tvType.text = getString(R.string.main_app_zeng_yi_equipment)
                mBinding.tvName.text = bean.shoushi.name
                GlideApp.with(this)
                    .load(bean.shoushi.img_url)
                    .into(mBinding.ivIcon)
                mBinding.etSellNum.setText("1")
                mBinding.tvSellNum.isVisible = true
                mBinding.etSellNum.isVisible = true
            }
        }

        // Each quantity change recomputes the total and then the fee shown below it.
        mBinding.etSellNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                computeTotalAmount()
                computeFee()
            }
        })

        // The price field drives the same pair of recomputations as the quantity field.
        mBinding.etSellPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                computeTotalAmount()
                computeFee()
            }
        })

        // Runs before the config arrives, so the first total is computed from the null rate; the
        // fee label is refreshed only after an edit or once getConfig returns.
        computeTotalAmount()
        // The balance label is filled asynchronously from the loaded user info.
        UserInfoService.loadUserInfo(this, successFun = { userInfo ->
            mBinding.tvBalance.text = userInfo.spal_shard
        })
        getConfig()

        mBinding.tvConfirm.setOnClickListener {
            // A quantity that evaluates to zero is refused, and the field's own hint is shown as
            // the toast text.
            if (mBinding.etSellNum.content().toSafeBigDecimal().isZero()) {
                this@BackpackSellActivity.showShortInfoToast(mBinding.etSellNum.hint.toString())
                return@setOnClickListener
            }
            // The price is only checked for being non-empty here.
            if (mBinding.etSellPrice.isEmpty()) {
                this@BackpackSellActivity.showShortInfoToast(mBinding.etSellPrice.hint.toString())
                return@setOnClickListener
            }
            val userInfo = getUserInfo()
            // A user with no payment password is offered a way to SetPaymentPwdActivity instead of
            // the password dialog, so doAction is not reached on that path.
            if (userInfo?.sec_password.isNullOrEmpty()) {
                val warnDialog = WarnDialog.newInstance(
                    content = getString(R.string.main_app_first_set_payment_pwd),
                    confirm = getString(R.string.main_app_go),
                    confirmFun = {
                        startActivity(Intent(this@BackpackSellActivity, SetPaymentPwdActivity::class.java))
                        false.trueDo { finish() }
                    }
                )
                this@BackpackSellActivity.showAppDialog(warnDialog)
            } else {
                val pwdDialog = PwdDialog.newInstance()
                // Entering the password completes the dialog, and doAction then uses it as
                // sec_pwd.
                pwdDialog.inputComplete = {
                    doAction(it)
                }
                this@BackpackSellActivity.showAppDialog(pwdDialog)
            }
        }
    }

    /**
     * Builds one request per item class and fills successInfoLabel, which the success callback
     * captures. Blind box, card and both equipment kinds go through backpackBlindBoxSell with
     * "num" set to null. Only puzzles use backpackSell and send the entered quantity. Each class
     * sends its own fixed "type" value.
     */
    private fun doAction(pwd: String) {
        var successInfoLabel: String? = null
        val request = when (data) {
            is BackpackBlindBoxBean -> {
                val bean = data as BackpackBlindBoxBean
                successInfoLabel = "${getString(R.string.main_app_blind_box)} - #${bean.manghe_code}"
                RetrofitManager.commonRetrofit().backpackBlindBoxSell(mapOf(
                    "sec_pwd" to pwd,
                    "id" to bean.id,
                    "type" to 2,
                    "spal" to mBinding.etSellPrice.content(),
                    "num" to null,
                ).filterNotNull())
            }
            is BackpackPuzzleBean -> {
                val bean = data as BackpackPuzzleBean
                // The label appends the quantity after an "x", so a puzzle sold three at a time
                // reads "name x3" without the space.
                successInfoLabel = "${getString(R.string.main_app_puzzle)} - ${bean.pintu_name}x${mBinding.etSellNum.content()}"
                RetrofitManager.commonRetrofit().backpackSell(mapOf(
                    "sec_pwd" to pwd,
                    "id" to bean.id,
                    "type" to 3,
                    "spal" to mBinding.etSellPrice.content(),
                    "num" to mBinding.etSellNum.content(),
                ).filterNotNull())
            }
            is BackpackCardBean -> {
                val bean = data as BackpackCardBean
                successInfoLabel = "${getString(R.string.main_app_card)} - ${bean.card_name}x${mBinding.etSellNum.content()}"
                RetrofitManager.commonRetrofit().backpackBlindBoxSell(mapOf(
                    "sec_pwd" to pwd,
                    "id" to bean.id,
                    "type" to 7,
                    "spal" to mBinding.etSellPrice.content(),
                    "num" to null,
                ).filterNotNull())
            }
            is GameEquipmentBean -> {
                val bean = data as GameEquipmentBean
                successInfoLabel = "${getString(R.string.main_app_equipment)} - ${bean.zhuangbei.name}x${mBinding.etSellNum.content()}"
                RetrofitManager.commonRetrofit().backpackBlindBoxSell(mapOf(
                    "sec_pwd" to pwd,
                    "id" to bean.id,
                    "type" to 5,
                    "spal" to mBinding.etSellPrice.content(),
                    "num" to null,
                ).filterNotNull())
            }
            is ZengYiEquipmentBean -> {
                val bean = data as ZengYiEquipmentBean
                successInfoLabel = "${getString(R.string.main_app_zeng_yi_equipment)} - ${bean.shoushi.name}x${mBinding.etSellNum.content()}"
                RetrofitManager.commonRetrofit().backpackBlindBoxSell(mapOf(
                    "sec_pwd" to pwd, // 密码
                    "id" to bean.id,
                    "type" to 6, // 6:助益装备,7:手办卡
                    "spal" to mBinding.etSellPrice.content(), // 一口价
                    "num" to null, // 数量
                ).filterNotNull())
            }
            else -> RetrofitManager.commonRetrofit().backpackBlindBoxSell(mapOf(
                "sec_pwd" to pwd,
                "id" to -1,
                "num" to null
            ).filterNotNull())
        }
        // Whichever request was chosen is run under the shared loading dialog, and one success
        // handler is used for every item class.
        request
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    // A blind box's sale order is paid on the wallet's page; its hash comes back to requestWalletConnectLauncher.
                    if (data is BackpackBlindBoxBean) {
                        // The blind box response is cast to an order bean; the order is kept so
                        // the wallet callback can send its order_no after the page returns.
                        mOrderDetail = result.result as BackpackSellOrderBean
                        requestWalletConnectLauncher.launch(Intent(this@BackpackSellActivity, HtmlActivity::class.java)
                            .putExtra("title", " ").putExtra("url", getH5HaHaLink(mOrderDetail!!.order_no, 2)))
                        return
                    }
                    sellSuccess(result, successInfoLabel)
                }
            })
    }

    /**
     * Opens the success screen with the sale price, the item label (empty when null, as on the
     * wallet path) and the sale time, then closes this screen. result.time is read as seconds and
     * multiplied by 1000 for SimpleDateFormat, so a time of 60 becomes 60000 ms.
     */
    fun sellSuccess(result: HttpResult<*>, successInfoLabel: String? = null) {
        SuccessActivity.startAction(
            this,
            "${mBinding.etSellPrice.content()} SS",
            getString(R.string.main_app_sell_price),
            getString(R.string.main_app_sell_goods),
            successInfoLabel ?: "",
            getString(R.string.main_app_sell_time),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(result.time.toSafeBigDecimal().toLong() * 1000),
            getString(R.string.main_app_see_sell_record),
            doActionFun = {
                startActivity(Intent(this@BackpackSellActivity, BackpackSellRecordActivity::class.java))
                false.trueDo { finish() }
                finish()
            }
        )
        finish()
    }

    /**
     * Gross amount before the fee, unrounded, used by both the total and the fee. For example,
     * price 2.5 and quantity 4 give 10.0.
     */
    private fun totalAmount(): BigDecimal {
        val sellPrice = mBinding.etSellPrice.text.toString().toSafeBigDecimal()
        val sellNum = mBinding.etSellNum.content().toSafeBigDecimal()
        return sellPrice.multiply(sellNum)
    }

    /**
     * Called from both text watchers and from getConfig, so it must only read current field and
     * config state.
     */
    private fun computeTotalAmount() {
        // The shown total is the net amount: price times quantity minus the fee, truncated to two
        // decimals. For example, price 10, quantity 3 and rate 5 give 30 - 1.50 = 28.50 SS.
        mBinding.tvTotalAmount.text = "${totalAmount().subtract(getFee()).setScale(2, RoundingMode.DOWN).toPlainString()} SS"
    }

    /**
     * 获取手续费
     */
    private fun getFee(): BigDecimal {
        // The rate is a percentage, so it is scaled by 0.01. The fee is taken on the total, price
        // times quantity. For example, price 100, quantity 2 at rate 5 gives a fee of 10.00.
        val fee = totalAmount().multiply(mConfig?.ss_sale_rate.toSafeBigDecimal())
                .multiply(BigDecimal(0.01))
        // Truncates toward zero, so a raw fee of 0.999 shows as 0.99. The same truncated value is
        // subtracted in computeTotalAmount, so the shown fee and the shown total always agree.
        return fee.setScale(2, RoundingMode.DOWN)
    }

    /**
     * Shows the fee as a plain number with two decimals, with no unit attached.
     */
    private fun computeFee() {
        mBinding.tvFee.text = getFee().toPlainString()
    }

    /**
     * The request is bound to this activity's lifecycle, so it is disposed if the screen is
     * destroyed first. On failure mConfig stays null, and fees keep being computed from a null
     * rate.
     */
    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig()
            .io().bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ConfigBean>) {
                    mConfig = result.result
                    // The rate is shown as a percentage, and getFee divides that same number by
                    // 100.
                    mBinding.tvFeeDes.text = "${getString(R.string.main_app_transfer_fee)} ${result.result.ss_sale_rate}%"
                    // Both labels are recomputed now that the rate is known, since neither watcher
                    // fires unless a field is edited.
                    computeTotalAmount()
                    computeFee()
                }
            })
    }
}
