/*
 * Shows a pull-to-refresh list of room rankings loaded from the server, one row per entry with its
 * room name and a formatted period number. onViewCreated sets up the list and refresh control,
 * then loads once. getData is the single load path, used on start, on pull-to-refresh and on each
 * GameStartEvent. A successful response replaces the whole list.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.RomeRankBean
import com.app.bttleroyale.busevents.GameStartEvent
import com.app.bttleroyale.databinding.FragmentGameRecordRoomBinding
import com.app.bttleroyale.databinding.RecyclerGameRecordRoomBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.Subscribe

class GameRecordRoomFragment : BaseFragment() {
    private lateinit var mBinding: FragmentGameRecordRoomBinding

    companion object {
        fun newInstance(): GameRecordRoomFragment {
            val args = Bundle()
            val fragment = GameRecordRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily on first use in onViewCreated. Rows bind a nullable item, so a null entry
     * leaves the room name empty.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<RomeRankBean.Top10, DataBindingHolder<RecyclerGameRecordRoomBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerGameRecordRoomBinding>, position: Int, item: RomeRankBean.Top10?
            ) {
                holder.binding.tvRoomName.text = item?.room_name
                holder.binding.tvNum.text =
                    String.format(getString(R.string.main_app_term), item?.qishu)
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<RecyclerGameRecordRoomBinding> {
                return DataBindingHolder(
                    RecyclerGameRecordRoomBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Opts into the base fragment's event bus handling, which onReceivedGameStartEvent relies on.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGameRecordRoomBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        // The rank request takes no page arguments, so load-more is turned off and only
        // pull-to-refresh reloads.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    private fun getData() {
        // doFinally stops the refresh spinner whether the request succeeds, fails or is disposed.
        // bindToLifecycle ties the request to this fragment's lifecycle. The observer gets the
        // application context rather than the fragment's.
        RetrofitManager.commonRetrofit().roomRank()
            .io()
            .doFinally { mBinding.smartRefreshLayout.finishRefresh() }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<RomeRankBean>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<RomeRankBean>) {
                    // submitList replaces every row with the returned top10 rather than merging
                    // into the current list.
                    adapter.submitList(result.result.top10)
                }
            })
    }

    /**
     * Each game start event reloads the ranking through the same path as a manual refresh.
     */
    @Subscribe
    fun onReceivedGameStartEvent(event: GameStartEvent) {
        getData()
    }
}
