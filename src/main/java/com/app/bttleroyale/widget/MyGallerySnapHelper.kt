package com.app.bttleroyale.widget

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list like a gallery: the item nearest the centre comes to rest in the
 * middle, and a fling moves on by one item at most.
 */
class MyGallerySnapHelper : LinearSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        val centerView = findSnapView(layoutManager) ?: return target
        val current = layoutManager.getPosition(centerView)
        return target.coerceIn(current - 1, current + 1)
    }
}
