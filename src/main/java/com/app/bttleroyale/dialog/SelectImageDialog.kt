/*
 * Shows a bottom-anchored dialog with two choices, take a photo or pick from the album. The dialog
 * itself does nothing with either choice. It only calls whichever callback the caller has
 * assigned. Only the close button dismisses the dialog, so the callbacks decide whether to close
 * it.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogSelectImageBinding
import com.app.common.base.dialog.BaseDialogFragment

class SelectImageDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): SelectImageDialog {
            val args = Bundle()
            // The arguments bundle is empty; the dialog needs no input.
            return SelectImageDialog().apply {
                arguments = args
            }
        }
    }

    private lateinit var mBinding: DialogSelectImageBinding

    /**
     * Assigned by the caller after `newInstance`. If left null, tapping that option does nothing.
     */
    var onTakePhoto: (() -> Unit)? = null
    var onPhotoAlbum: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSelectImageBinding.inflate(layoutInflater, container, false).apply {
        mBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { dismiss() }

        // No `dismiss` here, so the dialog stays open unless the callback closes it.
        mBinding.llTakePhoto.setOnClickListener {
            onTakePhoto?.invoke()
        }
        mBinding.llPhotoAlbum.setOnClickListener {
            onPhotoAlbum?.invoke()
        }
    }

    /**
     * Same bottom-sheet window setup as the other dialogs; it requires the dialog and window to
     * exist.
     */
    override fun setupLayoutParams() {
        val window = dialog!!.window!!
        val params = window.attributes.apply {
            windowAnimations = R.style.bottomAnimStyle// 设置窗口弹出动画
            width = ViewGroup.LayoutParams.MATCH_PARENT// 设置弹框宽度为当前屏幕宽度
            height = ViewGroup.LayoutParams.WRAP_CONTENT// 设置弹框高度随内容自适应
        }
        window.setGravity(Gravity.BOTTOM)// 设置弹窗位置
        window.attributes = params
    }
}
