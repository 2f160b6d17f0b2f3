/*
 * Groups a backpack card with its id, name, optional bitmaps and mutable drawing values: animation
 * progress, width, height and x/y coordinates.
 */
package com.app.bttleroyale.fragment

import android.graphics.Bitmap
import com.app.bttleroyale.bean.BackpackCardBean

class MiningRoleInfo(
    var roleData: BackpackCardBean,
    val id: Int,
    val roleName: String,
    var inRoleBitmap: Bitmap? = null,
    var roleBitmapInfo: RoleBitmapInfo? = null,
    var animProgress: Float,
    var showSS: String,
    var roleBitmap: Bitmap,
    var width: Float,
    var height: Float,
    var x: Float,
    var y: Float,
)
