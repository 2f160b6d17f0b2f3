package com.app.bttleroyale.widget.stacklayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Lays the items out as a stack of cards: the current item in front, the next ones behind it,
 * each moved right by the item offset and drawn a little smaller. Swiping left moves the front
 * card out to the left and brings the next one forward; swiping right brings it back.
 */
class StackLayoutManager : RecyclerView.LayoutManager() {

    private var itemOffset = 0
    private var visibleItemCount = 3

    /** How far the stack has been swiped, in px; one item's width moves it on by one card. */
    private var scrollOffset = 0
    private var itemWidth = 0

    /** The horizontal step between two cards of the stack, in px. */
    fun setItemOffset(offset: Int) {
        itemOffset = offset
        requestLayout()
    }

    /** How many cards the stack shows at once, the front one included. */
    fun setVisibleItemCount(count: Int) {
        visibleItemCount = maxOf(count, 1)
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // A wrap_content list takes the height of its cards.
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0) return 0
        val target = (scrollOffset + dx).coerceIn(0, maxScrollOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        fill(recycler)
        return consumed
    }

    private fun maxScrollOffset() = (itemCount - 1) * itemWidth

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemWidth == 0) {
            val first = recycler.getViewForPosition(0)
            measureChildWithMargins(first, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(first)
            recycler.recycleView(first)
            if (itemWidth == 0) return
        }
        val front = scrollOffset / itemWidth
        // How far the front card has moved out, from 0 to just below 1
        val fraction = scrollOffset % itemWidth / itemWidth.toFloat()
        val last = minOf(itemCount - 1, front + visibleItemCount)
        // Back to front, so the front card is drawn last and lies on top.
        for (position in last downTo front) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            val level = position - front - fraction
            val left = if (level < 0) {
                paddingLeft + (level * width).roundToInt()
            } else {
                paddingLeft + (level * itemOffset).roundToInt()
            }
            val top = paddingTop + (this.height - paddingTop - paddingBottom - height) / 2
            layoutDecoratedWithMargins(view, left, top, left + width, top + height)
            val scale = 1f - 0.08f * maxOf(level, 0f)
            view.pivotX = 0f
            view.pivotY = height / 2f
            view.scaleX = scale
            view.scaleY = scale
            // A card beyond the shown count only fades in while the stack moves forward.
            view.alpha = if (level > visibleItemCount - 1) maxOf(0f, visibleItemCount - level) else 1f
            view.visibility = View.VISIBLE
        }
        // Cards that left the stack are handed back for reuse.
        for (scrap in recycler.scrapList.toList()) {
            recycler.recycleView(scrap.itemView)
        }
    }
}
