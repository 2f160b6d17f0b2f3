package com.app.bttleroyale.widget

import android.graphics.PointF

/**
 * Where a flying SS lands: the room's index and the centre of its label on screen.
 */
data class TargetPoint(
    val roomIndex: Int,
    val pointF: PointF,
)
