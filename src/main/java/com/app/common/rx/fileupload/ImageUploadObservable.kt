/*
 * Replaces compression() so images are shrunk with Luban into the same selectTempCopyFile
 * directory that create() uses, while GIFs are returned unchanged.
 */
package com.app.common.rx.fileupload

import android.content.Context
import android.net.Uri
import com.app.common.utils.FileUtil
import com.app.common.utils.MediaUtil
import com.app.common.utils.PathUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import top.zibin.luban.Luban

open class ImageUploadObservable(
    context: Context,
    fileUriUri: Uri,
    private val leastCompressSize: Int = 100
) : FileUploadObservable(context, fileUriUri) {
    @Throws(IOException::class)
    override fun compression(fileUriUri: Uri): File {
        val cacheDirPath =
            context.getExternalFilesDir("selectTempCopyFile")!!.absolutePath

        val path = try {
            PathUtils.getPath(context, fileUriUri)
        } catch (e: Exception) {
            FileUtil.getRealFilePath(context, fileUriUri)
        }

        //是GIF则直接返回，不压缩
        val curFile: File = File(path)
        val requestFileExtension = MediaUtil.getFileExtension(curFile)
        // This is a substring match on the uppercased extension, so any extension that contains
        // GIF skips compression.
        if (requestFileExtension.uppercase(Locale.getDefault()).contains("GIF")) {
            return curFile
        }
        // Luban's ignoreBy leaves files under leastCompressSize kilobytes (100 by default)
        // uncompressed, and get() returns the resulting File directly.
        return Luban.with(context)
            .setTargetDir(cacheDirPath)
            .ignoreBy(leastCompressSize)
            .get(path)
    }
}
