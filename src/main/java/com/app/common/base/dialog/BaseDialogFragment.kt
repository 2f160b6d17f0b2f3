/*
 * Shows a dialog by removing this fragment and adding it again through transactions; when onlyOne
 * is true, show first dismisses any tracked instance of the exact same class. A companion list
 * shared by every subclass tracks the dialogs: show adds to it and onDestroyView removes from it.
 * getDialogDim both picks the dialog style and sets the window dim in onStart, and dismissFun runs
 * after each dismissal.
 */
package com.app.common.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.common.R

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        /**
         * Static, so it holds dialogs of all subclasses until their views are destroyed.
         */
        private val saveDialogList: MutableList<BaseDialogFragment> by lazy {
            mutableListOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For example, a dim of 0.1 or less creates a plain Dialog with CommonDialogDimZero and
        // skips setCustomStyle; the default 0.6 applies CommonDialog through setStyle first.
        return if (getDialogDim() <= 0.1f) {
            Dialog(requireContext(), R.style.CommonDialogDimZero)
        } else {
            setCustomStyle()
            super.onCreateDialog(savedInstanceState)
        }
    }

    open fun getDialogDim(): Float = 0.6f

    //默认只有一个 如果需要多个 重写这个方法
    open fun onlyOne() = true

    open fun setCustomStyle() {
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)
    }

    override fun onStart() {
        super.onStart()
        setupLayoutParams()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (onlyOne()) {
                // Removing through the iterator avoids ConcurrentModificationException; the match
                // is on the exact runtime class, so each subclass is counted separately.
                val it = saveDialogList.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    if (item.javaClass == this.javaClass) {
                        item.dismiss()
                        it.remove()
                    }
                }
            }
            saveDialogList.add(this)
            manager.beginTransaction().remove(this).commitAllowingStateLoss()

            // 通过反射修改当前实例的 mDismissed 和 mShownByMe 的值
            val cls = Class.forName("androidx.fragment.app.DialogFragment")
            val consructor = cls.getConstructor()
            val obj: Any = this
            var field = cls.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[obj] = false
            field = cls.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[obj] = false

            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Dismisses while allowing state loss and ignores exceptions, so calling it after the
            // state is saved does not throw.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        saveDialogList.remove(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dismissFun?.invoke()
    }

    var dismissFun: (() -> Unit)? = null

    open fun setupLayoutParams() {
        // Throws if there is no dialog window; called from onStart, it makes the window full width
        // and wrap-content high, centres it, and sets getDialogDim as the dim amount.
        dialog?.window!!.run {
            //设置背景色
            val params = attributes
            params.dimAmount = getDialogDim()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.CENTER)
            attributes = params
        }
    }
}
