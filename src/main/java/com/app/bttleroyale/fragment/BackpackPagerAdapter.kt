/*
 * Maps each of the five backpack pages to its fragment, in the same order as the tab labels in
 * BackpackFragment: blind box, puzzle, card, hero, equipment.
 */
package com.app.bttleroyale.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BackpackPagerAdapter(fragment: BackpackFragment):FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> BackpackBlindBoxFragment.newInstance()
            1 -> BackpackPuzzleFragment.newInstance()
            2 -> BackpackCardFragment.newInstance()
            3 -> BackpackHeroFragment.newInstance()
            4 -> BackpackEquipmentFragment.newInstance()
            else -> {
                // Any position outside 0 to 4 falls back to the blind box page; since getItemCount
                // returns 5, the pager only asks for positions 0 to 4.
                BackpackBlindBoxFragment.newInstance()
            }
        }
    }
}
