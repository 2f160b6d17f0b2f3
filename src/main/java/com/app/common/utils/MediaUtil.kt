package com.app.common.utils

import java.io.File

object MediaUtil {

    /**
     * The file's extension with its dot, as it is written (".jpg", ".GIF"), or "" when the name has
     * none.
     */
    fun getFileExtension(file: File): String {
        val name = file.name
        val dot = name.lastIndexOf('.')
        return if (dot <= 0 || dot == name.length - 1) "" else name.substring(dot)
    }
}
