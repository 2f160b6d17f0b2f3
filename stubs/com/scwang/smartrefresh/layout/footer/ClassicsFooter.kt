// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh, not served here):
// a line of text below the content that says whether more is loading or all is loaded.
package com.scwang.smartrefresh.layout.footer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.app.bttleroyale.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * Lays out a spinner beside a text, and switches them on three calls: onStartAnimator shows the
 * spinner and the loading text unless no more data is set, while setNoMoreData and onFinish hide
 * the spinner and show the nothing-more or pulling text.
 */
class ClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshFooter {

    private val density = resources.displayMetrics.density
    private var spinnerStyle = SpinnerStyle.Translate
    private var noMoreData = false

    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val title = TextView(context).apply {
        textSize = 14f
        setTextColor(Color.parseColor("#666666"))
        setText(R.string.srl_footer_pulling)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        minimumHeight = (60 * density).toInt()
        val size = (20 * density).toInt()
        addView(progress, LayoutParams(size, size).apply { marginEnd = (8 * density).toInt() })
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSpinnerStyle(style: SpinnerStyle): ClassicsFooter {
        spinnerStyle = style
        return this
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = spinnerStyle

    /** The background takes the first colour; the text the second, or white on a dark background. */
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isEmpty()) return
        setBackgroundColor(colors[0])
        val accent = when {
            colors.size > 1 -> colors[1]
            colors[0] == Color.WHITE -> Color.parseColor("#666666")
            else -> Color.WHITE
        }
        title.setTextColor(accent)
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
        progress.visibility = View.GONE
        title.setText(if (noMoreData) R.string.srl_footer_nothing else R.string.srl_footer_pulling)
    }

    override fun onStartAnimator(layout: RefreshLayout) {
        if (noMoreData) return
        progress.visibility = View.VISIBLE
        title.setText(R.string.srl_footer_loading)
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean) {
        progress.visibility = View.GONE
        title.setText(if (noMoreData) R.string.srl_footer_nothing else R.string.srl_footer_pulling)
    }
}
