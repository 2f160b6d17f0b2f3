/*
 * Shows the card market as a two-column grid that pages through server results ten at a time.
 * Every resume and every pull-to-refresh reloads from page one, while load-more requests the
 * current mPage. Responses go to MarketDataObserver, which fills the shared adapter, updates the
 * refresh layout and advances mPage. mBinding, mPage and adapter are public so that the observer
 * can reach them, so onCreateView must have run before any response arrives.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.adapter.MarkerOfficialBlindBoxAdapter
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.FragmentMarketBlindBoxBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

/**
 * 卡牌市场
 *
 */
class MarketCardFragment : BaseFragment() {

    companion object {
        fun newInstance(): MarketCardFragment {
            val args = Bundle()
            val fragment = MarketCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var mBinding: FragmentMarketBlindBoxBinding

    /**
     * Next page to request, starting at 1; refresh resets it, and MarketDataObserver increments it
     * only when a page returns items.
     */
    var mPage = 1

    private val headerAdapter by lazy { MarkerOfficialBlindBoxAdapter(this) }
    /**
     * Built lazily on first access, which the span lookup, the grid setup or the observer may
     * trigger.
     */
    val adapter: MarketCardAdapter by lazy { MarketCardAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMarketBlindBoxBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.apply {
            val manager =
                GridLayoutManager(requireContext(), 2)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // this view type takes the full row
                    return when (this@MarketCardFragment.adapter.getItemViewType(position)) {
                        // Span sizes count against the two columns set above, so every other view
                        // type fills half a row.
                        268436821 -> 2
                        else -> 1
                    }
                }
            }
            config(manager, this@MarketCardFragment.adapter)
        }

        mBinding.smartRefreshLayout.run {
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener { getData(false) }
        }

        // Lets the adapter show its empty view, which MarketDataObserver installs on each refresh,
        // whenever the list has no items.
        adapter.isEmptyViewEnable = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page one each time the fragment resumes, replacing whatever pages were
        // loaded before.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Load-more keeps mPage as the observer last advanced it, so it requests the page after
        // the last non-empty one.
        if (isRefresh) {
            mPage = 1
        }
        // The request always sends type 7 and page_size 10, and only page changes between calls.
        RetrofitManager.commonRetrofit().getMarket(
            (
                hashMapOf(
                    "type" to 7,
                    "page" to mPage,
                    "page_size" to 10
                )
            ).filterNotNull()
        ).io().doFinally {
            // doFinally runs on success, error or disposal, including disposal by the lifecycle
            // binding below, so both indicators stop even when no result reaches the observer.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }
            .bindToLifecycle(this)
            .subscribe(
                MarketDataObserver(
                    RealApplication.getInstance(),
                    isRefresh,
                    this
                )
            )
    }

}
