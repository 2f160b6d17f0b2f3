/*
 * Sets up app-wide state when the process starts and gives screens shared access to the user
 * session, uploads and role images. attachBaseContext runs first: it initialises Preference,
 * applies the language and prepares WebView. onCreate then builds the OkHttp client used by
 * RetrofitManager, loads the webp assets into roleBitmapCacheMap in the background, and starts a
 * one-second tick in the main process. It also sends the config, OSS config and role-list
 * requests, which run independently of each other. ossConfig and ossClient are filled by
 * fetchOssConfig and used by upload. roleList is filled by getRoleList and read by the role bitmap
 * lookups, while the session is kept in sharedPreferences under "user" and "token".
 */
package com.app.bttleroyale.app

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AccountBindActivity
import com.app.bttleroyale.activity.CreateNewAccountActivity
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.ResetLoginPwdActivity
import com.app.bttleroyale.activity.ResetLoginPwdFirstActivity
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.OpenBlindBoxRateBean
import com.app.bttleroyale.bean.OssConfigBean
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.http.ResponseErrorListenerImpl
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.aes.AesUtil
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.http.interceptor.ParamsInterceptor
import com.app.bttleroyale.http.interceptor.ResponseInterceptor
import com.app.common.AppManager
import com.app.common.BaseApplication
import com.app.common.base.bean.HttpResult
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.sharedPreferences
import com.app.common.ext.toMd5
import com.app.common.http.OkHttpClientManager
import com.app.common.rx.HttpObserverAdapter
import com.app.common.rx.ObserverAdapter
import com.app.common.utils.LanguageUtil
import com.app.common.utils.Preference
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit

class RealApplication : BaseApplication() {

    private val TAG = "MainApplication"
    /**
     * Filled by the asset loader in onCreate and keyed by the full asset path, such as
     * "dir/x.webp"; each bitmap is scaled to the size chosen in that loader.
     */
    val roleBitmapCacheMap: HashMap<String, Bitmap> by lazy { HashMap() }

    /**
     * Converted from dp on first access, when display metrics are available; 42x30 dp is the
     * default decode size for asset images.
     */
    val roleBitmapWidth: Int by lazy { 42.dp().toInt() }
    val roleBitmapHeight: Int by lazy { 30.dp().toInt() }

    /**
     * Nullable because getExternalFilesDir returns null when external storage is unavailable;
     * getRoleBitmapByName builds file paths from it with a string template.
     */
    val roleImageDir: File? by lazy { getExternalFilesDir("roleImage") }

    val bannerVideoDir: File? by lazy { getExternalFilesDir("bannerVideo") }
    /**
     * Stays null until fetchOssConfig succeeds; upload needs both this and ossClient to be
     * non-null.
     */
    var ossConfig: OssConfigBean? = null
    /**
     * Set only by a successful getConfig response, so it stays null before the response arrives
     * and after a failure.
     */
    var mConfig: ConfigBean? = null

    var appIsForeground: Boolean = false
    var alreadyShowAnnouncementDialog: Boolean = false
    var aesUtil = AesUtil("AES/CBC/PKCS5Padding", "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY")
    /**
     * Backed by Preference, so it can only be read after Preference.init in attachBaseContext; it
     * reads true when nothing is stored.
     */
    var isFirstInstall: Boolean by Preference("isFirstInstall", true)
    /**
     * A Handler with no arguments binds to the looper of the creating thread, and the Application
     * is constructed on the main thread, so posts run on the main thread.
     */
    val mainHandler = Handler()

    /**
     * Does nothing while one of the four account screens (create, bind, both reset-password steps)
     * is on top, so those flows are not interrupted; otherwise it starts the login screen and
     * calls killAll with LoginPEActivity's class.
     */
    val openLoginPageRunnable: Runnable = Runnable {
        // 打开登录页面
        if(AppManager.getAppManager().topActivity is CreateNewAccountActivity) return@Runnable
        if(AppManager.getAppManager().topActivity is AccountBindActivity) return@Runnable
        if(AppManager.getAppManager().topActivity is ResetLoginPwdFirstActivity) return@Runnable
        if(AppManager.getAppManager().topActivity is ResetLoginPwdActivity) return@Runnable
        LoginPEActivity.startAction(this@RealApplication)
        AppManager.getAppManager().killAll(LoginPEActivity::class.java)
    }

