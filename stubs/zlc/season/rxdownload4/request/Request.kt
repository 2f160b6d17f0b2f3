// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): how a download asks for bytes.
package zlc.season.rxdownload4.request

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response

interface Request {
    /** A GET of [url] with [headers], the body left unread. */
    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}
