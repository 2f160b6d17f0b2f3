/*
 * A bottom-sheet dialog that confirms the purchase of one market listing and sends it to the
 * server; the listing arrives as a serialized MarketBean. onViewCreated fills the views for
 * data.type, and for types 4, 9 and 10 it turns on an editable quantity with press-and-hold +/-
 * buttons and a TextWatcher that recomputes the total price. Confirming sends type 1 through
 * walletConnect, which creates an order, opens HtmlActivity and, on RESULT_OK, reports the
 * returned hash through requestWalletConnectLauncher. Every other type goes through balancePay, a
 * payment password dialog and doAction. Both paths end in paySuccess, which opens SuccessActivity,
 * refreshes the balances and dismisses. The text in etBuyNum is the shared state that the price,
 * the request and the success screen all read.
 */
package com.app.bttleroyale.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.bean.WalletBuyBean
import com.app.bttleroyale.bean.WalletSpalBean
import com.app.bttleroyale.busevents.BackpackTabSelectEvent
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.databinding.DialogMarketConfirmBuyBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getH5HaHaLink
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.content
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Build this only through newInstance. Otherwise requireArguments has no "data" entry, and the
 * first read of data fails.
 */
class MarketConfirmBuyDialog : BaseDialogFragment() {

    companion object {
        /**
         * The listing is kept in the fragment arguments under "data", so it comes back with the
         * fragment when it is recreated. It is read lazily through the data property.
         */
        fun newInstance(data: MarketBean): MarketConfirmBuyDialog {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = MarketConfirmBuyDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBinding: DialogMarketConfirmBuyBinding

    internal val data: MarketBean by lazy {
        requireArguments().getSerializable("data") as MarketBean
    }

    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Stays -1 unless walletConnect runs. paySuccess compares it with PAY_TYPE_CONNECT_WALLET to
     * tell SuccessActivity which payment path finished.
     */
    private var mPayType = -1
    /**
     * Bounds for the +/- buttons only: reduceFun stops at 1, and addFun stops at max. For example,
     * sale_nums "3" lets the buttons step through 1, 2, 3 and no further.
     */
    private val min = BigDecimal(1)
    private val max by lazy { BigDecimal(data.sale_nums) }
    /**
     * Overwritten from etBuyNum at the start of every step, so it follows the field rather than
     * holding a count of its own.
     */
    private var mCurrentNum: BigDecimal = BigDecimal.ZERO

    /**
     * Both repeat runnables post to this handler, and the touch listeners remove them from it when
     * the finger lifts.
     */
    private val handler = Handler()
    /**
     * Counts the steps of the current press. It is reset to 0 on ACTION_UP or ACTION_CANCEL, so
     * each new press starts at the slow rate.
     */
    private var mReduceCount = 0
    /**
     * mCurrentNum changes only here and in addFun, and each step first reads the quantity shown
     * in etBuyNum. The value never drops below min (1).
     */
    private val reduceFun: () -> Unit = {
        mCurrentNum = mBinding.etBuyNum.content().toSafeBigDecimal()
        if (mCurrentNum > min) {
            mCurrentNum = mCurrentNum.subtract(BigDecimal.ONE)
            mBinding.etBuyNum.setText(mCurrentNum.toPlainString())
            mBinding.etBuyNum.setSelection(mBinding.etBuyNum.length())
        }
    }
    /**
     * Runs one step, then reposts itself. The count is raised before it is checked, so steps 1 to
     * 5 are followed by a 100 ms wait and steps 6 onward by 50 ms, which makes a long press speed
     * up. It keeps reposting until the touch listener removes it.
     */
    private val reduceRunnable: Runnable = object : Runnable {
        override fun run() {
            mReduceCount++
            reduceFun.invoke()
            handler.postDelayed(this, if (mReduceCount > 5) 50L else 100L)
        }
    }
    private var mAddCount = 0
    /**
     * Mirrors reduceFun at the top end. With the field showing "9" and max 10, one step writes
     * "10"; the next step changes nothing. The cursor is moved to the end after each change.
     */
    private val addFun: () -> Unit = {
        mCurrentNum = mBinding.etBuyNum.content().toSafeBigDecimal()
        if (mCurrentNum < max) {
            mCurrentNum = mCurrentNum.add(BigDecimal.ONE)
            mBinding.etBuyNum.setText(mCurrentNum.toPlainString())
            mBinding.etBuyNum.setSelection(mBinding.etBuyNum.length())
        }
    }
    /**
     * Uses the same two-speed schedule as reduceRunnable, with mAddCount as its counter.
     */
    private val addRunnable: Runnable = object : Runnable {
        override fun run() {
            mAddCount++
            addFun.invoke()
            handler.postDelayed(this, if (mAddCount > 5) 50L else 100L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit and set only here, so every use of it, including the animator and
        // the runnables, must come after onCreateView.
        mBinding = DialogMarketConfirmBuyBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // The lazy animator is created on first use here and cancelled in onDestroyView.
        cardValueAnimator.start()

        // ACTION_DOWN runs one step at once and starts the repeat; UP or CANCEL stops it.
        // Returning true for every event claims the whole gesture, so the button gets no ordinary
        // click.
        mBinding.ivReduce.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    reduceRunnable.run()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mReduceCount = 0
                    handler.removeCallbacks(reduceRunnable)
                }
            }
            true
        }

        // The same press-and-hold scheme as ivReduce, driving addRunnable and mAddCount.
        mBinding.ivAdd.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    addRunnable.run()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mAddCount = 0
                    handler.removeCallbacks(addRunnable)
                }
            }
            true
        }

        // Defaults for a fixed-quantity listing: the field is read-only, shows the whole
        // sale_nums, and the +/- buttons are hidden. Types 4, 9 and 10 override these below.
        mBinding.etBuyNum.isEnabled = false
        mBinding.etBuyNum.setText(data.sale_nums)
        mBinding.ivAdd.visibility = View.GONE
        mBinding.ivReduce.visibility = View.GONE
        mBinding.etBuyNum.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        mBinding.etBuyNum.setPadding(0, 0, 14.dp().toInt(), 0)
        // By default the balance row shows spal_shard and the wallet row is hidden. Type 4
        // replaces the balance row with spal.
        mBinding.tvBalance.text = getUserInfo()?.spal_shard
        mBinding.ivBalance.setImageResource(R.drawable.main_app_ic_ss_v1)
        mBinding.llWallet.visibility = View.GONE
        mBinding.tvWallet.text = getUserInfo()?.lrs_v6_spal
        mBinding.ivWallet.setImageResource(R.drawable.main_app_ic_usdt)

        // Each branch sets the name, image, background and price for one listing type. Any type
        // outside 1 to 7, 9 and 10 gets none of these from this block.
        when (data.type) {
            1 -> {
                mBinding.tvName.text = getString(R.string.main_app_space_shard)
                mBinding.ivType.setImageResource(R.drawable.main_app_ic_ss)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy_v2)
                // Only type 1 is priced in USDT here, and tvConfirm routes it to walletConnect.
                mBinding.tvBuyPrice.text = "${data.usdt} USDT"
            }

            2 -> {
                mBinding.tvName.text =
                    HtmlCompat.fromHtml(getString(R.string.main_app_blind_box), 63)
                mBinding.ivType.setImageResource(R.drawable.main_app_ic_blind_box_anim)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy)
                mBinding.tvBuyPrice.text = "${data.spal} SS"
            }

            3 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${getString(R.string.main_app_puzzle)} - ${data.pintu_name}", 63
                )
                // The image is loaded from its URL through Glide, tied to this fragment.
                GlideApp.with(this).load(data.pintu_img_url).into(mBinding.ivType)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy_v1)
                mBinding.tvBuyPrice.text = "${data.spal} SS"
            }

            4 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${"[${getString(R.string.main_app_official)}]".getHtmlFontStyle("#0df5e3")} " +
                            getString(R.string.main_app_blind_box), 63
                )
                mBinding.ivType.setImageResource(R.drawable.main_app_ic_blind_box_anim)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy)
                // Type 4 makes the quantity editable and centred, and the watcher below turns the
                // quantity into a price.
                mBinding.etBuyNum.isEnabled = true
                mBinding.ivAdd.visibility = View.VISIBLE
                mBinding.ivReduce.visibility = View.VISIBLE
                mBinding.etBuyNum.gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
                mBinding.etBuyNum.setPadding(0, 0, 0, 0)
                mBinding.tvBalance.text = getUserInfo()?.spal
                mBinding.ivBalance.setImageResource(R.drawable.main_app_ic_usdt)
                mBinding.llWallet.visibility = View.GONE
                // The watcher is added before setText("1") below, so that call fires
                // afterTextChanged once and the price starts at one unit. Price is data.spal times
                // the quantity: spal "2.5" with quantity 4 gives "10.0 USDT".
                mBinding.etBuyNum.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        val spal = data.spal.toSafeBigDecimal()
                        mBinding.tvBuyPrice.text =
                            spal.multiply(mBinding.etBuyNum.content().toSafeBigDecimal())
                                .toPlainString() + " USDT"
                    }

                })
                // Starts the editable types at 1, the lowest value the reduce button allows, and
                // fills in the price through the watcher.
                mBinding.etBuyNum.setText("1")
            }
            // type 5-装备 6-增益装备 7-卡片
            5 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${getString(R.string.main_app_equipment)} - ${data.zhuangbeiinfo?.name}", 63
                )
                // The ?. calls keep a missing zhuangbeiinfo from throwing: the name shows as
                // "null" and Glide gets a null model.
                GlideApp.with(this).load(data.zhuangbeiinfo?.img_url).into(mBinding.ivType)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy_v1)
                mBinding.tvBuyPrice.text = "${data.spal} SS"
            }

            6 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${getString(R.string.main_app_zeng_yi_equipment)} - ${data.shoushiinfo?.name}",
                    63
                )
                GlideApp.with(this).load(data.shoushiinfo?.img_url).into(mBinding.ivType)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy_v1)
                mBinding.tvBuyPrice.text = "${data.spal} SS"
            }

            7 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${getString(R.string.main_app_card)} - ${data.cardinfo?.name}", 63
                )
                GlideApp.with(this).load(data.cardinfo?.img_url).into(mBinding.ivType)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy_v1)
                mBinding.tvBuyPrice.text = "${data.spal} SS"
            }

            9 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${
                        "[${getString(R.string.main_app_official)}]".getHtmlFontStyle(
                            "#B77FFF"
                        )
                    } " +
                            getString(R.string.main_app_hero_blind_box), 63
                )
                mBinding.ivType.setImageResource(R.drawable.main_app_ic_blind_box_anim_v1)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy)
                mBinding.etBuyNum.isEnabled = true
                mBinding.ivAdd.visibility = View.VISIBLE
                mBinding.ivReduce.visibility = View.VISIBLE
                mBinding.etBuyNum.gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
                mBinding.etBuyNum.setPadding(0, 0, 0, 0)
                mBinding.tvBalance.text = getUserInfo()?.spal_shard
                mBinding.ivBalance.setImageResource(R.drawable.main_app_ic_ss)
                mBinding.etBuyNum.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {

                    }

                    // Hero boxes are priced from spal_shard and shown in SS. For example,
                    // spal_shard "30" with quantity 3 gives "90 SS".
                    override fun afterTextChanged(s: Editable?) {
                        val spal =
                            data.spal_shard.toSafeBigDecimal()
                        mBinding.tvBuyPrice.text =
                            spal.multiply(mBinding.etBuyNum.content().toSafeBigDecimal())
                                .toPlainString() + " SS"
                    }

                })
                mBinding.etBuyNum.setText("1")
            }

            // Set up the same way as type 9, with a different title colour, image and title
            // string, and also priced from spal_shard.
            10 -> {
                mBinding.tvName.text = HtmlCompat.fromHtml(
                    "${
                        "[${getString(R.string.main_app_official)}]".getHtmlFontStyle(
                            "#4CAF51"
                        )
                    } " +
                            getString(R.string.main_app_equipment_blind_box), 63
                )
                mBinding.ivType.setImageResource(R.drawable.main_app_ic_blind_box_anim_v2)
                mBinding.ivBg.setBackgroundResource(R.drawable.main_app_bg_market_buy)
                mBinding.etBuyNum.isEnabled = true
                mBinding.ivAdd.visibility = View.VISIBLE
                mBinding.ivReduce.visibility = View.VISIBLE
                mBinding.etBuyNum.gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
                mBinding.etBuyNum.setPadding(0, 0, 0, 0)
                mBinding.tvBalance.text = getUserInfo()?.spal_shard
                mBinding.ivBalance.setImageResource(R.drawable.main_app_ic_ss)
                mBinding.etBuyNum.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        val spal =
                            data.spal_shard.toSafeBigDecimal()
                        mBinding.tvBuyPrice.text =
                            spal.multiply(mBinding.etBuyNum.content().toSafeBigDecimal())
                                .toPlainString() + " SS"
                    }

                })
                mBinding.etBuyNum.setText("1")
            }

        }

        // Stops users buying their own listing by comparing user_id with the current user's id. If
        // getUserInfo is null, the let yields null, which is not true, so the purchase goes ahead.
        mBinding.tvConfirm.setOnClickListener {
            // 不能买自己的东西
            if (getUserInfo()?.let { data.user_id == it.id } == true) {
                showShortInfoToast(getString(R.string.main_app_dont_buy_mine_sell_goods))
                return@setOnClickListener
            }
            // Type 1 is paid through the external wallet page; every other type is paid from the
            // in-app balance after a password check.
            if (data.type == 1) {
                walletConnect()
            } else {
                balancePay()
            }
        }
    }

    /**
     * Posts id, type and the shown quantity to walletBuy while the loading dialog is up. On
     * success it keeps order_no for the later notifyWallet call, then stores a lambda in the
     * static HtmlActivity.rePayFun that opens the payment page for that order, and runs it once.
     */
    private fun walletConnect() {
        // Set before the request so that paySuccess later knows this purchase went through the
        // wallet.
        mPayType = PayTypeFunDialog.PAY_TYPE_CONNECT_WALLET
        RetrofitManager.commonRetrofit()
            .walletBuy(
                mapOf(
                    "id" to data.id, "type" to data.type
                    , "num" to mBinding.etBuyNum.content()
                ).filterNotNull()
            ).withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<WalletBuyBean>>(
                requireContext().applicationContext
            ) {
                override fun onResultOk(result: HttpResult<WalletBuyBean>) {
                    mCurrentOrderSn = result.result.order_no
                    HtmlActivity.rePayFun = {
                        requestWalletConnectLauncher.launch(
                            Intent(
                                requireActivity(), HtmlActivity::class.java
                            ).putExtra("title", " ").putExtra(
                                "url", getH5HaHaLink(result.result.order_no, data.type)
                            )
                        )
                    }
                    HtmlActivity.rePayFun?.invoke()
                }
            })

    }

    /**
     * Checks run in order. With no payment password set, a warning dialog offers to open
     * SetPaymentPwdActivity and the purchase stops. A zero quantity shows a toast and stops.
     * Otherwise a PwdDialog collects the password.
     */
    private fun balancePay() {
        if (getUserInfo()?.sec_password.isNullOrEmpty()) {
            showAppDialog(WarnDialog.newInstance(null,
                getString(R.string.main_app_first_set_payment_pwd),
                getString(R.string.main_app_go),
                null,
                {
                    (activity ?: AppManager.getAppManager().topActivity)?.let { topActivity ->
                        topActivity.startActivity(
                            Intent(
                                topActivity,
                                SetPaymentPwdActivity::class.java
                            )
                        )
                        false.trueDo { topActivity.finish() }
                    }
                },
                null
            )
            )
            return
        }
        if (mBinding.etBuyNum.content().toSafeBigDecimal().isZero()) {
            showShortInfoToast(getString(R.string.main_app_enter_buy_num))
            return
        }
        val pwd = com.app.bttleroyale.dialog.PwdDialog.newInstance()
        // Nothing reaches the server until the password dialog reports a completed entry; that
        // password becomes sec_pwd in doAction.
        pwd.inputComplete = {
            doAction(it)
        }
        showAppDialog(pwd)
    }

    /**
     * Picks the endpoint by type. Hero boxes (9) and equipment boxes (10) send only the password
     * and quantity; every other type also sends type and id to marketBuy. The response body is
     * ignored: any ok result leads to paySuccess. bindToLifecycle ties the request to this
     * fragment's lifecycle.
     */
    private fun doAction(pwd: String) {
        (when (data.type) {
            // 英雄盲盒
            9 -> {
                RetrofitManager.commonRetrofit().marketHeroBoxBuy(
                    mapOf(
                        "sec_pwd" to pwd, "num" to mBinding.etBuyNum.content()
                    )
                )
            }
            // 装备盲盒
            10 -> {
                RetrofitManager.commonRetrofit().marketEquipmentBoxBuy(
                    mapOf(
                        "sec_pwd" to pwd, "num" to mBinding.etBuyNum.content()
                    )
                )
            }

            else -> {
                RetrofitManager.commonRetrofit().marketBuy(
                    mapOf(
                        "type" to data.type, "id" to data.id, "sec_pwd" to pwd,
                        "num" to mBinding.etBuyNum.content()
                    )
                )
            }
        })
            .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(requireContext()) {
                override fun onResultOk(result: HttpResult<*>) {
                    paySuccess()
                }
            })
    }

    /**
     * Written by walletConnect when the order is created, and read when the wallet page returns.
     */
    internal var mCurrentOrderSn: String? = null
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. Only RESULT_OK acts: it posts the stored order_no and the page's
     * "hash" extra to notifyWallet. The try block catches exceptions thrown while starting the
     * request, such as requireActivity failing when the fragment is detached.
     */
    internal val requestWalletConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) try {
                RetrofitManager.commonRetrofit().notifyWallet(
                    mapOf(
                        "order_no" to mCurrentOrderSn, "hash" to it.data?.getStringExtra("hash")
                    ).filterNotNull()
                ).withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                    .subscribe(object : HttpObserverAdapter<HttpResult<*>>(
                        requireContext().applicationContext
                    ) {
                        override fun onResultOk(result: HttpResult<*>) {
                            paySuccess()
                        }
                    })
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }

    /**
     * Reads the price, name and quantity from the views, so it must run before dismiss at the end.
     * The callback closes SuccessActivity and posts two events: one switches MainActivity to the
     * backpack tab, and one picks its sub-tab. Type 3 goes to 1; types 2, 4, 9 and 10 go to 0;
     * types 1, 5, 6 and 7 go to 2. The last argument says whether this was a wallet payment.
     */
    internal fun paySuccess() {
        SuccessActivity.startAction(
            requireContext(),
            mBinding.tvBuyPrice.text.toString(),
            getString(R.string.main_app_buy_success),
            getString(R.string.main_app_buy_goods),
            mBinding.tvName.text,
            getString(R.string.main_app_buy_num),
            mBinding.etBuyNum.content(),
            getString(R.string.main_app_see_my_backpack), {
                AppManager.getAppManager().killActivity(
                    SuccessActivity::class.java
                )
                EventBus.getDefault().post(MainTabSelectEvent(MainActivity.backpackPosition))
                EventBus.getDefault().post(
                    BackpackTabSelectEvent(
                        when (data.type) {
                            3 -> 1
                            2, 4, 9, 10 -> 0
                            else -> 2
                        }
                    )
                )
            }, mPayType == PayTypeFunDialog.PAY_TYPE_CONNECT_WALLET
        )
        // The wallet balance result is ignored. doFinally reloads the user info once the call
        // ends, whether it succeeds or fails, so the balances shown elsewhere catch up.
        RetrofitManager.commonRetrofit().getWalletSpal().io().doFinally {
            UserInfoService.loadUserInfo()
        }.subscribe(object : HttpObserverAdapter<HttpResult<WalletSpalBean>>(
            RealApplication.getInstance().applicationContext
        ) {
            override fun onResultOk(result: HttpResult<WalletSpalBean>) {
            }
        })
        dismiss()
    }

    /**
     * The value runs 0 to 1 to 0 every 2500 ms, forever, and translationY becomes -(7dp × value).
     * The image rises up to 7dp and falls back; at value 0.5 it sits 3.5dp up.
     */
    private val cardValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2500
            addUpdateListener {
                val value = it.animatedValue as Float
                mBinding.ivType.translationY = -(7.dp().toFloat() * value)
            }
        }
    }

    /**
     * An INFINITE animator keeps running until cancelled and would go on writing to
     * mBinding.ivType after the view is gone, so it is stopped here first.
     */
    override fun onDestroyView() {
        cardValueAnimator.cancel()
        super.onDestroyView()
    }

    /**
     * Full-width sheet sized to its content, pinned to the bottom, using bottomAnimStyle for enter
     * and exit. The !! means this must only run once the dialog and its window exist.
     */
    override fun setupLayoutParams() {
        dialog?.window!!.apply {
            attributes = attributes.apply {
                windowAnimations = R.style.bottomAnimStyle
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.BOTTOM)
            }
        }
    }
}
