package com.app.bttleroyale.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.busevents.AppAssetDownloadStatusEvent
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.ZipUtils
import com.app.common.ext.io
import com.app.common.ext.logTag
import com.app.common.rx.ObserverAdapter
import com.app.common.utils.FileUtil
import com.app.common.utils.Preference
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zlc.season.rxdownload4.delete
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.downloader.Downloader
import zlc.season.rxdownload4.downloader.RangeDownloader
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.manager.stop
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.storage.MemoryStorage
import zlc.season.rxdownload4.task.Task

/**
 * Started-only Android service that checks, downloads, unzips and repairs asset zips, one per
 * module, under FILE_PATH. The companion builds URLs, paths and preference keys and sends the
 * intents, and onStartCommand routes each intent to the instance methods.
 */
class AppAssetDownloadService : Service() {

    companion object {
        val ACTION_START = "action_start"
        val ACTION_STOP = "action_stop"
        val ACTION_CHECK_UPDATE = "action_check_update"
        /**
         * MODULE is the intent extra key, and the MODULE_* constants are the values it is expected
         * to carry.
         */
        val MODULE = "download_module"
        val MODULE_COMMON = "common"
        val MODULE_LOTTERY = "lottery"
        val MODULE_LOTTERY_HERO = "lottery-hero"
        val MODULE_LOTTERY_EQUIPMENT = "lottery-equipment"

        val ACTION_FIX = "action_fix"//解压修复
        val ACTION = "action"

        /**
         * Appends the zip name to RetrofitManager.hostOr's result, e.g. "common" becomes that host
         * plus "module-common.zip", the same name the zip has on disk.
         */
        fun getDownloadUrl(module: String): String {
            return RetrofitManager.hostOr("http://assets.example/app-file/") + getModuleZipFileName(module)
        }

        fun getModuleZipFileName(module: String): String {
            return "module-$module.zip"
        }

        /**
         * For example "lottery-hero" gives "lottery-hero-version". This name is both the remote
         * file fetched by checkAppAssetVersion and the file looked up inside
         * FILE_PATH/lottery-hero after unzipping.
         */
        fun getModuleVersionFileName(module: String): String {
            return "$module-version"
        }

        /**
         * A zero-byte zip counts as missing, so only a present, non-empty file passes.
         */
        fun isExist(module: String): Boolean {
            val file = File(FILE_PATH, getModuleZipFileName(module))
            return file.exists() && file.length() > 0
        }

        /**
         * Returns false when the key was never written, so a module never marked as unzipped
         * counts as not unzipped.
         */
        fun isSuccessUnzip(module: String): Boolean {
            return Preference.sharedPreferences.getBoolean(getPreferenceName(module), false)
        }

        /**
         * There is no separator, so "common" gives the key "successUnzipcommon".
         */
        fun getPreferenceName(module: String): String {
            return "successUnzip${module}"
        }

        fun getLocalZipPath(module: String): String {
            return File(FILE_PATH, getModuleZipFileName(module)).absolutePath
        }

        /**
         * Computed once, when the companion is first initialised, and every path helper builds on
         * it. The !! makes that initialisation throw if getExternalFilesDir returns null.
         */
        val FILE_PATH = RealApplication.instance.getExternalFilesDir("data")!!.absolutePath


        /**
         * Any exception from startService is swallowed, so the caller gets no signal and the
         * service simply does not run.
         */
        fun startService(context: Context, action: String, module: String) {
            try {
                context.startService(Intent(context, AppAssetDownloadService::class.java)
                        .putExtra(ACTION, action)
                        .putExtra(MODULE, module))
            } catch (e: Exception) {

            }

        }

        fun loadResourceError(module: String) {
        }

        fun checkUpdate(context: Context, module: String) {
            startService(context, ACTION_CHECK_UPDATE, module)

        }

        /**
         * Removes the downloaded zip through rxdownload4's delete extension, keyed by the download
         * URL. It then empties the module's unzip folder, FILE_PATH/module.
         */
        fun deleteFile(module: String) {
            getDownloadUrl(module).delete()
            FileUtil.cleanDirectory(File("$FILE_PATH/${module}"))
        }

        /**
         * This overload has no success callback, and with no error callback, failures fall back to
         * loadResourceError.
         */
        fun doUseAppAsset(module: String, loadFunc: () -> Unit) {
            doUseAppAsset(module, loadFunc, null)
        }

        /**
         * If loadFunc throws, the emitter signals onError. The onComplete in the finally block is
         * then ignored, because RxJava's create emitter drops signals after a terminal event.
         */
        fun doUseAppAsset(module: String, loadFunc: () -> Unit, onNextFunc: (() -> Unit)? = null, onErrorFunc: (() -> Unit)? = null) {
            Observable.create<Unit> {
                try {
                    loadFunc()
                    it.onNext(Unit)
                } catch (e: Exception) {
                    it.onError(e)
                } finally {
                    it.onComplete()
                }
            }.io().subscribe(object : ObserverAdapter<Any>() {
                override fun onNext(t: Any) {
                    try {
                        onNextFunc?.invoke()
                    } catch (e: Exception) {
                        // An exception from the success callback goes down the same error path as
                        // a loader failure.
                        onError(e)
                    }

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // invoke() on a non-null callback returns Unit, so the elvis branch runs only
                    // when onErrorFunc is null.
                    onErrorFunc?.invoke() ?: loadResourceError(module)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
        }

        /**
         * Sends ACTION_FIX, which re-unzips the zip already on disk without downloading it again.
         */
        fun fix(context: Context, module: String) {
            try {
                context.startService(Intent(context, AppAssetDownloadService::class.java)
                        .putExtra(AppAssetDownloadService.ACTION, AppAssetDownloadService.ACTION_FIX)
                        .putExtra(AppAssetDownloadService.MODULE, module))
            } catch (e: Exception) {

            }

        }

        /**
         * The path is relative to FILE_PATH, e.g. "common/a.json" opens FILE_PATH/common/a.json.
         * The constructor throws FileNotFoundException if the file is missing, and the caller must
         * close the stream.
         */
        fun getInputStream(path: String): InputStream {
            return FileInputStream(File("$FILE_PATH/$path"))
        }

        fun getPath(path: String): String {
            return "$FILE_PATH/$path"
        }

        fun isExistFile(path: String): Boolean {
            return File("$FILE_PATH/$path").exists()
        }
    }


    private val TAG = "AppAssetDownloadService"

    /**
     * Kept so that ACTION_STOP can dispose the running download subscription.
     */
    private var downloadDisposable: Disposable? = null

    private var unZipDisposable: Disposable? = null

    /**
     * Each intent overwrites this field before starting work. download() and its callbacks read it
     * when they run rather than taking it as a parameter, so it must be set first.
     */
    private var mDownloadModule: String? = ""

    /**
     * Only the ACTION_START branch checks this flag. ACTION_CHECK_UPDATE and the retry paths call
     * download() without consulting it.
     */
    private var mIsDownloading = false

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it. A null or
     * unknown action falls through every branch and does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.getStringExtra(ACTION)
        if (action == ACTION_CHECK_UPDATE) {
            mDownloadModule = intent?.getStringExtra(MODULE)
            checkAppAssetVersion(mDownloadModule ?: "")
        } else if (action == ACTION_START) {
            if (mIsDownloading) {
                return Service.START_NOT_STICKY
            }
            mDownloadModule = intent?.getStringExtra(MODULE)
            logTag("下载模块").i(mDownloadModule)
            download()
        } else if (action == ACTION_STOP) {
            mDownloadModule = intent?.getStringExtra(MODULE)
            // Stops the task that rxdownload4 tracks for this URL, then disposes the local
            // subscription so its callbacks stop firing.
            getDownloadUrl(mDownloadModule ?: "").manager().stop()
            downloadDisposable?.dispose()
        } else if (action == ACTION_FIX) {
            mDownloadModule = intent?.getStringExtra(MODULE)
            fix(mDownloadModule ?: "")
        }
        return Service.START_NOT_STICKY
    }

    fun checkAppAssetVersion(module: String) {

        logTag("启动时间").i("启动时间2：" + System.currentTimeMillis())

        // Posted on the calling thread before any file or network check.
        EventBus.getDefault().post(AppAssetDownloadStatusEvent.onCheckUpdateIng(module))

        val file = File("$FILE_PATH/$module/${getModuleVersionFileName(module)}")
        // Without the version file there is no usable unzipped copy, so the download starts at
        // once and the network check is skipped.
        if (!file.exists()) {
            download()
            logTag("资源包检测($module)").i("本地资源不存在")
            return
        }
        val request = Request.Builder().get()
                .url(RetrofitManager.hostOr("http://assets.example/app-file/") + getModuleVersionFileName(module))
                .build()
        RetrofitManager.okHttpClient?.newCall(request)
                ?.enqueue(object : Callback {
                    // Retries one second later through the main handler. The retry repeats for as
                    // long as the request keeps failing.
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        RealApplication.instance.mainHandler.postDelayed({
                            checkAppAssetVersion(module)
                        }, 1000)
                        logTag("资源包检测($module)").i("发生错误")
                    }

                    // Runs on an OkHttp worker thread, so the download() calls below start from
                    // that thread.
                    override fun onResponse(call: Call, response: Response) {
                        logTag("启动时间").i("启动时间3：" + System.currentTimeMillis())
                        val onlineVersion = response.body?.string()
                        logTag("资源包检测($module)").i("服务器资源版本: $onlineVersion")
                        // The version file, a non-empty zip and the unzip flag must all be
                        // present. If any one is missing, the module is downloaded again.
                        if (!file.exists() || !isExist(module) || !isSuccessUnzip(module)) {
                            download()
                            logTag("资源包检测($module)").i("本地资源不存在")
                            return
                        }
                        val locationVersion = file.readText()
                        logTag("资源包检测($module)").i("本地资源版本: $locationVersion")
                        // The comparison is an exact string match, so a local "3" and an online
                        // "3\n" count as different. A null body also never matches, so both cases
                        // trigger delete and re-download.
                        if (locationVersion != onlineVersion) {
                            deleteFile(module)
                            logTag("资源包检测($module)").i("移除本地旧版本文件资源")
                            download()
                        } else {
                            // Hops to the main thread before posting the completion event.
                            RealApplication.instance.mainHandler.post {
                                EventBus.getDefault().post(AppAssetDownloadStatusEvent.onComplete(module))
                            }
                        }
                    }
                })
    }


    fun download() {

        successUnzip(mDownloadModule ?: "")

        // apply only logs the URL and returns it unchanged. The zip is saved directly under
        // FILE_PATH.
        val task = Task(getDownloadUrl(mDownloadModule ?: "").apply { logTag("哈哈").i(this) }, savePath = FILE_PATH)

        val request = object : zlc.season.rxdownload4.request.Request {

            // This request uses its own OkHttp client pinned to HTTP/1.1. Retrofit's builder
            // requires a base URL even though get() is handed the full download URL.
            private var api: RequestImpl.Api = Retrofit.Builder()
                    .baseUrl("http://www.example.com")
                    .client(OkHttpClient.Builder()
                            .connectTimeout(3000, TimeUnit.SECONDS)
                            .readTimeout(3000, TimeUnit.SECONDS)
                            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                            .build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RequestImpl.Api::class.java)

            override fun get(url: String, headers: Map<String, String>): Flowable<retrofit2.Response<ResponseBody>> {
                return api.get(url, headers)
            }

        }


        val dispatcher = object : Dispatcher {
            // The response is ignored, and a RangeDownloader is returned every time.
            override fun dispatch(response: retrofit2.Response<ResponseBody>): Downloader {
                return RangeDownloader()
            }

        }

        // Download progress records live only in memory for this request.
        val storage = MemoryStorage()

        // empty header map, 10 ranges of 30 MB each
        val flowable = task.download(
                emptyMap(),
                10,
                30 * 1024 * 1024L,
                dispatcher,
                storage = storage,
                request = request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set when the subscription starts, which is the state ACTION_START checks.
                    mIsDownloading = true
                }
                .doFinally {
                    // Cleared on completion, error or disposal alike.
                    mIsDownloading = false
                }

        // onError restarts download() at once, with no delay or retry limit. onComplete unzips the
        // library's file for the URL into FILE_PATH/module as a normal, non-fix unzip. onNext
        // posts each progress value for the module.
        downloadDisposable = flowable.subscribeBy(
                onError = {
                    download()
                    it.printStackTrace()
                },
                onComplete = {
                    val downloadFile = getDownloadUrl(mDownloadModule
                            ?: "").file()
                    val unZipFolderPath = "$FILE_PATH/${mDownloadModule ?: ""}"

                    upZipFile(downloadFile, unZipFolderPath, mDownloadModule ?: "", false)
                },
                onNext = {
                    EventBus.getDefault().post(AppAssetDownloadStatusEvent.onDownloading(mDownloadModule ?: "", it))
                }
        )
    }

    /**
     * Unzips into folderPath on the observable chain. On success it sets the unzip flag and posts
     * completion; on failure it deletes the module's files and downloads again.
     */
    private fun upZipFile(zipFile: File, folderPath: String, module: String, isFix: Boolean) {

        // isFix only decides which status event announces the unzip; the work that follows is the
        // same either way.
        EventBus.getDefault().post(if (isFix) AppAssetDownloadStatusEvent.onFixing(module) else AppAssetDownloadStatusEvent.onUnZiping(module))
        Observable.create<Any> {
            try {
                ZipUtils.unzipFile(zipFile, File(folderPath))
                it.onNext(Object())
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.doOnSubscribe { unZipDisposable = it }
                .io().subscribe(object : ObserverAdapter<Any>() {
                    override fun onNext(t: Any) {
                        try {
                            // The flag is written before the completion event is posted, so a
                            // later version check sees the module as successfully unzipped.
                            successUnzip(module)

                            EventBus.getDefault().post(AppAssetDownloadStatusEvent.onComplete(module))
                        } catch (e: Exception) {
                            onError(e)
                        }

                    }

                    // Any unzip failure, including a missing or corrupt zip during a fix, wipes
                    // the module and starts a fresh download.
                    override fun onError(e: Throwable) {
                        deleteFile(module)

                        download()
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * apply() updates the in-memory preferences immediately and writes them to disk in the
     * background.
     */
    fun successUnzip(module: String) {
        Preference.sharedPreferences.edit().putBoolean(getPreferenceName(module), true).apply()
    }

    /**
     * 修复解压
     */
    private fun fix(module: String) {

        // Reuses the local zip path that download() saves to. If that file is absent, the unzip
        // fails and the error path downloads the module again.
        val localPath = getLocalZipPath(module)
        val localFolderPath = "$FILE_PATH/${module}"
        upZipFile(File(localPath), localFolderPath, module, true)
    }


    /**
     * Returning null means clients cannot bind; the service is driven only by startService
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


}
