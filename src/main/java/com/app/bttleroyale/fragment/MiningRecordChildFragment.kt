/*
 * Shows one tab of paged backpack card records. The tab index passed in the fragment arguments
 * picks both the server status filter and how each row is drawn. getData builds the query and
 * calls getBackpackCard through RetrofitManager on an io scheduler tied to the fragment lifecycle,
 * then feeds the results into the lazily created adapter. Pull-to-refresh, onResume and a
 * confirmed ActivateCardDialog all reload from page 1, while load-more asks for the next page.
 * mPage is the paging cursor these calls share.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.FragmentMiningRecordChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMiningRecordBinding
import com.app.bttleroyale.dialog.ActivateCardDialog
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

class MiningRecordChildFragment : BaseFragment() {
    companion object {
        /**
         * Stores the tab index under the "position" key that the lazy position property reads
         * back; requireArguments throws if the fragment is built without these arguments.
         */
        fun newInstance(position: Int) = MiningRecordChildFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    lateinit var mBinding: FragmentMiningRecordChildBinding
    val position by lazy {
        requireArguments().getInt("position")
    }
    /**
     * Next page to request; getData resets it to 1 on refresh and advances it only after a
     * non-empty page arrives.
     */
    var mPage = 1

    private val adapter by lazy {
        object : BaseQuickAdapter<BackpackCardBean, DataBindingHolder<RecyclerMiningRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMiningRecordBinding>,
                position: Int,
                element: BackpackCardBean?
            ) {
                GlideApp.with(this@MiningRecordChildFragment).load(element?.cardinfo?.img_url)
                    .into(holder.binding.ivCard)
                GlideApp.with(this@MiningRecordChildFragment).load(element?.cardinfo?.img_url_en)
                    .into(holder.binding.ivTitleBg)
                // Every row first gets the baseline layout, which is the placement time only, full
                // colour, and the second time row and confirm button hidden; the branches below
                // then switch on what their tab needs.
                holder.binding.run {
                    tvTitle.text = element?.card_name
                    tvSpaceShard.text = element?.spal_shard
                    tvLifeValue.text = element?.life.toString()
                    vLine3.visibility = View.GONE
                    tvTime2.visibility = View.GONE
                    tvTime2Value.visibility = View.GONE
                    tvTime1.text = getString(R.string.main_app_placement_time)
                    tvTime1Value.text = element?.input_date
                    ivCard.setSaturation(1f)
                    ivTitleBg.setSaturation(1f)

                    vLine4.visibility = View.GONE
                    tvConfirm.visibility = View.GONE
                }
                // Tab 1 adds stop_date as a second time; tab 2 greys both images to zero
                // saturation and shows end_date plus a confirm button; tab 0 keeps the baseline.
                when (this@MiningRecordChildFragment.position) {
                    1 -> {
                        holder.binding.run {
                            vLine3.visibility = View.VISIBLE
                            tvTime2.visibility = View.VISIBLE
                            tvTime2Value.visibility = View.VISIBLE
                            tvTime2.text = getString(R.string.main_app_put_forward_time)
                            tvTime2Value.text = element?.stop_date
                        }
                    }

                    2 -> {
                        holder.binding.run {
                            ivTitleBg.setSaturation(0f)
                            ivCard.setSaturation(0f)
                            vLine3.visibility = View.VISIBLE
                            tvTime2.visibility = View.VISIBLE
                            tvTime2Value.visibility = View.VISIBLE
                            tvTime2.text = getString(R.string.main_app_end_time)
                            tvTime2Value.text = element?.end_date

                            vLine4.visibility = View.VISIBLE
                            tvConfirm.visibility = View.VISIBLE
                            // Opens the activation dialog for this card; when the dialog confirms,
                            // the list reloads from page 1 so the changed card state is fetched
                            // again.
                            tvConfirm.setOnClickListener {
                                val dialog = ActivateCardDialog.newInstance(element!!)
                                dialog.confirmFun = {
                                    getData(true)
                                }
                                showAppDialog(dialog)
                            }
                        }
                    }
                }

            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMiningRecordBinding> {
                // Inflates with attachToParent false because the RecyclerView attaches the row
                // itself.
                return DataBindingHolder(
                    RecyclerMiningRecordBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMiningRecordChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            recyclerview.config(adapter = adapter)
            smartRefreshLayout.run {
                // Refresh restarts at page 1; load-more uses the current mPage without resetting
                // it.
                setOnRefreshListener {
                    getData(true)
                }
                setOnLoadMoreListener {
                    getData(false)
                }
            }
        }
    }

    /**
     * Reloads page 1 each time the fragment resumes, so coming back to this tab replaces the list
     * rather than appending to it.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        val stateMap: HashMap<String, Any?> = hashMapOf()
        // Maps the tab index to the server status value: 0 sends 1, 1 sends 0, and any other index
        // sends 2.
        stateMap["status"] = when (position) {
            0 -> 1
            1 -> 0
            else -> 2
        }
        if (isRefresh) {
            mPage = 1
        }
        stateMap["page"] = mPage
        stateMap["page_size"] = 10
        RetrofitManager.commonRetrofit()
            .getBackpackCard(stateMap.filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }.bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<BackpackCardBean>>>(
                RealApplication.getInstance()
            ) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackCardBean>>) {
                    // A null list is treated as an empty page.
                    val lis = result.result.list ?: listOf()
                    // On refresh the old rows are cleared and the empty-state view is installed
                    // before the new items are added, so an empty first page shows the empty
                    // message.
                    if (isRefresh) {
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val emptyView = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                        )
                        emptyView.run {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        }
                        adapter.emptyView = emptyView.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(lis)
                    // An empty page marks the end of the data; otherwise mPage moves on. For
                    // example, a refresh returning 10 cards leaves mPage at 2, so the next
                    // load-more asks for page 2.
                    if (lis.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }

                }
            })
    }
}
