/*
 * Lets the user enter an invite code and bind it through a bindInviteCode request. A text watcher
 * keeps the confirm button enabled only while the field holds text. Confirm sends the code, and
 * only a successful result shows a toast, calls mConfirm and closes the dialog. The close icon
 * dismisses without sending anything.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogBindInviteCodeBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.content
import com.app.common.ext.io
import com.app.common.ext.showShortInfoToast
import com.app.common.rx.HttpObserverAdapter

class InviteCodeDialog : BaseDialogFragment() {

    companion object {

        fun newInstance() = InviteCodeDialog()
    }

    private lateinit var mBinding: DialogBindInviteCodeBinding

    /**
     * Invoked after a successful bind, before the dialog is dismissed.
     */
    var mConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = DialogBindInviteCodeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Deleting the last character disables confirm again. Until the first edit, the
                // button keeps the enabled state from the layout.
                mBinding.tvConfirm.isEnabled = !s.isNullOrEmpty()
            }

        })

        mBinding.tvConfirm.setOnClickListener {
            // The single-entry map is passed through filterNotNull before it is sent as the
            // request body.
            RetrofitManager.commonRetrofit().bindInviteCode(
                hashMapOf("invite_code" to mBinding.etCode.content()).filterNotNull()
            ).io().subscribe(object : HttpObserverAdapter<HttpResult<*>>(requireContext()) {
                override fun onResultOk(result: HttpResult<*>) {
                    // The response can arrive after the dialog has been dismissed; getString needs
                    // an attached fragment and would throw otherwise.
                    if (!isAdded) return
                    showShortInfoToast(getString(R.string.main_app_bind_success))
                    mConfirm?.invoke()
                    dismiss()
                }

            })
        }
    }
}
