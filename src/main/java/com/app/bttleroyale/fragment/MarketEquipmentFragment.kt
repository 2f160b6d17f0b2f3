/*
 * Shows an equipment market as two pages, each a MarketEquipmentChildFragment created with its
 * page index. Two tab labels switch pages when clicked. A page-change callback repaints both tab
 * backgrounds so that only the selected tab carries the highlight drawable. Tab clicks and swipes
 * both reach that callback, so the highlight follows the visible page.
 */
package com.app.bttleroyale.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.FragmentMarketEquipmentBinding
import com.app.common.base.fragment.BaseFragment

class MarketEquipmentFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMarketEquipmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMarketEquipmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTab1.setOnClickListener {
            mBinding.viewPager.setCurrentItem(0)
        }
        mBinding.tvTab2.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1)
        }

        // FragmentStateAdapter(this) scopes the pages to this fragment's child fragment manager
        // and lifecycle; the count of 2 matches the tab indices 0 and 1 used by the click
        // listeners.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return MarketEquipmentChildFragment.newInstance(position)
            }
        }
        // Tab styling is set only here, so it updates the same way after a click or a swipe.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvTab1.background =
                    if (position == 0) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
                mBinding.tvTab2.background =
                    if (position == 1) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
            }
        })
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment needs no parameters.
         */
        fun newInstance(): MarketEquipmentFragment {
            val args = Bundle()
            val fragment = MarketEquipmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
