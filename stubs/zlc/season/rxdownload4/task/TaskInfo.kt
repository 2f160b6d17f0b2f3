// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): a task with the settings of
// its download, as the downloader gets them.
package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.request.Request

class TaskInfo(
    val task: Task,
    /** Headers sent with every request of the download. */
    val header: Map<String, String>,
    /** How many ranges download at once. */
    val maxConCurrency: Int,
    /** Bytes of one range. */
    val rangeSize: Long,
    val request: Request
)