    /**
     * Kept separate from roleBitmapCacheMap: keyed by the MD5 of a role's img_url_jp and filled
     * lazily by getRoleBitmapByName.
     */
    private val roleBitmapMap: HashMap<String, Bitmap> by lazy { HashMap() }

    internal val roleList: MutableList<OpenBlindBoxRateBean> by lazy { mutableListOf() }
    /**
     * Returns a copy, so callers do not see a later clear and addAll from getRoleList.
     */
    fun getRoleListData(): List<OpenBlindBoxRateBean> {
        return roleList.toList()
    }

    /**
     * Runs in the constructor, before onCreate, so these default creators are registered before
     * any SmartRefreshLayout can be inflated.
     */
    init {
        // 全局默认的下拉刷新头和加载更多尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setReboundDuration(500)
            layout.setPrimaryColors(Color.parseColor("#1A1A1A"))
            layout.setEnableHeaderTranslationContent(false)
            layout.setEnableOverScrollBounce(false)
            val header = MaterialHeader(context)
            header.setColorSchemeColors(Color.parseColor("#1A1A1A"))
            header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setPrimaryColors(Color.parseColor("#1A1A1A"))
            ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
        }
    }

    /**
     * Created only inside fetchOssConfig's success callback, and replaced each time that callback
     * runs.
     */
    internal var ossClient: OSSClient? = null

    override fun onCreate() {
        super.onCreate()

        // Initialised before the rest of startup so that crashes in later setup steps are
        // reported.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        // Assigned before the asset loader and the requests start; reading getInstance or instance
        // before this throws, because the field is lateinit.
        mMainApplication = this
        HttpObserverAdapter.setupErrorListener(ResponseErrorListenerImpl(this))

        AutoSizeConfig.getInstance().isExcludeFontScale = true
        // With a handler installed, RxJava no longer passes undeliverable errors to the thread's
        // uncaught-exception handler; UndeliverableException is dropped and other errors only
        // printed.
        RxJavaPlugins.setErrorHandler { if (it !is UndeliverableException) it.printStackTrace() }

        // 注册 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())

        // 初始化 OkHttpClient
        val baseOkHttpClient = OkHttpClientManager.getOkHttpClient()
        // Application interceptors run in the order added. Chucker records requests after
        // ParamsInterceptor has changed them, and responses come back through ResponseInterceptor
        // before Chucker records them.
        val okHttpClient = baseOkHttpClient
            .newBuilder()
            .proxy(Proxy.NO_PROXY)
            .addInterceptor(ParamsInterceptor(this)) // 添加请求头拦截器
            .addInterceptor(ChuckerInterceptor
                .Builder(applicationContext)
                // The previously created Collector
                .collector(ChuckerCollector(this@RealApplication))
                // The max body content length in bytes, after this responses will be truncated.
                .maxContentLength(250_000L)
                // List of headers to replace with ** in the Chucker UI
                .redactHeaders(emptySet())
                // Read the whole response body even when the client does not consume the response completely.
                // This is useful in case of parsing errors or when the response body
                // is closed before being read like in Retrofit with Void and Unit types.
                .alwaysReadResponseBody(true)
                .build()
            ) // chuck 抓包工具
            .addInterceptor(ResponseInterceptor(this@RealApplication)) // 添加响应拦截器
            .build()

        // Must run before getConfig, fetchOssConfig and getRoleList below, which all use
        // commonRetrofit.
        RetrofitManager.init(okHttpClient)  // 初始化

        // 读取 assets 中的图片并缓存
        Observable.create<Any> { emitter ->
            try {
                // Runs off the main thread because Glide's blocking submit().get() below throws if
                // called on the main thread.
                val assetManager = assets
                // 递归列出所有文件
                val allFiles = listAssetFiles(assetManager, "")

                // Only paths ending in .webp (any case) are decoded; every other asset is skipped.
                for (filePath in allFiles) {
                    // 对于webp图片
                    if (filePath.endsWith(".webp", ignoreCase = true)) {
                        val assetImageUrl = Uri.parse("file:///android_asset/$filePath")
                        try {
                            val roleWidth: Int
                            val roleHeight: Int
                            // Paths with this prefix are decoded as a 30x30 dp square; every other
                            // webp uses roleBitmapWidth by roleBitmapHeight.
                            if (filePath.startsWith("狼人-行走") || filePath.startsWith("狼人-行走")) {
                                roleWidth = 30.dp().toInt()
                                roleHeight = 30.dp().toInt()
                            } else {
                                roleWidth = roleBitmapWidth
                                roleHeight = roleBitmapHeight
                            }
                            val bitmap =
                                GlideApp.with(applicationContext).asBitmap().load(assetImageUrl)
                                    .apply(RequestOptions().override(roleWidth, roleHeight))
                                    .submit()
                                    .get()

                            // bitmap不为null即为成功
                            if (bitmap != null) {
                                roleBitmapCacheMap[filePath] = bitmap
                                Log.d("AssetLoader", "Loaded and cached: $filePath")
                            } else {
                                Log.w("AssetLoader", "Failed to load bitmap for: $filePath")
                            }
                        } catch (e: Exception) {
                            // A failure is logged and the loop moves on to the next asset, so one
                            // bad image does not stop the others.
                            Log.e("AssetLoader", "Error loading bitmap for $filePath: ${e.message}")
                        }
                    }
                }
                // Emits one placeholder value only to signal completion; the observer below
                // ignores it.
                emitter.onNext(Any())
                emitter.onComplete()
            } catch (e: Exception) {
                Log.e("AssetLoader", "Error listing assets: ${e.message}")
                e.printStackTrace()
                // Only a failure outside the per-file try reaches here; the observer's onError
                // discards it after the log above.
                emitter.onError(e)
            }
        }.io().subscribe(object : ObserverAdapter<Any>() {
            override fun onNext(result: Any) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {
                super.onComplete()
            }
        })

        // 检查是否是主进程
        if (isMainProcess()) {
            // 主进程初始化
            startCountDown()
        }

        // getConfig, fetchOssConfig and getRoleList run in parallel, so no caller should assume
        // one has finished before another.
        getConfig()

        fetchOssConfig()

        getRoleList()
    }

    /**
     * Replaces mConfig on each success; on failure mConfig keeps its previous value.
     */
    fun getConfig() {
        val apiService = RetrofitManager.commonRetrofit().let {
            it.getConfig()
        }
        apiService.io().subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(this@RealApplication) {
            override fun onResultOk(result: HttpResult<ConfigBean>) {
                mConfig = result.result
            }
        })
    }

    /**
     * Builds an OSSClient from the returned endpoint and key pair, with 15-second connect and
     * socket timeouts, up to 5 concurrent requests and 2 retries.
     */
    private fun fetchOssConfig() {
        val apiService = RetrofitManager.commonRetrofit().let {
            it.getOssConfig()
        }
        apiService.io().subscribe(object : HttpObserverAdapter<HttpResult<OssConfigBean>>(applicationContext) {
            override fun onResultOk(result: HttpResult<OssConfigBean>) {
                val data = result.result
                ossConfig = data
                val credentialProvider = OSSPlainTextAKSKCredentialProvider(data.accessKeyID, data.accessKeySecret)
                val conf = ClientConfiguration()
                conf.connectionTimeout = 15 * 1000
                conf.socketTimeout = 15 * 1000
                // 最大并发请求数
                conf.maxConcurrentRequest = 5

                // 最大重试次数
                conf.maxErrorRetry = 2
                // upload calls fetchOssConfig again when the config is missing, so a later success
                // here replaces the client.
                ossClient = OSSClient(applicationContext, data.endPoint, credentialProvider,conf)
            }
        })
    }

    /**
     * hideFun is true only when the stored user's username equals a fixed account name. When no
     * user is stored, equals on a null String receiver gives false.
     */
    fun refreshHideFun() {
        val userInfo = getUserInfo()
        hideFun = (userInfo?.username.equals("tester@mail.example"))
    }

    /**
     * Runs before onCreate, which is why Preference and the language setting are set up here
     * rather than in onCreate.
     */
    protected override fun attachBaseContext(base: Context) {
        Preference.init(base)
        LanguageUtil.DEFAULT = "en"
        super.attachBaseContext(LanguageUtil.checkLanguage(base))
        // 为每个进程设置独立的 WebView 数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // Creates and destroys a WebView once during startup; a failure, for example no usable
            // WebView provider, is only printed.
            WebView(base).destroy() // 初始化一个WebView
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Emits 0, 1, 2 and so on, starting at once and then every second, posting each value as an
     * AppCountDownEvent. The interval never completes, so it runs for the life of the process.
     */
    private fun startCountDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS).io().subscribe(object : ObserverAdapter<Long>() {
            override fun onNext(result: Long) {
                try {
                    EventBus.getDefault().post(AppCountDownEvent(result))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * Gson serialises a null user as "null", which getUserInfo parses back to null.
     */
    fun setUserInfo(user: UserInfoBean?) {
        val sharedPreferences = sharedPreferences()
        val editor = sharedPreferences.edit()
        editor.putString("user", Gson().toJson(user))
        editor.apply()
    }

    /**
     * Stores an empty string rather than removing the key, so getUserInfo returns null on its
     * isEmpty check.
     */
    fun cleanUserInfo() {
        val sharedPreferences =sharedPreferences()
        val editor = sharedPreferences.edit()
        editor.putString("user", "")
        editor.apply()
    }

    fun getUserInfo(): UserInfoBean? {
        val sharedPreferences = sharedPreferences()
        // toString turns a null return into "null", which Gson then parses to null.
        val userStr = sharedPreferences.getString("user", "").toString()
        if (userStr.isEmpty()) {
            return null
        }
        return Gson().fromJson(userStr, UserInfoBean::class.java)
    }

    fun getUserToken(): String = sharedPreferences().getString("token", "").toString()

    fun setUserToken(token: String?) {
        // SharedPreferences treats putString with a null value as remove, so setUserToken(null)
        // makes getUserToken return "" and isLogin false; commit writes synchronously.
        sharedPreferences().edit().putString("token", token).commit()
    }

    fun isLogin(): Boolean {
        return getUserToken().isNotEmpty()
    }

    fun openLoginActivity() {
        // Removing before posting means repeated calls before the Runnable runs leave only one
        // pending launch.
        mainHandler.removeCallbacks(openLoginPageRunnable)
        mainHandler.post(openLoginPageRunnable)
    }

    /**
     * Uploads synchronously on the caller's thread to the configured bucket. When the config or
     * client is missing, it returns null and starts a new config fetch, so a later call can
     * succeed.
     */
    @Throws(ClientException::class, ServiceException::class)
    fun upload(localFile: File): ResumableUploadResult? {
        return if (ossConfig != null && ossClient != null) {
            val localFilePath = localFile.absolutePath
            val uploadObject = ossConfig!!.bucket

            // 配置断点续传
            val resumableUploadRequest = ResumableUploadRequest(
                uploadObject,
                "image/${System.currentTimeMillis()}.png",
                localFilePath,
                run {
                    // 存放上传记录的目录
                    val uploadConfigPath = getExternalFilesDir("ossRecord")!!.absolutePath.apply {
                        val dir = File(this)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                    }
                    uploadConfigPath
                }
            )

            // 设置取消上传时是否删除断点记录
            resumableUploadRequest.apply {

                // false keeps the stored upload record when the upload is cancelled.
                setDeleteUploadOnCancelling(false)
                // 设置上传时的进度回调。
                progressCallback = OSSProgressCallback<ResumableUploadRequest> { request, currentSize, totalSize ->
                    Log.d(
                        "resumableUpload",
                        "currentSize: $currentSize totalSize: $totalSize"
                    )
                }
            }

            ossClient!!.resumableUpload(resumableUploadRequest)
        } else {
            null.apply {
                fetchOssConfig()
            }
        }
    }

    /**
     * An unknown id gives an empty name, which getRoleBitmapByName handles like any unmatched
     * name.
     */
    fun getRoleBitmapById(roleId: Int): Bitmap {
        val roleName = roleList.firstOrNull { it.id == roleId }?.name ?: ""
        return getRoleBitmapByName(roleName)
    }

    fun getRoleBitmapByName(name: String): Bitmap {
        // The cache key and the file name under roleImageDir are both the MD5 of the role's
        // img_url_jp; an unmatched name gives an empty key.
        val img_url_jp = roleList.firstOrNull { it.name == name }?.img_url_jp?.toMd5() ?: ""
        // Checks the in-memory map first. On a miss it decodes the file at 30x30 dp and skips
        // Glide's caches, because roleBitmapMap does the caching. get() blocks, so this cannot be
        // called on the main thread.
        return roleBitmapMap[img_url_jp] ?: run {
            try {
                val model = "${roleImageDir}/${img_url_jp}"
                val bitmap = GlideApp.with(this)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .load(model)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(30.dp().toInt(),30.dp().toInt())
                    .submit()
                    .get()
                roleBitmapMap[img_url_jp] = bitmap
                bitmap
            } catch (e: Exception) {
                // The fallback farmer drawable is not stored, so the file load is tried again on
                // the next call.
                BitmapFactory.decodeResource(this.resources, R.drawable.main_app_ic_role_farmer)
            }
        }
    }

    /**
     * On success the whole roleList is replaced and success is called with the new list. A null
     * result fails the !! inside the try and is routed to onError, so success is not called.
     */
    fun getRoleList(success: (List<OpenBlindBoxRateBean>) -> Unit = {}) {
        val service = RetrofitManager.commonRetrofit().getCardRate()
        service.io().subscribe(object : ObserverAdapter<HttpResult<List<OpenBlindBoxRateBean>>>() {
            override fun onNext(result: HttpResult<List<OpenBlindBoxRateBean>>) {
                try {
                    val list = result.result
                    roleList.clear()
                    roleList.addAll(list!!)
                    success.invoke(list)
                }catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, "getRoleList failed: ${e.message}", e)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * Treats an entry as a directory when listing it returns entries. For example, "a/b.webp" is
     * kept because list("a") returns ["b.webp"] and list("a/b.webp") returns nothing; an empty
     * directory is therefore returned as if it were a file.
     */
    private fun listAssetFiles(assetManager: AssetManager, path: String = ""): List<String> {
        val result = mutableListOf<String>()
        try {
            val files = assetManager.list(path) ?: return emptyList()

            for (file in files) {
                val fullPath = if (path.isEmpty()) file else "$path/$file"
                // 尝试列出子目录，如果成功则说明是目录
                try {
                    val subFiles = assetManager.list(fullPath)
                    if (subFiles != null && subFiles.isNotEmpty()) {
                        // 是目录，递归列出其中的文件
                        result.addAll(listAssetFiles(assetManager, fullPath))
                    } else {
                        // 可能不是目录或是空目录，当作文件处理
                        result.add(fullPath)
                    }
                } catch (e: IOException) {
                    // 抛出异常说明不是目录，当作文件处理
                    result.add(fullPath)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    companion object {
        private lateinit var mMainApplication: RealApplication
        /**
         * Returns the lateinit instance assigned in onCreate, so calling it before then throws.
         */
        fun getInstance(): RealApplication {
            return mMainApplication
        }

        /** What most callers read; the same instance as getInstance(). */
        @get:JvmName("instance")
        val instance: RealApplication get() = mMainApplication

        /**
         * The thread is started when the companion object is initialised and is never quit, so
         * this handler serves tasks for the whole process.
         */
        private val handler: Handler = run {
            val thread = HandlerThread("baseApplicationHandlerThread")
            thread.start()
            Handler(thread.looper)
        }

        fun getHandler() : Handler {
            return handler
        }
    }

    /**
     * A plain in-memory flag; it is not persisted and resets to false when the process restarts.
     */
    var modLanguage = false

    var showBindInvite = false

    /**
     * Recomputed from the stored username each time refreshHideFun is called.
     */
    var hideFun = false
}
