/*
 * Shows a paged list of honor items under a header with total and yesterday income. onResume,
 * pull-to-refresh and load-more all go through getData, which shares mPage with the list callback.
 * A refresh resets the page to 1, reloads the income header and clears the list. Each later
 * load-more request appends the next page. Tapping a row opens HonorDetailActivity with that
 * item's id.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.HonorIncomeBean
import com.app.bttleroyale.bean.HonorListBean
import com.app.bttleroyale.databinding.ActivityHonorBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerHonorBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class HonorActivity : BaseActivity() {
    lateinit var mBinding: ActivityHonorBinding
    /**
     * Next page number to request. A refresh resets it to 1 and it advances only after a non-empty
     * page arrives, so two full loads leave it at 3.
     */
    private var mPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarColorInt(Color.TRANSPARENT)
            navigationBarColorInt(Color.TRANSPARENT)
            init()
        }
        mBinding = ActivityHonorBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this, HonorRecordActivity::class.java))
            // the current page is kept open
            false.trueDo { finish() }
        }
        // Both income titles carry the "(SS)" unit after the localized label.
        mBinding.tvIncomeTitle.text = getString(R.string.main_app_total_income) + "(SS)"
        mBinding.tvYesterdayIncomeTitle.text = getString(R.string.main_app_yesterday_income) + "(SS)"
        // This is the first access to the lazy adapter, so the adapter is created here.
        mBinding.recyclerView.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
    }

    /**
     * Runs on first show and on every return, for example from the record or detail screen, so the
     * list and income are reloaded from page 1 each time.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private val adapter by lazy {
        object : BaseQuickAdapter<HonorListBean, DataBindingHolder<RecyclerHonorBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerHonorBinding> {
                return DataBindingHolder(
                    RecyclerHonorBinding.inflate(layoutInflater, parent, false)
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerHonorBinding>,
                position: Int,
                item: HonorListBean?
            ) {
                holder.binding.tvName.text = item?.name
                // Shows the lave_nums and nums fields as "lave/total", e.g. 3 and 10 give "3/10".
                holder.binding.tvLimit.text = "${item?.lave_nums}/${item?.nums}"
                holder.binding.tvIncomeRate.text = "${item?.get_rate}%"
                holder.binding.tvPutIn.text = item?.money
                // The day string is formatted with youxiao_days plus a trailing space as its
                // argument.
                holder.binding.tvQiXian.text = getString(R.string.main_app_s_day).format("${item?.youxiao_days} ")
                holder.binding.tvPutInTitle.text = getString(R.string.main_app_put_in) + "(SS)"
                // The button reads main_app_chakan only when is_buy is exactly the string "1"; any
                // other value, or a null item, gives main_app_shengou.
                holder.binding.tvConfirm.text = getString(if (item?.is_buy == "1") R.string.main_app_chakan else R.string.main_app_shengou)
                holder.binding.root.setOnClickListener {
                    val bundle = Bundle()
                    // A null item or null id is sent as 0 under the "id" key.
                    bundle.putInt("id", item?.id ?: 0)
                    startActivity(Intent(this@HonorActivity, HonorDetailActivity::class.java).apply {
                        putExtras(bundle)
                    })
                    // the current page is kept open
                    false.trueDo { finish() }
                }
            }
        }
    }

    /**
     * isRefresh true restarts from page 1 and also reloads the income header; false requests the
     * next page and appends it.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
            // The income summary is requested only on refresh, so load-more never touches the
            // header values.
            RetrofitManager.commonRetrofit().honorIncome()
                .io()
                .bindToLifecycle(this)
                .subscribe(object :
                    HttpObserverAdapter<HttpResult<HonorIncomeBean>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<HonorIncomeBean>) {
                        mBinding.tvIncome.text = result.result.licai_ss
                        mBinding.tvYesterdayIncome.text = result.result.yesterday_shouyi
                    }
                })
        }
        // Pages are requested 10 items at a time using the current mPage.
        RetrofitManager.commonRetrofit().getHonorList(hashMapOf(
            "page" to mPage,
            "page_size" to 10,
        ).filterNotNull())
            .io()
            .doFinally {
                // doFinally runs on success and on error, so the refresh and load-more indicators
                // stop even when onResultOk is never called.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<HonorListBean>>>(
                    RealApplication.getInstance()
                ) {
                override fun onResultOk(result: HttpResult<ListModel<HonorListBean>>) {
                    // A null list from the server is treated as an empty page.
                    val list = result.result.list ?: emptyList()
                    //第一次添加
                    if (isRefresh) {
                        // On refresh the old rows are cleared first, so page 1 replaces the list
                        // instead of being appended to it. The empty view set below then shows if
                        // page 1 has no items.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val viewBinding = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerView, false
                        )
                        viewBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        viewBinding.tvEmpty.text =
                            this@HonorActivity.getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = viewBinding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // An empty page marks the end of the data and leaves mPage unchanged. For
                    // example, page 1 with 10 items moves mPage to 2; if page 2 then returns 0
                    // items, no-more-data is set and mPage stays 2.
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
