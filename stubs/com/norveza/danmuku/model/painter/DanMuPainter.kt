// Stand-in for the danmaku library (com.norveza.danmuku, not served here): draws one item.
package com.norveza.danmuku.model.painter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.norveza.danmuku.model.DanMuModel
import kotlin.math.ceil
import kotlin.math.max

/**
 * Measures and draws a [DanMuModel]: its background, its avatar (with a ring when asked), and its
 * text with any spans in it. Subclasses change one part by overriding its draw method.
 */
open class DanMuPainter {

    protected val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    protected val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    /** The text laid out with the model's size and colour, on one line. */
    protected open fun layoutText(model: DanMuModel): StaticLayout {
        textPaint.textSize = model.textSize
        textPaint.color = model.textColor
        val text = model.text ?: ""
        val width = ceil(Layout.getDesiredWidth(text, textPaint)).toInt()
        @Suppress("DEPRECATION")
        return StaticLayout(text, textPaint, max(width, 1), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
    }

    fun width(model: DanMuModel): Int =
        model.marginLeft + model.avatarWidth + model.textMarginLeft + layoutText(model).width + model.paddingRight

    fun height(model: DanMuModel): Int = max(
        model.avatarHeight,
        layoutText(model).height + model.textBackgroundPaddingTop + model.textBackgroundPaddingBottom
    )

    /** Draws [model] with its top left corner at ([left], [top]). */
    open fun draw(canvas: Canvas, model: DanMuModel, left: Float, top: Float) {
        val text = layoutText(model)
        val width = model.marginLeft + model.avatarWidth + model.textMarginLeft + text.width + model.paddingRight
        val height = max(model.avatarHeight, text.height + model.textBackgroundPaddingTop + model.textBackgroundPaddingBottom)
        drawBackground(canvas, model, RectF(left, top, left + width, top + height))
        drawAvatar(canvas, model, left + model.marginLeft, top + (height - model.avatarHeight) / 2f)
        drawText(canvas, model, text, left + model.marginLeft + model.avatarWidth + model.textMarginLeft,
            top + (height - text.height) / 2f)
    }

    protected open fun drawBackground(canvas: Canvas, model: DanMuModel, bounds: RectF) {
        val background = model.background ?: return
        background.setBounds(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        background.draw(canvas)
    }

    protected open fun drawAvatar(canvas: Canvas, model: DanMuModel, left: Float, top: Float) {
        val avatar = model.avatar ?: return
        canvas.drawBitmap(avatar, null, RectF(left, top, left + model.avatarWidth, top + model.avatarHeight), null)
        if (model.avatarStrokes && model.avatarStrokeWidth > 0) {
            strokePaint.strokeWidth = model.avatarStrokeWidth
            val radius = (minOf(model.avatarWidth, model.avatarHeight) - model.avatarStrokeWidth) / 2f
            canvas.drawCircle(left + model.avatarWidth / 2f, top + model.avatarHeight / 2f, radius, strokePaint)
        }
    }

    protected open fun drawText(canvas: Canvas, model: DanMuModel, text: StaticLayout, left: Float, top: Float) {
        canvas.save()
        canvas.translate(left, top)
        text.draw(canvas)
        canvas.restore()
    }
}
