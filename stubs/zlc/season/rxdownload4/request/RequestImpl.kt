// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): the Retrofit service through
// which a Request can make its GETs.
package zlc.season.rxdownload4.request

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

object RequestImpl {

    interface Api {
        /** Streaming, so a large body is read as it arrives instead of all into memory. */
        @GET
        @Streaming
        fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>
    }
}
