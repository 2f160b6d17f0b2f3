package com.app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Feeds AppManager's activity stack: every activity of the app is pushed when it is created and
 * dropped when it is destroyed, whether or not it extends BaseActivity.
 */
class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.getAppManager().addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppManager.getAppManager().removeActivity(activity)
    }
}
