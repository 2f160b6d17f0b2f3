/*
 * Shows a two-page swipeable equipment view under two text tabs that stay in step with it. Tapping
 * a tab moves the pager to that page. The page-change callback repaints both tab backgrounds, so
 * the highlight follows both taps and swipes. The binding is set in onCreateView and then used
 * from onViewCreated.
 */
package com.app.bttleroyale.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.FragmentBackpackEquipmentBinding
import com.app.common.base.fragment.BaseFragment

class BackpackEquipmentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var mBinding: FragmentBackpackEquipmentBinding
    companion object {
        fun newInstance(): BackpackEquipmentFragment {
            return BackpackEquipmentFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBackpackEquipmentBinding.inflate(inflater, container, false)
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

        // The adapter gets this fragment as its host, so the child pages follow this fragment's
        // lifecycle.
        mBinding.viewPager.adapter = BackpackEquipmentPagerAdapter(this)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the tab whose index matches the selected page gets the selected drawable,
                // and the other tab gets an empty ColorDrawable. For example, position 1
                // highlights tvTab2 and clears tvTab1.
                mBinding.tvTab1.background = if (position == 0) {
                    resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1)
                } else {
                    ColorDrawable()
                }
                mBinding.tvTab2.background = if (position == 1) {
                    resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1)
                } else {
                    ColorDrawable()
                }
            }
        })
    }
}
