/*
 * Shows a rule text in a dialog that slides in from the bottom edge and spans the screen width.
 * The title and content come in through the fragment arguments set by newInstance and are read
 * lazily once the view exists. The close icon dismisses the dialog.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogRuleBinding
import com.app.common.base.dialog.BaseDialogFragment

class RuleDialog : BaseDialogFragment() {
    companion object {
        /**
         * The text goes into the arguments Bundle rather than into fields, so the platform can
         * restore it if the fragment is recreated.
         */
        fun newInstance(title: String, content: CharSequence): RuleDialog {
            return RuleDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putCharSequence("content", content)
                }
            }
        }
    }

    private lateinit var mBinding: DialogRuleBinding
    /**
     * requireArguments throws if the dialog was built without newInstance.
     */
    private val title by lazy { requireArguments().getString("title") }
    private val content by lazy { requireArguments().getCharSequence("content") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogRuleBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun setupLayoutParams() {
        // The non-null assertion throws if there is no dialog window when this runs.
        dialog?.window!!.apply {
            val params = attributes
            params.windowAnimations = R.style.bottomAnimStyle
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            attributes = params
        }
    }
}
