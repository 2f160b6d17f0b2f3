/*
 * Shows a full-screen message dialog whose text, optional confirm label and text gravity come from
 * arguments. Tapping confirm runs `mConfirmFun` and then dismisses. Tapping the content container
 * dismisses only while the dialog is cancelable. Content is given a link movement method so
 * clickable spans inside it respond to taps.
 */
package com.app.bttleroyale.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.bttleroyale.databinding.DialogPromptBinding
import com.app.common.base.dialog.BaseDialogFragment

class PromptDialog : BaseDialogFragment() {
    companion object {
        /**
         * If `confirmtext` is null or empty, the layout's own label on the confirm button stays
         * unchanged.
         */
        fun newInstance(
            content: CharSequence,
            confirmtext: CharSequence? = null,
            gravity: Int = Gravity.CENTER,
        ): PromptDialog {
            val fragment = PromptDialog()
            val bundle = Bundle()
            bundle.putCharSequence("content", content)
            bundle.putCharSequence("confirmtext", confirmtext)
            bundle.putInt("gravity", gravity)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: DialogPromptBinding
    private val content by lazy {
        requireArguments().getCharSequence("content")
    }
    private val confirmtext by lazy {
        requireArguments().getCharSequence("confirmtext")
    }
    /**
     * Falls back to `Gravity.CENTER` when the key is absent.
     */
    private val gravity by lazy {
        requireArguments().getInt("gravity", Gravity.CENTER)
    }

    /**
     * Set by the caller. It runs before `dismiss` when confirm is tapped, and a null value makes
     * confirm only close the dialog.
     */
    var mConfirmFun: (() -> Unit)? = null

    /**
     * Both dimensions are MATCH_PARENT, so the dialog window fills the screen.
     */
    override fun setupLayoutParams() {
        dialog?.window!!.apply {
            val attrs = attributes
            attrs.width = FrameLayout.LayoutParams.MATCH_PARENT
            attrs.height = FrameLayout.LayoutParams.MATCH_PARENT
            attributes = attrs
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogPromptBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check keeps the layout's default label when no usable text was passed.
        if (!confirmtext.isNullOrEmpty()) {
            mBinding.tvConfirm.text = confirmtext
        }
        mBinding.apply {
            tvContent.gravity = gravity
            tvContent.text = content
            // The transparent highlight hides the background tint on a tapped link.
            // `LinkMovementMethod` is required for clickable spans to receive taps at all.
            tvContent.highlightColor = Color.TRANSPARENT
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            llContentContainer.setOnClickListener {
                // This follows `isCancelable`, so a caller who makes the dialog non-cancelable
                // leaves confirm as the only way out.
                if (isCancelable) dismiss()
            }
            tvConfirm.setOnClickListener {
                mConfirmFun?.invoke()
                dismiss()
            }
        }
    }

}
