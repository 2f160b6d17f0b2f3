package com.app.bttleroyale.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.app.bttleroyale.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Stands where the status bar lies over an edge-to-edge screen and takes its height, so the
 * content below starts under the status bar. With app:fitsView="false" it takes no height and
 * the content runs up under the bar.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fitsView: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StatusView, defStyleAttr, 0)
        fitsView = a.getBoolean(R.styleable.StatusView_fitsView, true)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            if (fitsView) ImmersionBar.getStatusBarHeight(context) else 0
        )
    }
}
