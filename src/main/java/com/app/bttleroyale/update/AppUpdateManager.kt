/*
 * Checks a server for a newer app version, shows an update dialog, and downloads or installs the
 * APK. It follows a host's lifecycle: ON_CREATE registers with EventBus and may start a check,
 * ON_PAUSE cancels a check still in flight, and ON_DESTROY unregisters. When the user accepts,
 * update reuses a download whose id is stored in preferences or starts a new one. Progress and
 * install events arrive over EventBus and are passed to the dialog, which is shared through
 * mUpdateHintDialog.
 */
package com.app.bttleroyale.update

import android.app.DownloadManager
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AppVersionBean
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.busevents.InstallApkEvent
import com.app.common.busevents.UpdateProgressEvent
import com.app.common.ext.io
import com.app.common.ext.showShortInfoToast
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.CommonUtil
import com.app.common.utils.Preference
import com.app.common.utils.VersionUtil

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppUpdateManager : LifecycleObserver {
    /**
     * Set in doOnSubscribe and disposed when a new check starts or the host pauses, so at most one
     * check response is handled.
     */
    private var mCheckUpdateDisposable: Disposable ? = null
    private var mFileManager: FileDownloadManager ? = null
    /**
     * Must be set through init before the host reaches ON_CREATE, because onCreate and every later
     * step read it and an unset lateinit throws.
     */
    internal lateinit var mContext: Context
    private var mIsAutoCheck:Boolean = true

    /**
     * Internal so the dialog's accept callback can drive it; null until a newer version has been
     * found.
     */
    internal var mUpdateHintDialog: UpdateHintDialog ? = null

    /**
     * 初始化
     */
    fun init(context: Context, isAutoCheck:Boolean = true) {
        mContext = context
        mIsAutoCheck = isAutoCheck
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        EventBus.getDefault().register(this)
        if(mIsAutoCheck ){
            val  currentActivity =  AppManager.getAppManager().getTopActivity()
            if(currentActivity is FragmentActivity){
                // Only a FragmentActivity on top gets an automatic check; otherwise no check runs
                // and no callback fires.
                startCheckUpdate( (currentActivity as FragmentActivity).getSupportFragmentManager() )
            }
        }
    }


    /**
     *   检查更新  suppFragmentManager 当前的FragmentActivity
     */
    fun startCheckUpdate(suppFragmentManager: FragmentManager, onNext: (()->Unit) ?= null) {
        // 取消检查更新
        mCheckUpdateDisposable?.dispose()

        RetrofitManager.commonRetrofit().checkApkUpdate(mapOf(
            "type" to "android",
            "version" to VersionUtil.getVersionName(mContext) )
        )
                .io()
                .doOnSubscribe {
                    // The subscription is stored before any result arrives, so onPause can cancel
                    // a request that has not returned yet.
                    mCheckUpdateDisposable = it
                }
                .subscribe(object :HttpObserverAdapter<HttpResult<AppVersionBean>>(mContext){
                    override fun onNext(t: HttpResult<AppVersionBean>) {
                        try {
                            // A failed result, a null body, an exception while building the
                            // dialog, or a network error all invoke onNext directly, so the caller
                            // continues even when no dialog is shown.
                            if(t.isOk && t.result != null ){
                                t.result ?.also {
                                    // For example, server version 1.3.0 against installed 1.2.9
                                    // gives a positive result and shows the dialog, while an equal
                                    // or older version goes straight to onNext.
                                    if( compareVersion(it.version, VersionUtil.getVersionName(mContext)) > 0 ){
                                        // A dialog that is still added is not replaced, so a
                                        // second check does not stack a second dialog.
                                        if( mUpdateHintDialog == null || !mUpdateHintDialog!!.isAdded ) {
                                            val updateBean = ApkUpdateBean().also { m ->
                                                m.changelog = it.description
                                                m.versionName = it.version
                                                m.forceUpdate =it.is_forced
                                                m.url = it.link
                                            }
                                            mUpdateHintDialog = UpdateHintDialog.newInstance( updateBean){
                                                // A non-empty web_url sends the user to a browser
                                                // instead of the in-app download.
                                                if(updateBean.web_url.isNullOrEmpty()){
                                                    mUpdateHintDialog?.startUpdate()
                                                    this@AppUpdateManager.update(updateBean)
                                                }else{
                                                    CommonUtil.openBrowser( mContext, updateBean.web_url )
                                                }
                                            }
                                            // Here the callback is handed to the dialog instead of
                                            // being called, so the caller continues only when the
                                            // dialog runs it.
                                            mUpdateHintDialog?.dismissFun = onNext
                                            val currentActivity =  AppManager.getAppManager().getTopActivity()
                                            // If the top activity is not an AppCompatActivity, the
                                            // dialog is created but never shown.
                                            if(currentActivity is AppCompatActivity && mUpdateHintDialog != null){
                                                mUpdateHintDialog!!.show( currentActivity.getSupportFragmentManager(), mUpdateHintDialog.toString() )
                                            }
                                        }
                                    } else {
                                        onNext?.invoke()
                                    }
                                }
                            } else {
                                onNext?.invoke()
                            }
                        } catch (e: Exception) {
                            onNext?.invoke()
                        }
                    }

                    override fun onError(e: Throwable) {
                        onNext?.invoke()
                    }
                })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause(){
        mCheckUpdateDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(){
        EventBus.getDefault().unregister(this)
    }

    /**
     *  开始更新
     */
    internal fun update( updateBean: ApkUpdateBean ) {
        // 检查是否有下载
        val downloadId = Preference.sharedPreferences.getInt("DOWNLOAD_ID", -1)
        // The stored id defaults to -1, which means no earlier download has been recorded.
        if( downloadId == -1 ) {
            startDownload(updateBean)
        } else {
            val fileDownloadManager = FileDownloadManager.getInstance(mContext)
            when( fileDownloadManager.getDownloadStatus(downloadId.toLong()) ) {
                DownloadManager.STATUS_RUNNING -> {
                    mContext.showShortInfoToast(R.string.common_mine_setting_update_notify_msg)
                    // A download is already running, so a -1 progress event goes to the dialog and
                    // no second download starts.
                    mUpdateHintDialog?.setProgress( UpdateProgressEvent( -1, 0, 0 ) )
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    fileDownloadManager.getDownloadPath(downloadId.toLong())?.let {
                        val packageInfo = VersionUtil.getApkInfo(mContext, it)
                        // The finished file is installed only when VersionUtil.compare accepts its
                        // package info for the wanted version. Otherwise the old download record
                        // is removed and the code falls through to a new download.
                        if( VersionUtil.compare(packageInfo, mContext, updateBean.versionName) ) {
                            mUpdateHintDialog?.setApkFilePath(it)
                            mUpdateHintDialog?.setProgress( UpdateProgressEvent(100, updateBean.size.toInt(), updateBean.size.toInt()))
                            // The install runs on a separate thread after a one-second pause, so
                            // update returns right away, after the dialog has been given the file
                            // path and 100 percent.
                            val thread = Thread {
                                Thread.sleep(1000L)
                                VersionUtil.install(mContext, it)
                            }
                            thread.start()
                            return
                        } else {
                            fileDownloadManager.dm.remove(downloadId.toLong())
                        }
                    }
                    startDownload(updateBean)
                }
                else -> {
                    // Any other status, such as failed or paused, starts the download over from
                    // the beginning.
                    startDownload(updateBean)
                }
            }
        }
    }


    private fun startDownload( updateBean: ApkUpdateBean ) {
        FileDownloadManager.downloadManager
        // A new FileDownloadManager is made for each download. initRequest must run before
        // doDownload, and a failure in either is only printed.
        mFileManager = FileDownloadManager(mContext, updateBean)
        try {
            mFileManager?.initRequest()
            mFileManager?.doDownload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Segments are compared as numbers, with a missing or non-numeric segment read as 0. For
     * example, "1.2.10" beats "1.2.9" because 10 > 9, and "1.2" equals "1.2.0".
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            val q = y.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            if (p != q) return p.compareTo(q)
        }
        return 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume(){
    }

    /**
     * Delivered on the main thread, so the dialog can be updated directly from download progress
     * posted anywhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateProgress( updateProgressEvent: UpdateProgressEvent ) {
        mUpdateHintDialog?.setProgress(updateProgressEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun installApk( installApkEvent: InstallApkEvent ) {
        try {
            // The dialog gets the path before installing, so it can offer the install again if the
            // user leaves the installer.
            mUpdateHintDialog?.setApkFilePath(installApkEvent.filePath)
            VersionUtil.install(mContext, installApkEvent.filePath)
        } catch( e: Exception ) {
            e.printStackTrace()
        }
    }

}
