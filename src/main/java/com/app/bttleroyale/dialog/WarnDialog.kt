/*
 * Shows a full-width warning dialog with confirm and cancel actions. The companion factories put
 * its texts into the arguments Bundle and store the callbacks in fields through setSelectListener.
 * onViewCreated then reads that Bundle into the views and wires the clicks. Every button, the
 * close icon and the container dismiss the dialog, and only the confirm and cancel buttons run a
 * callback before doing so. setupLayoutParams sizes the window to the full screen height minus the
 * status bar.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogWarnBinding
import com.app.common.base.dialog.BaseDialogFragment
import me.jessyan.autosize.utils.ScreenUtils

class WarnDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogWarnBinding
    /**
     * These callbacks live only in these fields and are not in the arguments Bundle. They are set
     * by each factory through setSelectListener.
     */
    private var mConfirmFun: (() -> Unit)? = null
    private var mCancelFun: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogWarnBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.apply {
            llContentContainer.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                // The callback runs before dismiss, so it sees the dialog still showing.
                mCancelFun?.invoke()
                dismiss()
            }
            tvConfirm.setOnClickListener {
                mConfirmFun?.invoke()
                dismiss()
            }
            // Like a tap around the box, the close icon runs neither callback.
            ivClose.setOnClickListener {
                dismiss()
            }

            // arguments is null when the dialog is built without a factory, and then every view
            // keeps its layout text.
            arguments?.run {
                tvContent.text = getCharSequence("content")
                getString("title")?.let {
                    tvTitle.text = it
                }
                // Only newInstanceWithWarn puts this key. Otherwise the warning view keeps its
                // layout visibility.
                getString("content_warn")?.let {
                    tvContentWarn.visibility = View.VISIBLE
                    tvContentWarn.text = it
                }
                // Bundle has no getString(Int), so the fallback resolves to the fragment's
                // resource lookup. A null or missing "confirm" shows the default label.
                tvConfirm.text = getString("confirm") ?: getString(R.string.main_app_confirm)
                tvCancel.text = getString("cancel") ?: getString(R.string.main_app_cancel)
                // The close icon shows only when newInstance was given showCloseIcon = true.
                if (getBoolean("showCloseIcon")) ivClose.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * This factory never puts "showCloseIcon". getBoolean returns false for a missing key, so
         * the close icon stays hidden.
         */
        fun newInstance(
            title: String? = null,
            content: CharSequence,
            confirm: String? = null,
            cancel: String? = null,
            confirmFun: () -> Unit,
            cancelFun: (() -> Unit)? = null
        ): WarnDialog {
            return WarnDialog().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putCharSequence("content", content)
                bundle.putString("confirm", confirm)
                bundle.putString("cancel", cancel)
                arguments = bundle
                setSelectListener(confirmFun, cancelFun)
            }
        }

        /** 要显示关闭icon 用这个方法设置[showCloseIcon]为true */
        fun newInstance(
            title: String? = null,
            content: CharSequence,
            confirm: String? = null,
            cancel: String? = null,
            confirmFun: () -> Unit,
            cancelFun: (() -> Unit)? = null,
            showCloseIcon: Boolean = false
        ): WarnDialog {
            return WarnDialog().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putCharSequence("content", content)
                bundle.putString("confirm", confirm)
                bundle.putString("cancel", cancel)
                bundle.putBoolean("showCloseIcon", showCloseIcon)
                arguments = bundle
                setSelectListener(confirmFun, cancelFun)
            }
        }

        /** 新增底部需要额外显示的内容 */
        fun newInstanceWithWarn(
            title: String? = null,
            content: CharSequence,
            contentWarn: String,
            confirm: String? = null,
            cancel: String? = null,
            confirmFun: () -> Unit,
            cancelFun: (() -> Unit)? = null
        ): WarnDialog {
            return WarnDialog().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putCharSequence("content", content)
                bundle.putString("content_warn", contentWarn)
                bundle.putString("confirm", confirm)
                bundle.putString("cancel", cancel)
                arguments = bundle
                setSelectListener(confirmFun, cancelFun)
            }
        }
    }

    /**
     * Both callbacks are replaced. With a null cancelFun, Cancel only dismisses.
     */
    fun setSelectListener(confirmFun: () -> Unit, cancelFun: (() -> Unit)?) {
        this.mConfirmFun = confirmFun
        this.mCancelFun = cancelFun
    }

    override fun setupLayoutParams() {
        // The `!!` throws if the dialog or its window does not exist yet.
        val window = dialog?.window!!
        val lpParams = window.attributes
        lpParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // Index 1 of the raw screen size is the height. For example, 2400 px with an 80 px status
        // bar gives a window height of 2320.
        val srcSize = ScreenUtils.getRawScreenSize(context)[1]
        lpParams.height = srcSize - ScreenUtils.getStatusBarHeight()
        window.attributes = lpParams
    }
}
