package com.app.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.app.common.R
import com.app.common.databinding.CommonToastLayoutBinding

/**
 * A toast with the common layout (common_toast_layout): an icon telling info, error or success
 * apart, and the text. A new toast cancels the one still showing, so they never queue up.
 */
class ToastUtil private constructor(
    private val toast: Toast,
    private val binding: CommonToastLayoutBinding
) {

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toast.setGravity(gravity, xOffset, yOffset)
    }

    fun showInfo() = show(R.drawable.common_ic_toast_info)

    fun showError() = show(R.drawable.common_ic_toast_error)

    fun showSuccess() = show(R.drawable.common_ic_toast_success)

    private fun show(iconRes: Int) {
        binding.toastIcon.setImageResource(iconRes)
        current?.cancel()
        current = toast
        toast.show()
    }

    companion object {
        private var current: Toast? = null

        fun makeText(context: Context, text: CharSequence, duration: Int): ToastUtil {
            val binding = CommonToastLayoutBinding.inflate(LayoutInflater.from(context))
            binding.toastText.text = text
            val toast = Toast(context)
            toast.duration = duration
            @Suppress("DEPRECATION")
            toast.view = binding.root
            return ToastUtil(toast, binding)
        }
    }
}
