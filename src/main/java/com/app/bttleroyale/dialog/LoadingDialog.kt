/*
 * Shows a loading view without dimming the window behind it. llContent is made visible only 500 ms
 * after the view is created, so during that first half second the layout's initial visibility of
 * llContent applies.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogLoadingBinding
import com.app.common.base.dialog.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogLoadingBinding

    companion object {
        fun newInstance() = LoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delayed action is posted to llContent itself, and it sets visibility on the same
        // view.
        mBinding.llContent.postDelayed({
            mBinding.llContent.isVisible = true
        }, 500)
    }

    private val handler = Handler()

    override fun onResume() {
        super.onResume()
    }

    /**
     * Overrides the base dialog's dim value with zero instead of its default.
     */
    override fun getDialogDim(): Float {
        return 0.0f
    }


}
