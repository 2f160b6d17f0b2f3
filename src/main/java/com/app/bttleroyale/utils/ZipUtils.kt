package com.app.bttleroyale.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object ZipUtils {

    /**
     * Unpacks every entry of zipFile into destDir, keeping the folders of the archive and
     * replacing files that are already there. An entry whose path would lead out of destDir
     * stops the unpacking with an IOException.
     */
    @Throws(IOException::class)
    fun unzipFile(zipFile: File, destDir: File) {
        val destPath = destDir.canonicalPath + File.separator
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries()) {
                val file = File(destDir, entry.name)
                if (!file.canonicalPath.startsWith(destPath)) {
                    throw IOException("Zip entry outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    if (!file.isDirectory && !file.mkdirs()) throw IOException("Cannot create $file")
                    continue
                }
                val parent = file.parentFile
                if (parent != null && !parent.isDirectory && !parent.mkdirs()) {
                    throw IOException("Cannot create $parent")
                }
                zip.getInputStream(entry).use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
            }
        }
    }
}
