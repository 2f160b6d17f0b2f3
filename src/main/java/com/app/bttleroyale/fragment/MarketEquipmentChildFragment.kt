/*
 * Shows a paged two-column grid of market listings of request type 5 or 6, picked by the position
 * argument, and opens a buy confirmation dialog when a cell is tapped. newInstance stores the
 * position in the arguments, and the lazy position property reads it back. onResume and
 * pull-to-refresh call getData(true), which resets mPage to 1 and replaces the list. Load-more
 * calls getData(false), which appends to it. Each response goes through onResultOk into the shared
 * adapter, and mPage only moves forward when a page returns items.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.adapter.MarkerOfficialBlindBoxAdapter
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.FragmentMarketBlindBoxBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMarketEquipmentBinding
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.ext.filterNotNull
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

class MarketEquipmentChildFragment : BaseFragment() {

    companion object {
        /**
         * Stores the tab index under "position". The lazy position property reads it back with
         * requireArguments, so the fragment must be built here and not with a bare constructor.
         */
        fun newInstance(position: Int): MarketEquipmentChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = MarketEquipmentChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    internal lateinit var mBinding: FragmentMarketBlindBoxBinding
    /**
     * This is the next page to request. It starts at 1, goes back to 1 on every refresh, and goes
     * up by one after each page that returns items.
     */
    internal var mPage = 1

    /**
     * The cells bind either the zhuangbeiinfo or the shoushiinfo block of each MarketBean,
     * depending on its type.
     */
    internal val adapter by lazy {
        object : BaseQuickAdapter<MarketBean, DataBindingHolder<RecyclerMarketEquipmentBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMarketEquipmentBinding>,
                position: Int,
                item: MarketBean?
            ) {
                item?.run {
                    val fragment = this@MarketEquipmentChildFragment
                    // Only type 5 reads zhuangbeiinfo. Any other type falls through to shoushiinfo
                    // and shows an income rate instead of zhanli.
                    if (type == 5) {
                        GlideApp.with(fragment).load(zhuangbeiinfo?.img_url).into(holder.binding.ivPuzzle)
                        // The elvis binds tighter than >=, so this reads (id ?: 0) >= 1. With an
                        // id of 3, stars 1 to 3 are shown and 4 to 5 are hidden. A null info block
                        // hides all five stars.
                        holder.binding.ivStar1.isVisible = zhuangbeiinfo?.id ?: 0 >= 1
                        holder.binding.ivStar2.isVisible = zhuangbeiinfo?.id ?: 0 >= 2
                        holder.binding.ivStar3.isVisible = zhuangbeiinfo?.id ?: 0 >= 3
                        holder.binding.ivStar4.isVisible = zhuangbeiinfo?.id ?: 0 >= 4
                        holder.binding.ivStar5.isVisible = zhuangbeiinfo?.id ?: 0 >= 5
                        holder.binding.tvLabel1.text = fragment.getString(R.string.main_app_gongji_li)
                        holder.binding.tvValue1.text = "+" + zhuangbeiinfo?.zhanli
                    } else {
                        GlideApp.with(fragment).load(shoushiinfo?.img_url).into(holder.binding.ivPuzzle)
                        holder.binding.ivStar1.isVisible = shoushiinfo?.id ?: 0 >= 1
                        holder.binding.ivStar2.isVisible = shoushiinfo?.id ?: 0 >= 2
                        holder.binding.ivStar3.isVisible = shoushiinfo?.id ?: 0 >= 3
                        holder.binding.ivStar4.isVisible = shoushiinfo?.id ?: 0 >= 4
                        holder.binding.ivStar5.isVisible = shoushiinfo?.id ?: 0 >= 5
                        holder.binding.tvLabel1.text = fragment.getString(R.string.main_app_income)
                        // If shouyi_rate is 12, this shows "+12%".
                        holder.binding.tvValue1.text = "+" + shouyi_rate + "%"
                    }
                    holder.binding.tvPrice.text = "$spal SS"
                    holder.binding.tvConvertedPrice.text = "(${usdt}USDT)"
                    holder.binding.root.setOnClickListener {
                        if (item != null) {
                            // Passes the whole bound MarketBean to the confirm dialog.
                            this@MarketEquipmentChildFragment.showAppDialog(MarketConfirmBuyDialog.newInstance(item))
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMarketEquipmentBinding> {
                // Inflates with the fragment's layoutInflater, not the context parameter, and does
                // not attach the view to parent.
                return DataBindingHolder(
                    RecyclerMarketEquipmentBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

        }
    }

    private val headerAdapter by lazy { MarkerOfficialBlindBoxAdapter(this) }
    /**
     * This is read lazily, so it is only evaluated the first time getData runs.
     */
    private val position by lazy { requireArguments().getInt("position") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMarketBlindBoxBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid has two columns. The span lookup makes one view type fill both columns, and
        // every other item takes a single column.
        mBinding.recyclerview.config(
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The adapter's empty view type takes the whole row
                        return if (adapter.getItemViewType(position) == 268436821) {
                            2
                        } else {
                            1
                        }
                    }
                }
            },
            adapter
        )
        // Refresh starts again from page 1, while load-more keeps the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // The empty view is enabled here, but it is only set after the first refresh succeeds.
        adapter.isEmptyViewEnable = true
    }

    /**
     * The data reloads from page 1 every time the fragment resumes, so any pages loaded earlier
     * are dropped.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    /**
     * When isRefresh is true, this resets the paging and clears the adapter before adding the new
     * page. When it is false, the new page is appended after the current items.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        RetrofitManager.commonRetrofit()
            .getMarket(
                (
                    hashMapOf(
                        "type" to if (position == 0) 5 else 6,
                        "page" to mPage,
                        "page_size" to 10
                    )
                ).filterNotNull()
            )
            .io()
            .doFinally {
                // doFinally runs on both success and error, so the refresh and load-more
                // indicators stop even when the request fails.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<MarketBean>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<MarketBean>) {
                    // A null list is treated as empty, which then marks the end of the data below.
                    val data = result.result.list.list ?: listOf()
                    if (isRefresh) {
                        // Clearing the list before adding the first page stops a refresh from
                        // stacking new items on top of the old ones.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView = (
                            LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false).apply {
                                ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                                tvEmpty.text = getString(R.string.main_app_record_is_empty)
                            }.root
                        )
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    // Appends the page to the existing items.
                    adapter.addAll(data)
                    // An empty page turns load-more off. A non-empty page turns it back on. For
                    // example, ten items on page 1 set mPage to 2, and the next load-more asks for
                    // page 2.
                    if (data.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

}
