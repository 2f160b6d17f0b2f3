/*
 * Counts started activities so the application can be marked as backgrounded. It also sends any
 * non-splash activity that is created while AppStatusManager still reports isRecycle back to
 * SplashActivity.
 */
package com.app.bttleroyale.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.app.bttleroyale.activity.SplashActivity
import com.app.common.ext.trueDo

class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private var mForegroundActivityCount = 0

    override fun onActivityStarted(activity: Activity) {
        mForegroundActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Only when the last started activity stops does the count reach zero and appIsForeground
        // get cleared, e.g. A started (1), B started (2), A stopped (1), B stopped (0).
        mForegroundActivityCount--
        if (mForegroundActivityCount == 0) {//应用回到后台
            RealApplication.instance.appIsForeground = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Launches SplashActivity and finishes the current activity, so the app goes through the
        // splash screen until setNormal has been called.
        if (activity !is SplashActivity && AppStatusManager.isRecycle) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            false.trueDo { activity.finish() }
            activity.finish()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
