/*
 * Applies one page of market results to MarketCardFragment's list and refresh controls. A refresh
 * first empties the adapter and installs a freshly inflated empty-state view. Every result is then
 * appended, and whether it holds items decides if more pages remain and if mPage moves on.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class MarketDataObserver(
    context: Context,
    private val isRefresh: Boolean,
    private val fragment: MarketCardFragment,
) : HttpObserverAdapter<HttpResult<MarketBean>>(context) {

    override fun onResultOk(result: HttpResult<MarketBean>) {
        // A null inner list counts as empty, so nothing is appended and load-more is turned off.
        val list = result.result.list.list ?: listOf()
        if (isRefresh) {
            fragment.adapter.submitList(arrayListOf())
            fragment.adapter.notifyDataSetChanged()
            val headerBinding =
                LayoutDataIsEmptyBinding.inflate(
                    fragment.layoutInflater,
                    fragment.mBinding.recyclerview,
                    false
                )
            headerBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
            headerBinding.tvEmpty.text = fragment.getString(R.string.main_app_record_is_empty)
            // A new empty view is inflated on each refresh, with the RecyclerView only supplying
            // its layout params.
            fragment.adapter.emptyView = headerBinding.root
        }
        fragment.mBinding.smartRefreshLayout.finishRefresh()
        fragment.mBinding.smartRefreshLayout.finishLoadMore()
        fragment.adapter.addAll(list)
        // Example: page 2 returns 10 items, so mPage becomes 3 for the next load-more; an empty
        // page leaves mPage at 2 and disables load-more until a refresh.
        if (list.isEmpty()) {
            fragment.mBinding.smartRefreshLayout.setNoMoreData(true)
        } else {
            fragment.mBinding.smartRefreshLayout.setNoMoreData(false)
            fragment.mPage++
        }
    }
}
