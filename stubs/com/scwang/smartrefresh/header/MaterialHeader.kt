// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh.header, not served
// here): a white circle with a spinner, shown above the content while refreshing.
package com.scwang.smartrefresh.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class MaterialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    private val density = resources.displayMetrics.density

    /** Hidden while the header is only pulled, spinning while the layout refreshes. */
    private val spinner = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.INVISIBLE
    }

    init {
        val circle = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
            val padding = (6 * density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(spinner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        val size = (40 * density).toInt()
        addView(circle, LayoutParams(size, size, Gravity.CENTER))
        minimumHeight = (64 * density).toInt()
    }

    /** The spinner's colour: the first of [colors]. */
    fun setColorSchemeColors(vararg colors: Int): MaterialHeader {
        if (colors.isNotEmpty()) {
            spinner.indeterminateTintList = ColorStateList.valueOf(colors[0])
        }
        return this
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /** The circle keeps its own white and the spinner its scheme colour; no wave is drawn here to fill. */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStartAnimator(layout: RefreshLayout) {
        spinner.visibility = View.VISIBLE
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean) {
        spinner.visibility = View.INVISIBLE
    }
}
