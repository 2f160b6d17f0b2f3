/*
 * Shows market puzzle items in a two-column grid, with optional full-width blind-box header rows
 * placed above them through a ConcatAdapter. Data comes from getMarket with type 3, ten items per
 * page. Resume and pull-to-refresh reload from page 1, and load-more requests the next page. A
 * refresh clears the items and rebuilds the headers only when the companion flag addBlindBoxHeader
 * is set. When neither headers nor items exist, the list switches to the item adapter alone so
 * that its empty view is shown.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.adapter.MarkerOfficialBlindBoxAdapter
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.FragmentMarketPuzzleBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMarketPuzzleBinding
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MarketPuzzleFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMarketPuzzleBinding

    /**
     * Next page to request, starting at 1. It is reset on refresh and advanced only after a
     * non-empty page, so an empty or failed load-more asks for the same page again.
     */
    private var mPage = 1

    /**
     * Holds the "guanfang" and "guai_manghe" header entries added during a refresh, at most one of
     * each per refresh.
     */
    private val headerAdapter: MarkerOfficialBlindBoxAdapter by lazy {
        MarkerOfficialBlindBoxAdapter(this)
    }

    private val adapter by lazy {
        object :
            BaseQuickAdapter<MarketBean, DataBindingHolder<RecyclerMarketPuzzleBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMarketPuzzleBinding> {
                return DataBindingHolder(
                    RecyclerMarketPuzzleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMarketPuzzleBinding>,
                position: Int,
                item: MarketBean?
            ) {
                GlideApp.with(this@MarketPuzzleFragment).load(item?.pintu_img_url)
                    .into(holder.binding.ivPuzzle)
                holder.binding.tvPrice.text = item?.spal + " SS"
                holder.binding.tvConvertedPrice.text = "(" + item?.usdt + "USDT)"
                // A tap opens the purchase confirmation only when notConnectWallet() returns
                // false; a null item does nothing.
                holder.binding.root.setOnClickListener {
                    item?.let {
                        if (!requireActivity().notConnectWallet()) {
                            this@MarketPuzzleFragment.showAppDialog(
                                MarketConfirmBuyDialog.newInstance(
                                    it
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Headers come before items, and getSpanSize depends on that order.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            adapter,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMarketPuzzleBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item adapter passed here is replaced by concatAdapter on the next line; getData
        // later swaps between the two.
        mBinding.recyclerview.config(
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Example: with 2 headers, positions 0 and 1 span both columns and
                        // positions 2 and up take one column each. With no headers and no items,
                        // the single empty-view row spans both columns.
                        return if (headerAdapter.itemCount == 0 || position > headerAdapter.itemCount - 1)  {
                            if (headerAdapter.itemCount == 0 && adapter.items.isEmpty()) {
                                2
                            } else {
                                1
                            }
                        } else {
                            2
                        }
                    }
                }
            },
            adapter = adapter
        )
        mBinding.recyclerview.adapter = concatAdapter
        // Both gestures go through getData; the flag decides whether the page resets to 1.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * Reloads from the first page each time the fragment resumes, replacing whatever was listed
     * before.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }

        RetrofitManager.commonRetrofit().getMarket(
           (
                hashMapOf(
                    "type" to 3,
                    "page" to mPage,
                    "page_size" to 10
                )
            ).filterNotNull()
        ).io().doFinally {
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(this).subscribe(
            object : HttpObserverAdapter<HttpResult<MarketBean>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<MarketBean>) {
                    // A null list counts as empty, which also marks the end of paging below.
                    val data: MutableList<MarketBean> = result.result.list.list ?: mutableListOf()
                    if (isRefresh) {
                        // Clearing first keeps a refresh from appending to the old items.
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()
                        // When the flag is false, the headers from the last refresh stay as they
                        // were.
                        if (addBlindBoxHeader) {
                            headerAdapter.submitList(emptyList())
                            result.result.guanfang?.let {
                                headerAdapter.add(it.apply {
                                    this.type = "guanfang"
                                })
                            }
                            result.result.guai_manghe?.let {
                                headerAdapter.add(it.apply {
                                    this.type = "guai_manghe"
                                })
                            }

                        }
                        // swapAdapter(…, true) removes and recycles the current views before the
                        // empty view is shown.
                        if (headerAdapter.itemCount == 0 && data.isEmpty()) {
                            val emptyBinding = LayoutDataIsEmptyBinding.inflate(
                                layoutInflater,
                                mBinding.recyclerview, false
                            )
                            emptyBinding.let {
                                it.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                                it.tvEmpty.text =
                                    getString(R.string.main_app_record_is_empty)
                            }
                            adapter.emptyView = emptyBinding.root
                            adapter.isEmptyViewEnable = true
                            mBinding.recyclerview.swapAdapter(adapter, true)

                        } else {
                            // Restores the combined adapter after an earlier refresh may have
                            // swapped in the item adapter alone.
                            mBinding.recyclerview.swapAdapter(concatAdapter, true)
                        }
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    // On load-more, this extends the existing list; on refresh, it fills the list
                    // that was just cleared.
                    adapter.addAll(data)
                    // Example: if page 3 returns no items, mPage stays 3 and load-more is disabled
                    // until a refresh brings data again.
                    if (data.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage ++
                    }
                }

            }
        )
    }

    /**
     * addBlindBoxHeader lives in the companion, so every instance reads the same value on refresh.
     */
    companion object {
        // 刷新时是否添加官方盲盒头部
        var addBlindBoxHeader = false

        /**
         * The arguments bundle is empty; all data is fetched in getData.
         */
        fun newInstance(): MarketPuzzleFragment {
            val args = Bundle()
            val fragment = MarketPuzzleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
