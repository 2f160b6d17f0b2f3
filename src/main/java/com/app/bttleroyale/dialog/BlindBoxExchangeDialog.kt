/*
 * A bottom-anchored dialog lets the user choose how many blind boxes to exchange, up to a cap
 * passed in through the fragment arguments, and sends that count to the server. The dialog must be
 * built with newInstance, because the cap is read from its Bundle the first time maxCount is used.
 * The count lives only in the etNum text. The minus button, the plus button, the text watcher and
 * the confirm button each re-parse that text with toIntSafe. On success the caller's callback
 * runs, a success toast shows and the dialog closes.
 */
package com.app.bttleroyale.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogBlindBoxExchangeBinding
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.DecimalDigitsInputFilter
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.content
import com.app.common.ext.dp
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

class BlindBoxExchangeDialog : BaseDialogFragment() {

    /**
     * Read once from the arguments. requireArguments throws if the dialog was created without a
     * Bundle.
     */
    private val maxCount: Int by lazy { requireArguments().getInt("maxCount") }

    /**
     * Set by the caller and invoked only after the server reports success, just before dismiss. If
     * it is null, the success path still shows the toast and closes the dialog.
     */
    var exchangeSuccessFun: (() -> Unit)? = null

    companion object {
        fun newInstance(maxCount: Int): BlindBoxExchangeDialog {
            val args = Bundle()
            args.putInt("maxCount", maxCount)
            val dialog = BlindBoxExchangeDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    private lateinit var mBinding: DialogBlindBoxExchangeBinding

    /**
     * The value runs 0, then 1, then back to 0 every 2500 ms. At the midpoint the image sits 7dp
     * above its rest position, and at value 0.5 it sits 3.5dp up. The negative translation moves
     * it upward, and the animation repeats until it is cancelled.
     */
    private val cardValueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2500
            addUpdateListener {
                val value = it.animatedValue as Float
                val moveDis = 7.dp().toFloat() * value
                mBinding.ivType.translationY = -moveDis
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogBlindBoxExchangeBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.etNum.filters = arrayOf(DecimalDigitsInputFilter(20, 0))
        mBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val cur = mBinding.etNum.content().toIntSafe()
                // Typing 150 with a cap of 100 rewrites the text to "100". setText fires this
                // watcher again, but the count then equals the cap, so the rewrite stops after one
                // pass.
                if (cur > maxCount) {
                    mBinding.etNum.setText(maxCount.toString())
                }
            }

        })
        cardValueAnimator.start()
        mBinding.tvCanExchangeNum.text = maxCount.toString()
        mBinding.ivReduce.setOnClickListener {
            val cur = mBinding.etNum.content().toIntSafe()
            // The minus button never lowers the count below 1.
            if (cur > 1) {
                mBinding.etNum.setText((cur - 1).toString())
            }
        }
        mBinding.ivAdd.setOnClickListener {
            val cur = mBinding.etNum.content().toIntSafe()
            // The plus button never raises the count above maxCount.
            if (cur < maxCount) {
                mBinding.etNum.setText((cur + 1).toString())
            }
        }
        mBinding.tvConfirm.setOnClickListener {
            val cur = mBinding.etNum.content().toIntSafe()
            // A count of zero or less shows a prompt and sends no request.
            if (cur <= 0) {
                showShortInfoToast(getString(R.string.main_app_enter_exchange_num))
                return@setOnClickListener
            }
            // The request carries the field's text, not the parsed integer, under the key "count".
            RetrofitManager.commonRetrofit().exchangeBlindBox(
                mapOf("count" to mBinding.etNum.content())
            )
                .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                .subscribe(object :HttpObserverAdapter<HttpResult<*>>(requireContext().applicationContext){
                    override fun onResultOk(result: HttpResult<*>) {
                        exchangeSuccessFun?.invoke()
                        this@BlindBoxExchangeDialog.showShortSuccessToast(getString(R.string.main_app_exchange_success))
                        dismiss()
                    }
                })
        }

    }

    override fun onDestroyView() {
        // The animator repeats forever and writes into mBinding. It is cancelled before the view
        // goes away so that it does not keep updating a destroyed view.
        cardValueAnimator.cancel()
        super.onDestroyView()
    }

    override fun setupLayoutParams() {
        // The window attributes are copied, edited and assigned back so the changes take effect.
        // The result is a full-width, content-height window at the bottom of the screen that uses
        // the bottom animation style.
        dialog?.window!!.apply {
            val layoutParams = attributes
            layoutParams.windowAnimations = R.style.bottomAnimStyle
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            attributes = layoutParams
        }
    }

}
