/*
 * Shows a market screen as a row of tab labels over a ViewPager2 of market pages, with the same
 * `pageList` feeding both adapters. Each label string also picks which page fragment to create.
 * `onResume` rebuilds the list from the app config and refreshes both views. Swiping is off, so
 * pages change only through tab clicks or a `MiningMarketTabSelectEvent`. Each page change rebinds
 * the tabs so the highlight follows the current page.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.busevents.MiningMarketTabSelectEvent
import com.app.bttleroyale.databinding.FragmentMiningMarketBinding
import com.app.bttleroyale.databinding.RecyclerMarketTabBinding
import com.app.common.base.fragment.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import org.greenrobot.eventbus.Subscribe

class MiningMarketFragment : BaseFragment() {
    companion object {
        fun newInstance(): MiningMarketFragment {
            val fragment = MiningMarketFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }


    /**
     * Tab order is page order. Labels must be distinct, because they are matched to fragments and
     * hashed into item IDs.
     */
    val pageList: MutableList<String> by lazy { mutableListOf() }
    lateinit var mBinding: FragmentMiningMarketBinding
    /**
     * Reset to true on every resume, so the blind box tab is always first and `addBlindBoxHeader`
     * is always set to false.
     */
    private var mBlindBoxStatus = true

    private val adapter by lazy {
        object : BaseQuickAdapter<String, DataBindingHolder<RecyclerMarketTabBinding>>(pageList) {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMarketTabBinding>,
                position: Int,
                item: String?
            ) {
                item?.let {
                    // The highlight is read from the pager, not stored per item, so tabs only
                    // update when rebound; see the page-change callback.
                    val selected = mBinding.viewPager.currentItem == position

                    holder.binding.tvTab.text = item
                    holder.binding.tvTab.typeface =
                        if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // `isInvisible` keeps the indicator's space, so tab widths don't shift when
                    // the selection moves.
                    holder.binding.vTab.isInvisible = !selected

                    holder.binding.root.setOnClickListener {
                        mBinding.viewPager.setCurrentItem(position)

                    }
                }

            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMarketTabBinding> {
                return DataBindingHolder(
                    RecyclerMarketTabBinding.inflate(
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
        mBinding = FragmentMiningMarketBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.rvTab.layoutManager =
            LinearLayoutManager(requireContext().applicationContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTab.adapter = adapter

        // With swiping disabled, tab clicks and the subscribed event are the only ways to change
        // page.
        mBinding.viewPager.isUserInputEnabled = false
        // Keeps up to 3 pages on each side alive. With the 5-tab maximum, the middle page keeps
        // every other page alive.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return pageList.size
            }

            // Stable IDs from the label hash let a rebuilt list reuse the live fragment for any
            // label that is still present.
            override fun getItemId(position: Int): Long {
                return pageList[position].hashCode().toLong()
            }

            // Fragments whose label left the list fail this check and are discarded by the
            // adapter.
            override fun containsItem(itemId: Long): Boolean {
                return pageList.any { it.hashCode().toLong() == itemId }
            }

            override fun createFragment(position: Int): Fragment {
                val tabName = pageList[position]
                // A label that matches none of these falls back to the blind box page.
                return when (tabName) {
                    getString(R.string.main_app_blind_box) -> MarketBlindBoxFragment.newInstance()
                    getString(R.string.main_app_puzzle) -> MarketPuzzleFragment.newInstance()
                    getString(R.string.main_app_space_shard) -> MarketSSFragment.newInstance()
                    getString(R.string.main_app_card) -> MarketCardFragment.newInstance()
                    getString(R.string.main_app_equipment) -> MarketEquipmentFragment.newInstance()

                    else -> MarketBlindBoxFragment.newInstance()
                }
            }
        }
        // 注册一个回调来观测页面的切换过程，并刷新标签列表。
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Rebinds every tab so only the tab at the new current item is bold and shows its
                // indicator.
                adapter.notifyDataSetChanged()
            }
        })

    }

    override fun onResume() {
        super.onResume()
        mBlindBoxStatus = true
        MarketPuzzleFragment.addBlindBoxHeader = !mBlindBoxStatus
        // Rebuilt in order: blind box, then puzzle (pt flag "1" and `hideFun` false), then space
        // shard (ss flag "1"), then card and equipment. For example, with both flags off the tabs
        // are blind box, card and equipment.
        pageList.clear()
        if (mBlindBoxStatus) pageList.add(getString(R.string.main_app_blind_box))

        val mConfig = RealApplication.getInstance().mConfig
        if (mConfig?.market_pt_flag == "1") {
            if (!RealApplication.getInstance().hideFun)
                pageList.add(getString(R.string.main_app_puzzle))
        }
        val mSSConfig = RealApplication.getInstance().mConfig
        if (mSSConfig?.market_ss_flag == "1") {
            pageList.add(getString(R.string.main_app_space_shard))
        }
        pageList.add(getString(R.string.main_app_card))
        pageList.add(getString(R.string.main_app_equipment))
        adapter.notifyDataSetChanged()
        // Because the IDs come from the labels, pages whose label survives the rebuild keep their
        // fragment state.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
    }
    @Subscribe
    fun onReceivedMiningMarketTabSelectEvent(event: MiningMarketTabSelectEvent){
        // The position indexes `pageList`, so the page it reaches depends on which optional tabs
        // are present. ViewPager2 clamps an out-of-range index to the last page.
        mBinding.viewPager.setCurrentItem(event.position)
    }

}
