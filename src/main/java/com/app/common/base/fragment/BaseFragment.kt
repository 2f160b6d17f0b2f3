package com.app.common.base.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {

    /**
     * Holds subscriptions tied to the view, such as a websocket opened in onViewCreated. They are
     * disposed in onDestroyView, and a new view starts with an empty set.
     */
    private var mCompositeDisposable = CompositeDisposable()

    fun getCompositeDisposable(): CompositeDisposable = mCompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so needEventBus must return the same value both
        // times.
        if (needEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    open fun needEventBus(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCompositeDisposable.dispose()
        mCompositeDisposable = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
