// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): picks the downloader.
package zlc.season.rxdownload4.downloader

import okhttp3.ResponseBody
import retrofit2.Response

interface Dispatcher {
    /** The downloader for a download whose first answer is [response]. */
    fun dispatch(response: Response<ResponseBody>): Downloader
}
