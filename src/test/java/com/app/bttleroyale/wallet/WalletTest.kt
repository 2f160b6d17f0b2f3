/*
 * Drives the wallet screens for one logged-in user whose state is set up through RetrofitManager
 * calls before any screen opens, with the StandIn class rule in force for the whole class. The
 * wallet's total and the texts for each currency are checked first. A tap on the SS label then
 * opens its detail screen, where the balance, limit, converted value and flow list are checked,
 * and from there the withdraw-limit record screen. Last, a tap on USDT in the wallet opens its
 * detail screen. Each detail screen is opened with waitForStart on the screen that was tapped, so
 * the steps must run in this order.
 */
package com.app.bttleroyale.wallet

import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.UsdtDetailActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.activity.WithdrawLimitRecordActivity
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wallet: its two currencies, each with its balance and flow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WalletTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun theWalletLeadsToEachCurrencysBalanceAndFlow() {
        logIn()
        // Sets a withdraw limit of 300 and a spal value of 12.5; that 12.5 is the quantity the
        // USDT screen shows at the end.
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("withdraw_limit" to "300", "spal" to "12.5")).blockingFirst()
        // 12.5 of the 1000 SS withdrawn and 3 SS mined collected: 990.5 SS, the limit down by 12.5.
        RetrofitManager.commonRetrofit().ssWithdraw(mapOf("type" to 1, "address" to "TWithdrawTo1234567890", "spal_shard" to "12.5")).blockingFirst()
        RetrofitManager.commonRetrofit().miningGetSS().blockingFirst()
        val wallet = open<WalletActivity>()
        // The total is the USDT balance and the SS balance's worth in dollars, at the config's 0.5 USDT a SS; each currency's worth beside it.
        waitFor { wallet.text(R.id.tvTotalAsset) == "≈$507.75" }
        // Worked: 990.5 SS at 0.5 is 495.25, and adding the 12.5 USDT gives the 507.75 total
        // awaited above.
        assertTrue(texts(wallet.window.decorView).containsAll(listOf("12.5", "≈$12.5", "990.5", "≈$495.25")))
        savePng(wallet, "wallet")

        // Looks the label up by resource, so the tap matches whatever text the SS row shows under
        // the test's configuration.
        wallet.tapText(wallet.getString(R.string.main_app_space_shard))
        val ss = open(CurrencyDetailActivity::class.java, waitForStart(wallet))
        waitFor { ss.text(R.id.tvQuantityOwned) == "990.5" }
        // 300 minus the 12.5 withdrawn earlier leaves 287.5.
        assertEquals("287.5", ss.text(R.id.tvLimit))
        assertEquals("≈$495.25", ss.text(R.id.tvConverted))
        val flow = ss.findViewById<View>(R.id.recyclerView)!!
        // The balance's moves, newest first, each amount with the sign the app gives it.
        waitFor { texts(flow).containsAll(listOf("+3", "Mining collect", "-12.5", "Withdrawal")) }
        // Mining was collected after the withdrawal, so with the newest first, +3 must come above
        // -12.5.
        assertTrue(texts(flow).indexOf("+3") < texts(flow).indexOf("-12.5"))
        ss.tap(R.id.llWithdrawLimit)
        val limits = open(WithdrawLimitRecordActivity::class.java, waitForStart(ss))
        waitFor { texts(limits.findViewById(R.id.recyclerView)!!).containsAll(listOf("-12.5", "Withdrawal")) }

        wallet.tapText("USDT")
        val usdt = open(UsdtDetailActivity::class.java, waitForStart(wallet))
        waitFor { usdt.text(R.id.tvQuantityOwned) == "12.5" }
        waitFor { texts(usdt.findViewById(R.id.recyclerView)!!).containsAll(listOf("USDT", "+1", "money_action_name 1", "+2")) }
    }
}
