// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served here): the fragment through
// which the activity asks for permissions and gets the answers back.
package com.tbruyelle.rxpermissions2

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayDeque

internal class RxPermissionsFragment : Fragment() {

    /** The subjects of the requests still waiting for their answers, oldest first. */
    private val waiting = ArrayDeque<PublishSubject<Boolean>>()

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        // An empty answer means the dialog was dismissed without a choice: nothing was granted.
        val granted = results.isNotEmpty() && results.values.all { it }
        waiting.pollFirst()?.let {
            it.onNext(granted)
            it.onComplete()
        }
    }

    fun request(permissions: Array<String>): Observable<Boolean> {
        val subject = PublishSubject.create<Boolean>()
        waiting.addLast(subject)
        launcher.launch(permissions)
        return subject
    }

    companion object {
        const val TAG = "RxPermissions"
    }
}
