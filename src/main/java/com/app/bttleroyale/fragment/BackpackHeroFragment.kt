/*
 * Shows the user's backpack hero cards in a two-column paged grid with pull-to-refresh and
 * load-more. Each request sends the current page and a fixed page size of 10 through
 * RetrofitManager. Its result goes to BackpackHeroObserver, which fills the adapter and advances
 * mPage. The observer reads and changes this fragment's binding, adapter and page counter, so
 * mBinding must be inflated in onCreateView before any request starts.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.FragmentBackpackChildBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

/**
 * 背包英雄卡
 */
class BackpackHeroFragment : BaseFragment() {

    lateinit var mBinding: FragmentBackpackChildBinding

    /**
     * This is the next page to request. A refresh resets it to 1, and the observer raises it only
     * after a non-empty page.
     */
    var mPage = 1

    companion object {

        fun newInstance(): BackpackHeroFragment {

            val bundle = Bundle()

            val fragment = BackpackHeroFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created lazily so the adapter holds this fragment for Glide loading and for showing dialogs.
     */
    val adapter: BackpackHeroAdapter by lazy {
        BackpackHeroAdapter(this@BackpackHeroFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentBackpackChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.recyclerview.config(
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A position whose view type equals this fixed value spans both columns, and
                    // every other position takes one of the two.
                    override fun getSpanSize(position: Int): Int {
                        // 空布局占满整行
                        return if (adapter.getItemViewType(position) == 268436821) 2 else 1
                    }
                }
            },
            adapter
        )

        // 下拉刷新
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }

        // 上拉加载
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the fragment resumes, so the list is rebuilt rather than
        // kept.
        getData(true)
    }

    /**
     * 获取数据
     */
    private fun getData(isRefresh: Boolean) {

        if (isRefresh) {
            // A refresh restarts at page 1, while load-more keeps the page that the observer last
            // advanced to.
            mPage = 1
        }

        val params = HashMap<String, Any>().apply {
            put("status", -1)

            put("page", mPage) //页码
            put("page_size", 10) //每页数量
            put("paixu", 1)
        }.filterNotNull()

        RetrofitManager.commonRetrofit()
            .getBackpackHero(params).io()
            .doFinally {
                // Runs on both success and error, so neither the refresh nor the load-more
                // indicator is left spinning.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle((this@BackpackHeroFragment))
            .subscribe(BackpackHeroObserver(RealApplication.getInstance(), isRefresh, this))
    }

}
