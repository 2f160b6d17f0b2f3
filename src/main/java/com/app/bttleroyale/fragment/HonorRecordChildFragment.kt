/*
 * Shows one tab's page-by-page list of honor orders, picking the order status from the tab
 * position stored in the fragment arguments. Each resume and each pull-to-refresh loads from page
 * 1, while load-more asks for the next page. Results are appended to a quick adapter whose rows
 * open a detail screen for the order's product. The shared mPage counter ties both paths together:
 * refresh resets it, and each non-empty page advances it. newInstance must be used so that
 * "position" exists before the lazy property reads it.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.HonorDetailActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.HonorOrderBean
import com.app.bttleroyale.databinding.FragmentHonorRecordChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerHonorRecordBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class HonorRecordChildFragment : BaseFragment() {
    lateinit var mBinding: FragmentHonorRecordChildBinding
    /**
     * requireArguments throws if no arguments were set, and this is first read inside getData, so
     * a fragment built without newInstance fails on its first load.
     */
    private val position by lazy { requireArguments().getInt("position") }
    /**
     * Next page to request, counted from 1; reset by refresh and raised only after a non-empty
     * response.
     */
    var mPage = 1

    companion object {
        fun newInstance(position: Int): HonorRecordChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = HonorRecordChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Rows accept a null item or productinfo, so a missing rate renders as "null%" through string
     * templating rather than failing.
     */
    private val adapter: BaseQuickAdapter<HonorOrderBean, DataBindingHolder<RecyclerHonorRecordBinding>> by lazy {
        object :
            BaseQuickAdapter<HonorOrderBean, DataBindingHolder<RecyclerHonorRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerHonorRecordBinding>,
                position: Int,
                item: HonorOrderBean?
            ) {
                val bean = item?.productinfo
                holder.binding.apply {
                    tvName.text = bean?.name
                    tvIncomeRate.text = "${bean?.get_rate}%"
                    tvPutIn.text = item?.money
                    // The day count gets a trailing space before it fills the single format slot
                    // of the string resource.
                    tvQiXian.text = String.format(getString(R.string.main_app_s_day), "${bean?.youxiao_days} ")
                    tvTime.text = item?.createtime
                    tvPutInTitle.text = getString(R.string.main_app_put_in) + "(SS)"
                    root.setOnClickListener {

                        val bundle = Bundle()
                        // A missing product_id reaches the detail screen as 0.
                        bundle.putInt("id",item?.product_id?:0)
                        // Falls back to the app-wide top activity when the fragment has no host;
                        // if both are null the tap does nothing.
                        val activity = (activity?:AppManager.getAppManager().topActivity)
                        activity?.let {
                            val intent = Intent(it, HonorDetailActivity::class.java)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                            // The current screen is kept open
                            false.trueDo { _ -> it.finish() }
                        }
                    }
                }

            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerHonorRecordBinding> {
                return DataBindingHolder(
                    RecyclerHonorRecordBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHonorRecordChildBinding.inflate(inflater, container, false)


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.config(adapter = adapter)

        // Both listeners feed getData: refresh restarts paging, while load-more continues from
        // mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen reloads the list from page 1.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        RetrofitManager.commonRetrofit().getHonorOrderList(
            hashMapOf(
                "page" to mPage,
                "page_size" to 10,
                "status" to if (position!=0)2 else 1
            ).filterNotNull()
        ).io()
            .doFinally {
                // Stops both indicators on success, error or lifecycle disposal, so they also stop
                // when onResultOk never runs.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<HonorOrderBean>>>(
                RealApplication.getInstance()
            ) {
                override fun onResultOk(result: HttpResult<ListModel<HonorOrderBean>>) {
                    // A null list is treated as empty, which also marks the end of the data below.
                    val list = result.result.list ?: emptyList()
                    if (isRefresh) {
                        // On refresh the old rows are cleared and an empty-state view is set, so a
                        // first page with no items shows the placeholder.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView = (
                            LayoutDataIsEmptyBinding.inflate(
                                layoutInflater, mBinding.recyclerView, false
                            ).apply {
                                ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                                tvEmpty.text = getString(R.string.main_app_record_is_empty)
                            }.root
                        )
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // A full page of 10 moves mPage from 1 to 2, while an empty page leaves mPage
                    // unchanged and turns off load-more until the next refresh.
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
