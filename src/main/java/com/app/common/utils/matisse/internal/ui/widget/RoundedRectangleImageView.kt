/*
 * Clips the image's drawing to a rounded rectangle that follows the view's size: onSizeChanged
 * rebuilds the path for the new bounds and onDraw clips to it before the image draws.
 */
package com.app.common.utils.matisse.internal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An album cover (album_list_item, id album_cover) drawn inside a rectangle with corners rounded
 * by 2dp.
 */
class RoundedRectangleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The radius in pixels is 2dp times the density, so 4px at xhdpi (density 2).
     */
    private val radius = 2f * resources.displayMetrics.density
    private val roundedRectPath = Path()
    private val rect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Reset first, or each resize would add another rectangle to the old path.
        roundedRectPath.reset()
        roundedRectPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedRectPath)
        super.onDraw(canvas)
    }
}
