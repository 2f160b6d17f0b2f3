package com.app.bttleroyale.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.bttleroyale.R

/**
 * A TextView whose text has an outline: app:stv_strokeColor (black by default) drawn
 * app:stv_strokeWidth wide around the letters, under the text in its own colour. A width of 0
 * draws no outline.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor: Int
    private val strokeWidth: Float

    /** True while onDraw swaps the text colour for the outline pass; that swap must not redraw. */
    private var drawingStroke = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0)
        strokeColor = a.getColor(R.styleable.StrokeTextView_stv_strokeColor, Color.BLACK)
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_stv_strokeWidth, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            val textColors = textColors
            drawingStroke = true
            setTextColor(strokeColor)
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(textColors)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
