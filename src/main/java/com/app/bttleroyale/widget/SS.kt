/*
 * Mutable motion state for one SSBoomView particle: launch and current position, velocity, step
 * size, target and homing flag.
 */
package com.app.bttleroyale.widget

data class SS(
    var startX: Float = 0f, var startY: Float = 0f,
    var x: Float, var y: Float,
    var velocityX: Float, var velocityY: Float,
    var acceleration: Float,
    val target: TargetPoint,
    var flyToTarget: Boolean,
    var degrees: Float = 0f,
)
