package com.app.bttleroyale.update

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.app.bttleroyale.R
import com.app.common.busevents.InstallApkEvent
import com.app.common.busevents.UpdateProgressEvent
import com.app.common.utils.Preference
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Downloads the new APK through the system's DownloadManager. The download's id is kept under
 * "DOWNLOAD_ID", where AppUpdateManager looks for an earlier download. While it runs, the
 * progress goes out as UpdateProgressEvent twice a second; when it has finished, the file's path
 * goes out as InstallApkEvent.
 */
class FileDownloadManager(context: Context, private val updateBean: ApkUpdateBean? = null) {

    private val context: Context = context.applicationContext
    val dm: DownloadManager = this.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var request: DownloadManager.Request? = null
    private var progressDisposable: Disposable? = null

    init {
        downloadManager = this
    }

    /**
     * Builds the request for the update's URL; the APK goes to the app's own download folder,
     * named after the version.
     */
    fun initRequest() {
        val bean = updateBean ?: throw IllegalStateException("No update to download")
        request = DownloadManager.Request(Uri.parse(bean.url)).apply {
            setTitle(context.getString(R.string.app_name))
            setDescription(bean.versionName)
            setMimeType("application/vnd.android.package-archive")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "${bean.versionName}.apk")
        }
    }

    /**
     * Starts the download built by initRequest and follows it until it succeeds or fails.
     */
    fun doDownload() {
        val request = request ?: throw IllegalStateException("initRequest was not called")
        val downloadId = dm.enqueue(request)
        Preference.sharedPreferences.edit().putInt("DOWNLOAD_ID", downloadId.toInt()).apply()
        progressDisposable?.dispose()
        progressDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
            .subscribe({ checkProgress(downloadId) }, { it.printStackTrace() })
    }

    private fun checkProgress(downloadId: Long) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        dm.query(query)?.use { cursor ->
            if (!cursor.moveToFirst()) {
                progressDisposable?.dispose()
                return
            }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val soFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    progressDisposable?.dispose()
                    EventBus.getDefault().post(UpdateProgressEvent(100, total.toInt(), total.toInt()))
                    getDownloadPath(downloadId)?.let { EventBus.getDefault().post(InstallApkEvent(it)) }
                }
                DownloadManager.STATUS_FAILED -> {
                    progressDisposable?.dispose()
                    // A failed download is forgotten, so the next update starts a new one.
                    Preference.sharedPreferences.edit().remove("DOWNLOAD_ID").apply()
                }
                else -> {
                    // The size is unknown (-1) until the server has sent it.
                    val progress = if (total > 0) (soFar * 100 / total).toInt() else -1
                    EventBus.getDefault().post(UpdateProgressEvent(progress, total.toInt(), soFar.toInt()))
                }
            }
        }
    }

    /**
     * The DownloadManager status of the download, or -1 when the system knows no such download.
     */
    fun getDownloadStatus(downloadId: Long): Int {
        dm.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return -1
    }

    /**
     * The local path of the downloaded file, or null when there is none.
     */
    fun getDownloadPath(downloadId: Long): String? {
        dm.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                return localUri?.let { Uri.parse(it).path }
            }
        }
        return null
    }

    companion object {
        /** The manager created last; getInstance hands it out again. */
        var downloadManager: FileDownloadManager? = null

        fun getInstance(context: Context): FileDownloadManager =
            downloadManager ?: FileDownloadManager(context)
    }
}
