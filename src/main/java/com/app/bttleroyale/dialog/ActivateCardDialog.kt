/*
 * Shows a backpack card as a bottom sheet and lets the user activate it, either by paying from
 * balance with a payment password or through a wallet page. Confirm opens a pay type chooser. The
 * balance path checks that a payment password is set, asks for it, then calls cardActivate. Any
 * other pay type creates an order, keeps it in mOrderDetail, opens HtmlActivity through
 * requestWalletConnectLauncher, and on RESULT_OK sends the returned hash with that order number.
 * Both paths end in onSuccess, and every request shares the single loadingDialog instance.
 */
package com.app.bttleroyale.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.bean.ActivateCardOrderDetailBean
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.DialogActivateCardBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getH5HaHaLink
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.setSaturation
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

class ActivateCardDialog : BaseDialogFragment() {

    companion object {

        /**
         * The card goes into the arguments under "data" so it survives fragment recreation, where
         * the lazy data property reads it back.
         */
        fun newInstance(data: BackpackCardBean): ActivateCardDialog {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = ActivateCardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only valid for instances built by newInstance: without arguments requireArguments throws,
     * and a missing "data" entry fails the non-null cast.
     */
    private val data by lazy {
        requireArguments().getSerializable("data") as BackpackCardBean
    }

    /**
     * One LoadingDialog instance is passed to every withLoadingDialog call in this dialog, so all
     * three requests reuse it.
     */
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * Set in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogActivateCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogActivateCardBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Set by the caller and run by onSuccess after either payment path succeeds, just before the
     * dialog dismisses.
     */
    var confirmFun: (() -> Unit)? = null
    /**
     * Filled when the wallet order is created and read later by the result launcher to send its
     * order_no.
     */
    var mOrderDetail: ActivateCardOrderDetailBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.ivClose.setOnClickListener { dismiss() }

        GlideApp.with(this).load(data.card_img_url).into(mBinding.ivCard)
        mBinding.ivCard.setSaturation(0f)

        mBinding.tvSpaceShard.text = data.spal_shard
        mBinding.tvLifeValue.text = data.life

        mBinding.tvConfirm.setOnClickListener {
            // PAY_TYPE_BALANCE leads to the password flow, and every other pay type value starts
            // the wallet order request.
            showAppDialog(
                PayTypeFunDialog.newInstance().also { payTypeDialog ->
                    payTypeDialog.confirmFun = { payType ->
                        when (payType) {
                            PayTypeFunDialog.PAY_TYPE_BALANCE -> {
                                balancePay()
                            }

                            else -> {

                                // Creates an activation order for this backpack item; the rest of
                                // the wallet flow happens only in onResultOk.
                                RetrofitManager.commonRetrofit()
                                    .cardActivateConnectWallet(mapOf("beibao_id" to data.id).filterNotNull())
                                    .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                                    .subscribe(object :
                                        HttpObserverAdapter<HttpResult<ActivateCardOrderDetailBean>>(
                                            requireContext().applicationContext
                                        ) {
                                        override fun onResultOk(result: HttpResult<ActivateCardOrderDetailBean>) {

                                            mOrderDetail = result.result

                                            // The launch is stored in HtmlActivity's shared
                                            // rePayFun, so any later call of rePayFun reopens the
                                            // same order page; it is replaced on each new order.
                                            HtmlActivity.rePayFun = {
                                                requestWalletConnectLauncher.launch(
                                                    Intent(
                                                        requireContext(),
                                                        HtmlActivity::class.java
                                                    )
                                                        .putExtra("title", " ")
                                                        .putExtra(
                                                            "url",
                                                            getH5HaHaLink(
                                                                result.result.order_no, 7
                                                            )
                                                        )
                                                )
                                            }

                                            // Runs the stored launch once straight away to open
                                            // the wallet page.
                                            HtmlActivity.rePayFun?.invoke()
                                        }
                                    })
                            }
                        }
                    }
                }
            )
        }
    }


    /**
     * A missing user or an empty sec_password sends the user to set a payment password; otherwise
     * PwdDialog collects one and passes it to doAction.
     */
    private fun balancePay() {
        val userInfo = getUserInfo()
        if (userInfo?.sec_password.isNullOrEmpty()) {
            showAppDialog(
                WarnDialog.newInstance(
                    content = getString(R.string.main_app_first_set_payment_pwd),
                    confirm = getString(R.string.main_app_go),
                    confirmFun = {
                        ((activity ?: AppManager.getAppManager().getTopActivity()))?.let { topActivity ->
                            topActivity.startActivity(
                                Intent(
                                    topActivity,
                                    SetPaymentPwdActivity::class.java
                                )
                            )
                            false.trueDo { topActivity.finish() }
                        }
                    }
                )
            )
        } else {
            showAppDialog(PwdDialog.newInstance().apply {
                inputComplete = { pwd ->
                    doAction(pwd)
                }
            })
        }
    }

    /**
     * Sends the backpack id and the entered password; only a result reported as ok by the adapter
     * reaches onSuccess.
     */
    private fun doAction(pwd: String) {
        RetrofitManager.commonRetrofit()
            .cardActivate(
                mapOf("beibao_id" to data.id, "sec_pwd" to pwd).filterNotNull()
            )
            .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(
                requireContext().applicationContext
            ) {
                override fun onResultOk(result: HttpResult<*>) {
                    onSuccess()
                }
            })
    }

    /**
     * The callback runs before dismiss, so the caller is notified while this dialog is still
     * shown.
     */
    private fun onSuccess() {
        showShortSuccessToast(getString(R.string.main_app_activate_success))
        confirmFun?.invoke()
        dismiss()
    }


    // Reports the transaction hash returned by the wallet page for the current order
    val requestWalletConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The launcher is a field initializer because registerForActivityResult must be
                // called before the fragment is created. The try block catches failures such as
                // requireActivity throwing after detachment; it prints them and skips onSuccess.
                try {
                    // The hash may be null if the page returns without that extra.
                    val hash = result.data?.getStringExtra("hash")
                    RetrofitManager.commonRetrofit()
                        .cardActivateConnectWalletNotify(
                            mapOf(
                                "order_no" to mOrderDetail?.order_no,
                                "hash" to hash,
                            ).filterNotNull()
                        )
                        .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                        .subscribe(object : HttpObserverAdapter<HttpResult<*>>(
                            requireContext().applicationContext
                        ) {
                            override fun onResultOk(result: HttpResult<*>) {
                                onSuccess()
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Makes the dialog a full-width, content-height sheet pinned to the bottom with
     * bottomAnimStyle; the !! throws if there is no dialog window.
     */
    override fun setupLayoutParams() {
        dialog?.window!!.let {
            val attributes = it.attributes
            attributes.windowAnimations = R.style.bottomAnimStyle
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.BOTTOM)
            // The attributes object is only a copy to edit, and writing it back through the window
            // applies width, height and animation together.
            it.attributes = attributes
        }
    }

}
