/*
 * Pairs a nextAction code with the RoleInfo it applies to.
 */
package com.app.bttleroyale.fragment

data class NextActionInfo(
    val nextAction: Int,
    val roleInfo: RoleInfo
)
