/*
 * Shows a closeable message with the reward amount passed to newInstance, followed by the space
 * shard label. The amount travels in the arguments bundle under the key "data" and is read lazily,
 * so the first read happens in onViewCreated.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogGameQianDaoSuccessBinding
import com.app.common.base.dialog.BaseDialogFragment

class GameQiandaoSuccessDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(data:String): GameQiandaoSuccessDialog {
            return GameQiandaoSuccessDialog().also {
                it.arguments = bundleOf("data" to data)
            }
        }
    }
    private lateinit var mBinding: DialogGameQianDaoSuccessBinding
    /**
     * getString returns null when the key is absent, and the template below then prints "null"
     * before the label.
     */
    private val data by lazy { requireArguments().getString("data") }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogGameQianDaoSuccessBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvContent.text = "$data ${getString(R.string.main_app_space_shard)}"
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
