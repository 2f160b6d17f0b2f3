/*
 * Shows the user's backpack cards in a two-column grid, loaded from the server ten at a time with
 * status 0, and opens SelectMiningCardDialog for the card that is tapped. onResume and
 * pull-to-refresh reload from page 1 and replace the list, while load-more asks for the next page
 * and appends it. After each successful response, every adapter item is copied into the static
 * SelectMiningCardDialog.cardList, so the position handed to the dialog indexes a list in the same
 * order as the grid. mPage moves forward only when a page comes back non-empty.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.ActivityMiningCardSelectBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMiningCardSelectBinding
import com.app.bttleroyale.dialog.SelectMiningCardDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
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
import java.util.ArrayList

class MiningCardSelectActivity : BaseActivity() {
    lateinit var mBinding: ActivityMiningCardSelectBinding
    /**
     * Next page to request: reset to 1 on refresh and raised by one after each non-empty page, so
     * after two non-empty loads it is 3.
     */
    var mPage = 1

    /**
     * Built on first access, which happens when onCreate passes it to config, so it exists before
     * getSpanSize or any callback uses it.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<BackpackCardBean, DataBindingHolder<RecyclerMiningCardSelectBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMiningCardSelectBinding>,
                position: Int,
                item: BackpackCardBean?
            ) {
                GlideApp.with(this@MiningCardSelectActivity).load(item?.card_img_url)
                    .into(holder.binding.ivCard)
                // item is nullable here, so each field falls back through a safe call: the life
                // text shows "null" and the progress shows 0.
                holder.binding.tvSpaceShard.text = item?.spal_shard
                holder.binding.tvLifeValue.text = "${item?.life}"
                holder.binding.pBLifeValue.progress = item?.lifeProgress ?: 0
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMiningCardSelectBinding> {
                // Inflated against parent for its layout params but not attached, because
                // RecyclerView attaches the holder view itself.
                return DataBindingHolder(
                    RecyclerMiningCardSelectBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }.apply {
            // Only the adapter position reaches the dialog, so this works only while cardList
            // holds the same items in the same order as the adapter.
            setOnItemClickListener { adapter, view, i ->
                this@MiningCardSelectActivity.showAppDialog(SelectMiningCardDialog.newInstance(i))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMiningCardSelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_add_card)
        mBinding.recyclerview.config(
            GridLayoutManager(applicationContext, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // This view type spans the full row
                        return if (adapter.getItemViewType(position) == 268436821) 2 else 1
                    }
                }
            },
            adapter
        )
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * Reloads on every resume, so coming back from the dialog or another screen always resets to
     * page 1.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        RetrofitManager.commonRetrofit().getBackpackCard(
            (
                hashMapOf(
                    "status" to 0,
                    "page" to mPage,
                    "page_size" to 10,
                )
            ).filterNotNull()
        ).io().doFinally {
            // Runs on success and on error, so neither spinner is left running after a failed
            // request.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<BackpackCardBean>>>(RealApplication.instance) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackCardBean>>) {
                    // A null list is handled as an empty page.
                    val list = result.result.list ?: emptyList()
                    if (isRefresh) {
                        // Clearing before appending page 1 makes a refresh replace the old cards
                        // instead of adding to them.
                        adapter.submitList(ArrayList())
                        adapter.notifyDataSetChanged()
                        val binding =
                            LayoutDataIsEmptyBinding.inflate(
                                layoutInflater, mBinding.recyclerview, false
                            )
                        binding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        binding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        // The empty view is rebuilt on each refresh and shows when no cards are
                        // left after the refresh.
                        adapter.emptyView = binding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // Replaced with the full adapter list rather than just this page, so it still
                    // matches the grid after several load-more calls.
                    SelectMiningCardDialog.cardList.clear()
                    SelectMiningCardDialog.cardList.addAll(adapter.items)
                    if (list.isEmpty()) {
                        // Stops further load-more; mPage is left unchanged, so if page 3 comes
                        // back empty, the next load-more asks for page 3 again.
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }
}
