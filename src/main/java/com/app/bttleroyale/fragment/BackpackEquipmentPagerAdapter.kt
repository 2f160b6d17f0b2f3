/*
 * Supplies the two pages of the equipment pager, creating one child fragment per position and
 * passing it that index, 0 or 1.
 */
package com.app.bttleroyale.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BackpackEquipmentPagerAdapter(fragment: BackpackEquipmentFragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return BackpackEquipmentChildFragment.newInstance(position)
    }
}
