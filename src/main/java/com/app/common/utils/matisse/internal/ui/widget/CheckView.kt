package com.app.common.utils.matisse.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The selection check in the media preview (activity_media_preview, id check_view).
 */
class CheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
