/*
 * Shows one tab of the user's sell records as a paged list and lets records still on sale be
 * withdrawn. newInstance stores the tab index, and getData turns it into the request status along
 * with mPage and a page size of 10. Pull-to-refresh, onResume and a successful cancel reload from
 * page 1, while load-more appends the next page. The adapter picks each row's icon and title by
 * the record's type code, and its cancel button calls cancelSell only after a confirm dialog.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackSellRecordBean
import com.app.bttleroyale.databinding.FragmentBackpackSellRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerBackpackSellRecordBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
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

/**
 * 出售记录
 */
class BackpackSellRecordFragment : BaseFragment() {

    companion object {
        /**
         * The tab index goes into the arguments Bundle under "position", so it survives fragment
         * re-creation; the lazy position field reads it back with requireArguments.
         */
        fun newInstance(position: Int): BackpackSellRecordFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = BackpackSellRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: FragmentBackpackSellRecordBinding
    /**
     * Created on first use and shared by every cancel request through withLoadingDialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Tab index: 0, 1 and 2 select the selling, sold and canceled labels in the adapter, and are
     * sent as status 1, 2 and 3 by getData.
     */
    private val position: Int by lazy { requireArguments().getInt("position") }
    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a non-empty page, so
     * it stays one past the last page that returned rows.
     */
    private var mPage: Int = 1
    private val adapter by lazy {
        object : BaseQuickAdapter<BackpackSellRecordBean, DataBindingHolder<RecyclerBackpackSellRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerBackpackSellRecordBinding>,
                position: Int,
                item: BackpackSellRecordBean?
            ) {
                // The type string is converted to Int. Codes 2, 3, 5, 6 and 7 set ivType and
                // tvType. For any other code, or a null item, neither view is set here.
                when (item?.type?.toInt()) {
                    // A blind box uses a local drawable and shows its box code after the title
                    // instead of loading an image.
                    2 -> {
                        // 盲盒
                        holder.binding.ivType.setImageResource(R.drawable.main_app_ic_blind_box)
                        holder.binding.tvType.text = "${getString(R.string.main_app_blind_box)} - #${item?.manghe_code}"
                    }
                    // Types 3, 5, 6 and 7 each read the image URL and name from their own nested
                    // info object. The image is loaded through Glide, bound to this fragment.
                    3 -> {
                        // 拼图碎片
                        GlideApp.with(this@BackpackSellRecordFragment).load(item?.pintuinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text = item?.pintuinfo?.name
                    }
                    5 -> {
                        // 装备
                        GlideApp.with(this@BackpackSellRecordFragment).load(item?.zhuangbeiinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text = item?.zhuangbeiinfo?.name
                    }
                    6 -> {
                        // 手势
                        GlideApp.with(this@BackpackSellRecordFragment).load(item?.shoushiinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text = item?.shoushiinfo?.name
                    }
                    7 -> {
                        // 卡牌
                        GlideApp.with(this@BackpackSellRecordFragment).load(item?.cardinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text = item?.cardinfo?.name
                    }
                }

                // 状态文字取决于当前页签位置
                holder.binding.tvStatus.text =
                    when (this@BackpackSellRecordFragment.position) {
                        // Any tab above 2 gets an empty label.
                        0 -> getString(R.string.main_app_selling)
                        1 -> getString(R.string.main_app_selled)
                        2 -> getString(R.string.main_app_canceled)
                        else -> ""
                    }
                holder.binding.tvLabel1.text = getString(R.string.main_app_sell_num)
                holder.binding.tvValue1.text = item?.sale_nums
                holder.binding.tvLabel2.text = getString(R.string.main_app_sell_price)
                // A money_type of 1 gives the SS suffix, and any other value gives USDT; for
                // example, spal "12.5" with money_type 2 shows "12.5 USDT".
                holder.binding.tvValue2.text = "${item?.spal} ${if (item?.money_type == 1) "SS" else "USDT"}"
                holder.binding.tvTime.text = item?.createtime

                // 只有"挂售中"可以撤单
                holder.binding.tvConfirm.apply {
                    text = getString(R.string.main_app_cancel)
                    // Visibility follows the record's own status string, not the tab, so the
                    // button appears only on rows whose status is "1".
                    visibility = if (item?.status == "1") View.VISIBLE else View.GONE
                    // The click only opens a WarnDialog. The record is cancelled only from the
                    // dialog's confirm callback.
                    setOnClickListener {
                        showAppDialog(
                            WarnDialog.newInstance(
                                content = getString(R.string.main_app_cancel_order_prompt),
                                confirmFun = {
                                    cancelSell(item)
                                }))
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerBackpackSellRecordBinding> {
                // The row binding is inflated without attaching it to parent, because the
                // RecyclerView attaches the row itself.
                return DataBindingHolder(RecyclerBackpackSellRecordBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    /**
     * 撤销订单
     */
    private fun cancelSell(item: BackpackSellRecordBean?) {
        // Only the record id is sent. On success the code shows a toast and reloads the tab from
        // page 1, so the list matches the server's new state.
        RetrofitManager.commonRetrofit().backpackSaleCancel(mapOf("id" to item?.id))
            .withLoadingDialog(childFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(getString(R.string.main_app_cancel_success))
                    getData(true)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding is lateinit, so onViewCreated and getData rely on onCreateView having run
        // first.
        mBinding = FragmentBackpackSellRecordBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh restarts at page 1, while load-more continues from mPage.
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
        // Every resume reloads from page 1, which drops any further pages loaded earlier.
        getData(true)
    }

    /**
     * 获取出售记录
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // The status is the tab index plus one; for example, tab 0 requests status 1. The page
        // size is fixed at 10.
        val params = hashMapOf(
            "status" to (position + 1),
            "page" to mPage,
            "page_size" to 10
        )
        RetrofitManager.commonRetrofit().backpackSellRecord(params.filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<BackpackSellRecordBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackSellRecordBean>>) {
                    // A null list is treated as an empty page.
                    val list = result.result.list ?: listOf()

                    // A refresh clears the old rows and installs the "record is empty" placeholder
                    // before the new page is added, so an empty first page shows the placeholder.
                    if (isRefresh) {
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val emptyBinding = LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false)
                        emptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        emptyBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = emptyBinding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()

                    // Rows are appended. For example, if page 1 returns 10 rows, mPage becomes 2;
                    // if page 2 then returns none, no-more-data is set and mPage stays 2. A page
                    // with fewer than 10 rows still allows another load-more.
                    adapter.addAll(list)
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
