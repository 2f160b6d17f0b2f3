/*
 * Saves a remote image to shared storage: Glide downloads it into a local cache File, and that
 * file is then copied into a public Download folder. The FileTarget callbacks drive the flow: a
 * toast when loading starts, a failure toast when Glide fails, and the copy when the File is
 * ready. On Android 10 and above the copy goes through a MediaStore insert into Pictures/Download.
 * Below that, it is written straight to the Download directory under the external storage root.
 */
package com.app.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.app.common.R
import com.app.common.ext.showShortErrorToast
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.glide.FileTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

object DownloadPictureUtil {
    fun downloadPicture(context: Context, url: String?) {
        Glide.with(context).downloadOnly().load(url).into(object : FileTarget() {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                showShortInfoToast(context, context.getString(R.string.image_start_download))
                super.onLoadStarted(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                showShortErrorToast(context, context.getString(R.string.image_save_failed))
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                super.onResourceReady(resource, transition)
                // Example: if getImageTypeWithMime returns png, the name becomes the current
                // millis followed by .png, and the MIME type below becomes image/png.
                val time = "" + System.currentTimeMillis()
                //需要提供文件的命名、mime类型、保存路径（相对路径）
                val fileType = ImageUtil.getImageTypeWithMime(resource.absolutePath)
                val fileName = time + "." + fileType
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentResolver = context.contentResolver
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    values.put(MediaStore.Images.Media.DESCRIPTION, fileName)
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/$fileType")
                    values.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/Download/"
                    )
                    //insert语句负责创建一条新的Uri，供我们向其中添加图片
                    val uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                    var inputStream: BufferedInputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        inputStream = BufferedInputStream(FileInputStream(resource.absolutePath))
                        if (uri != null) {
                            outputStream = contentResolver.openOutputStream(uri)
                        }
                        if (outputStream != null) {
                            val bytes = ByteArray(4096)
                            var read: Int
                            // The loop copies in 4096-byte chunks and captures each read count, so
                            // only the bytes actually read are written.
                            while (inputStream.read(bytes).also { read = it } != -1) {
                                outputStream!!.write(bytes, 0, read)
                            }
                            outputStream!!.flush()
                            showShortSuccessToast(
                                context,
                                context.getString(R.string.successfully_saved_to) + " " + Environment.DIRECTORY_PICTURES + "/Download"
                            )
                        } else {
                            showShortErrorToast(context, context.getString(R.string.image_save_failed))
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Removes the row inserted above so a failed write does not leave an empty
                        // image entry behind.
                        uri?.let { contentResolver.delete(it, null, null) }
                        showShortErrorToast(context, context.getString(R.string.image_save_failed))
                    } finally {
                        // Both streams are closed whatever the outcome, each in its own try, so a
                        // failing close on one still lets the other close.
                        outputStream?.let {
                            try {
                                outputStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        inputStream?.let {
                            try {
                                inputStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val path = Environment.getExternalStorageDirectory()
                        .toString() + "/Download/"
                    // createFileByDeleteOldFile handles any existing file with this name before
                    // copyFile writes the downloaded bytes there under fileName.
                    FileUtil.createFileByDeleteOldFile(path + fileName)
                    if (FileUtil.copyFile(resource, path, fileName)) {
                        // This message shows the full path, while the Android 10 branch shows only
                        // Pictures/Download.
                        showShortSuccessToast(
                            context,
                            context.getString(R.string.successfully_saved_to) + path
                        )
                        // The saved path goes to SingleMediaScanner with an empty callback, and
                        // only after the copy has succeeded.
                        SingleMediaScanner(context, path + fileName) {}
                    } else {
                        showShortErrorToast(context, context.getString(R.string.image_save_failed))
                    }
                }
            }
        })
    }
}
