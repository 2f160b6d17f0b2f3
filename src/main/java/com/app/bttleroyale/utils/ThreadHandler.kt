package com.app.bttleroyale.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * A Handler on a worker thread's looper for a fragment's work. It holds the fragment weakly, so
 * queued work does not keep a closed fragment alive, and work still queued once the fragment is
 * gone or no longer added is dropped.
 */
class ThreadHandler(looper: Looper, fragment: Fragment) : Handler(looper) {

    private val fragmentRef = WeakReference(fragment)

    override fun dispatchMessage(msg: Message) {
        val fragment = fragmentRef.get() ?: return
        if (!fragment.isAdded) return
        super.dispatchMessage(msg)
    }
}
