/*
 * Shows the user's USDT balance and a paged list of its flow records fetched from the server. Each
 * onResume reloads the first page, the balance through UserInfoService and the config, so coming
 * back from the top-up screen refreshes everything. Pull-to-refresh and load-more both call
 * getData, which keeps the next page number in mPage and adds each page's rows to the adapter.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.SSFlowBean
import com.app.bttleroyale.databinding.ActivityUsdtDetailBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyFlowBinding
import com.app.bttleroyale.dialog.LoadingDialog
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
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class UsdtDetailActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener or request callback reads it; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var mBinding: ActivityUsdtDetailBinding
    /**
     * Written only by getConfig's success callback and replaced on each onResume.
     */
    private var mConfig: ConfigBean? = null

    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * Next page to request, counted from 1; reset to 1 on refresh and advanced only after a page
     * returns rows.
     */
    private var mPage = 1
    /**
     * Created on first use, when onCreate hands it to the RecyclerView; rows arrive through addAll
     * in getData.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<SSFlowBean, DataBindingHolder<RecyclerCurrencyFlowBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyFlowBinding>,
                position: Int,
                item: SSFlowBean?
            ) {
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_usdt)
                holder.binding.tvType.text = "USDT"
                // Amounts that already start with a minus are shown as they are and any other gets
                // a plus, so "-3.5" stays "-3.5" and "12" shows as "+12".
                holder.binding.tvMoney.text =
                    if (item?.money?.startsWith("-") == true) {
                        item.money
                    } else {
                        "+${item?.money}"
                    }
                holder.binding.tvLabel1.text = getString(R.string.main_app_type)
                holder.binding.tvValue1.text = item?.money_action_name
                holder.binding.tvTime.text = item?.createtime
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyFlowBinding> {
                // Inflated against the parent without attaching, because the RecyclerView attaches
                // the row view itself.
                return DataBindingHolder(
                    RecyclerCurrencyFlowBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUsdtDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = "USDT"
        val activity = this
        // Opens the type selection screen in top-up mode; the "type" extra tells it which mode to
        // use.
        mBinding.tvTopUp.setOnClickListener {
            val bundle = bundleOf(
                "type" to TopUpWithdrawSelectTypeActivity.TYPE_TOPUP
            )
            val intent = Intent(activity, TopUpWithdrawSelectTypeActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // this page stays open behind the top-up page
            false.trueDo {
                activity.finish()
            }
        }
        mBinding.recyclerView.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            activity.getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            activity.getData(false)
        }
    }

    /**
     * Loads one page of 10 records; isRefresh true starts again from page 1 and replaces the rows,
     * false appends the next page. Example: after a refresh whose page has rows, mPage becomes 2,
     * so the next load-more asks for page 2; an empty reply turns on no-more-data and leaves mPage
     * unchanged.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        val params = hashMapOf(
            "page" to mPage,
            "page_size" to 10
        )
        RetrofitManager.commonRetrofit().getUSDTFlow(params.filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<SSFlowBean>>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<ListModel<SSFlowBean>>) {
                    // A null list counts as empty, which ends paging below.
                    val list = result.result.list ?: listOf()
                    // Old rows are cleared only when the reply arrives, so a failed refresh keeps
                    // the previous list on screen.
                    if (isRefresh) {
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val emptyBinding =
                            LayoutDataIsEmptyBinding.inflate(
                                layoutInflater,
                                mBinding.recyclerView,
                                false
                            )
                        emptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        emptyBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        // Rebuilt on every refresh; the adapter shows it while it holds no rows.
                        adapter.emptyView = emptyBinding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // Any empty page, including the first, marks no more data, while a non-empty
                    // page, even one shorter than 10 rows, keeps load-more enabled.
                    if (list.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

    /**
     * Runs after onCreate and on every return to this screen, so the list goes back to page 1 each
     * time.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
        val activity = this
        UserInfoService.loadUserInfo(this, false, {
            // A missing balance in the user info is shown as "--".
            activity.mBinding.tvQuantityOwned.text = it.spal ?: "--"
        }, null)
        getConfig()
    }

    /**
     * Keeps only the latest config in mConfig; errors are left to HttpObserverAdapter.
     */
    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig()
            .io()
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ConfigBean>) {
                    mConfig = result.result
                }
            })
    }
}
