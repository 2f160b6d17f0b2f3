/*
 * Checks that HttpObserverAdapter treats an HTTP reply whose envelope code is not ok as an error.
 * onResultOk is not called, and the listener installed through setupErrorListener receives one
 * ServiceException that carries the envelope's code and msg. setUp starts a MockWebServer and
 * installs a listener that collects throwables into errors. tearDown puts
 * ResponseErrorListener.EMPTY back, because the listener is set on HttpObserverAdapter itself and
 * would otherwise outlive the test.
 */
package com.app.common.rx

import android.app.Application
import android.content.Context
import com.app.common.base.bean.HttpResult
import com.app.common.exception.ServiceException
import com.app.common.http.ResponseErrorListener
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpObserverAdapterTest {

    /**
     * One GET on config, read through Gson as the HttpResult envelope; data is null in the reply
     * used here.
     */
    private interface ConfigService {
        @GET("config")
        fun getConfig(): Observable<HttpResult<String>>
    }

    private val server = MockWebServer()
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server.start()
        HttpObserverAdapter.setupErrorListener(object : ResponseErrorListener {
            override fun handleResponseError(context: Context, t: Throwable) {
                errors.add(t)
            }
        })
    }

    @After
    fun tearDown() {
        HttpObserverAdapter.setupErrorListener(ResponseErrorListener.EMPTY)
        server.shutdown()
    }

    @Test
    fun failedResultReachesTheErrorListenerAsServiceException() {
        // HTTP 200, but the envelope's code is not the ok code 1.
        server.enqueue(MockResponse().setBody("""{"code":401,"msg":"please log in","data":null}"""))
        // The synchronous RxJava2CallAdapterFactory.create() runs the call and the adapter's
        // callbacks on the test thread during subscribe, so the asserts below need no waiting.
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ConfigService::class.java)

        var okCalled = false
        service.getConfig().subscribe(
            object : HttpObserverAdapter<HttpResult<String>>(RuntimeEnvironment.getApplication()) {
                override fun onResultOk(result: HttpResult<String>) {
                    okCalled = true
                }
            })

        assertFalse(okCalled)
        assertEquals(1, errors.size)
        assertTrue(errors[0] is ServiceException)
        val exception = errors[0] as ServiceException
        // The 401 and the message come straight from the code and msg fields of the queued body.
        assertEquals(401, exception.code)
        assertEquals("please log in", exception.msg)
    }
}
