/*
 * Hosts the two merchant order lists, buy and sell, in a swipeable pager with a pair of tab
 * headers. The pager's adapter builds each page fragment on demand. A page-change callback
 * restyles the headers to match the page on screen, and tapping a header moves the pager. Because
 * the header styling comes only from the callback, a swipe and a tap end in the same look.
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
import com.app.bttleroyale.databinding.FragmentMerchantOrderBinding
import com.app.common.base.fragment.BaseFragment

class MerchantOrderFragment : BaseFragment() {
    private lateinit var mBinding: FragmentMerchantOrderBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMerchantOrderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this fragment ties the page fragments to its child fragment manager and its
        // lifecycle.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                // Position 0 is the buy list. Any other position, which here can only be 1, is the
                // sell list.
                return when (position) {
                    0 -> MerchantOrderBuyFragment.newInstance()
                    else -> MerchantOrderSellFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                // This count must stay in step with the two tab headers and with the positions
                // handled in createFragment.
                return 2
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected tab's title turns bold and its indicator shows. The other indicator
                // is set to INVISIBLE rather than GONE, which keeps its space so the header layout
                // does not shift.
                mBinding.tvTab1.typeface = when (position) {
                    0 -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
                mBinding.vTab1.visibility = when (position) {
                    0 -> View.VISIBLE
                    else -> View.INVISIBLE
                }
                mBinding.tvTab2.typeface = when (position) {
                    1 -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
                mBinding.vTab2.visibility = when (position) {
                    1 -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
        })
        // setCurrentItem scrolls smoothly to the page and fires onPageSelected, which does the
        // restyling.
        mBinding.llTab1.setOnClickListener { mBinding.viewPager.setCurrentItem(0) }
        mBinding.llTab2.setOnClickListener { mBinding.viewPager.setCurrentItem(1) }
    }

    companion object {

        fun newInstance(): MerchantOrderFragment {
            val args = Bundle()
            val fragment = MerchantOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
