// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): where the tasks' save places
// are kept, for as long as the process lives.
package zlc.season.rxdownload4.storage

import zlc.season.rxdownload4.task.Task

/**
 * All instances share one table, so a save place stored by a download is found later from the URL
 * alone (String.file(), String.delete()).
 */
open class MemoryStorage {

    /** Gives [task] the save place stored for its URL, if any. */
    fun load(task: Task) {
        synchronized(pool) {
            pool[task.url]?.let {
                task.saveName = it.saveName
                task.savePath = it.savePath
            }
        }
    }

    fun save(task: Task) {
        synchronized(pool) { pool[task.url] = task }
    }

    fun delete(task: Task) {
        synchronized(pool) { pool.remove(task.url) }
    }

    companion object {
        private val pool = HashMap<String, Task>()
    }
}
