/*
 * Shows one tab of paged puzzle records, where the index given to newInstance picks between
 * exchange records and received-piece records. Every onResume and pull-to-refresh reloads page 1,
 * and load-more asks for the next page. Both record types go into one adapter that draws them into
 * the same row layout. mPage is the shared page cursor, reset on refresh and advanced only after a
 * non-empty page arrives.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.PuzzleExchangeRecordBean
import com.app.bttleroyale.bean.PuzzleGetRecordBean
import com.app.bttleroyale.databinding.FragmentMiningCardRecordChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMiningCardRecordBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MiningPuzzleRecordChildFragment : BaseFragment() {
    companion object {
        /**
         * The tab index is kept in the arguments bundle so it survives fragment recreation, and it
         * is read back lazily into position.
         */
        fun newInstance(position: Int): MiningPuzzleRecordChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = MiningPuzzleRecordChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: FragmentMiningCardRecordChildBinding
    /**
     * requireArguments throws if the fragment was built without arguments, so instances are
     * expected to come from newInstance.
     */
    private val position by lazy { requireArguments().getInt("position") }
    /**
     * Holds the next 1-based page to request. For example, after a refresh loads 10 items mPage
     * becomes 2, so the next load-more asks for page 2.
     */
    var mPage = 1
    private val adapter by lazy {
        // Items are typed Any so both bean types can share one list; a row holding any other type
        // keeps whatever its recycled views last showed.
        object :
            BaseQuickAdapter<Any, DataBindingHolder<RecyclerMiningCardRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMiningCardRecordBinding>,
                position: Int,
                item: Any?
            ) {
                // Exchange rows use a fixed blind-box icon and title, and show pay_nums as the
                // quantity.
                if (item is PuzzleExchangeRecordBean) {
                    val bean = item
                    holder.binding.ivType.setImageResource(R.drawable.main_app_ic_blind_box)
                    holder.binding.tvTitle.text = getString(R.string.main_app_blind_box)
                    holder.binding.tvExchangeQuantityTitle.text =
                        getString(R.string.main_app_exchange_quantity)
                    holder.binding.tvExchangeQuantity.text = bean.pay_nums
                    holder.binding.tvTime.text = bean.createtime
                } else if (item is PuzzleGetRecordBean) {
                    val bean = item
                    GlideApp.with(this@MiningPuzzleRecordChildFragment)
                        .load(bean.pintuinfo?.img_url)
                        .into(holder.binding.ivType)
                    holder.binding.tvTitle.text = bean.pintuinfo?.name
                    holder.binding.tvExchangeQuantityTitle.text =
                        getString(R.string.main_app_get_quantity)
                    holder.binding.tvExchangeQuantity.text = bean.current_nums
                    holder.binding.tvTime.text = bean.createtime
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMiningCardRecordBinding> {
                // Passing parent gives the row correct layout params, while attachToRoot is false
                // because RecyclerView attaches rows itself.
                return DataBindingHolder(
                    RecyclerMiningCardRecordBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMiningCardRecordChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
    }

    override fun onResume() {
        super.onResume()
        // Because this reloads page 1 on every resume, coming back to the tab resets the list to
        // its first page.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh restarts at page 1 and clears the list once the reply succeeds, while a
        // load-more appends to it.
        if (isRefresh) {
            mPage = 1
        }
        // Tab 0 lists exchange records, the other tab lists received pieces
        val observable = if (position == 0) {
            RetrofitManager.commonRetrofit().puzzleExchangeRecord(
                hashMapOf(
                    "page" to mPage,
                    "page_size" to 10,
                ).filterNotNull()
            )
        } else {
            RetrofitManager.commonRetrofit().puzzleGetRecord(
                hashMapOf(
                    "page" to mPage,
                    "page_size" to 10,
                ).filterNotNull()
            )
        }
        observable
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<out ListModel<out Any>>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<out ListModel<out Any>>) {
                    // A null list is handled like an empty page.
                    val data = result.result.list ?: emptyList()
                    if (isRefresh) {
                        // The old rows are cleared here, and the empty view is set up again, so an
                        // empty first page shows the empty-record message.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                        ).apply {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text = getString(R.string.main_app_record_is_empty)
                            adapter.emptyView = this.root
                            adapter.isEmptyViewEnable = true
                        }
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(data)
                    // An empty page turns off load-more. A short page, such as 3 items, still
                    // advances mPage and keeps load-more on, so loading stops only after the next
                    // request comes back empty.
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
