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
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet (issue 24, job 1): its two currencies, each with its balance and flow. */
@RunWith(RobolectricTestRunner::class)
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
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("withdraw_limit" to "300", "spal" to "12.5", "spal_shard_usd" to "50")).blockingFirst()
        val wallet = open<WalletActivity>()
        // The total is the USDT balance and the SS balance's worth in dollars.
        waitFor { wallet.text(R.id.tvTotalAsset) == "≈$62.5" }

        wallet.tapText(wallet.getString(R.string.main_app_space_shard))
        val ss = open(CurrencyDetailActivity::class.java, waitForStart(wallet))
        waitFor { ss.text(R.id.tvQuantityOwned) == "1000" }
        assertEquals("300", ss.text(R.id.tvLimit))
        assertEquals("≈$50", ss.text(R.id.tvConverted))
        val flow = ss.findViewById<View>(R.id.recyclerView)!!
        // getSSFlow's rows, each amount with its sign.
        waitFor { texts(flow).containsAll(listOf("+1", "money_action_name 1", "+2", "money_action_name 2")) }
        ss.tap(R.id.llWithdrawLimit)
        val limits = open(WithdrawLimitRecordActivity::class.java, waitForStart(ss))
        waitFor { texts(limits.findViewById(R.id.recyclerView)!!).containsAll(listOf("+1", "source_type_name 1", "+2")) }

        wallet.tapText("USDT")
        val usdt = open(UsdtDetailActivity::class.java, waitForStart(wallet))
        waitFor { usdt.text(R.id.tvQuantityOwned) == "12.5" }
        waitFor { texts(usdt.findViewById(R.id.recyclerView)!!).containsAll(listOf("USDT", "+1", "money_action_name 1", "+2")) }
    }
}
