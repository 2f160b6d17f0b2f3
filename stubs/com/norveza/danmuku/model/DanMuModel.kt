// Stand-in for the danmaku library (com.norveza.danmuku, not served here): one danmaku item.
package com.norveza.danmuku.model

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * What one item shows, left to right: [marginLeft], the [avatar], [textMarginLeft], the [text],
 * [paddingRight], all over the [background]. Sizes are in px.
 */
class DanMuModel {
    /** Which painter of the view draws this item (the key given to DanMuView.addPainter). */
    var displayType = 0

    /** Items waiting for room on the view enter highest priority first. */
    var priority = 0

    var marginLeft = 0
    var paddingRight = 0
    var background: Drawable? = null

    var avatar: Bitmap? = null
    var avatarWidth = 0
    var avatarHeight = 0

    /** Whether a ring of [avatarStrokeWidth] is drawn round the avatar. */
    var avatarStrokes = false
    var avatarStrokeWidth = 0f

    var text: CharSequence? = null
    var textSize = 0f
    var textColor = Color.WHITE
    var textMarginLeft = 0
    var textBackgroundPaddingTop = 0
    var textBackgroundPaddingBottom = 0
}
