/*
 * Shows a paged list of the hero cards obtained from opening blind boxes, fetched from the
 * backpack hero endpoint ten at a time. onCreate binds the layout and wires pull-to-refresh and
 * load-more to getData. onResume asks for a fresh first page each time the screen becomes visible.
 * getData and its success callback share mPage: a refresh resets it to 1 and clears the adapter,
 * while each non-empty page is appended and advances it, and an empty page marks the list as fully
 * loaded.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.ActivityOpenBlindBoxHeroRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxHeroRecordBinding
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

/**
 *开盲盒获得的英雄卡记录
 */
class OpenBlindBoxHeroRecordActivity : BaseActivity(){
    lateinit var mBinding:ActivityOpenBlindBoxHeroRecordBinding
    /**
     * Next page to request. It is reset to 1 on refresh and incremented only after a non-empty
     * page arrives, so a failed request leaves it unchanged and the next load-more asks for the
     * same page again.
     */
    private var mPage = 1

    /**
     * Lazy, so the adapter is built once on first use in onCreate, when layoutInflater and the
     * activity context for Glide are available.
     */
    private val adapter by lazy {
        object :BaseQuickAdapter<BackpackHeroBean,DataBindingHolder<RecyclerOpenBlindBoxHeroRecordBinding>>(){
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerOpenBlindBoxHeroRecordBinding>,
                position: Int,
                item: BackpackHeroBean?
            ) {
                // The item may be null; then Glide gets a null model, the text fields get null,
                // and the level reads "Lv.null".
                GlideApp.with(this@OpenBlindBoxHeroRecordActivity)
                    .load(item?.yingxionginfo?.img_url)
                    .into(holder.binding.ivCard)

                GlideApp.with(this@OpenBlindBoxHeroRecordActivity)
                    .load(item?.yingxionginfo?.img_url_en)
                    .into(holder.binding.ivTitleBg)

                holder.binding.tvTitle.text = item?.card_name
                holder.binding.tvZhanLi.text = item?.zhanli
                holder.binding.tvLevel.text = "Lv.${item?.level}"
                holder.binding.tvTime1Value.text = item?.do_date
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerOpenBlindBoxHeroRecordBinding> {
                // Inflates with the activity's layoutInflater rather than the given context;
                // attachToParent is false because the RecyclerView attaches the row itself.
                return DataBindingHolder(RecyclerOpenBlindBoxHeroRecordBinding.inflate(layoutInflater, parent, false))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOpenBlindBoxHeroRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_card_hero_get_record)
        mBinding.recyclerview.config(adapter = adapter)

        //下拉刷新
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        //上拉加载
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including the first start right after onCreate, so
        // returning to this screen drops any pages appended earlier.
        getData(true)
    }

    private fun getData(isRefresh:Boolean){
        if(isRefresh){ mPage = 1 }
        val query = hashMapOf(
            "status" to -1,
            "page" to mPage,
            "page_size" to 10,
            "paixu" to 2
        )
        RetrofitManager.commonRetrofit().getBackpackHero(query.filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<BackpackHeroBean>>>(RealApplication.getInstance()){
                override fun onResultOk(result: HttpResult<ListModel<BackpackHeroBean>>) {
                    // A null list counts as an empty page, which ends paging below.
                    val listData = result.result.list ?: listOf()
                    // On refresh the old items are cleared first, and the empty view is rebuilt
                    // and enabled so it shows while the list stays empty.
                    if(isRefresh){
                        adapter.apply {
                            submitList(arrayListOf())
                            notifyDataSetChanged()

                            val emptyBinding = LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false)
                            emptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            emptyBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                            emptyView = emptyBinding.root
                            isEmptyViewEnable = true
                        }

                    }

                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()

                    // Example: a refresh returning 10 items clears the list, adds 10 and moves
                    // mPage from 1 to 2; a later load-more returning 0 items adds nothing, sets no
                    // more data and leaves mPage at 2.
                    adapter.addAll(listData)
                    if (listData.isEmpty()) {
                        // 已加载全部数据
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        // 还有更多数据，页码后移
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

}
