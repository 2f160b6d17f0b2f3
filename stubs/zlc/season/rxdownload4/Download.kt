// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): the calls that start a
// download and find or delete its file by URL.
package zlc.season.rxdownload4

import io.reactivex.Flowable
import java.io.File
import org.reactivestreams.Subscription
import retrofit2.HttpException
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.storage.MemoryStorage
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.task.TaskInfo

/**
 * On subscribe, GETs the task's URL with [header] through [request] and hands the answer to the
 * downloader that [dispatcher] picks, emitting its progress. The task's save place goes to
 * [storage], so the URL alone finds the file later. A `manager().stop()` on the URL cancels it.
 */
fun Task.download(
    header: Map<String, String>,
    maxConCurrency: Int,
    rangeSize: Long,
    dispatcher: Dispatcher,
    storage: MemoryStorage,
    request: Request
): Flowable<Progress> = Flowable.defer {
    storage.save(this)
    val info = TaskInfo(this, header, maxConCurrency, rangeSize, request)
    var subscription: Subscription? = null
    request.get(url, header)
        .flatMap { response ->
            if (!response.isSuccessful) {
                response.body()?.close()
                Flowable.error(HttpException(response))
            } else {
                dispatcher.dispatch(response).download(info, response)
            }
        }
        .doOnSubscribe {
            subscription = it
            RunningDownloads.add(url, it)
        }
        .doFinally { subscription?.let { RunningDownloads.remove(url, it) } }
}

/** The file that the download of this URL writes (in its stored save place). */
fun String.file(): File {
    val task = Task(this)
    MemoryStorage().load(task)
    return task.file()
}

/** Deletes the file of this URL's download, finished or not, and forgets its save place. */
fun String.delete() {
    val task = Task(this)
    val storage = MemoryStorage()
    storage.load(task)
    task.file().delete()
    task.tmpFile().delete()
    storage.delete(task)
}

/** The running downloads by URL, for the manager's stop. */
internal object RunningDownloads {
    private val running = HashMap<String, MutableSet<Subscription>>()

    fun add(url: String, subscription: Subscription) = synchronized(running) {
        running.getOrPut(url) { HashSet() }.add(subscription)
    }

    fun remove(url: String, subscription: Subscription) = synchronized(running) {
        running[url]?.remove(subscription)
    }

    fun cancel(url: String) {
        val subscriptions = synchronized(running) { running.remove(url)?.toList().orEmpty() }
        subscriptions.forEach { it.cancel() }
    }
}
