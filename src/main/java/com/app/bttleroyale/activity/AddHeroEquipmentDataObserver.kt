/*
 * Handles one page of equipment for AddHeroEquipmentActivity by writing straight into that
 * activity's equipmentList, adapter, refresh layout and mPage. On a refresh, both lists are
 * emptied first. Then the refresh and load-more spinners stop, and the adapter is cut back to
 * items whose zhuangbei is set. The new page is then appended. Last, blank GameEquipmentBean items
 * pad the grid.
 */
package com.app.bttleroyale.activity

import android.content.Context
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.rx.HttpObserverAdapter

class AddHeroEquipmentDataObserver(
    context: Context,
    private val isRefresh: Boolean,
    private val activity: AddHeroEquipmentActivity
) : HttpObserverAdapter<HttpResult<ListModel<GameEquipmentBean>>>(context) {

    override fun onResultOk(result: HttpResult<ListModel<GameEquipmentBean>>) {
        // A null list from the server counts as an empty page, which turns on the no-more-data
        // state below.
        val list = result.result.list ?: emptyList()
        if (isRefresh) {
            activity.equipmentList.clear()
            activity.adapter.submitList(ArrayList())
            activity.adapter.notifyDataSetChanged()
        }

        activity.mBinding.smartRefreshLayout.finishRefresh()
        activity.mBinding.smartRefreshLayout.finishLoadMore()

        val items = activity.adapter.items
        val equippedItems = items.filter {
            it.zhuangbei != null
        }
        activity.adapter.submitList(equippedItems)
        activity.adapter.addAll(list)
        activity.equipmentList.addAll(list)
        if (list.isEmpty()) {
            activity.mBinding.smartRefreshLayout.setNoMoreData(true)
        } else {

            activity.mBinding.smartRefreshLayout.setNoMoreData(false)

            // mPage only moves forward after a page that had items, so the next load-more asks for
            // the following page.
            activity.mPage++


        }
        // 补足空格子：不足18个补到18个，否则补齐到6的倍数后再多补6个
        if(activity.adapter.items.size < 18){
            val diff = 18 - activity.adapter.items.size
            repeat(diff){
                activity.adapter.add(GameEquipmentBean())
            }
        }else{
            // For example, 20 items give i = 2 and count = 4, so 10 blanks are added and the grid
            // has 30; 24 items give i = 0 and count = 0, so 6 blanks also make 30; 5 items take
            // the branch above and get 13 blanks.
            val i = activity.adapter.items.size % 6
            val count = 6 - if(i == 0) 6 else i
            repeat(count + 6){
                activity.adapter.add(GameEquipmentBean())
            }
        }
    }
}
