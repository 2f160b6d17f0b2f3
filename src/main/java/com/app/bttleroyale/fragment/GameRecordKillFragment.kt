/*
 * Shows a ranked list of rooms, each with its room name and its total_die_num value, fetched from
 * the roomRank endpoint. The view inflates its binding, attaches the lazily built adapter to the
 * list, and loads data on view creation, on pull-to-refresh and on each GameStartEvent. Every load
 * replaces the whole list and ends the refresh animation.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.bean.RomeRankBean
import com.app.bttleroyale.busevents.GameStartEvent
import com.app.bttleroyale.databinding.FragmentGameRecordKillBinding
import com.app.bttleroyale.databinding.RecyclerGameRecordKillBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import org.greenrobot.eventbus.Subscribe

class GameRecordKillFragment : BaseFragment() {

    companion object {
        fun newInstance() = GameRecordKillFragment().apply { arguments = Bundle() }
    }

    private lateinit var mBinding: FragmentGameRecordKillBinding

    override fun needEventBus() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here and read by getData, so it must be set before any load runs.
        mBinding = FragmentGameRecordKillBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        // The request takes no page argument and returns a single top100 list, so there is nothing
        // further to load.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener { getData() }
        // Fills the list at once rather than waiting for a pull.
        getData()
    }


    /**
     * Built on first use, in onViewCreated.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<RomeRankBean.Top100, DataBindingHolder<RecyclerGameRecordKillBinding>>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerGameRecordKillBinding> =
                DataBindingHolder(RecyclerGameRecordKillBinding.inflate(layoutInflater, parent, false))

            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerGameRecordKillBinding>, position: Int, item: RomeRankBean.Top100?) {
                // A null item sets the text to null, which clears the row.
                holder.binding.tvRoomName.text = item?.room_name
                holder.binding.tvNum.text = item?.total_die_num
            }
        }
    }

    private fun getData() {
        RetrofitManager.commonRetrofit().roomRank()
            .io()
            .doFinally { mBinding.smartRefreshLayout.finishRefresh() }
            .subscribe(object : HttpObserverAdapter<HttpResult<RomeRankBean>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<RomeRankBean>) {
                    // Replaces the previous list rather than appending to it.
                    adapter.submitList(result.result.top100)
                }
            })
    }

    @Subscribe
    fun onReceivedGameStartEvent(event: GameStartEvent) {
        // Reloads the ranking whenever a game start is posted.
        getData()
    }


}
