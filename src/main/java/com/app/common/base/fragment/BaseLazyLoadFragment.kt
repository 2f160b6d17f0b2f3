/*
 * Defers a subclass's data loading until the first onResume after its view exists, and runs
 * lazyLoad at most once per view instance.
 */
package com.app.common.base.fragment

import android.os.Bundle
import android.view.View

abstract class BaseLazyLoadFragment : BaseFragment() {

    /**
     * Fragment的View加载完毕的标记
     */
    private var isViewPrepare = false

    /**
     * 是否加载过数据
     */
    private var hasLoadData = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
    }


    override fun onResume() {
        super.onResume()
        lazyLoadDataIfPrepared()
    }

    private fun lazyLoadDataIfPrepared() {
        if (isViewPrepare && !hasLoadData) {
            lazyLoad()
            // Set only after lazyLoad returns, so if lazyLoad throws, the next onResume tries
            // again.
            hasLoadData = true
        }
    }

    protected abstract fun lazyLoad()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both flags makes a recreated view load again on its next resume.
        hasLoadData = false
        isViewPrepare = false
    }
}
