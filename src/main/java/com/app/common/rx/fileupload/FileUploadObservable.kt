/*
 * Turns a content Uri into a local File and emits it once through an RxJava Observable. On Android
 * 10 and above without legacy external storage, create() first copies the Uri's bytes into a new
 * file under the app's selectTempCopyFile external-files directory, then passes that copy's file
 * Uri to compression(). Otherwise it passes the original Uri. compression() is open, and this base
 * version only resolves the Uri to a filesystem path.
 */
package com.app.common.rx.fileupload

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.app.common.utils.FileUtil
import com.app.common.utils.MediaUtil
import com.app.common.utils.PathUtils
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class FileUploadObservable(val context: Context, private val fileUriUri: Uri) {
    fun create(): Observable<File> {
        return Observable.create<File> {
            // Under scoped storage a direct path to the shared file may not be readable, so the
            // content is copied into app-owned storage first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                //Android10及以上
                var tempCopyFileDir: File? = null
                val cacheDirPath =
                    context.getExternalFilesDir("selectTempCopyFile")!!
                if (!cacheDirPath.exists()) {
                    cacheDirPath.mkdir()
                } else {
                    // FileUtil.deleteFileTree runs on the existing directory before each copy, so
                    // files left there by an earlier create() call may be removed.
                    FileUtil.deleteFileTree(cacheDirPath.absolutePath, false)
                }
                try {
                    // The copy is named by the current millisecond time followed by whatever
                    // extension MediaUtil reports for the path resolved by getFilePath.
                    tempCopyFileDir = File(
                        cacheDirPath.absolutePath + File.separator +
                                System.currentTimeMillis() +
                                MediaUtil.getFileExtension(File(getFilePath(fileUriUri)))
                    )
                    //读取Uri中的数据
                    context.contentResolver.openInputStream(fileUriUri)!!.use { iS ->
                        FileOutputStream(tempCopyFileDir).use { iO ->
                            val bytes = ByteArray(1024)
                            while (true) {
                                val size = iS.read(bytes)
                                // read() returns -1 at end of stream, and writing only size bytes
                                // keeps the last partial chunk free of stale buffer bytes.
                                if (-1 == size) break
                                iO.write(bytes, 0, size)
                            }
                            iO.flush()
                        }
                    }
                    val copyUri = Uri.fromFile(tempCopyFileDir)
                    it.onNext(compression(copyUri))
                    it.onComplete()
                } catch (e: Exception) {
                    e.printStackTrace()
                    it.onNext(compression(fileUriUri))
                    it.onComplete()
                }
            } else {
                //Android10以下
                it.onNext(compression(fileUriUri))
                it.onComplete()
            }
        }
    }

    @Throws(IOException::class)
    open fun compression(fileUriUri: Uri): File {
        val path = try {
            PathUtils.getPath(context, fileUriUri)
        } catch (e: Exception) {
            FileUtil.getRealFilePath(context, fileUriUri)
        }
        return File(path)
    }


    private fun getFilePath(fileUriUri: Uri): String? {
        return try {
            PathUtils.getPath(context, fileUriUri)
        } catch (e: Exception) {
            FileUtil.getRealFilePath(context, fileUriUri)
        }
    }
}
