// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): writes a response to the
// task's file.
package zlc.season.rxdownload4.downloader

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.task.TaskInfo

interface Downloader {
    /** Writes the download of [taskInfo], whose first answer is [response], emitting its progress. */
    fun download(taskInfo: TaskInfo, response: Response<ResponseBody>): Flowable<Progress>
}
