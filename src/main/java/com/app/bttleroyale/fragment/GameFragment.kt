/*
 * Shows a two-page game screen: a ViewPager2 whose pages are picked with two text tabs, not by
 * swiping. The tab labels are collected into pageList in page order, and both the adapter and the
 * click handlers find a page by matching a label against that list. Each page change, whether from
 * a click, from the startup sync or from a GameTabSelectEvent received through EventBus, goes
 * through onPageSelected, which highlights the matching tab. The list must be filled and the
 * adapter notified before the first sync, or the sync returns early.
 */
package com.app.bttleroyale.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.busevents.GameTabSelectEvent
import com.app.bttleroyale.databinding.FragmentGameBinding
import com.app.common.base.fragment.BaseFragment
import org.greenrobot.eventbus.Subscribe

class GameFragment : BaseFragment() {

    companion object{

        /**
         * These positions match page order only because the battle royale label is added to
         * pageList before the TaFang label.
         */
        val battleRoyalePosition = 0
        val tfPosition = 1
        fun newInstance(): GameFragment {
            return GameFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private lateinit var mBinding: FragmentGameBinding
    /**
     * Holds the tab label texts as page identities, so page index N shows the fragment for label
     * pageList[N].
     */
    private val pageList: MutableList<String> by lazy { mutableListOf() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvBattleRoyale.setOnClickListener { mBinding.viewPager.currentItem = pageList.indexOf(mBinding.tvBattleRoyale.text.toString()) }
        mBinding.tvTaFang.setOnClickListener { mBinding.viewPager.currentItem = pageList.indexOf(mBinding.tvTaFang.text.toString()) }
        // Swiping is off, so pages change only by tab clicks or by the event.
        mBinding.viewPager.isUserInputEnabled = false
        // A limit of 2 keeps both pages alive when switching between them.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@GameFragment.onPageSelected(position)
            }
        })
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return pageList.size
            }

            override fun createFragment(position: Int): Fragment {
                val title = pageList[position]
                // Maps a label back to its page fragment; an unmatched label gets
                // BattleRoyaleFragment.
                return when (title) {
                    mBinding.tvBattleRoyale.text.toString() -> {
                        BattleRoyaleFragment.newInstance()
                    }

                    mBinding.tvTaFang.text.toString() -> {
                        GameTfFragment.newInstance()
                    }

                    else -> BattleRoyaleFragment.newInstance()
                }
            }

        }
        // Both tabs are made visible just before the checks, so both checks pass and the list
        // becomes [battle royale label, TaFang label].
        pageList.clear()
        mBinding.tvBattleRoyale.visibility = View.VISIBLE
        mBinding.tvTaFang.visibility = View.VISIBLE
        if (mBinding.tvBattleRoyale.visibility == View.VISIBLE) {
            pageList.add(mBinding.tvBattleRoyale.text.toString())
        }
        if (mBinding.tvTaFang.visibility == View.VISIBLE) {
            pageList.add(mBinding.tvTaFang.text.toString())
        }
        // The adapter was attached while the list was empty, so it must be told the count changed.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
        // Highlights the tab for the starting page.
        onPageSelected(mBinding.viewPager.currentItem)
    }

    private fun onPageSelected(position: Int) {
        // Guards the index lookup below while no pages exist.
        if (pageList.isEmpty()){
            return
        }

        val title = pageList[position]
        // Example: position 1 gives the TaFang label, so tvTaFang turns white and tvBattleRoyale
        // grey.
        mBinding.tvBattleRoyale.isSelected = title == mBinding.tvBattleRoyale.text.toString()
        mBinding.tvBattleRoyale.setTextColor(if (mBinding.tvBattleRoyale.isSelected) Color.parseColor("#ffffffff") else Color.parseColor("#ff999999"))
        mBinding.tvTaFang.isSelected = title == mBinding.tvTaFang.text.toString()
        mBinding.tvTaFang.setTextColor(if (mBinding.tvTaFang.isSelected) Color.parseColor("#ffffffff") else Color.parseColor("#ff999999"))
    }


    @Subscribe
    fun onReceivedMiningTabSelectEvent(event: GameTabSelectEvent) {
        // The event position is used directly as the page index; a known position is applied only
        // if its label is in pageList, and other values skip both checks.
        if(event.position == battleRoyalePosition){
            if (!pageList.contains(mBinding.tvBattleRoyale.text.toString())){
                return
            }
        }
        if(event.position == tfPosition){
            if (!pageList.contains(mBinding.tvTaFang.text.toString())){
                return
            }
        }
        mBinding.viewPager.currentItem = event.position
    }
}
