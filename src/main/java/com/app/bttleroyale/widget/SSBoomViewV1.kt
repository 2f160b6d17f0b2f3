package com.app.bttleroyale.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.app.bttleroyale.R
import com.app.common.ext.dp
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * The SS burst of an exploding room. start throws the SS up from the room, lets them fall and
 * then flies each one to one of the other rooms' labels; the view runs its own frames for this.
 * The removed callback fires once for each SS that lands, with its target, and the end callback
 * once the last one has landed.
 */
class SSBoomViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ssSize: Float by lazy { 16.dp().toFloat() }
    private val ssPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }
    private val ssBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.main_app_ic_ss_v1,
            BitmapFactory.Options().apply { inSampleSize = 2 })
    }
    private val ssRectF = RectF()
    private val ssList: MutableList<SS> = mutableListOf()

    private var onSSEndFun: (() -> Unit)? = null
    private var onSSRemovedFun: ((TargetPoint) -> Unit)? = null

    /** One tick per animation frame while any SS is in the air. */
    private val frameAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { step() }
        }
    }

    fun setOnSSEndFun(onSSEndFun: () -> Unit) {
        this.onSSEndFun = onSSEndFun
    }

    fun setOnSSRemovedFun(onSSRemovedFun: (TargetPoint) -> Unit) {
        this.onSSRemovedFun = onSSRemovedFun
    }

    /**
     * Starts a burst at startPoint. Seventy SS share the targets in turn; with no target there is
     * nothing to fly and the end callback fires at once.
     */
    fun start(startPoint: PointF, targetPoints: List<TargetPoint>) {
        ssList.clear()
        if (targetPoints.isEmpty()) {
            frameAnimator.cancel()
            invalidate()
            onSSEndFun?.invoke()
            return
        }
        for (i in 0 until 70) {
            ssList.add(
                SS(
                    startPoint.x, startPoint.y,
                    startPoint.x, startPoint.y,
                    (Random.nextFloat() * 2f - 1f) * 2.dp().toFloat(),
                    -Random.nextFloat() * 4.dp().toFloat(),
                    Random.nextInt(1, 10).dp().toFloat(),
                    targetPoints[i % targetPoints.size],
                    false,
                )
            )
        }
        if (!frameAnimator.isStarted) frameAnimator.start()
    }

    private fun step() {
        val iterator = ssList.iterator()
        while (iterator.hasNext()) {
            val ss = iterator.next()
            if (!ss.flyToTarget) {
                ss.x += ss.velocityX
                ss.y += ss.velocityY
                // gravity
                ss.velocityY += 1f
                // Once it falls fast enough it turns towards its target; the threshold differs
                // from SS to SS so they leave the burst one after another.
                if (ss.velocityY >= Random.nextFloat() * ssSize) ss.flyToTarget = true
                continue
            }
            val dx = ss.target.pointF.x - ss.x
            val dy = ss.target.pointF.y - ss.y
            val distance = sqrt(dx * dx + dy * dy)
            if (distance <= ssSize || distance <= ss.acceleration) {
                iterator.remove()
                onSSRemovedFun?.invoke(ss.target)
            } else {
                ss.x += dx / distance * ss.acceleration
                ss.y += dy / distance * ss.acceleration
                ss.acceleration += 0.5f
            }
        }
        invalidate()
        if (ssList.isEmpty()) {
            frameAnimator.cancel()
            onSSEndFun?.invoke()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ssSize / 2f
        for (ss in ssList) {
            ssRectF.set(ss.x - half, ss.y - half, ss.x + half, ss.y + half)
            canvas.drawBitmap(ssBitmap, null, ssRectF, ssPaint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameAnimator.cancel()
        ssList.clear()
    }
}
