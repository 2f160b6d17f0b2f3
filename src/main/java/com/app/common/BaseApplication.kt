/*
 * Sets up process-wide services at startup: the application stores itself as a static instance,
 * then initialises AppManager, OkHttp and the WebSocket client, and registers activity lifecycle
 * callbacks. A Handler held in the companion runs posted work on one background HandlerThread. The
 * class also reports whether the current process is the main one, and keeps a night-mode flag that
 * it applies through AppCompatDelegate.
 */
package com.app.common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.appcompat.app.AppCompatDelegate
import com.app.common.http.OkHttpClientManager
import com.app.common.utils.Preference
import com.app.common.websocket.Config
import com.app.common.websocket.RxWebSocket
import java.util.concurrent.TimeUnit

open class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it earlier through getBaseInstance throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mBaseApplication: BaseApplication

        /**
         * 获取 BaseApplication 单例
         * */
        fun getBaseInstance() = mBaseApplication

        /**
         * 全局 Handler
         * */
        val handler: Handler

        /**
         * Runs once, when the companion is first accessed; because the handler uses the started
         * thread's looper, posted tasks run in order off the main thread.
         */
        init {
            // 新建全局Handler
            val thread = HandlerThread("baseApplicationHandlerThread")
            thread.start()
            handler = Handler(thread.looper)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init calls, so code they run can already use getBaseInstance.
        mBaseApplication = this
        // init AppManager
        AppManager.getAppManager().init(this)
        // init Timber
        initTimber()
        // init OkHttp
        initOkHttp()
        // init WebSocket
        initWebSocket()
        registerActivityLifecycleCallbacks(com.app.common.ActivityLifecycleCallbacks())
    }

    private fun initWebSocket() {
        // Derives the socket client from the shared OkHttp client, so initOkHttp must run first;
        // the derived client adds a 10-second ping, and sockets reconnect every 3 seconds.
        val config = Config.Builder()
            .setShowLog(true)
            .setClient(
                OkHttpClientManager.getOkHttpClient().newBuilder()
                    .pingInterval(10, TimeUnit.SECONDS).build()
            )
            .setShowLog(true, "RxWebSocket")
            .setReconnectInterval(3, TimeUnit.SECONDS).build()
        RxWebSocket.setConfig(config)
    }

    private fun initOkHttp() {
        OkHttpClientManager.setup(this)
    }

    /**
     * 是否是主进程
     * */
    fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Finds this process by pid; it counts as main when its name equals the package name, and
        // an unmatched pid yields false.
        for (info in manager.runningAppProcesses) {
            if (info.pid == pid) {
                return applicationInfo.packageName == info.processName
            }
        }
        return false
    }

    /**
     * 当前进程名称
     * */
    fun getCurProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager = context
            .getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Returns null when no running process entry has this pid.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    /**
     * Delegated to Preference under the key "isNight", with default false.
     */
    protected var isNight by Preference("isNight", false)

    /**
     * 是否为夜间模式 {@link AppCompatDelegate#MODE_NIGHT_NO}, {@link AppCompatDelegate#MODE_NIGHT_YES}
     *
     * 如果想设置默认的主题方式为跟随系统，请设置 {@link AppCompatDelegate#MODE_NIGHT_FOLLOW_SYSTEM}
     * */
    fun getIsNight() = isNight

    fun setIsNight(isNight: Boolean) {
        this.isNight = isNight
        // Applies the stored choice as the default for the whole app: true maps to MODE_NIGHT_YES
        // and false to MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(
            if (isNight) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * 初始化 日志工具类
     * */
    private fun initTimber() {
    }

}
