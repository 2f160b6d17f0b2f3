/*
 * Shows the game records as three swipeable fragment pages under a custom three-tab row. Tapping a
 * tab only sets the pager's current item. The page-change callback is the one place that restyles
 * the tabs, so swiping and tapping end in the same state.
 */
package com.app.bttleroyale.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityLrsGameRecordBinding
import com.app.bttleroyale.fragment.GameRecordKillFragment
import com.app.bttleroyale.fragment.GameRecordMyFragment
import com.app.bttleroyale.fragment.GameRecordRoomFragment
import com.app.common.base.activity.BaseActivity

class LrxGameRecordActivity : BaseActivity() {
    private lateinit var mBinding: ActivityLrsGameRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLrsGameRecordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_record);
        // Each tab is bold with a visible indicator only when its index matches the selected page.
        // The others return to the default typeface and INVISIBLE, which keeps their layout space.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvTab1.typeface = if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab1.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                mBinding.tvTab2.typeface = if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab2.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                mBinding.tvTab3.typeface = if (position == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab3.visibility = if (position == 2) View.VISIBLE else View.INVISIBLE
            }
        });
        // Positions map as follows: 0 to kill records, 1 to room records, 2 to my records. The
        // adapter builds a new fragment each time one is requested.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                when (position) {
                    0 -> return GameRecordKillFragment.newInstance();
                    1 -> return GameRecordRoomFragment.newInstance()
                    2 -> return GameRecordMyFragment.newInstance()
                }
                // Reached only for positions outside 0 to 2, which getItemCount of 3 never asks
                // for; it falls back to the my-records page.
                return GameRecordMyFragment.newInstance()
            }

            override fun getItemCount(): Int {
                return 3
            }
        }

        // Setting currentItem fires onPageSelected, which updates the tab styling.
        mBinding.llTab1.setOnClickListener {
            mBinding.viewPager.currentItem = 0
        }
        mBinding.llTab2.setOnClickListener {
            mBinding.viewPager.currentItem = 1
        }
        mBinding.llTab3.setOnClickListener {
            mBinding.viewPager.currentItem = 2
        }
    }


}
