/*
 * Collects a six-character entry and hands it to `inputComplete`. A text watcher fires the
 * callback, hides the keyboard and dismisses as soon as the field holds exactly six characters.
 * The field takes focus in `onViewCreated`, and `onResume` opens the keyboard 300 ms later. The
 * close button dismisses without invoking the callback.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.databinding.DialogPwdBinding
import com.app.bttleroyale.utils.KeyboardUtils
import com.app.common.base.dialog.BaseDialogFragment

class PwdDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogPwdBinding

    /**
     * Receives the field's text, which is always exactly six characters long when it is called.
     */
    var inputComplete: ((String) -> Unit)? = null

    companion object {
        fun newInstance(): PwdDialog {
            val bundle = Bundle()
            val fragment = PwdDialog()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogPwdBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Only an exact length of 6 triggers, checked after every edit. Lengths from 0 to
                // 5 simply wait.
                if (mBinding.etContent.text.length == 6) {
                    inputComplete?.invoke(mBinding.etContent.text.toString())
                    // The keyboard is hidden before `dismiss` while the field still belongs to a
                    // live window.
                    KeyboardUtils.hideSoftInput(mBinding.etContent)
                    dismiss()
                }
            }
        })
        // Focus is set here so the delayed `showSoftInput` has the field ready to receive input.
        mBinding.etContent.requestFocus()

    }

    override fun onResume() {
        super.onResume()
        // Posted on the field, this runs on the main thread 300 ms after each resume, so the
        // keyboard reopens whenever the dialog returns to the foreground.
        mBinding.etContent.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etContent)
        }, 300)
    }
}
