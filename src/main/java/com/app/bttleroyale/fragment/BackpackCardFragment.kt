/*
 * Shows the backpack cards as a paged two-column grid, fetched from the server ten at a time with
 * status 3. A refresh resets mPage to 1, clears the adapter and installs an empty-state view. A
 * load-more appends the next page and advances mPage only when that page had items. Tapping a card
 * opens an activation dialog for status "2" cards and a function dialog for the others. Confirming
 * an activation triggers a refresh, and every onResume reloads from page 1.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.FragmentBackpackChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerBackpackCardBinding
import com.app.bttleroyale.dialog.ActivateCardDialog
import com.app.bttleroyale.dialog.BackpackFunDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.setSaturation
import com.app.bttleroyale.ext.showAppDialog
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
import com.app.bttleroyale.R

class BackpackCardFragment : BaseFragment() {

    internal lateinit var mBinding: FragmentBackpackChildBinding
    /**
     * This is the next page to request; it holds 1 after a refresh and grows by one after each
     * non-empty response.
     */
    internal var mPage = 1

    companion object {
        fun newInstance(): BackpackCardFragment {
            val args = Bundle()
            val fragment = BackpackCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is created lazily, the first time onViewCreated passes it to the RecyclerView.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<BackpackCardBean, DataBindingHolder<RecyclerBackpackCardBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerBackpackCardBinding>,
                position: Int,
                item: BackpackCardBean?
            ) {
                GlideApp.with(this@BackpackCardFragment).load(item?.card_img_url)
                    .into(holder.binding.ivCard)

                holder.binding.tvSpaceShard.text = item?.spal_shard

                holder.binding.tvLifeValue.text = item?.life.toString()
                // With no item, the progress bar falls back to 0.
                holder.binding.pBLifeValue.progress = item?.lifeProgress ?: 0

                holder.binding.root.setOnClickListener { }

                // Cards with status "2" are drawn in grayscale, and tapping one opens the
                // activation dialog; a confirm reloads from page 1 so the card's new state is
                // fetched.
                if (item?.status == "2") {
                    holder.binding.ivCard.setSaturation(0f)
                    holder.binding.root.setOnClickListener {
                        val dialog = ActivateCardDialog.newInstance(item!!)
                        dialog.confirmFun = {
                            getData(true)
                        }
                        showAppDialog(
                            dialog
                        )
                    }
                } else {
                    // Full saturation must be restored here because holders are recycled, and a
                    // holder that last showed a status "2" card would otherwise stay gray.
                    holder.binding.ivCard.setSaturation(1f)
                    holder.binding.root.setOnClickListener {
                        showAppDialog(
                            BackpackFunDialog.newInstance(item ?: return@setOnClickListener)
                        )
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerBackpackCardBinding> {
                return DataBindingHolder(
                    RecyclerBackpackCardBinding.inflate(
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
    ): View {
        mBinding = FragmentBackpackChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.recyclerview.config(GridLayoutManager(requireContext(), 2).apply {
            // the empty view spans the whole row
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The empty view takes both columns so it fills the row, while every card
                    // takes one.
                    if (adapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW) {
                        return 2
                    }

                    return 1
                }
            }
        }, adapter)

        // Pull-to-refresh restarts at page 1, and load-more requests whatever page mPage currently
        // holds.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }


    }

    /**
     * The list reloads every time the fragment resumes, which drops any pages loaded past the
     * first.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    internal fun getData(isRefresh: Boolean) {
        // The request map has status 3, the current page and page_size 10, and it is passed
        // through filterNotNull before the call.
        if (isRefresh) mPage = 1
        RetrofitManager.commonRetrofit()
            .getBackpackCard(hashMapOf(Pair("status", 3), Pair("page", mPage), Pair("page_size", 10)).filterNotNull())
            .io()
            .doFinally {
                // Both indicators are stopped in doFinally, so they end on success and on error
                // alike.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<BackpackCardBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackCardBean>>) {
                    // A null list from the server is handled as an empty page.
                    val list1 = result.result.list ?: emptyList()
                    if (isRefresh) {
                        // On refresh, old items are dropped before the new page is added, and the
                        // newly inflated empty view shows only if that page turns out to be empty.
                        adapter.submitList(ArrayList())
                        adapter.notifyDataSetChanged()
                        val emptyBinding = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                        )
                        emptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        emptyBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = emptyBinding.root

                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()

                    // New items are appended, so a load-more extends the grid and a refresh fills
                    // the list that was just cleared.
                    adapter.addAll(list1)
                    // For example, a refresh that returns 10 items sets mPage to 2. If the next
                    // load-more gets 0 items, no-more-data is set and mPage stays at 2. A short
                    // page of 4 items still increments mPage, so one more request is needed before
                    // the end is detected.
                    if (list1.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }
}
