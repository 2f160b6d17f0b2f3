package com.app.common;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of living activities, oldest first. ActivityLifecycleCallbacks (registered by
 * BaseApplication) and BaseActivity feed it; adding an activity that is already held does nothing,
 * so both may report the same one.
 */
public class AppManager {

    private static final AppManager sAppManager = new AppManager();

    private final List<Activity> mActivityList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /**
     * Called from BaseApplication.onCreate, before any activity exists: the stack starts empty and
     * the application's ActivityLifecycleCallbacks fill it from then on.
     */
    public synchronized void init(Application application) {
        mActivityList.clear();
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * A copy of the stack, oldest first, so callers may finish or recreate while iterating.
     */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /**
     * The newest activity that is not finishing, or null when there is none.
     */
    public synchronized Activity getTopActivity() {
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every held activity of exactly this class.
     */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() == activityClass) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * Finishes every held activity.
     */
    public synchronized void killAll() {
        for (Activity activity : mActivityList) {
            activity.finish();
        }
        mActivityList.clear();
    }

    /**
     * Finishes every held activity except those of the given class, which stay on the stack.
     */
    public synchronized void killAll(Class<?> keepActivityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() != keepActivityClass) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
