package com.app.common.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Target for Glide's downloadOnly(): receives the downloaded file from Glide's disk cache at its
 * original size. Subclasses override the callbacks they need; the file is only valid until Glide
 * clears it.
 */
open class FileTarget : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
