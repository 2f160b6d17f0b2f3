// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): what the layout
// asks of its header and footer.
package com.scwang.smartrefresh.layout.api

import android.view.View
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * A header or footer: the view that the layout shows while it is pulled, refreshing or loading.
 */
interface RefreshInternal {

    fun getView(): View

    fun getSpinnerStyle(): SpinnerStyle

    /** The colours set on the layout by [RefreshLayout.setPrimaryColors]. */
    fun setPrimaryColors(vararg colors: Int)

    /** The layout starts refreshing or loading: the view shows that it is busy. */
    fun onStartAnimator(layout: RefreshLayout)

    /** The layout's finish call: the view stops showing that it is busy. */
    fun onFinish(layout: RefreshLayout, success: Boolean)
}
