/*
 * Each test runs inside onMainTab on the mining tab, reaches the market through MiningFragment's
 * marker button and picks a tab. It then works the pages as a user would: waiting for list texts
 * with showsText, tapping rows and tab items, and typing quantities and the pay password. Outcomes
 * are checked three ways: the SuccessActivity intent and its extras, the balance and lists read
 * straight from the server through RetrofitManager, and the record screen. Every screen started is
 * opened with screen, so onMainTab closes them all at the end.
 */
package com.app.bttleroyale.market

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MarketBuyRecordActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.fragment.BackpackBlindBoxChildFragment
import com.app.bttleroyale.fragment.BackpackFragment
import com.app.bttleroyale.fragment.MarketBlindBoxFragment
import com.app.bttleroyale.fragment.MarketCardFragment
import com.app.bttleroyale.fragment.MarketEquipmentChildFragment
import com.app.bttleroyale.fragment.MarketEquipmentFragment
import com.app.bttleroyale.fragment.MarketPuzzleFragment
import com.app.bttleroyale.fragment.MarketSSFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.fragment.MiningMarketFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The market on the mining tab (its tabs listing what is for sale, page by page) and buying there:
 * the official hero and equipment boxes paid from the SS balance land in the backpack, a space-shard
 * listing paid on the wallet's page is notified and listed among the purchases.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MarketBuyTest {

    companion object {
        /**
         * Applied once around all tests of the class.
         */
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * The balance as the server holds it, not the app's copy of it.
     */
    private fun balance() = RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.spal_shard

    /** The market page of the mining tab, on its [tab]th tab. */
    private fun MainActivity.market(tab: Int): MiningMarketFragment {
        // The mining fragment must be shown and resumed before its marker button is tapped.
        val mining = shown(supportFragmentManager, MiningFragment::class.java)
        mining.requireView().tap(R.id.tvMarker)
        val market = shown(mining.childFragmentManager, MiningMarketFragment::class.java)
        // Five page titles mean the market has built its tabs, so the tab item tapped next exists.
        waitFor { market.pageList.size == 5 }
        tapItem(market.mBinding.rvTab, tab)
        return market
    }

    @Test
    fun eachTabListsWhatIsForSalePageByPage() = onMainTab(R.id.llTabMining) { main ->
        val market = main.market(0)
        // This order sets the tab indices used below: 0 blind box, 1 puzzle, 2 space shard, 3
        // card, 4 equipment.
        assertEquals(listOf(R.string.main_app_blind_box, R.string.main_app_puzzle, R.string.main_app_space_shard, R.string.main_app_card, R.string.main_app_equipment).map(main::getString), market.pageList)
        val fm = market.childFragmentManager
        val price = main.getString(R.string.main_app_price)
        // The blind boxes: the three official boxes above the listings.
        val boxes = shown(fm, MarketBlindBoxFragment::class.java).requireView()
        // 30 SS is awaited first so the listings have loaded before all the texts are checked.
        showsText(boxes, "30 SS")
        assertTrue(texts(boxes).toString(), texts(boxes).containsAll(listOf("$price: 99 USDT", "$price: 29 SS", "$price: 19 SS", "10 SS", "(1USDT)", "20 SS")))
        savePng(main, "market-blind-boxes")
        // Each other tab lists the same goods as its kind: a puzzle, space shards for USDT, a card, equipment and gear.
        val kinds = listOf(1 to MarketPuzzleFragment::class.java, 2 to MarketSSFragment::class.java, 3 to MarketCardFragment::class.java)
        for ((tab, type) in kinds) {
            tapItem(market.mBinding.rvTab, tab)
            val page = shown(fm, type).requireView()
            // The space-shard tab prices in USDT, so on that tab the wait is for a quantity text
            // instead.
            showsText(page, if (tab == 2) "x1" else "30 SS")
        }
        // After the loop the card tab is current. The space-shard page is therefore looked up with
        // find, which unlike shown does not need it resumed.
        assertTrue(texts(find(fm, MarketSSFragment::class.java)!!.requireView()).containsAll(listOf("1 USDT", "x1", "2 USDT", "x2")))
        tapItem(market.mBinding.rvTab, 4)
        val equipment = shown(fm, MarketEquipmentFragment::class.java)
        // The attack page is the equipment tab's first child: +2 is awaited, then the attack
        // label, +1 and 10 SS are checked.
        val attack = shown(equipment.childFragmentManager, MarketEquipmentChildFragment::class.java).requireView()
        showsText(attack, "+2")
        assertTrue(texts(attack).containsAll(listOf(main.getString(R.string.main_app_gongji_li), "+1", "10 SS")))
        equipment.requireView().tap(R.id.tvTab2)
        // The second tab adds a second child fragment. The gear page is the child whose view is
        // not the attack page's.
        waitFor { equipment.childFragmentManager.fragments.size == 2 }
        val gear = equipment.childFragmentManager.fragments.map { it as MarketEquipmentChildFragment }.first { it.requireView() != attack }.requireView()
        showsText(gear, "+1%")
        assertTrue(texts(gear).contains(main.getString(R.string.main_app_income)))

        // A pull at the foot of the cards asks for page 2, which is empty: no more data, the cards stay.
        tapItem(market.mBinding.rvTab, 3)
        val cards = shown(fm, MarketCardFragment::class.java)
        // The card tab already holds page 1, so the pull asks for page 2.
        pullUp(cards.mBinding.smartRefreshLayout)
        showsText(cards.mBinding.smartRefreshLayout, main.getString(R.string.srl_footer_nothing))
        // Page 2 brings nothing: the 3 cards stay and mPage has moved to 2.
        assertEquals(3, cards.adapter.items.size)
        assertEquals(2, cards.mPage)
    }

    @Test
    fun officialBoxesBoughtFromTheBalanceLandInTheBackpack() = onMainTab(R.id.llTabMining) { main ->
        val market = main.market(0)
        val boxes = shown(market.childFragmentManager, MarketBlindBoxFragment::class.java)
        showsText(boxes.requireView(), "30 SS")
        val list = boxes.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The backpack was left on its heroes' tab.
        val backpack = find(main.supportFragmentManager, BackpackFragment::class.java)!!
        // Moving the backpack off item 0 means the later wait for item 0 can only pass if the
        // success page switched it back.
        backpack.mBinding.viewPager.currentItem = 3
        // Each entry holds the list row, the quantity, the total and the balance left. Row 1 at 29
        // SS × 2 = 58 leaves 1000 − 58 = 942. Row 2 at 19 SS × 3 = 57 leaves 942 − 57 = 885.
        for ((row, num, cost, left) in listOf(listOf("1", "2", "58", "942"), listOf("2", "3", "57", "885"))) {
            list.getChildAt(row.toInt()).performClick()
            val dialog = shown(boxes.childFragmentManager, MarketConfirmBuyDialog::class.java)
            // After the quantity is typed, the total in tvBuyPrice must match it.
            dialog.requireView().type(R.id.etBuyNum, num)
            assertEquals("$cost SS", dialog.requireView().text(R.id.tvBuyPrice))
            if (row == "1") savePng(dialog.requireDialog().window!!.decorView, "market-buy-hero-box")
            dialog.requireView().tap(R.id.tvConfirm)
            // The password dialog lives in the confirm dialog's child manager, not the box page's.
            enterPayPwd(dialog.childFragmentManager)
            val success = waitForStart(main)
            assertEquals(SuccessActivity::class.java.name, success.component!!.className)
            // The success page receives the amount paid and the quantity bought as extras.
            assertEquals("$cost SS", success.getStringExtra("money"))
            assertEquals(num, success.getCharSequenceExtra("value2").toString())
            assertEquals(left, balance())
            if (row == "2") {
                // "See my backpack": the backpack's blind boxes, where the bought ones have landed.
                screen(SuccessActivity::class.java, success).tap(R.id.tvDoAction)
                // The backpack pager must be back on item 0 and the backpack tab selected.
                waitFor { backpack.mBinding.viewPager.currentItem == 0 && main.findViewById<View>(R.id.llTabBackpack)!!.isSelected }
            }
        }
        // Two hero boxes bought beside the two held, three equipment boxes beside theirs.
        val kinds = RetrofitManager.commonRetrofit()
        assertEquals(4, kinds.getBackpackHeroBlindBox(mapOf("page" to 1)).blockingFirst().result.list.size)
        assertEquals(5, kinds.getBackpackEquipmentBlindBox(mapOf("page" to 1)).blockingFirst().result.list.size)
        // Both are listed among the user's purchases, at what they cost.
        assertEquals(listOf("58", "57"), kinds.getMarketBuyRecord(mapOf("page" to 1)).blockingFirst().result.list.map { it.source_money })
    }

    @Test
    fun aBoxBuyNeedsAQuantityWithinTheBalance() = onMainTab(R.id.llTabMining) { main ->
        val boxes = shown(main.market(0).childFragmentManager, MarketBlindBoxFragment::class.java)
        showsText(boxes.requireView(), "30 SS")
        // Row 1 is the hero box priced 29 SS in the test above.
        boxes.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        val dialog = shown(boxes.childFragmentManager, MarketConfirmBuyDialog::class.java)
        // The quantity steps from the one shown: a press on add makes the 1 a 2, one on reduce a 1 again.
        fun press(id: Int) = dialog.requireView().findViewById<View>(id)!!.let { button ->
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        }
        assertEquals("1", dialog.requireView().text(R.id.etBuyNum))
        press(R.id.ivAdd)
        assertEquals("2", dialog.requireView().text(R.id.etBuyNum))
        press(R.id.ivReduce)
        assertEquals("1", dialog.requireView().text(R.id.etBuyNum))
        // No quantity: the dialog's own message, and no password asked.
        dialog.requireView().type(R.id.etBuyNum, "")
        dialog.requireView().tap(R.id.tvConfirm)
        settle()
        assertEquals(main.getString(R.string.main_app_enter_buy_num), toast())
        assertNull(find(dialog.childFragmentManager, PwdDialog::class.java))
        // More boxes than the balance pays for: the server's refusal, nothing bought.
        dialog.requireView().type(R.id.etBuyNum, "35")
        dialog.requireView().tap(R.id.tvConfirm)
        enterPayPwd(dialog.childFragmentManager)
        waitFor { toast() == "Balance not enough" }
        // No screen was started from the main screen, and the balance is still the starting 1000.
        assertEquals(emptyList<String>(), started(main).names())
        assertEquals("1000", balance())
    }

    @Test
    fun spaceShardsPaidOnTheWalletPageAreListedAmongThePurchases() = onMainTab(R.id.llTabMining) { main ->
        val market = main.market(2)
        val shards = shown(market.childFragmentManager, MarketSSFragment::class.java)
        showsText(shards.requireView(), "x2")
        // Row 1 is the x2 listing, priced at 2 USDT.
        shards.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        val dialog = shown(shards.childFragmentManager, MarketConfirmBuyDialog::class.java)
        assertEquals("2 USDT", dialog.requireView().text(R.id.tvBuyPrice))
        dialog.requireView().tap(R.id.tvConfirm)
        // This buy is paid in USDT on the wallet page rather than from the balance, so no password
        // is typed. Instead, the page's result is fed back to the main screen.
        payOnWalletPage(main)
        val success = waitForStart(main)
        assertEquals(SuccessActivity::class.java.name, success.component!!.className)
        assertEquals("2 USDT", success.getStringExtra("money"))

        // The purchase record, from the market's record button.
        val mining = find(main.supportFragmentManager, MiningFragment::class.java)!!
        // The record button sits on the mining fragment, outside the market page.
        mining.requireView().tap(R.id.ivMarketRecord)
        val records = screen(MarketBuyRecordActivity::class.java, waitForStart(main))
        val list = records.findViewById<ViewGroup>(R.id.recyclerview)!!
        // USDT appears once the records have loaded, and then the rest of the row is checked.
        showsText(list, "USDT")
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf(main.getString(R.string.main_app_space_shard), main.getString(R.string.main_app_bought), "2", "4 USDT")))
        savePng(records, "market-buy-record")
    }
}
