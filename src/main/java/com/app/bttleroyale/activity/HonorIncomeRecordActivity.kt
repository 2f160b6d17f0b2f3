package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.HonorIncomeRecordBean
import com.app.bttleroyale.databinding.ActivityHonorIncomeRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerHonorIncomeRecordBinding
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

/**
 *@desc:荣耀奖励收入记录
 **/
class HonorIncomeRecordActivity : BaseActivity() {

    /**
     * Inflated in onCreate; the request callbacks in getData read it later, so getData must not
     * run before onCreate has set it.
     */
    lateinit var mBinding: ActivityHonorIncomeRecordBinding

    /**
     * Next page to request: reset to 1 on refresh and advanced only when a page comes back
     * non-empty. For example, after pages 1 and 2 each return items it is 3, and an empty page 3
     * leaves it at 3.
     */
    private var mPage = 1

    /**
     * Every row shows the same icon, type label and field label; only the amount, type name and
     * time come from the record.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<HonorIncomeRecordBean, DataBindingHolder<RecyclerHonorIncomeRecordBinding>>() {
            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<RecyclerHonorIncomeRecordBinding> {
                return DataBindingHolder(
                    RecyclerHonorIncomeRecordBinding.inflate(layoutInflater, parent, false)
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerHonorIncomeRecordBinding>,
                position: Int,
                item: HonorIncomeRecordBean?
            ) {
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                holder.binding.tvType.text = getString(R.string.main_app_space_shard)
                // Prefixes a plus sign to the string form of reward_money.
                holder.binding.tvMoney.text = "+" + item?.reward_money.toString()
                holder.binding.tvLabel1.text = getString(R.string.main_app_type)
                holder.binding.tvValue1.text = item?.type_name
                holder.binding.tvTime.text = item?.createtime
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHonorIncomeRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_income_record)
        mBinding.recyclerview.config(adapter = adapter)

        // Pull-to-refresh restarts from page 1, while load-more continues from mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
    }

    /**
     * Each return to the foreground reloads from page 1, so records added elsewhere appear without
     * a manual pull.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // The page size is fixed at 10 records.
        RetrofitManager.commonRetrofit().getHonorIncomeRecord(hashMapOf("page" to mPage, "page_size" to 10).filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<HonorIncomeRecordBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<HonorIncomeRecordBean>>) {
                    val recordList = result.result.list ?: emptyList()
                    // A refresh clears the old rows and sets up the empty-state view before the
                    // new page is appended, so that view shows only when page 1 has no records.
                    if (isRefresh) {
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView = (LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false).apply {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        }.root)
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    // On refresh this fills the list just cleared; on load-more it appends after
                    // the rows already shown.
                    adapter.addAll(recordList)

                    // Paging stops only on an empty page, not on a short one. With 23 records,
                    // page 3 returns 3, mPage becomes 4, and only the empty page 4 ends loading.
                    if (recordList.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }
}
