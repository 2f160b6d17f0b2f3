/*
 * Shows a three-tab blind box screen whose tabs drive a ViewPager2 of child pages, one page per
 * tab index. Each tab's click handler sets the pager's current item, and the page-change callback
 * then moves the selected background onto the matching tab. Swiping is turned off, so the tabs are
 * the only way to change pages. For English, two of the tab labels are split onto two lines.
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
import com.app.bttleroyale.databinding.FragmentBackpackBlindBoxBinding
import com.app.common.base.fragment.BaseFragment
import com.app.common.utils.LanguageUtil

class BackpackBlindBoxFragment : BaseFragment() {

    private lateinit var mBinding: FragmentBackpackBlindBoxBinding

    companion object {
        /**
         * The arguments bundle is empty; it is attached only so that arguments is non-null.
         */
        fun newInstance(): BackpackBlindBoxFragment {
            val args = Bundle()
            val fragment = BackpackBlindBoxFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBackpackBlindBoxBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The indices 0 to 2 must stay within the adapter's item count of 3.
        mBinding.tvTab1.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.tvTab2.setOnClickListener { mBinding.viewPager.currentItem = 1 }
        mBinding.tvTab3.setOnClickListener { mBinding.viewPager.currentItem = 2 }

        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return 3
                }

                // The tab index is passed straight through, so each child page is told which tab
                // it belongs to.
                override fun createFragment(position: Int): Fragment {
                    return BackpackBlindBoxChildFragment.newInstance(position)
                }
            }

        // With swiping off, the current page changes only when a tab is tapped.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one tab gets the selected drawable and the other two get an empty
                // ColorDrawable, so the previous highlight is cleared.
                mBinding.tvTab1.background =
                    if (position == 0) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
                mBinding.tvTab2.background =
                    if (position == 1) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
                mBinding.tvTab3.background =
                    if (position == 2) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
            }
        })

        // Only the first space becomes a line break, so a label "A B C" shows as "A" over "B C";
        // the middle tab's text is left unchanged.
        if (LanguageUtil.getLanguage(requireContext()) == "en") {
            mBinding.tvTab1.text =
                getString(R.string.main_app_normal_blind_box).replaceFirst(" ", "\n")
            mBinding.tvTab3.text =
                getString(R.string.main_app_equipment_blind_box).replaceFirst(" ", "\n")
        }
    }
}
