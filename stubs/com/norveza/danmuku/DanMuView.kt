// Stand-in for the danmaku library (com.norveza.danmuku, not served here): a view across which the
// added items scroll from right to left.
package com.norveza.danmuku

import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.norveza.danmuku.model.DanMuModel
import com.norveza.danmuku.model.painter.DanMuPainter
import java.util.PriorityQueue

/**
 * Items run in rows (channels) as high as the tallest item so far. An added item enters at the
 * right edge of the first row whose last item has moved fully in, plus a gap; while no row has
 * room it waits, highest [DanMuModel.priority] first. Each item is drawn by the painter added
 * under its [DanMuModel.displayType], else by a plain [DanMuPainter]. Nothing moves before
 * [prepare].
 */
class DanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private class Item(val model: DanMuModel, val painter: DanMuPainter, val width: Int, val row: Int, var x: Float)

    private val density = resources.displayMetrics.density
    private val speed = 60 * density / 1000f // px a ms
    private val gap = 16 * density

    private val painters = HashMap<Int, DanMuPainter>()
    private val defaultPainter = DanMuPainter()
    private val waiting = PriorityQueue<DanMuModel>(11) { a, b -> b.priority - a.priority }
    private val running = ArrayList<Item>()
    private var rowHeight = 0
    private var prepared = false
    private var lastFrame = 0L

    /** Items whose displayType is [key] are drawn by [painter]. */
    fun addPainter(painter: DanMuPainter, key: Int) {
        painters[key] = painter
    }

    /** Starts the items moving. */
    fun prepare() {
        prepared = true
        lastFrame = SystemClock.uptimeMillis()
        invalidate()
    }

    /** Queues [model]; while [MAX_WAITING] items already wait for room, it is dropped. */
    fun add(model: DanMuModel) {
        if (waiting.size >= MAX_WAITING) return
        waiting.add(model)
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        running.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!prepared) return
        val now = SystemClock.uptimeMillis()
        val moved = (now - lastFrame) * speed
        lastFrame = now
        running.forEach { it.x -= moved }
        running.removeAll { it.x + it.width < 0 }
        startWaiting()
        running.forEach { it.painter.draw(canvas, it.model, it.x, (it.row * rowHeight).toFloat()) }
        if (running.isNotEmpty() || waiting.isNotEmpty()) postInvalidateOnAnimation()
    }

    /** Moves waiting items into rows that have room, while there are both. */
    private fun startWaiting() {
        while (waiting.isNotEmpty()) {
            val model = waiting.peek()!!
            val painter = painters[model.displayType] ?: defaultPainter
            rowHeight = maxOf(rowHeight, painter.height(model))
            val rows = maxOf(1, if (rowHeight > 0) height / rowHeight else 1)
            val row = (0 until rows).firstOrNull { row ->
                running.filter { it.row == row }.all { it.x + it.width + gap <= width }
            } ?: return
            waiting.poll()
            running.add(Item(model, painter, painter.width(model), row, width.toFloat()))
        }
    }

    companion object {
        private const val MAX_WAITING = 50
    }
}
