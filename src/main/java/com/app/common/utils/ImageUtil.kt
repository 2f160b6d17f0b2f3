package com.app.common.utils

import android.graphics.BitmapFactory

object ImageUtil {

    /**
     * The image type read from the file's header (not its name): "png", "jpeg", "gif", "webp"...
     * A file that does not decode as an image gives "jpg".
     */
    fun getImageTypeWithMime(path: String): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val mime = options.outMimeType
        if (mime.isNullOrEmpty() || !mime.contains('/')) return "jpg"
        return mime.substringAfter('/')
    }
}
