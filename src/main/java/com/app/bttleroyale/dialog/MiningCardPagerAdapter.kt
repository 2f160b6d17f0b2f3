/*
 * Pages through SelectMiningCardDialog's shared companion cardList, one MiningCardSelectFragment
 * per card, with the dialog as the fragment host.
 */
package com.app.bttleroyale.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.bttleroyale.fragment.MiningCardSelectFragment

class MiningCardPagerAdapter(dialog: SelectMiningCardDialog) : FragmentStateAdapter(dialog) {
    /**
     * The count is read from the shared list on each call.
     */
    override fun getItemCount() = SelectMiningCardDialog.cardList.size

    override fun createFragment(position: Int): Fragment =
        MiningCardSelectFragment.newInstance(SelectMiningCardDialog.cardList[position])
}
