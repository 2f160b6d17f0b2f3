/*
 * Animates a burst of 70 bitmap particles from one start point. Each particle first flies out and
 * falls, then switches to homing on one of the given targets, and is removed once it is within one
 * particle width of that target. start builds the particles and deals them over the targets
 * round-robin. onDraw both draws and advances every particle, so speed is per frame, and it keeps
 * invalidating until the list is empty. onSSRemovedFun reports each arrival with its target and
 * onSSEndFun reports the end; clean empties the list so the next onDraw returns without firing
 * onSSEndFun.
 */
package com.app.bttleroyale.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.app.bttleroyale.R
import com.app.common.ext.dp
import com.app.common.ext.logTag
import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.random.Random

class SSBoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val TAG = "SSBoomView"
    private val targetPoints: MutableList<TargetPoint> by lazy { mutableListOf() }

    private val targetPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GREEN
        }
    }
    private val ssWidth: Int by lazy { 16.dp().toInt() }
    private val ssHeight: Int by lazy { 16.dp().toInt() }
    private val ssPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val ssList: MutableList<SS> by lazy { mutableListOf() }
    /**
     * inSampleSize 2 decodes the bitmap at half its width and height; it is scaled into the 16dp
     * rect at draw time anyway.
     */
    private val ssBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.main_app_ic_ss_v1,
            BitmapFactory.Options().apply { inSampleSize = 2 })
    }
    private val ssRectF = RectF()

    var onSSEndFun: (() -> Unit)? = null
    var onSSRemovedFun: ((TargetPoint) -> Unit)? = null

    /**
     * targetPoints must not be empty, or i % size throws. start only builds the list; nothing
     * moves until the view is next invalidated.
     */
    fun start(startPoint: PointF, targetPoints: List<TargetPoint>) {
        ssList.clear()
        this.targetPoints.clear()
        this.targetPoints.addAll(targetPoints)
        val x = startPoint.x
        val y = startPoint.y

        // vx is the difference of two draws in [0, 2dp), so it falls in (-2dp, 2dp). vy is in
        // (-4dp, 0], so particles start moving upward. The homing step is 1 to 9 dp, since the
        // upper bound of nextInt is exclusive.
        for (i in 0 until 70) {
            ssList.add(
                SS(
                    x, y,
                    x, y,
                    (-Random.nextFloat() * 2.dp().toFloat() + Random.nextFloat() * 2.dp().toFloat()),
                    (-Random.nextFloat() * 4.dp().toFloat()),
                    Random.nextInt(1, 10).dp().toFloat(),
                    targetPoints[i % targetPoints.size],
                    false,
                )
            )
        }
    }

    override fun invalidate() {
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (ssList.isEmpty()) return
        super.onDraw(canvas)
        val dt = System.currentTimeMillis()
        val iterator = ssList.iterator()
        while (iterator.hasNext()) {
            val ss = iterator.next()
            ssRectF.set(
                ss.x - ssWidth / 2f,
                ss.y - ssHeight / 2f,
                ss.x + ssWidth / 2f,
                ss.y + ssHeight / 2f
            )
            canvas.drawBitmap(ssBitmap, null, ssRectF, ssPaint)
            // A fresh random threshold in [0, ssWidth) is drawn each frame, so homing can begin
            // once vy reaches 0 and surely begins by vy = ssWidth - 1.
            if (!ss.flyToTarget && ss.velocityY >= Random.nextInt(0, ssWidth)) {
                ss.flyToTarget = true
            }
            if (!ss.flyToTarget) {
                ss.x += ss.velocityX
                ss.y += ss.velocityY
                ss.velocityY += 1
            } else {
                val target = ss.target
                val xx = abs(target.pointF.x - ss.x)
                val yy = abs(target.pointF.y - ss.y)
                // xx and yy are absolute distances, so the branches below pick the sign. With xx
                // 30, yy 40 and step 10, distance is 50 and the particle moves 6 and 8.
                val distance = sqrt(xx * xx + yy.toDouble() * yy).toFloat()
                // iterator.remove lets the particle be dropped mid-loop; the removal callback
                // fires in the same frame.
                if (distance <= ssWidth) {
                    iterator.remove()
                    onSSRemovedFun?.invoke(target)
                } else {
                    val a: Float = ss.acceleration
                    if (ss.x > target.pointF.x) {
                        ss.x -= (xx / distance) * a
                    } else {
                        ss.x += (xx / distance) * a
                    }
                    if (ss.y > target.pointF.y) {
                        ss.y -= (yy / distance) * a
                    } else {
                        ss.y += (yy / distance) * a
                    }
                    // The step grows 0.5px every frame, so homing particles speed up.
                    ss.acceleration += 0.5f
                }
            }
        }
        // The end callback fires in the frame that removes the last particle; otherwise another
        // frame is scheduled.
        if (ssList.isEmpty()) onSSEndFun?.invoke() else invalidate()
        logTag(TAG).i("boom时间: ${System.currentTimeMillis() - dt}")
    }

    fun clean(){
        ssList.clear()
        invalidate()
    }
}
