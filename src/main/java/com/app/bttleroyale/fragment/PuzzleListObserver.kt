/*
 * Handles a successful puzzle response by building a fresh empty-state view, enabling it on the
 * adapter, stopping the refresh and submitting the list. An empty or null result therefore shows
 * the empty message instead of a blank grid.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackPuzzleBean
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

internal class PuzzleListObserver(context: Context, private val fragment: BackpackPuzzleFragment):
    HttpObserverAdapter<HttpResult<List<BackpackPuzzleBean>>>(context) {

    override fun onResultOk(result: HttpResult<List<BackpackPuzzleBean>>) {
        // A null result is treated as an empty list, so the empty view appears.
        val list = result.result ?: emptyList()

        // A new empty view is inflated for each response, with the recyclerview as its layout
        // parent but not attached to it.
        val layoutDataIsEmptyBinding = LayoutDataIsEmptyBinding.inflate(
            fragment.layoutInflater, fragment.mBinding.recyclerview, false
        )
        layoutDataIsEmptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
        layoutDataIsEmptyBinding.tvEmpty.text = fragment.getString(R.string.main_app_record_is_empty)
        fragment.adapter.emptyView = layoutDataIsEmptyBinding.root
        fragment.adapter.isEmptyViewEnable = true

        fragment.mBinding.smartRefreshLayout.finishRefresh()
        fragment.adapter.submitList(list)
    }
}
