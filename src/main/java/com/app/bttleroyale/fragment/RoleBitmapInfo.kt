/*
 * Holds a role's bitmap naming data: a name prefix, an index range, a mutable current index and
 * one of three type constants.
 */
package com.app.bttleroyale.fragment

import kotlin.ranges.IntRange

data class RoleBitmapInfo(
    val id: Int = -1,
    val name: String = "",
    val namePrefix: String = "",
    val nameRange: IntRange = 0..1,
    var currentNameIndex: Int = 0,
    val type: Int
) {
    companion object {
        val TYPE_WALK = 0x1
        val TYPE_IDLE = 0x2
        val TYPE_DIE = 0x3
    }
}
