/*
 * Shows the merchant's buy records as a paged list with pull-to-refresh and load-more. Both
 * gestures, and every resume, go through getData, which requests one page of ten records from the
 * server and appends the result to the adapter. A refresh resets the page counter to 1 and empties
 * the list first, so page 1 replaces what was shown. A load-more keeps the counter and appends.
 * The counter advances only after a page that returned rows, and an empty page tells the refresh
 * layout there is nothing more to load.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.SSBuyRecordListBean
import com.app.bttleroyale.databinding.FragmentMerchantOrderBuyBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MerchantOrderBuyFragment : BaseFragment() {
    /**
     * Set in onCreateView. The gesture listeners and network callbacks read it, so they must not
     * run before the view exists.
     */
    lateinit var mBinding: FragmentMerchantOrderBuyBinding
    /**
     * Created once per fragment instance on first use, which happens in onViewCreated.
     */
    private val adapter by lazy { MerchantOrderBuyAdapter(this) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMerchantOrderBuyBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        //刷新
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(isRefresh = true) }
        //加载
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(isRefresh = false) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page 1 here means that every return to this screen discards the pages
        // already loaded and fetches fresh data.
        getData(true)
    }

    /**
     * Holds the next page to request. Example: a refresh loads page 1 with rows, so this becomes
     * 2. Load-more then asks for page 2. If page 2 is empty, this stays 2 and no-more-data is set.
     */
    var mPage = 1
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        RetrofitManager.commonRetrofit()
            .getMerchantBuyRecord(hashMapOf("page" to mPage, "page_size" to 10).filterNotNull())
            .io()
            .doFinally {
                // doFinally runs on success, on error and on disposal, so the refresh and
                // load-more spinners stop even when the request fails.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<SSBuyRecordListBean>>>(RealApplication.instance) {
                // Only the ok result is handled here. A null list is treated as empty, so it also
                // counts as the end of the data.
                override fun onResultOk(t: HttpResult<ListModel<SSBuyRecordListBean>>) {
                    val list: List<SSBuyRecordListBean> = t.result.list ?: listOf()
                    //如果是下拉刷新则清空列表
                    if (isRefresh) {
                        // The list is cleared before the new rows are added. The empty view is
                        // built and enabled only on a refresh, so it serves as the placeholder for
                        // when page 1 returns no rows.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val binding = LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false)
                        binding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        binding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = binding.root
                        adapter.isEmptyViewEnable = true
                    }
                    // The spinners are also stopped here, ahead of doFinally, so they close before
                    // the rows are added.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    //添加数据
                    adapter.addAll(list)
                    //是否还有更多数据
                    if (list.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        //unNoMoreData
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

    companion object {


        /**
         * The arguments bundle is empty. It is set so that the fragment has non-null arguments.
         */
        fun newInstance(): MerchantOrderBuyFragment {
            val args = Bundle()
            val fragment = MerchantOrderBuyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
