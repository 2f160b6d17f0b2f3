/*
 * Shows this fragment as an overlay added to the activity's content container rather than as a
 * dialog window, fading in on show and out on dismiss. The cancelable flag becomes the root view's
 * clickability: a clickable root consumes touches, so views beneath cannot be tapped while a
 * non-cancelable overlay is showing.
 */
package com.app.common.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.common.R

/**
 * 弹窗基类，使用add方式
 */
open class BaseLoadingFragment : BaseFragment() {
    private var cancelable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isClickable = !cancelable
    }

    fun show(activity: FragmentActivity, tag: String) {
        try {
            val fragmentManager = activity.supportFragmentManager
            (this as Fragment)
                    .let {
                        // Removing any earlier instance first keeps a repeated show from adding
                        // the same fragment twice; exceptions from either transaction are
                        // swallowed.
                        fragmentManager.beginTransaction()
                                .remove(it)
                                .commitAllowingStateLoss()
                    }
            fragmentManager.beginTransaction()
                    .apply {
                        setCustomAnimations(R.anim.fade_in, 0)
                        add(android.R.id.content, (this@BaseLoadingFragment) as Fragment, tag)
                        commitAllowingStateLoss()
                    }
        } catch (e: Exception) {
        }
    }

    open fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        (view)?.let { dialogView -> dialogView.isClickable = !this.cancelable }
    }

    fun dismiss() {
        try {
            // requireFragmentManager throws when the fragment is not attached, and the catch turns
            // that into a silent no-op.
            requireFragmentManager()
                    .beginTransaction()
                    .apply {
                        setCustomAnimations(0, R.anim.fade_out)
                        remove(this@BaseLoadingFragment as Fragment)
                        commitAllowingStateLoss()
                    }
        } catch (e: Exception) {
        }

    }
}
