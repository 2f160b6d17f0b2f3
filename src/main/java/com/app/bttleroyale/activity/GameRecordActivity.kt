/*
 * Shows a paged list of the user's past game plays, fetched from the server ten rows at a time and
 * bound into a RecyclerView through a BaseQuickAdapter. onResume and pull-to-refresh call
 * getData(true), which resets to page 1 and replaces the list. Load-more calls getData(false),
 * which appends the next page. mPage is the state shared between these calls: it advances only
 * after a non-empty page arrives, and an empty page switches load-more off.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.TfGamePlayBean
import com.app.bttleroyale.databinding.ActivityGameRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerGameRecordJoinBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class GameRecordActivity : BaseActivity() {
    lateinit var mBinding: ActivityGameRecordBinding

    private val adapter by lazy {
        object : BaseQuickAdapter<TfGamePlayBean, DataBindingHolder<RecyclerGameRecordJoinBinding>>() {

            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerGameRecordJoinBinding>,
                                          position: Int,
                                          item: TfGamePlayBean?) {
                holder.binding.tvReward.text = "+${item?.jiangli_ss}"
                // The three labels are fixed text but are set on every bind, so recycled rows
                // always show them.
                holder.binding.tvLabel1.text = getString(R.string.main_app_guai_wu_level)
                holder.binding.tvLabel2.text = getString(R.string.main_app_kill_num)
                holder.binding.tvLabel3.text = getString(R.string.main_app_get_jing_yan)

                holder.binding.tvValue1.text = "Lv.${item?.roominfo?.level}"
                holder.binding.tvValue2.text = item?.guaiwu_nums
                holder.binding.tvValue3.text = item?.jingyan
                holder.binding.tvTime.text = item?.start_time

                // The prompt row is hidden only when status is exactly "1"; any other value, or a
                // null item, shows it.
                holder.binding.llPrompt.visibility = if(item?.status == "1") {View.GONE} else {View.VISIBLE}
            }

            override fun onCreateViewHolder(context: Context,
                                            parent: ViewGroup,
                                            viewType: Int): DataBindingHolder<RecyclerGameRecordJoinBinding> {
                // attachToRoot is false because the RecyclerView adds the row itself; parent is
                // passed only so the row's layout params are resolved.
                return DataBindingHolder(RecyclerGameRecordJoinBinding
                    .inflate(layoutInflater, parent, false))
            }

        }
    }

    /**
     * Next page number to request. It starts at 1, is reset by refresh and is advanced only after
     * a non-empty response.
     */
    var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGameRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_join_record)

        mBinding.recyclerview.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen returns to the foreground, so records added
        // elsewhere appear.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if(isRefresh) {
            mPage = 1
        }

        RetrofitManager.commonRetrofit().getPlayGameRecord(hashMapOf<String, Any?>("page" to mPage,
            "page_size" to 10).filterNotNull())
            .io()
            .doFinally {
                // Runs on success and on error alike, so a failed request still stops both the
                // refresh and load-more spinners.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }.bindToLifecycle(this).subscribe(object : HttpObserverAdapter<HttpResult<ListModel<TfGamePlayBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<TfGamePlayBean>>) {
                    // A missing list is treated the same as an empty page.
                    val list = result.result.list.orEmpty()
                    if (isRefresh) {
                        // Old rows are cleared before the new page is added. The empty placeholder
                        // is set up here, so it shows only if page 1 also comes back empty.
                        adapter.submitList(ArrayList())
                        adapter.notifyDataSetChanged()
                        val binding = LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false)
                        binding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        binding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = binding.root
                        adapter.isEmptyViewEnable = true
                    }

                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // An empty page means there is nothing more to load
                    if (list.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }
}
