/*
 * Drives the backpack tab of MainActivity and the sell screens against the server of the
 * class-wide StandIn rule. It uses native graphics mode, where views really draw, so savePng can
 * record pictures of them. actions opens one of the backpack's tabs, waits for its list to bind
 * and taps the first item to get its BackpackFunDialog; rows then reads that dialog's action
 * titles and can tap one of them. Each test follows the started intents from screen to screen and
 * checks the server's lists through commonRetrofit, so the backpack's counts and the sale records
 * show what each action changed.
 */
package com.app.bttleroyale.market

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BackpackSellActivity
import com.app.bttleroyale.activity.BackpackSellRecordActivity
import com.app.bttleroyale.activity.OpenBlindBoxActivity
import com.app.bttleroyale.activity.OpenBlindBoxEquipmentActivity
import com.app.bttleroyale.activity.OpenBlindBoxHeroActivity
import com.app.bttleroyale.activity.PuzzleActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.bean.BackpackSellRecordBean
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.dialog.BackpackFunDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.BackpackBlindBoxChildFragment
import com.app.bttleroyale.fragment.BackpackBlindBoxFragment
import com.app.bttleroyale.fragment.BackpackCardFragment
import com.app.bttleroyale.fragment.BackpackEquipmentChildFragment
import com.app.bttleroyale.fragment.BackpackHeroFragment
import com.app.bttleroyale.fragment.BackpackPuzzleFragment
import com.app.bttleroyale.fragment.BackpackFragment
import com.app.bttleroyale.fragment.BackpackSellRecordFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The backpack tab (each kind's tab and the actions that its items offer) and selling from it: a
 * blind box's sale waits for its order to be paid on the wallet's page and is listed in the sale
 * record, where cancelling it brings the box back; a card's sale needs a price and an unworn card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BackpackSellTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * A getter, so each use asks RetrofitManager again instead of holding one client.
     */
    private val api get() = RetrofitManager.commonRetrofit()

    /** The pages of the backpack's tabs that list its items, tab by tab. */
    private val pages = listOf(BackpackBlindBoxChildFragment::class.java, BackpackPuzzleFragment::class.java, BackpackCardFragment::class.java,
        BackpackHeroFragment::class.java, BackpackEquipmentChildFragment::class.java)

    /**
     * Lists every fragment under fm, depth first, each parent before its children. The backpack's
     * item pages sit in nested child managers, which fm.fragments alone would miss.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The backpack page on its [tab]th tab (and [sub]th inner tab), its first item tapped: the actions dialog that opens. */
    private fun MainActivity.actions(tab: Int, sub: Int = 0): BackpackFunDialog {
        val backpack = shown(supportFragmentManager, BackpackFragment::class.java)
        // tab indexes both the backpack's tab row and the pages list, so the two must keep the
        // same order.
        tapItem(backpack.mBinding.rvTab, tab)
        // Only the blind box tab has inner tabs. There, sub picks one of tvTab1 to tvTab3; on
        // every other tab it stays 0.
        if (tab == 0) shown(backpack.childFragmentManager, BackpackBlindBoxFragment::class.java).requireView().tap(listOf(R.id.tvTab1, R.id.tvTab2, R.id.tvTab3)[sub])
        var list: RecyclerView? = null
        // Waits for a resumed page of this tab's class whose position argument equals sub, and for
        // its first row to have a click listener, which shows the list is bound. A page that the
        // pager keeps but has not resumed is skipped.
        waitFor {
            list = all(backpack.childFragmentManager).firstOrNull { pages[tab].isInstance(it) && it.arguments?.getInt("position") == sub && it.isResumed }
                ?.view?.findViewById(R.id.recyclerview)
            list?.getChildAt(0)?.hasOnClickListeners() == true
        }
        list!!.getChildAt(0).performClick()
        // The dialog is looked up in the backpack fragment's child manager, where the item tap
        // shows it.
        return shown(backpack.childFragmentManager, BackpackFunDialog::class.java)
    }

    /** The dialog's action rows' titles; [pick] taps the one with that title. */
    private fun BackpackFunDialog.rows(pick: Int? = null): List<String> {
        val rows = requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        // Waits until every adapter item has a laid-out row, so the titles cover all the actions
        // and an index into them matches the child views.
        waitFor { rows.childCount == rows.adapter!!.itemCount }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).text(R.id.tv_title) }
        // The row is matched by its resource string's text, and settle lets whatever the tap
        // starts run before the caller checks.
        pick?.let { rows.getChildAt(titles.indexOf(getString(it))).performClick(); settle() }
        return titles
    }

    @Test
    fun eachTabsItemsOfferTheirActions() = onMainTab(R.id.llTabBackpack) { main ->
        val backpack = shown(main.supportFragmentManager, BackpackFragment::class.java)
        // The tab names come from the adapter's own items, so the order checked is the order the
        // tab row holds.
        val tabs = (backpack.mBinding.rvTab.adapter as BaseQuickAdapter<*, *>).items.map { (it as BackpackFragment.TabItem).name }
        assertEquals(listOf(R.string.main_app_blind_box, R.string.main_app_puzzle, R.string.main_app_card, R.string.main_app_hero, R.string.main_app_equipment).map(main::getString), tabs)
        savePng(main, "backpack-tabs")
        val sell = main.getString(R.string.main_app_sell)
        val open = main.getString(R.string.main_app_open_blind_box)
        // The three kinds of blind box, each on its own tab, open on their own screens.
        for ((k, screen) in listOf(OpenBlindBoxActivity::class.java, OpenBlindBoxHeroActivity::class.java, OpenBlindBoxEquipmentActivity::class.java).withIndex()) {
            val dialog = main.actions(0, k)
            if (k == 0) savePng(dialog.requireDialog().window!!.decorView, "backpack-blind-box-actions")
            // Only the first kind of box offers a sale, but all three offer opening. Opening is
            // tapped, and the started screen must be that kind's own.
            assertEquals(if (k == 0) listOf(sell, open) else listOf(open), dialog.rows(R.string.main_app_open_blind_box))
            assertEquals(listOf(screen.name), started(main).names())
        }
        // A puzzle offers sale and exchange, and exchange opens PuzzleActivity.
        assertEquals(listOf(sell, main.getString(R.string.main_app_exchange)), main.actions(1).rows(R.string.main_app_exchange))
        assertEquals(listOf(PuzzleActivity::class.java.name), started(main).names())
        // A card goes mining, a hero joins the tower defence: the main screen's tab moves there.
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        // Mining opens no screen; the main pager moves to the mining page instead. The backpack
        // tab is tapped again before the next item, because actions needs the backpack page shown.
        assertEquals(listOf(sell, main.getString(R.string.main_app_mining)), main.actions(2).rows(R.string.main_app_mining))
        waitFor { pager.currentItem == MainActivity.miningPosition }
        main.tap(R.id.llTabBackpack)
        // A hero offers only joining, with no sale, and joining moves the pager to the battle
        // royale page.
        assertEquals(listOf(main.getString(R.string.main_app_join_ta_fang)), main.actions(3).rows(R.string.main_app_join_ta_fang))
        waitFor { pager.currentItem == MainActivity.battleRoyalePosition }
        main.tap(R.id.llTabBackpack)
        assertEquals(listOf(sell), main.actions(4).rows(R.string.main_app_sell))
        val selling = started(main).single()
        assertEquals(BackpackSellActivity::class.java.name, selling.component!!.className)
        // The equipment handed to the sell screen is the first listed item, whose id on the server
        // is 1.
        assertEquals(1, (selling.getSerializableExtra("data") as GameEquipmentBean).id)
    }

    @Test
    fun aBlindBoxOnSaleIsListedOncePaidAndComesBackWhenCancelled() = onMainTab(R.id.llTabBackpack) { main ->
        main.actions(0).rows(R.string.main_app_sell)
        val sell = screen(BackpackSellActivity::class.java, waitForStart(main))
        assertEquals("#1", sell.text(R.id.tvName))
        sell.type(R.id.etSellPrice, "50")
        // A whole-number price shows in the total with two decimals and the SS unit.
        assertEquals("50.00 SS", sell.text(R.id.tvTotalAmount))
        savePng(sell, "backpack-sell-blind-box")
        sell.tap(R.id.tvConfirm)
        enterPayPwd(sell.supportFragmentManager)
        // The box has left the backpack; its sale waits for the wallet.
        waitFor { api.getBackpackBlindBox(mapOf("page" to 1)).blockingFirst().result.list.size == 1 }
        assertEquals(0, api.backpackSellRecord(mapOf("status" to 1, "page" to 1)).blockingFirst().result.list.size)
        payOnWalletPage(sell)
        val success = waitForStart(sell)
        assertEquals(SuccessActivity::class.java.name, success.component!!.className)
        // The success screen's amount has no decimals, unlike the sell screen's total.
        assertEquals("50 SS", success.getStringExtra("money"))

        // "See the sale record": the box on sale, cancelled there.
        screen(SuccessActivity::class.java, success).tap(R.id.tvDoAction)
        // The sell screen has started more than one screen by now, so the record screen is picked
        // out by its class name.
        val record = screen(BackpackSellRecordActivity::class.java, started(sell).first { it.component!!.className == BackpackSellRecordActivity::class.java.name })
        val selling = shown(record.supportFragmentManager, BackpackSellRecordFragment::class.java).mBinding.recyclerview
        showsText(selling, "50 SS")
        // The list's texts serve as the failure message, so a failing check shows what the list
        // held.
        assertTrue(texts(selling).toString(), texts(selling).containsAll(listOf("${main.getString(R.string.main_app_blind_box)} - #1", main.getString(R.string.main_app_selling))))
        savePng(record, "backpack-sell-record")
        // The cancel is confirmed in a WarnDialog; afterwards the list shows only its empty-record
        // text.
        selling.getChildAt(0).tap(R.id.tv_confirm)
        shown(record.supportFragmentManager, WarnDialog::class.java).requireView().tap(R.id.tvConfirm)
        waitFor { toast() == main.getString(R.string.main_app_cancel_success) }
        waitFor { selling.childCount == 1 && texts(selling) == listOf(main.getString(R.string.main_app_record_is_empty)) }
        // The cancel puts the box back, making two again, and files the sale under status 3.
        assertEquals(2, api.getBackpackBlindBox(mapOf("page" to 1)).blockingFirst().result.list.size)
        assertEquals(1, api.backpackSellRecord(mapOf("status" to 3, "page" to 1)).blockingFirst().result.list.size)
    }

    @Test
    fun aCardSaleNeedsAPriceAndAnUnwornCard() = onMainTab(R.id.llTabBackpack) { main ->
        main.actions(2).rows(R.string.main_app_sell)
        val sell = screen(BackpackSellActivity::class.java, waitForStart(main))
        // No price: the field's own prompt, nothing sent.
        sell.tap(R.id.tvConfirm)
        // An empty price shows the field's hint as a toast and opens no PwdDialog, so nothing
        // reaches the server.
        assertEquals(sell.findViewById<android.widget.EditText>(R.id.etSellPrice)!!.hint.toString(), toast())
        assertNull(find(sell.supportFragmentManager, PwdDialog::class.java))
        sell.type(R.id.etSellPrice, "12")
        assertEquals("12.00 SS", sell.text(R.id.tvTotalAmount))
        sell.tap(R.id.tvConfirm)
        enterPayPwd(sell.supportFragmentManager)
        // Listed at once, no wallet page.
        assertEquals(listOf(SuccessActivity::class.java.name), listOf(waitForStart(sell)).names())
        // Unlike the blind box, the card's sale has status 1 right after the password, with no
        // wallet step.
        assertEquals(1, api.backpackSellRecord(mapOf("status" to 1, "page" to 1)).blockingFirst().result.list.size)

        // A card whose life has changed since it was got is not offered for sale.
        val worn = BackpackCardBean().apply { cardinfo = BackpackCardBean.Cardinfo().apply { life = "80" }; source_life = "100" }
        val dialog = BackpackFunDialog.newInstance(worn)
        // A bare AppCompatActivity hosts the dialog, so only the card bean decides what the sell
        // row does.
        val host = screen(AppCompatActivity::class.java)
        dialog.show(host.supportFragmentManager, null)
        settle()
        dialog.rows(R.string.main_app_sell)
        assertEquals(main.getString(R.string.main_app_card_sell_prompt), toast())
        // Picking sell on the worn card shows the card prompt and starts no sell screen.
        assertEquals(emptyList<String>(), started(host).names())
    }

    @Test
    fun aSaleOnTheSoldTabIsLabelledSold() {
        newUser()
        // closeScreens runs in finally, so the screens close even when a check fails.
        try {
            val record = screen(BackpackSellRecordActivity::class.java)
            record.tap(R.id.llTab2)
            var page: BackpackSellRecordFragment? = null
            // llTab2 is the second tab, whose page carries position 1. The wait takes the first
            // such page that is resumed.
            waitFor { page = all(record.supportFragmentManager).filterIsInstance<BackpackSellRecordFragment>().firstOrNull { it.arguments?.getInt("position") == 1 && it.isResumed }; page != null }
            val sold = page!!.mBinding.recyclerview
            waitFor { texts(sold) == listOf(record.getString(R.string.main_app_record_is_empty)) }
            // A puzzle sale that a buyer took, as the list of sales sold (status 2) gives it.
            @Suppress("UNCHECKED_CAST")
            (sold.adapter as BaseQuickAdapter<BackpackSellRecordBean, *>).submitList(listOf(BackpackSellRecordBean().apply { type = 3; status = "2"; sale_nums = "2"; spal = "10"; money_type = 1 }))
            // A spal of "10" shows as "10 SS", which means the row has been bound.
            waitFor { texts(sold).contains("10 SS") }
            savePng(record, "backpack-sold-tab")
            assertEquals(record.getString(R.string.main_app_selled), sold.getChildAt(0).text(R.id.tvStatus))
        } finally {
            closeScreens()
        }
    }
}
