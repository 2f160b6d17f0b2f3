// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): what to download and where to.
package zlc.season.rxdownload4.task

import android.os.Environment
import java.io.File

/**
 * The download of [url] into [savePath]/[saveName]; the name defaults to the last part of the
 * URL's path. Two tasks with the same URL are the same task.
 */
class Task(
    val url: String,
    var saveName: String = url.substringBefore('?').substringAfterLast('/'),
    var savePath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
) {
    fun file(): File = File(savePath, saveName)

    /** Where the file is written until it is complete. */
    fun tmpFile(): File = File(savePath, "$saveName.download")

    override fun equals(other: Any?): Boolean = other is Task && other.url == url

    override fun hashCode(): Int = url.hashCode()
}
