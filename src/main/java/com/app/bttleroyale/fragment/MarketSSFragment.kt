/*
 * Shows a paged list of type-1 market entries in a RecyclerView inside a SmartRefreshLayout, each
 * row giving a USDT price and a quantity. Tapping a row opens a buy-confirmation dialog for that
 * entry. Resuming the fragment or pulling to refresh reloads from page 1, and load-more fetches
 * the next page. The only shared state is mPage: getData resets it on refresh and advances it only
 * after a page comes back with items.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.FragmentMarketSsBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMarketSsBinding
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MarketSSFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var mBinding: FragmentMarketSsBinding

    /**
     * Next page to request, reset to 1 by a refresh and incremented only when a response contains
     * items.
     */
    private var mPage = 1

    companion object {
        fun newInstance(): MarketSSFragment {
            val args = Bundle()
            val fragment = MarketSSFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMarketSsBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First access here creates the lazy adapter and attaches it to the list.
        mBinding.recyclerview.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume discards the loaded pages and reloads from the first one.
        getData(true)
    }

    private val adapter by lazy {
        object :
            BaseQuickAdapter<MarketBean, DataBindingHolder<RecyclerMarketSsBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMarketSsBinding> {
                val binding = RecyclerMarketSsBinding.inflate(layoutInflater, parent, false)
                return DataBindingHolder(binding)
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMarketSsBinding>,
                position: Int,
                item: MarketBean?
            ) {
                holder.binding.run {
                    this.tvPrice.text = item?.usdt + " USDT"
                    this.tvNum.text = "x" + item?.sale_nums
                    // The listener captures this row's item, so the dialog receives the entry that
                    // was bound at that position.
                    this.root.setOnClickListener {
                        if (item == null) return@setOnClickListener
                        // The tap does nothing when notConnectWallet returns true for the hosting
                        // activity.
                        if (requireActivity().notConnectWallet()) return@setOnClickListener
                        showAppDialog(MarketConfirmBuyDialog.newInstance(item))
                    }
                }
            }
        }
    }

    private fun getData(isRefresh: Boolean) {
        // Load-more keeps mPage, so it requests the page after the last one that returned items.
        if (isRefresh) mPage = 1
        // Requests up to 10 entries of type 1 for page mPage; the parameter map goes through
        // filterNotNull first.
        RetrofitManager.commonRetrofit()
            .getMarket(
                hashMapOf(
                    "type" to 1,
                    "page" to mPage,
                    "page_size" to 10,
                ).filterNotNull()
            )
            .io()
            .doFinally {
                // Runs on success and on failure, so both the refresh and load-more indicators
                // stop either way.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<MarketBean>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<MarketBean>) {
                    // A missing nested list is treated as an empty page.
                    val list = result.result.list.list ?: emptyList()
                    if (isRefresh) {
                        // On refresh the old rows are cleared before page 1 is appended, so
                        // earlier pages are not kept.
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()

                        val binding = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                        )
                        binding.run {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        }
                        // The empty-state view is installed and enabled only on refresh, and it
                        // shows when the adapter holds no items.
                        adapter.emptyView = binding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // For example, a refresh returning 10 items moves mPage to 2. A later
                    // load-more returning 0 items marks no more data and leaves mPage at 2. A page
                    // with fewer than 10 items still advances mPage.
                    if (list.isEmpty())
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

}
