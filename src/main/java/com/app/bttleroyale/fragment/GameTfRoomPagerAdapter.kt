/*
 * Backs a ViewPager2 with a fixed five pages. Each page is a GameTfGameChildFragment built by
 * newInstance from its position, which runs from 0 to 4.
 */
package com.app.bttleroyale.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GameTfRoomPagerAdapter(fragment: GameTfFragment): FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return GameTfGameChildFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return 5
    }
}
