/*
 * Shows a paged list of ZhuanRangRecordBean records from getSSZhuanRangRecord in a
 * SmartRefreshLayout-wrapped RecyclerView. onResume and pull-to-refresh call getData(true), which
 * resets mPage to 1 and replaces the list, while load-more calls getData(false) to append the page
 * held in mPage. mPage only advances when a non-empty page arrives, and an empty page switches
 * load-more off. cancelSell sends an id to ssSaleCancel and reloads from page 1 once the call
 * succeeds.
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
import com.app.bttleroyale.bean.ZhuanRangRecordBean
import com.app.bttleroyale.databinding.FragmentCurrencyRecordTransferZhuanRangBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordZhuanRangBinding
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

class CurrencyTransferZhuanRangRecordFragment : BaseFragment() {
    companion object {
        fun newInstance(): CurrencyTransferZhuanRangRecordFragment {
            val args = Bundle()
            val fragment = CurrencyTransferZhuanRangRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mBinding: FragmentCurrencyRecordTransferZhuanRangBinding
    /**
     * Created on first use; within this class only cancelSell passes it to withLoadingDialog.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Holds the page number the next getData call will request: it is set back to 1 on refresh and
     * raised by one after each non-empty page.
     */
    var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCurrencyRecordTransferZhuanRangBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of the lazy adapter, so the adapter is built and attached here,
        // before any data arrives.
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
        // Runs on every resume, so returning to this fragment always reloads the list from page 1.
        getData(true)
    }

    val adapter by lazy {
        object : BaseQuickAdapter<ZhuanRangRecordBean, DataBindingHolder<RecyclerCurrencyRecordZhuanRangBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): DataBindingHolder<RecyclerCurrencyRecordZhuanRangBinding> {
                return DataBindingHolder(RecyclerCurrencyRecordZhuanRangBinding.inflate(layoutInflater, parent, false))
            }

            /**
             * Icon, type, status and labels are the same fixed resources for every row; only the
             * three values and the time come from the item, and a null item leaves those texts
             * null.
             */
            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerCurrencyRecordZhuanRangBinding>, position: Int, item: ZhuanRangRecordBean?) {
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                holder.binding.tvType.text = getString(R.string.main_app_space_shard)
                holder.binding.tvStatus.text = getString(R.string.main_app_yi_zhuan_rang)
                holder.binding.tvLabel1.text = getString(R.string.main_app_recipient_id)
                holder.binding.tvValue1.text = item?.to_user_name
                holder.binding.tvLabel2.text = getString(R.string.main_app_zhuan_rang_num)
                holder.binding.tvValue2.text = item?.spal_shard
                holder.binding.tvLabel3.text = getString(R.string.main_app_shi_ji_num)
                holder.binding.tvValue3.text = item?.real_spal_shard
                holder.binding.tvTime.text = item?.createtime
            }
        }
    }

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // Fixed page size of 10. For example, after two non-empty pages mPage is 3, so the next
        // load-more asks for page 3.
        val params = hashMapOf<String, Any>("page" to mPage, "page_size" to 10)
        RetrofitManager.commonRetrofit().getSSZhuanRangRecord(params.filterNotNull())
            .io().doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<ZhuanRangRecordBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<ZhuanRangRecordBean>>) {
                    // A null list from the server is handled the same as an empty page.
                    val list = result.result.list ?: listOf()
                    // On refresh the old rows are dropped and the empty view is installed, so it
                    // shows if this first page has no items.
                    if (isRefresh) {
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()
                        val emptyViewBinding = LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false)
                        emptyViewBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        emptyViewBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = emptyViewBinding.root
                        adapter.isEmptyViewEnable = true

                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()

                    // New items are appended after any existing rows; on refresh the list was
                    // cleared above, so only the new page remains.
                    adapter.addAll(list)
                    // An empty page turns off further load-more and leaves mPage unchanged. A
                    // non-empty page turns load-more back on and advances the page, for example
                    // from 2 to 3.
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
     * Sends item?.id as "id"; with a null item the map holds a null value. On success it shows a
     * toast and reloads the list from page 1.
     */
    private fun cancelSell(item: SSSaleRecordListBean?) {
        val params = mapOf(
            "id" to item?.id,
        )
        // The request runs with loadingDialog shown through childFragmentManager.
        RetrofitManager.commonRetrofit().ssSaleCancel(params)
            .withLoadingDialog(childFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any?>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<Any?>) {
                    val content = getString(R.string.main_app_cancel_success)
                    showShortSuccessToast(content)
                    getData(true)
                }
            })
    }
}
