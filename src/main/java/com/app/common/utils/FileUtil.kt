package com.app.common.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

object FileUtil {

    /**
     * Draws the view, laid out at exactly width x height pixels, into a new bitmap.
     */
    fun generateImageFromView(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1),
            view.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap as a PNG in the public Pictures folder, named after name (a leading '/' is
     * dropped) plus ".png", so galleries list it. Returns false when it could not be written.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): Boolean {
        val fileName = name.trimStart('/') + ".png"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                ) ?: return false
                context.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, fileName)
                val saved = FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                if (saved) SingleMediaScanner(context, file.absolutePath) {}
                saved
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * A size in bytes in the unit sizeType names (1 B, 2 KB, 3 MB, 4 GB), rounded half up to two
     * decimals: (1572864, 3) gives 1.5.
     */
    fun FormetFileSize(size: Int, sizeType: Int): Double {
        val divisor = when (sizeType) {
            2 -> 1024.0
            3 -> 1024.0 * 1024
            4 -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        return BigDecimal(size / divisor).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    fun cleanDirectory(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Deletes everything under path; the folder at path itself goes too when deleteRoot is true.
     */
    fun deleteFileTree(path: String, deleteRoot: Boolean) {
        val root = File(path)
        if (!root.exists()) return
        if (root.isDirectory) {
            root.listFiles()?.forEach { it.deleteRecursively() }
        }
        if (deleteRoot || root.isFile) {
            root.delete()
        }
    }

    /**
     * The file path behind a file:// or content:// uri (a content uri through its _data column),
     * or null when the uri names no readable path.
     */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    context.contentResolver.query(
                        uri,
                        arrayOf(MediaStore.Images.ImageColumns.DATA),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                            if (index > -1) cursor.getString(index) else null
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Makes an empty file at path: an old file there is deleted first and missing parent folders
     * are created. Returns false when the file could not be made.
     */
    fun createFileByDeleteOldFile(path: String): Boolean {
        val file = File(path)
        if (file.exists() && !file.delete()) return false
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies src to destDir/fileName, replacing what is there and making destDir if needed.
     */
    fun copyFile(src: File, destDir: String, fileName: String): Boolean {
        if (!src.isFile) return false
        val dir = File(destDir)
        if (!dir.exists() && !dir.mkdirs()) return false
        return try {
            FileInputStream(src).use { input ->
                FileOutputStream(File(dir, fileName)).use { output -> input.copyTo(output) }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
