/*
 * Applies one page of backpack hero results to HeroCardSelectActivity. On refresh it empties the
 * adapter and installs the empty view, then it ends both loading indicators, appends the page,
 * mirrors the adapter's items into the shared SelectHeroCardDialog.cardList and advances the page
 * counter when the page had rows. It reads and writes the activity's adapter, mBinding and mPage
 * directly, so the activity's binding must exist before a result arrives.
 */
package com.app.bttleroyale.activity

import android.content.Context
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.dialog.SelectHeroCardDialog
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.rx.HttpObserverAdapter

class HeroCardListObserver(
    context: Context,
    private val isRefresh: Boolean,
    private val activity: HeroCardSelectActivity
) : HttpObserverAdapter<HttpResult<ListModel<BackpackHeroBean>>>(context) {

    override fun onResultOk(result: HttpResult<ListModel<BackpackHeroBean>>) {
        // A null list is handled as an empty page.
        val list: List<BackpackHeroBean> = result.result.list ?: emptyList()
        // A refresh drops the old rows first, so page 1 replaces the list rather than extending
        // it.
        if (isRefresh) {
            activity.adapter.submitList(arrayListOf())
            activity.adapter.notifyDataSetChanged()
            activity.adapter.emptyView = (
                LayoutDataIsEmptyBinding.inflate(
                    activity.layoutInflater, activity.mBinding.recyclerview, false
                ).apply {
                    ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                    tvEmpty.text = activity.getString(R.string.main_app_record_is_empty)
                }.root
            )
            activity.adapter.isEmptyViewEnable = true
        }
        activity.mBinding.smartRefreshLayout.finishRefresh()
        activity.mBinding.smartRefreshLayout.finishLoadMore()
        activity.adapter.addAll(list)
        // Clearing before copying keeps cardList the same length and order as adapter.items.
        SelectHeroCardDialog.cardList.clear()
        SelectHeroCardDialog.cardList.addAll(activity.adapter.items)
        // An empty page stops load-more and leaves mPage as it is, while a non-empty page advances
        // it, so after page 1 loads mPage is 2 for the next load-more.
        if (list.isEmpty()) {
            activity.mBinding.smartRefreshLayout.setNoMoreData(true)
        } else {
            activity.mBinding.smartRefreshLayout.setNoMoreData(false)
            activity.mPage++
        }
    }

}
