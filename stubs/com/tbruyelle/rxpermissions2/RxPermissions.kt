// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served here): asks the system for
// permissions through the activity and emits whether they were granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {

    /**
     * On subscribe, asks for every one of [permissions] not yet granted and emits once: true when
     * all of them are granted, false when any is denied. Subscribe on the main thread.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            permissionsFragment().request(arrayOf(*permissions))
        }
    }

    /** The activity's one headless fragment that receives the answers of the permission dialog. */
    private fun permissionsFragment(): RxPermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(RxPermissionsFragment.TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also {
                manager.beginTransaction().add(it, RxPermissionsFragment.TAG).commitNowAllowingStateLoss()
            }
    }
}
