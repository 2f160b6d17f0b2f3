/*
 * Shows blind-box equipment claim records on two ViewPager2 pages, each an
 * OpenBlindBoxEquipmentRecordChildFragment built from its page index, 0 or 1. Two text tabs switch
 * pages by setting currentItem. A page-change callback moves the selected background onto the
 * matching tab, so the tabs stay in step whether the user taps or swipes.
 */
package com.app.bttleroyale.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityOpenBlindBoxEquipmentRecordBinding
import com.app.bttleroyale.fragment.OpenBlindBoxEquipmentRecordChildFragment
import com.app.common.base.activity.BaseActivity

/**
 * 开盲盒装备领取记录
 */
class OpenBlindBoxEquipmentRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityOpenBlindBoxEquipmentRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOpenBlindBoxEquipmentRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text =
            getString(R.string.main_app_equipment_get_record)
        mBinding.tvTab1.setOnClickListener {
            mBinding.viewPager.currentItem = 0
        }
        mBinding.tvTab2.setOnClickListener {
            mBinding.viewPager.currentItem = 1
        }
        // The count of 2 must match the two tabs, because the same position selects both the
        // fragment passed to newInstance and the tab that gets highlighted.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return OpenBlindBoxEquipmentRecordChildFragment.newInstance(position)
            }

        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one tab gets the selected drawable; the other gets a new transparent
                // ColorDrawable, which clears its background. For example, moving to page 1
                // highlights tvTab2 and blanks tvTab1.
                mBinding.tvTab1.background =
                    if (position == 0) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1)
                    else ColorDrawable()
                mBinding.tvTab2.background =
                    if (position == 1) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1)
                    else ColorDrawable()
            }
        })
    }

}
