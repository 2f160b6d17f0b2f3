/*
 * Shows a pull-to-refresh, paged list of SS withdrawal records fetched through RetrofitManager and
 * RxJava. Pull-to-refresh and onResume call getData(true), which resets the shared page counter
 * mPage to 1 and replaces the list. Load-more calls getData(false), which appends the next page.
 * Each successful response is added to the lazily built adapter, and mPage moves forward only when
 * that page had items.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.SSWithdrawRecordListBean
import com.app.bttleroyale.databinding.FragmentMiningCardRecordChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordWithdrawBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.reAnyString
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class CurrencyWithdrawRecordFragment : BaseFragment() {
    /**
     * Next page number to request. It starts at 1, goes back to 1 on every refresh, and goes up
     * only after a non-empty page arrives.
     */
    private var mPage = 1
    /**
     * Set in onCreateView. getData and its callbacks read it, so requests must start only after
     * the view exists.
     */
    private lateinit var mBinding: FragmentMiningCardRecordChildBinding
    companion object {
        fun newInstance(): CurrencyWithdrawRecordFragment {
            val args = Bundle()
            val fragment = CurrencyWithdrawRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter by lazy {
        object : BaseQuickAdapter<SSWithdrawRecordListBean, DataBindingHolder<RecyclerCurrencyRecordWithdrawBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyRecordWithdrawBinding>,
                position: Int,
                item: SSWithdrawRecordListBean?
            ) {
                item?.apply {
                    holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                    holder.binding.tvType.text = "SS ${getString(R.string.main_app_withdraw)}"
                    // Status "0" shows the in-progress text, "1" the success text and "2" the
                    // failure text. Any other value sets no text here.
                    when (this.status) {
                        "0" -> {
                            holder.binding.tvStatus.text = holder.binding.tvStatus.context.getString(R.string.main_app_withdraw_ing)
                        }
                        "1" -> {
                            holder.binding.tvStatus.text = holder.binding.tvStatus.context.getString(R.string.main_app_withdraw_success)
                        }
                        "2" -> {
                            holder.binding.tvStatus.text = holder.binding.tvStatus.context.getString(R.string.main_app_withdraw_error)
                        }
                    }
                    holder.binding.tvLabel1.text = getString(R.string.main_app_withdraw_amount)
                    holder.binding.tvValue1.text = this.money
                    // Type "1" is a withdrawal to an address, anything else to a bank card
                    if (this.type == "1") {
                        holder.binding.tvLabel2.text = getString(R.string.main_app_withdraw_address)
                        holder.binding.tvValue2.text = this.withdraw_address
                    } else {
                        holder.binding.tvLabel2.text = getString(R.string.main_app_withdraw_bank)
                        // The bank name is followed by the card number in parentheses, after the
                        // number is passed through reAnyString(3, 4).
                        holder.binding.tvValue2.text = "${this.bank_name}(${this.card_no?.reAnyString(3, 4)})"
                    }
                    holder.binding.tvTime.text = this.createtime
                    holder.binding.tvRemark.apply {
                        // The remark row is visible only when refuse has text. Its text is
                        // assigned either way.
                        this.isVisible = !refuse.isNullOrEmpty()
                        text = "${getString(R.string.main_app_remark)}: ${refuse}"
                    }
                }
            }
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyRecordWithdrawBinding> {
                // Rows are inflated with the fragment's layoutInflater rather than the context
                // passed in.
                return DataBindingHolder(RecyclerCurrencyRecordWithdrawBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMiningCardRecordChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        // A refresh restarts from page 1. Load-more asks for whatever page mPage currently holds.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so coming back to this screen replaces it with page 1.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // Each request asks for 10 records for page mPage, with the map passed through
        // filterNotNull before it is sent.
        RetrofitManager.commonRetrofit().getSSWithdrawRecord(
            hashMapOf(
                "page" to mPage,
                "page_size" to 10,
            ).filterNotNull()
        )
            .io()
            .doFinally {
                // This runs on success and on error, so both the refresh and the load-more
                // indicators always stop.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<SSWithdrawRecordListBean>>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<ListModel<SSWithdrawRecordListBean>>) {
                    // A null list from the server is treated as an empty page.
                    val list = result.result.list ?: listOf()
                    if (isRefresh) {
                        // On refresh, existing rows are cleared before the new page is added. A
                        // fresh empty-state view is inflated and installed each time, so the empty
                        // message shows when page 1 has no records.
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()
                        val binding = LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false)
                        binding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        binding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = binding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // An empty page marks the end of the list and leaves mPage unchanged. For
                    // example, a refresh that loads 10 items sets mPage to 2. A following
                    // load-more then requests page 2. If that returns nothing, no-more-data is set
                    // and mPage stays at 2.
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
