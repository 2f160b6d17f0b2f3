// Stand-in for RxDownload4's manager (zlc.season.rxdownload4.manager, not served here): control of
// a running download by its URL.
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.RunningDownloads

class TaskManager internal constructor(internal val url: String)

/** The manager of this URL's download. */
fun String.manager(): TaskManager = TaskManager(this)

/** Cancels every running download of the manager's URL; the partial file stays. */
fun TaskManager.stop() {
    RunningDownloads.cancel(url)
}
