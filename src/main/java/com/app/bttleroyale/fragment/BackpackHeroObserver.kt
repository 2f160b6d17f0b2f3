/*
 * Handles one backpack hero page response for BackpackHeroFragment. On a refresh it clears the
 * list and installs the empty-state view. It then appends the new items and tells the refresh
 * layout whether more pages remain. A non-empty page advances the fragment's page counter, so the
 * next load-more asks for the following page.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.rx.HttpObserverAdapter

class BackpackHeroObserver(
    context: Context,
    private val isRefresh: Boolean,
    private val fragment: BackpackHeroFragment
) : HttpObserverAdapter<HttpResult<ListModel<BackpackHeroBean>>>(
    context
) {

    override fun onResultOk(result: HttpResult<ListModel<BackpackHeroBean>>) {

        // A missing list is treated as an empty page.
        val items = result.result.list ?: emptyList()

        if (isRefresh) {

            fragment.adapter.submitList(ArrayList())
            fragment.adapter.notifyDataSetChanged()

            fragment.adapter.emptyView = (
                LayoutDataIsEmptyBinding.inflate(
                    fragment.layoutInflater, fragment.mBinding.recyclerview, false
                ).apply {
                    this.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                    this.tvEmpty.text = fragment.getString(R.string.main_app_record_is_empty)
                }.root
            )
            fragment.adapter.isEmptyViewEnable = true
        }

        fragment.mBinding.smartRefreshLayout.finishRefresh()
        fragment.mBinding.smartRefreshLayout.finishLoadMore()

        fragment.adapter.addAll(items)

        // For example, page 1 with 10 items moves mPage to 2. If page 2 then returns nothing,
        // load-more is switched off and mPage stays at 2.
        if (items.isEmpty()) {
            fragment.mBinding.smartRefreshLayout.setNoMoreData(true)
        } else {
            fragment.mBinding.smartRefreshLayout.setNoMoreData(false)
            fragment.mPage++
        }

    }

}
