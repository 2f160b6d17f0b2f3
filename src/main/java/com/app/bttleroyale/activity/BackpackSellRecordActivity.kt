/*
 * Shows the backpack sell records as three swipeable pages, one BackpackSellRecordFragment for
 * each position from 0 to 2, under a row of three clickable tabs. A tab click only changes the
 * ViewPager2 page. The page callback then restyles the tabs, so swiping and tapping both update
 * the tabs through the same path.
 */
package com.app.bttleroyale.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityBackpackSellRecordBinding
import com.app.bttleroyale.fragment.BackpackSellRecordFragment
import com.app.common.base.activity.BaseActivity

/**背包-出售记录*/
class BackpackSellRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityBackpackSellRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBackpackSellRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_sell_record)

        // Bolds the selected tab's text and shows only its vTab view. The other vTab views are set
        // to INVISIBLE rather than GONE, so the tab row keeps its layout as the selection moves.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                mBinding.tvTab1.typeface = if (position == 0) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }

                mBinding.vTab1.visibility = if (position == 0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                mBinding.tvTab2.typeface = if (position == 1) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }

                mBinding.vTab2.visibility = if (position == 1) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                mBinding.tvTab3.typeface = if (position == 2) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }

                mBinding.vTab3.visibility = if (position == 2) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            }
        })


        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@BackpackSellRecordActivity) {
            // This count must stay equal to the number of tabs handled in the callback and the
            // click listeners, whose positions run from 0 to 2.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                // Each page is built from its own position, so page 1 gets newInstance(1).
                // FragmentStateAdapter may destroy and re-create pages as they leave the screen.
                return BackpackSellRecordFragment.newInstance(position)
            }

        }

        // Setting currentItem scrolls to that page and fires onPageSelected, which updates the tab
        // styles.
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
