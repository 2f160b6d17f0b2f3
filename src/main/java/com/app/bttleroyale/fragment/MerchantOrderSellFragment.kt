/*
 * Shows the merchant's paged list of space shard sale records, with pull-to-refresh and load-more
 * from the server. Refresh and load-more share the page counter mPage: a refresh resets it to 1,
 * and each non-empty response moves it forward one page. Every onResume reloads from the first
 * page. cancelSell sends a cancel request for one record by its id while the loading dialog is
 * shown, and it reloads the first page on success.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.SSSaleRecordListBean
import com.app.bttleroyale.databinding.FragmentMerchantOrderSellBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTransferBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MerchantOrderSellFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMerchantOrderSellBinding
    /**
     * The adapter is built the first time it is used, in onViewCreated. Every row gets the same
     * shard icon and type label, and only the status, amount, price and time change from row to
     * row.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<SSSaleRecordListBean, DataBindingHolder<RecyclerCurrencyRecordTransferBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyRecordTransferBinding>,
                position: Int,
                item: SSSaleRecordListBean?
            ) {
                holder.binding.apply {
                    ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                    tvType.text = getString(R.string.main_app_space_shard)
                    // Statuses "0" and "1" both show the waiting-for-transfer text. Any other
                    // value, or a null item, leaves the status blank.
                    tvStatus.text = when (item?.status) {
                        "0", "1" -> {
                            getString(R.string.main_app_wait_transfer)
                        }
                        "2" -> {
                            getString(R.string.main_app_selled)
                        }
                        "3" -> {
                            getString(R.string.main_app_canceled)
                        }
                        "4" -> {
                            getString(R.string.main_app_sell_failed)
                        }
                        else -> {
                            ""
                        }
                    }
                    tvLabel1.text = getString(R.string.main_app_sell_num)
                    tvValue1.text = item?.spal_shard
                    tvLabel2.text = getString(R.string.main_app_sell_price)
                    // The unit depends only on money_type. For example, usdt "12.5" with
                    // money_type 1 shows "12.5 SS", and any other money_type shows "12.5 USDT".
                    tvValue2.text =
                        "${item?.usdt} ${if (item?.money_type == 1) "SS" else "USDT"}"
                    tvTime.text = item?.createtime
                    tvConfirm.text = getString(R.string.main_app_cancel)
                    // The cancel label is set, but the button is hidden on every row.
                    tvConfirm.visibility = View.GONE
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyRecordTransferBinding> {
                // Rows are inflated with the fragment's layoutInflater and are not attached to the
                // parent, so the RecyclerView can attach them itself.
                return DataBindingHolder(
                    RecyclerCurrencyRecordTransferBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit, so it must be set here before the listeners or the network
        // callbacks in getData touch it.
        mBinding = FragmentMerchantOrderSellBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            recyclerview.config(adapter = adapter)
            smartRefreshLayout.setOnRefreshListener {
                getData(true)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                getData(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume throws away any pages already loaded and starts again from page 1.
        getData(true)
    }

    private fun cancelSell(item: SSSaleRecordListBean?) {
        // A null item sends the id key with a null value.
        RetrofitManager.commonRetrofit().ssSaleCancel(
            mapOf(
                "id" to item?.id
            )
        ).withLoadingDialog(
            childFragmentManager,
            loadingDialog
        ).subscribe(object : HttpObserverAdapter<HttpResult<*>>(RealApplication.getInstance()) {
            override fun onResultOk(result: HttpResult<*>) {
                showShortSuccessToast(getString(R.string.main_app_cancel_success))
                getData(true)
            }
        })
    }

    private var mPage = 1
    private fun getData(isRefresh: Boolean) {
        // Load-more keeps mPage as it is. After a non-empty response it already points at the next
        // page that has not been fetched.
        if (isRefresh) mPage = 1
        RetrofitManager.commonRetrofit().getMerchantSellRecord(
            hashMapOf(
                "page" to mPage,
                "page_size" to 10,
            ).filterNotNull()
        ).io().doFinally {
            // Both indicators are stopped here whether the request succeeds or fails, so the
            // layout never stays stuck in a loading state.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(
            this
        ).subscribe(object :
            HttpObserverAdapter<HttpResult<ListModel<SSSaleRecordListBean>>>(RealApplication.getInstance()) {
            override fun onResultOk(result: HttpResult<ListModel<SSSaleRecordListBean>>) {
                // A null list from the server is treated as an empty page.
                val list = result.result.list ?: emptyList()
                if (isRefresh) {
                    // On refresh the old rows are cleared first, so the new page replaces them and
                    // is not appended. A new empty view is inflated on each refresh.
                    adapter.submitList(arrayListOf())
                    adapter.notifyDataSetChanged()
                    val emptyView = LayoutDataIsEmptyBinding.inflate(
                        layoutInflater,
                        mBinding.recyclerview,
                        false
                    ).apply {
                        ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        tvEmpty.text = getString(R.string.main_app_record_is_empty)
                    }.root
                    adapter.emptyView = emptyView
                    adapter.isEmptyViewEnable = true
                }
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                // Rows are appended. On a refresh the list was just cleared, and on load-more the
                // rows follow the ones already shown.
                adapter.addAll(list)
                // For example, page 1 returns 10 rows and mPage becomes 2. If page 2 then returns
                // 0 rows, load-more is turned off and mPage stays at 2. A short page, such as 3
                // rows, still moves mPage forward and keeps load-more on.
                if (list.isEmpty()) {
                    mBinding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    mBinding.smartRefreshLayout.setNoMoreData(false)
                    mPage++
                }
            }
        })
    }

    companion object {
        fun newInstance(): MerchantOrderSellFragment {
            // The arguments bundle stays empty, because the fragment reads no arguments.
            val args = Bundle()
            val fragment = MerchantOrderSellFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
