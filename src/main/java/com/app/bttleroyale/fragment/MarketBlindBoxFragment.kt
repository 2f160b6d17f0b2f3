/*
 * Shows a paged, two-column grid of blind-box market listings, with full-width header cards above
 * them. onViewCreated puts a ConcatAdapter of headerAdapter followed by the listing adapter on the
 * RecyclerView, and connects pull-to-refresh and load-more to getData. getData asks for type 2 at
 * 10 items per page. On a refresh it resets mPage to 1, empties both adapters and rebuilds the
 * headers from the guanfang, guai_manghe and zhuangbei_manghe fields before adding the listing
 * page. mPage is shared between calls: it only advances when a page returns items, and every
 * onResume reloads from page one.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.adapter.MarkerOfficialBlindBoxAdapter
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.FragmentMarketBlindBoxBinding
import com.app.bttleroyale.databinding.RecyclerMarketBlindBoxBinding
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.ext.filterNotNull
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

class MarketBlindBoxFragment : BaseFragment() {

    companion object {
        fun newInstance(): MarketBlindBoxFragment {
            val bundle = Bundle()
            val fragment = MarketBlindBoxFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var mBinding: FragmentMarketBlindBoxBinding
    /**
     * The next page to request, starting at 1; a refresh resets it and each non-empty page adds
     * one.
     */
    var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMarketBlindBoxBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Holds zero to three header cards, one for each of those response fields that is present.
     */
    private val headerAdapter by lazy {
        MarkerOfficialBlindBoxAdapter(this)
    }

    private val adapter by lazy {
        object : BaseQuickAdapter<MarketBean, DataBindingHolder<RecyclerMarketBlindBoxBinding>>() {

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMarketBlindBoxBinding>,
                position: Int,
                item: MarketBean?
            ) {
                // Example: spal 5 and usdt 0.5 show as "5 SS" and "(0.5USDT)".
                holder.binding.tvPrice.text = "${item?.spal} SS"
                holder.binding.tvConvertedPrice.text = "(${item?.usdt}USDT)"

                // A tap opens the confirm-buy dialog for this item, and does nothing when the item
                // is null.
                holder.binding.root.setOnClickListener {
                    item?.let {
                        showAppDialog(MarketConfirmBuyDialog.newInstance(it))
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMarketBlindBoxBinding> {
                // Inflates with the fragment's layoutInflater instead of the given context.
                return DataBindingHolder(
                    RecyclerMarketBlindBoxBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }

    /**
     * Headers come first, so positions 0 to headerCount-1 are headers and the later positions are
     * listings.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter, adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // Header items take the full row, market items share it
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Example: with 3 headers, positions 0 to 2 return 2 and fill a whole row of
                    // the 2-span grid, while position 3 and later return 1, so two listings share
                    // a row. With no headers, every item returns 1.
                    override fun getSpanSize(position: Int): Int {
                        return if (headerAdapter.itemCount == 0) {
                            1
                        } else {
                            if (position <= headerAdapter.itemCount - 1) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
            },
            adapter = adapter
        )

        // Set after config so the RecyclerView shows concatAdapter, headers included, and not only
        // the listing adapter.
        mBinding.recyclerview.adapter = concatAdapter

        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Every resume reloads page one, which rebuilds the headers and the listings.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }

        // The request carries type 2, the current mPage and a page size of 10.
        RetrofitManager.commonRetrofit()
            .getMarket(
                hashMapOf(
                    "type" to 2,
                    "page" to mPage,
                    "page_size" to 10
                ).filterNotNull()
            )
            .io()
            .doFinally {
                // Runs on success and on error, so neither spinner stays active after a failed
                // request.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<MarketBean>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<MarketBean>) {
                    // A null list is treated as empty, which ends paging below.
                    val list = result.result.list.list ?: listOf()

                    if (isRefresh) {
                        // Both adapters are cleared only on refresh, so a load-more appends to the
                        // items already shown.
                        adapter.submitList(mutableListOf())
                        headerAdapter.submitList(listOf())

                        if (result.result.guanfang != null) {
                            // Each header's type is set to the name of its source field, and the
                            // headers are added in the order guanfang, guai_manghe,
                            // zhuangbei_manghe.
                            headerAdapter.add(result.result.guanfang.apply {
                                type = "guanfang"
                            })
                        }
                        if (result.result.guai_manghe != null) {
                            headerAdapter.add(result.result.guai_manghe.apply {
                                type = "guai_manghe"
                            })
                        }
                        if (result.result.zhuangbei_manghe != null) {
                            headerAdapter.add(result.result.zhuangbei_manghe.apply {
                                type = "zhuangbei_manghe"
                            })
                        }
                    }

                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()

                    adapter.addAll(list)

                    // An empty page turns off load-more and leaves mPage as it is. Example: after
                    // pages 1 and 2 return items, mPage is 3; if page 3 comes back empty, mPage
                    // stays 3.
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
