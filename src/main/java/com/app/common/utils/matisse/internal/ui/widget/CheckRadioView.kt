package com.app.common.utils.matisse.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The radio-style check of the media picker's "original" option (activity_matisse,
 * activity_media_preview). Its checked and unchecked images come from the layout.
 */
class CheckRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
