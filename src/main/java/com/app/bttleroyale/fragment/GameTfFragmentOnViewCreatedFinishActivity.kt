/*
 * Callback that finishes the given activity, whatever Boolean it is passed.
 */
package com.app.bttleroyale.fragment

import android.app.Activity

class GameTfFragmentOnViewCreatedFinishActivity(private val activity: Activity): Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        activity.finish()
    }
}
