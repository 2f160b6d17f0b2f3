/*
 * Shows purchase records under two tabs that are backed by a ViewPager2 with two child pages.
 * Tapping a tab only moves the pager. The page-change callback then moves the selected background
 * to the matching tab, so taps and swipes update the tabs in the same way.
 */
package com.app.bttleroyale.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityHonorRecordBinding
import com.app.bttleroyale.fragment.HonorRecordChildFragment
import com.app.common.base.activity.BaseActivity

//荣耀收购记录
class HonorRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityHonorRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHonorRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Sets the toolbar title from a string resource.
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_shengou_record)

        mBinding.tvTab1.setOnClickListener {
            mBinding.viewPager.setCurrentItem(0)
        }
        mBinding.tvTab2.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1)
        }

        mBinding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@HonorRecordActivity) {
                override fun getItemCount() = 2

                override fun createFragment(position: Int): Fragment {
                    // Gives each child fragment its page index, 0 or 1.
                    return HonorRecordChildFragment.newInstance(position)
                }

            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The selected tab gets the highlight drawable and the other tab gets an empty
                    // ColorDrawable, which clears its background. For example, position 1 leaves
                    // tab 1 blank and highlights tab 2.
                    mBinding.tvTab1.background =
                        if (position == 0) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
                    mBinding.tvTab2.background =
                        if (position == 1) resources.getDrawable(R.drawable.main_app_bg_tab_selected_v1) else ColorDrawable()
                }
            })
        }
    }


}
