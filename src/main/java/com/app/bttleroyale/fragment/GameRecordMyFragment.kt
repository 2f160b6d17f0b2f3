/*
 * Shows the user's game records as a paged list under a header row of totals, loaded from the
 * server. getData drives all loading: pull-to-refresh, resuming the screen and a GameStartEvent
 * restart from page 1, while load-more asks for the next page. Each reply replaces the header item
 * and appends its rows to the list adapter. A ConcatAdapter chains the two, so the totals scroll
 * as the first row. mPage is the shared page cursor and moves forward only after a page that has
 * rows.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.GameMyRecordBean
import com.app.bttleroyale.busevents.GameStartEvent
import com.app.bttleroyale.databinding.FragmentGameRecordMyBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerGameRecordMyBinding
import com.app.bttleroyale.databinding.RecyclerGameRecordMyHeaderBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.Subscribe

class GameRecordMyFragment : BaseFragment() {


    /**
     * Set in onCreateView; the listeners and request callbacks read it, so they must only run once
     * the view exists.
     */
    private lateinit var mBinding: FragmentGameRecordMyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGameRecordMyBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Next page to request, counted from 1; every refresh sets it back to 1.
     */
    private var mPage = 1

    /**
     * Single-item adapter whose item is replaced on every reply, so the totals always come from
     * the latest response.
     */
    private val headerAdapter :  BaseSingleItemAdapter<GameMyRecordBean ,DataBindingHolder<RecyclerGameRecordMyHeaderBinding>> by lazy {
        object :  BaseSingleItemAdapter<GameMyRecordBean ,DataBindingHolder<RecyclerGameRecordMyHeaderBinding>>(){
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerGameRecordMyHeaderBinding> {
                return DataBindingHolder(RecyclerGameRecordMyHeaderBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerGameRecordMyHeaderBinding>,
                item: GameMyRecordBean?
            ) {
                holder.binding.tvTotalPutin.text = item?.total_buy_icon
                holder.binding.tvTotalGet.text = item?.total_get_icon
            }

        }
    }


    private val adapter by lazy {
        object :
            BaseQuickAdapter<GameMyRecordBean.ListBean, DataBindingHolder<RecyclerGameRecordMyBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerGameRecordMyBinding> {
                return DataBindingHolder(
                    RecyclerGameRecordMyBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerGameRecordMyBinding>,
                position: Int,
                item: GameMyRecordBean.ListBean?
            ) {
                // The term number fills the placeholder in the main_app_term string resource.
                holder.binding.tvNum.text = String.format(getString(R.string.main_app_term), item?.qishu)
                holder.binding.tvRoomName.text = item?.room_name
                holder.binding.tvPutinSS.text = item?.money
                holder.binding.tvKillRoomName.text = item?.lr_room_name
                holder.binding.tvGetSS.text = item?.jiang_money
                holder.binding.tvTime.text = item?.kai_date
                // Status picks the label: "1" clears the text, while "2" and "3" set the success
                // or failed string, each with its own colour.
                when (item?.status) {
                    "1" -> {
                        holder.binding.tvStatus.text = ""
                    }
                    "2" -> {
                        holder.binding.tvStatus.text = getString(R.string.main_app_game_success_v1)
                        holder.binding.tvStatus.setTextColor(Color.parseColor("#0DF5E3"))
                    }
                    "3" -> {
                        holder.binding.tvStatus.text = getString(R.string.main_app_game_failed_v1)
                        holder.binding.tvStatus.setTextColor(Color.parseColor("#FF4349"))
                    }
                }
            }
        }
    }


    /**
     * The header comes first, so the totals row sits above the record rows.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter,adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext().applicationContext)
        mBinding.recyclerview.adapter = concatAdapter
        // Refresh restarts from page 1, and load-more continues from mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }


    override fun needEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onReceivedGameStartEvent(event :GameStartEvent){
        getData(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground.
        getData(true)
    }

    private fun getData(isRefresh : Boolean) {
        if (isRefresh){
            mPage = 1
        }
        // Snapshot of the page being requested; the cursor is advanced from this value when the
        // reply arrives.
        val page = mPage
        RetrofitManager.commonRetrofit().getGameMyRecord(
            hashMapOf(
                "page" to mPage,
                "page_size" to 10
            ).filterNotNull()
        )
            .io()
            .doFinally {
                // Runs after both success and error, so the refresh and load-more indicators stop
                // even when the request fails.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<GameMyRecordBean>>(
                RealApplication.getInstance()
            ) {
                override fun onResultOk(result : HttpResult<GameMyRecordBean>) {
                    // A null list is treated as empty, and an empty page turns off load-more
                    // further down.
                    val res = result.result.list.list ?: emptyList()
                    headerAdapter.item = result.result
                    if (isRefresh){
                        // A refresh drops the old rows before page 1 is appended and turns on the
                        // empty-state view with its icon and text.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView = (LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false).run {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text =  getString(R.string.main_app_record_is_empty)
                            root
                        })
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(res)
                    // For example, page 1 returns 10 rows and mPage becomes 2; if page 2 returns
                    // no rows, load-more is marked as having no more data and mPage stays 2.
                    if (res.isEmpty()){
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }else{
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage = page + 1
                    }
                }
            })
    }


    companion object {
        /**
         * The arguments bundle is created empty.
         */
        fun newInstance(): GameRecordMyFragment {
            return GameRecordMyFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }


    }
}
