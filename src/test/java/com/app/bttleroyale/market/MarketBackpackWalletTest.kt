/*
 * Each test drives real screens and dialogs on Robolectric after logIn, made with or without a
 * payment password. The outcome is read two ways: from the UI (the activity started, the toast,
 * the dialog found) and straight from the server through RetrofitManager. Private helpers poll the
 * main looper until a condition holds, search fragment managers depth-first for a dialog, and
 * flatten a view tree into its texts. Toasts and lists are compared through those texts. A payment
 * needs the confirm tap first, then the password typed into PwdDialog, with the main looper run
 * between them so the password dialog exists.
 */
package com.app.bttleroyale.market

import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.buildScreen
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.app.bttleroyale.support.runMain
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BackpackSellActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.app.AppStatusManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.http.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Market, backpack and wallet, through the stand-in game server: buying through the confirm-buy
 * dialog spends the SS balance (and a buy over the balance is refused), selling a backpack puzzle
 * takes it out of the backpack, the wallet shows the balance, and the rules they rest on (a payment
 * password must be set first, a zero quantity is refused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MarketBackpackWalletTest {

    companion object {
        /**
         * Applied once around all tests of the class.
         */
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** The splash marks the app as started normally; without it every other screen hands back to the splash. */
    @Before
    fun startedThroughTheSplash() = AppStatusManager.setNormal()

    /**
     * Reads the SS balance from the server itself rather than from the app's copy of the user.
     */
    private fun serverBalance() = RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.spal_shard

    /**
     * Each round runs the main looper's pending work and then checks done, sleeping 50 ms between
     * rounds so replies can arrive. After the deadline it runs once more and returns the last
     * check. It reports false instead of throwing, which is why callers wrap it in assertTrue.
     */
    private fun settle(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            runMain()
            if (done()) return true
            Thread.sleep(50)
        }
        runMain()
        return done()
    }

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = find(fm, T::class.java)

    /**
     * A match among fm's own fragments wins. Otherwise each fragment's child manager is searched
     * in turn, so a dialog shown from inside another dialog is still found. The result is null
     * when nothing matches.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.filterIsInstance(type).firstOrNull() ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, type) }

    /**
     * Collects the texts of all TextViews in child order. An EditText counts as well, being a
     * TextView, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when no toast has been shown or the toast has no view; otherwise its texts joined with
     * ", ".
     */
    private fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

    /** The confirm-buy dialog for [num] of a market puzzle listing, opened on a plain screen. */
    private fun openBuyDialog(id: Int, spal: String, num: String): Pair<AppCompatActivity, MarketConfirmBuyDialog> {
        val host = buildScreen(AppCompatActivity::class.java).setup().get()
        // The charge comes from spal and sale_nums, both strings. In the first test they give 20 ×
        // 3 = 60.
        val goods = MarketBean().apply { this.id = id; type = 3; this.spal = spal; sale_nums = num; pintu_name = "Puzzle $id" }
        val dialog = MarketConfirmBuyDialog.newInstance(goods)
        dialog.show(host.supportFragmentManager, null)
        // Runs the pending show transaction so the dialog's view exists before callers read it.
        runMain()
        return host to dialog
    }

    private fun enterPwd(fm: FragmentManager) {
        val pwd = find<PwdDialog>(fm)!!
        // Only the text is set and nothing is tapped after it; the caller's settle then waits for
        // whatever the typed password leads to. 123456 matches the password given to logIn in the
        // tests that pay.
        pwd.requireView().findViewById<EditText>(R.id.etContent)!!.setText("123456")
    }

    @Test
    fun buyingInTheMarketSpendsTheBalance() {
        logIn("123456")
        val (host, dialog) = openBuyDialog(2, "20", "3")
        // Before buying, the dialog shows the starting balance of 1000.
        assertEquals("1000", dialog.requireView().findViewById<TextView>(R.id.tvBalance)!!.text.toString())

        dialog.requireView().findViewById<View>(R.id.tvConfirm)!!.performClick()
        runMain()
        enterPwd(host.supportFragmentManager)

        // Success shows as SuccessActivity being the next started screen. The server then holds
        // 1000 − 3 × 20 = 940.
        assertTrue(settle { shadowOf(host).peekNextStartedActivity()?.component?.className == SuccessActivity::class.java.name })
        assertEquals("940", serverBalance())
        // The app's own copy of the user is polled rather than read once.
        assertTrue(settle { RealApplication.instance.getUserInfo()?.spal_shard == "940" })
    }

    @Test
    fun aBuyOverTheBalanceIsRefusedWithItsMessage() {
        logIn("123456")
        // 40 at 30 comes to 1200, which is over the 1000 balance.
        val (host, dialog) = openBuyDialog(3, "30", "40")
        dialog.requireView().findViewById<View>(R.id.tvConfirm)!!.performClick()
        runMain()
        enterPwd(host.supportFragmentManager)

        // The refusal shows only as a toast: no screen starts and the server balance is untouched.
        assertTrue(settle { latestToast()?.contains("Balance not enough") == true })
        assertNull(shadowOf(host).peekNextStartedActivity())
        assertEquals("1000", serverBalance())
    }

    @Test
    fun withoutAPaymentPasswordTheBuyAsksToSetOne() {
        // logIn(null) leaves the user without a payment password.
        logIn(null)
        val (host, dialog) = openBuyDialog(1, "10", "1")
        dialog.requireView().findViewById<View>(R.id.tvConfirm)!!.performClick()
        runMain()

        // A WarnDialog asks for a password to be set; the password dialog never opens and nothing
        // is spent.
        val warn = find<WarnDialog>(host.supportFragmentManager)!!
        assertTrue(texts(warn.requireView()).toString(), texts(warn.requireView()).contains(host.getString(R.string.main_app_first_set_payment_pwd)))
        assertNull(find<PwdDialog>(host.supportFragmentManager))
        assertEquals("1000", serverBalance())
    }

    private fun openSell(): BackpackSellActivity {
        // Puzzle 1 is taken from the server's backpack list and handed to the sell screen as its
        // data extra.
        val puzzle = RetrofitManager.commonRetrofit().getBackpackPuzzle().blockingFirst().result.first { it.id == 1 }
        val intent = Intent(RuntimeEnvironment.getApplication(), BackpackSellActivity::class.java).putExtra("data", puzzle)
        return buildScreen(BackpackSellActivity::class.java, intent).setup().get()
    }

    @Test
    fun sellingABackpackPuzzleTakesItOutOfTheBackpack() {
        logIn("123456")
        val sell = openSell()
        // 5 pieces is all of puzzle 1, since aSellWithNoQuantityIsRefused reads its count as 5.
        // That is why none of it is left afterwards.
        sell.findViewById<EditText>(R.id.etSellNum)!!.setText("5")
        sell.findViewById<EditText>(R.id.etSellPrice)!!.setText("12")
        sell.findViewById<View>(R.id.tvConfirm)!!.performClick()
        runMain()
        enterPwd(sell.supportFragmentManager)

        assertTrue(settle { shadowOf(sell).peekNextStartedActivity()?.component?.className == SuccessActivity::class.java.name })
        // The sell screen finishes itself once the sale succeeds.
        assertTrue(sell.isFinishing)
        val left = RetrofitManager.commonRetrofit().getBackpackPuzzle().blockingFirst().result
        assertFalse(left.any { it.id == 1 })
    }

    @Test
    fun aSellWithNoQuantityIsRefused() {
        logIn("123456")
        val sell = openSell()
        // Only a price is entered, so the quantity field stays empty.
        sell.findViewById<EditText>(R.id.etSellPrice)!!.setText("12")
        sell.findViewById<View>(R.id.tvConfirm)!!.performClick()
        runMain()

        // The refusal toast is the quantity field's own hint, and no password is asked.
        assertEquals(sell.findViewById<EditText>(R.id.etSellNum)!!.hint.toString(), latestToast())
        assertNull(find<PwdDialog>(sell.supportFragmentManager))
        // Puzzle 1 keeps all 5 of its pieces on the server.
        assertEquals(5, RetrofitManager.commonRetrofit().getBackpackPuzzle().blockingFirst().result.first { it.id == 1 }.pintu_nums.toInt())
    }

    @Test
    fun theWalletShowsTheBalance() {
        logIn(null)
        val wallet = buildScreen(WalletActivity::class.java).setup().get()
        val list = wallet.findViewById<ViewGroup>(R.id.recyclerview)!!
        // The wait lasts until both rows are bound. The texts must then include USDT, the
        // space-shard label and the 1000 balance.
        assertTrue(settle { list.childCount == 2 })
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("USDT") && shown.contains(wallet.getString(R.string.main_app_space_shard)) && shown.contains("1000"))
        assertEquals(wallet.getString(R.string.main_app_my_wallet), wallet.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
