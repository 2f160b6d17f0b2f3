/*
 * Shows the user's card-get records as a paged list in a RecyclerView wrapped by a
 * SmartRefreshLayout. Pull-to-refresh and every onResume call getData(true), which restarts at
 * page 1 and replaces the list. Load-more calls getData(false), which requests the page held in
 * mPage and appends it. mPage advances only after a non-empty page, and an empty page tells the
 * layout there is no more data.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.ActivityOpenBlindBoxRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRecordBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class OpenBlindBoxRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityOpenBlindBoxRecordBinding
    /**
     * Next 1-based page to request. It is reset to 1 on refresh and incremented after each
     * non-empty page, so after two successful pages it holds 3.
     */
    private var mPage = 1

    /**
     * Built lazily on first use in onCreate. Each row binds two images from the item's cardinfo,
     * plus the card name, a blind-box label and the creation time.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<BackpackCardBean, DataBindingHolder<RecyclerOpenBlindBoxRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerOpenBlindBoxRecordBinding>,
                position: Int,
                item: BackpackCardBean?
            ) {
                GlideApp.with(this@OpenBlindBoxRecordActivity).load(item?.cardinfo?.img_url).into(holder.binding.ivCard)
                GlideApp.with(this@OpenBlindBoxRecordActivity).load(item?.cardinfo?.img_url_en).into(holder.binding.ivTitleBg)
                holder.binding.tvTitle.text = item?.card_name
                // A manghe_code of 12 gives the blind-box string followed by " - #12". A null item
                // or code is concatenated as the text "null".
                holder.binding.tvBlindBox.text = getString(R.string.main_app_blind_box) + " - #" + item?.manghe_code
                holder.binding.tvTime.text = item?.createtime
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerOpenBlindBoxRecordBinding> {
                // The view is inflated against parent for layout params but not attached, because
                // RecyclerView attaches holder views itself.
                return DataBindingHolder(
                    RecyclerOpenBlindBoxRecordBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOpenBlindBoxRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_card_get_record)
        mBinding.recyclerview.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * Reloads from the first page on every resume, so returning to this screen always shows fresh
     * records.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // Page size is fixed at 10. Only mPage varies between calls.
        val params = hashMapOf<String, Any?>(
            "status" to -1,
            "page" to mPage,
            "page_size" to 10
        ).filterNotNull()
        RetrofitManager.commonRetrofit().getBackpackCard(params).io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<BackpackCardBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(t: HttpResult<ListModel<BackpackCardBean>>) {
                    // A null list is treated as empty, which then marks no more data below.
                    val list = t.result.list ?: emptyList()
                    if (isRefresh) {
                        // On refresh the old items are cleared before the first page is added. The
                        // empty-state view is installed here and is shown whenever the adapter
                        // ends up with no items.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val layoutDataIsEmptyBinding = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                        )
                        layoutDataIsEmptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        layoutDataIsEmptyBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = layoutDataIsEmptyBinding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // If page 3 returns 0 items, no-more-data is set and mPage stays 3, so the
                    // next load-more asks for page 3 again. A short but non-empty page still
                    // advances the page.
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
