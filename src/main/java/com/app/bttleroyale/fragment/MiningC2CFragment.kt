/*
 * Hosts a two-page ViewPager2 of MiningC2CChildFragment pages under a hand-built two-tab header
 * and a filter button. Tab clicks and MiningC2CTabSelectEvent from the event bus only move the
 * pager, and the page-change callback then restyles the tabs, so the header follows the pager's
 * actual page. Confirming the filter dialog posts RefreshC2CChildEvent for the child pages to
 * react to.
 */
package com.app.bttleroyale.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.busevents.MiningC2CTabSelectEvent
import com.app.bttleroyale.busevents.RefreshC2CChildEvent
import com.app.bttleroyale.databinding.FragmentMiningC2cBinding
import com.app.bttleroyale.dialog.C2CFilterDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.common.base.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MiningC2CFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMiningC2cBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMiningC2cBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.llTab1.setOnClickListener {
            mBinding.viewPager.setCurrentItem(0)
        }
        mBinding.llTab2.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1)
        }
        mBinding.llFilter.setOnClickListener {

            val dialog = C2CFilterDialog.newInstance()
            // The lambda ignores price and number; RefreshC2CChildEvent is posted with no
            // arguments.
            dialog.confirmFun = {price, number ->
                EventBus.getDefault().post(RefreshC2CChildEvent())
            }
            showAppDialog(dialog)
        }
        // Passing this fragment makes the pages children of this fragment's lifecycle; each page
        // gets its position, 0 or 1, through newInstance.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                return MiningC2CChildFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                // Must match the header: only two tabs exist and onPageSelected styles only
                // positions 0 and 1.
                return 2
            }

        }
        // For example, selecting page 1 sets tab 1 to the normal typeface with its indicator
        // INVISIBLE, which keeps its layout space, and sets tab 2 bold with its indicator shown.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvTab1.typeface = if(position == 0)Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab1.visibility = if(position == 0)View.VISIBLE else View.INVISIBLE
                mBinding.tvTab2.typeface = if(position == 1)Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab2.visibility = if(position == 1)View.VISIBLE else View.INVISIBLE
            }
        })
    }

    companion object{
        fun newInstance(): MiningC2CFragment {
            val args = Bundle()
            val fragment = MiningC2CFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    /**
     * Has no threadMode, so EventBus runs it on the posting thread; since it touches views, posts
     * must come from the main thread. ViewPager2 clamps a position outside 0..1 to the nearest
     * page.
     */
    @Subscribe
    fun onReceivedMiningC2CTabSelectEvent(event: MiningC2CTabSelectEvent){
        mBinding.viewPager.setCurrentItem(event.position)
    }
}
