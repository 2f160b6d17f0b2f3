/*
 * Shows a paged list of limit records from the server. It loads page 1 on every resume or
 * pull-to-refresh and the next page on load-more. getData builds the page parameters, runs the
 * request through io() and ties it to the activity lifecycle. On success it appends rows to the
 * adapter, which shows each record as a signed amount, a type name and a formatted time. mPage is
 * the shared cursor: it is reset on refresh and advanced only when a page returns rows.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import java.text.SimpleDateFormat
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.WithdrawLimitRecordBean
import com.app.bttleroyale.databinding.ActivityWithdrawLimitRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerWithdrawLimitRecordBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.toSafeBigDecimal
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

class WithdrawLimitRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWithdrawLimitRecordBinding
    /**
     * Next page to request; starts at 1 and moves forward only after a non-empty page arrives.
     */
    private var mPage = 1

    private val adapter by lazy {
        object : BaseQuickAdapter<WithdrawLimitRecordBean, DataBindingHolder<RecyclerWithdrawLimitRecordBinding>>() {
            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerWithdrawLimitRecordBinding>, position: Int, item: WithdrawLimitRecordBean?) {
                item ?: return
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                holder.binding.tvType.text = getString(R.string.main_app_space_shard)
                // Values that already start with "-" are shown as they are, and all others get a
                // "+" prefix, so "5" becomes "+5" and "-5" stays "-5".
                holder.binding.tvMoney.text = if (item.spal_shard?.startsWith("-") == true) "${item.spal_shard}" else "+${item.spal_shard}"
                holder.binding.tvLabel1.text = getString(R.string.main_app_type)
                holder.binding.tvValue1.text = item.source_type_name
                // createtime is read as seconds and multiplied by 1000 to get the milliseconds
                // SimpleDateFormat expects, so 60 becomes 60000.
                holder.binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.createtime.toSafeBigDecimal().toLong() * 1000)
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerWithdrawLimitRecordBinding> {
                return DataBindingHolder(RecyclerWithdrawLimitRecordBinding.inflate(layoutInflater, parent, false))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWithdrawLimitRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_limit_record)
        mBinding.recyclerView.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads from page 1, so the list is rebuilt rather than
        // appended to.
        getData(true)
    }

    private fun getData(isRefresh: Boolean){
        if (isRefresh)
            mPage = 1
        // The page size is fixed at 10 rows per request.
        val params = hashMapOf("page" to mPage, "page_size" to 10).filterNotNull()
        RetrofitManager.commonRetrofit()
            .getWithdrawLimitRecord(params)
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<WithdrawLimitRecordBean>>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<ListModel<WithdrawLimitRecordBean>>) {
                    // A null list is treated as empty, which also marks the end of the data below.
                    val list = result.result.list ?: emptyList()
                    if (isRefresh) {
                        // On refresh the old rows are cleared before the new page is added. The
                        // placeholder view is set up so that an empty first page shows the
                        // empty-record message.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView = (LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerView, false).also {
                            it.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            it.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        }.root)
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // An empty page means the end was reached, which blocks further load-more.
                    // Otherwise the cursor advances, so a refresh that returns 10 rows leaves
                    // mPage at 2 for the next load-more.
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
