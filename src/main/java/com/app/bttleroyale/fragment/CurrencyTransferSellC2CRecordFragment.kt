/*
 * Shows a paged list of the user's C2C sale records and lets pending records be cancelled.
 * Resuming the screen or pulling to refresh calls getData(true), which resets mPage to 1 and
 * replaces the rows. Loading more calls getData(false), which fetches the current mPage and
 * appends to the rows. A non-empty page advances mPage, and an empty page marks that there is no
 * more data. Cancelling goes through a confirm dialog and then cancelSell, which reloads from page
 * 1 when the request succeeds.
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
import com.app.bttleroyale.databinding.FragmentCurrencyRecordTransferSellBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTransferBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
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

class CurrencyTransferSellC2CRecordFragment:BaseFragment(){
    companion object{
        fun newInstance():CurrencyTransferSellC2CRecordFragment{
            // The bundle is empty, so the fragment takes no arguments.
            val bundle=Bundle().apply {  }
            return CurrencyTransferSellC2CRecordFragment().apply {
                arguments=bundle
            }
        }
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentCurrencyRecordTransferSellBinding
    /**
     * One dialog instance is reused for every cancel request.
     */
    private val loadingDialog:LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    /**
     * The next page to request, counting from 1. It resets to 1 on refresh and rises only after a
     * non-empty page arrives, so after page 1 returns rows it holds 2.
     */
    private var mPage=1
    private val adapter by lazy {
        object : BaseQuickAdapter<SSSaleRecordListBean, DataBindingHolder<RecyclerCurrencyRecordTransferBinding>>(){
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyRecordTransferBinding>,
                position: Int,
                item: SSSaleRecordListBean?
            ) {
                // Every row gets the same icon and type label; only the status, amounts and time
                // differ per item.
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                holder.binding.tvType.text=getString(R.string.main_app_space_shard)
                // status is compared as a string. "1", "2" and "3" map to labels, and any other
                // value or a null item shows blank text.
                holder.binding.tvStatus.text=when(item?.status){
                    "1"->getString(R.string.main_app_wait_transfer)
                    "2"->getString(R.string.main_app_selled_out)
                    "3"->getString(R.string.main_app_sell_out_failed)
                    else->""
                }
                holder.binding.tvLabel1.text=getString(R.string.main_app_sell_out_num)
                holder.binding.tvValue1.text=item?.spal_shard
                holder.binding.tvLabel2.text=getString(R.string.main_app_sell_out_price)
                // A money_type of 1 labels the amount SS, and any other value, including null,
                // labels it USDT. With usdt "5" and money_type 2 the text reads "5 USDT".
                holder.binding.tvValue2.text="${item?.usdt} ${(if ( item?.money_type ==1) "SS" else "USDT")}"
                holder.binding.tvTime.text=item?.createtime
                holder.binding.tvConfirm.apply {
                    text=getString(R.string.main_app_cancel)
                    // The cancel button appears only for status "1", the same status that is
                    // labelled as waiting above.
                    visibility=if (item?.status=="1") View.VISIBLE else View.GONE
                    // The listener captures this row's item, and cancelSell runs only from the
                    // dialog's confirm callback.
                    setOnClickListener {
                        this@CurrencyTransferSellC2CRecordFragment.showAppDialog(WarnDialog.newInstance(
                            content = getString(R.string.main_app_cancel_order_prompt),
                            confirmFun = {
                                cancelSell(item)
                            }
                        ))
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyRecordTransferBinding> {
                return DataBindingHolder(RecyclerCurrencyRecordTransferBinding.inflate(layoutInflater,parent,false))
            }

        }
    }

    private fun cancelSell(item: SSSaleRecordListBean?) {
        // Sends only the record id; a null item sends a null id.
        RetrofitManager.commonRetrofit().ssC2CSaleCancel(mapOf(
            Pair("id",item?.id)
        )).withLoadingDialog(childFragmentManager,loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(
                RealApplication.getInstance()
            ){
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(getString(R.string.main_app_cancel_success))
                    // Reloads from page 1 so the cancelled record shows its new status.
                    getData(true)
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding=FragmentCurrencyRecordTransferSellBinding.inflate(layoutInflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because mBinding exists only after onCreateView.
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
        // Every resume reloads page 1, so returning to the screen drops any extra pages that were
        // loaded.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh){
            mPage=1
        }
        // The page size is fixed at 10.
        RetrofitManager.commonRetrofit().getSSSaleC2CRecord(hashMapOf(
            Pair("page",mPage),
            Pair("page_size",10),
        ).filterNotNull())
            .io().doFinally {
                // doFinally stops both indicators whether the request succeeds or fails, because
                // the caller may be a refresh or a load-more.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }.bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<SSSaleRecordListBean>>>(
                RealApplication.getInstance()
            ){
                override fun onResultOk(result: HttpResult<ListModel<SSSaleRecordListBean>>) {
                    // A null list is treated as empty.
                    val list=result.result.list?: emptyList()
                    if (isRefresh){
                        // On refresh the old rows are cleared before appending, and the empty view
                        // is installed so that a first page with no results shows the placeholder.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val emptyView=LayoutDataIsEmptyBinding.inflate(layoutInflater,mBinding.recyclerview,false)
                        emptyView.apply {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text=getString(R.string.main_app_record_is_empty)
                        }
                        adapter.emptyView = emptyView.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    // Appends to the existing rows, so on load-more page N lands below pages 1 to
                    // N-1.
                    adapter.addAll(list)
                    // An empty page turns off load-more and leaves mPage unchanged. A page with 10
                    // rows moves mPage from 1 to 2. A short page such as 4 rows still advances
                    // mPage, so one more request is needed to reach the empty page.
                    if (list.isEmpty()){
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }else{
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }
}
