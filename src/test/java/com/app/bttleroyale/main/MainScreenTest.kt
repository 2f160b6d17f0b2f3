/*
 * Drives MainActivity in Robolectric for a freshly registered account: a step before each test
 * registers and logs in through RetrofitManager against the server of the class-wide StandIn rule,
 * and each test then opens a screen and polls the main looper until the page, dialog or text it
 * waits for appears. The private settle loop is the only way these tests wait. page finds a
 * ViewPager2 page fragment by its tag, and mineTab builds on both to reach MineFragment. Some
 * tests change the user on the server with modUserInfo first, then check how the screens show it.
 */
package com.app.bttleroyale.main

import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.buildScreen
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.NicknameActivity
import com.app.bttleroyale.activity.SplashActivity
import com.app.bttleroyale.activity.TopUpWithdrawSelectTypeActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.BackpackFragment
import com.app.bttleroyale.fragment.GameFragment
import com.app.bttleroyale.fragment.HomeFragment
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.http.RetrofitManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.runMain
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * The main screen of a logged-in user: its five tabs and the "me" tab's user info, through the
 * stand-in game server. Each test registers and logs in a fresh account through the app's own
 * services and stores the token as LoginPEActivity does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * Runs before each test. The random eight-character suffix gives each test its own username,
     * so no two tests register the same name on the one server that the ClassRule keeps for the
     * whole class.
     */
    @Before
    fun logIn() {
        // Every media file reports a length of 1000 ms and no preparation delay, so the videos on
        // the splash and the pages have a duration to play out.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The app is opened at its launcher, which marks the process as started normally.
        buildScreen(SplashActivity::class.java).setup()
        val account = mapOf<String, Any>("username" to "u" + UUID.randomUUID().toString().take(8), "password" to "secret1")
        RetrofitManager.qianBaoRetrofit().registerv1(account).blockingFirst()
        // Storing the token is the only log-in step taken; no log-in screen is opened.
        val login = RetrofitManager.qianBaoRetrofit().loginv1(account).blockingFirst()
        RealApplication.instance.setUserToken(login.result.userInfo.token)
    }

    /**
     * Polls every 50 ms, running the main looper's queued work before each check, until done is
     * true or timeoutMs passes. On timeout it runs the looper once more and returns without
     * failing, so the assertion that follows decides. Passing { false } just runs the looper for
     * the whole timeout.
     */
    private fun settle(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            runMain()
            if (done()) return
            Thread.sleep(50)
        }
        runMain()
    }

    /**
     * Gives the new screen a second of looper work, so its first requests have been answered
     * before a test looks at it.
     */
    private fun openMain(): MainActivity = open<MainActivity>().also {
        settle(1000) { false }
    }

    /**
     * Relies on the pager tagging each page fragment "f" followed by its position; returns null
     * until that page exists.
     */
    private fun MainActivity.page(position: Int): Fragment? = supportFragmentManager.findFragmentByTag("f$position")

    /**
     * Taps the me tab and waits up to 20 s for its page's view. The cast throws if another kind of
     * fragment sits at minePosition.
     */
    private fun MainActivity.mineTab(): MineFragment {
        findViewById<View>(R.id.llTabMine)!!.performClick()
        settle { page(MainActivity.minePosition)?.view != null }
        return page(MainActivity.minePosition) as MineFragment
    }

    private fun MineFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun eachTabShowsItsFragmentAndIsTheOnlyOneHighlighted() {
        val main = openMain()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        val tabs = listOf(
            R.id.llTabMining to MiningFragment::class.java,
            R.id.llTabBattleRoyale to GameFragment::class.java,
            R.id.llTabBackpack to BackpackFragment::class.java,
            R.id.llTabMine to MineFragment::class.java,
            R.id.llTabHome to HomeFragment::class.java,
        )
        assertEquals(MainActivity.homePosition, pager.currentItem)
        // The list starts at Mining, so tab i sits at pager position i + 1, and Home, which is
        // last, wraps to 0. For example, i = 4 gives (4 + 1) % 5 = 0, the start page checked
        // above.
        tabs.forEachIndexed { i, (tab, type) ->
            main.findViewById<View>(tab)!!.performClick()
            settle { main.page(pager.currentItem)?.view != null }
            val position = (i + 1) % 5
            assertEquals(position, pager.currentItem)
            val shown = main.page(position)!!
            assertTrue(type.isInstance(shown))
            assertTrue(shown.isAdded && shown.requireView().isAttachedToWindow)
            // Only the tapped tab may be selected; every other tab must report false.
            tabs.forEach { (other, _) -> assertEquals(other == tab, main.findViewById<View>(other)!!.isSelected) }
        }
    }

    @Test
    fun aTabSelectEventMovesThePageAndItsHighlight() {
        val main = openMain()
        // The event is posted and no tab is tapped, so the page move and the highlight can only
        // come from the screen's handling of it.
        EventBus.getDefault().post(MainTabSelectEvent(position = MainActivity.backpackPosition))
        settle { main.page(MainActivity.backpackPosition)?.view != null }
        assertEquals(MainActivity.backpackPosition, main.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        assertTrue(main.findViewById<View>(R.id.llTabBackpack)!!.isSelected)
        assertFalse(main.findViewById<View>(R.id.llTabHome)!!.isSelected)
    }

    @Test
    fun meTabShowsTheNicknameSetThroughNicknameActivity() {
        val nick = buildScreen(NicknameActivity::class.java).setup().get()
        nick.findViewById<EditText>(R.id.etContent)!!.setText("Wolf King")
        nick.findViewById<View>(R.id.tvConfirm)!!.performClick()
        // The activity finishing is the sign that the nickname was accepted; the me tab then has
        // to show it from the server's user info.
        settle { nick.isFinishing }
        assertTrue(nick.isFinishing)

        val mine = openMain().mineTab()
        settle { mine.text(R.id.tvName) == "Wolf King" }
        assertEquals("Wolf King", mine.text(R.id.tvName))
    }

    @Test
    fun aBlankNicknameIsNotSent() {
        val nick = buildScreen(NicknameActivity::class.java).setup().get()
        val field = nick.findViewById<EditText>(R.id.etContent)!!
        // The field is filled from the server's user info, and a new account's nickname comes back
        // as "0".
        settle { field.text.isNotEmpty() }
        assertEquals("0", field.text.toString())
        field.setText(" ")
        // A single space counts as blank. The screen stays open, the toast repeats the field's
        // hint, and the server still holds "0".
        nick.findViewById<View>(R.id.tvConfirm)!!.performClick()
        settle(1000) { false }
        assertFalse(nick.isFinishing)
        // The app's toasts use their own view, so the text is read from its toast_text child.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!
        assertEquals(field.hint.toString(), toast.text.toString())
        assertEquals("0", RetrofitManager.commonRetrofit().userInfo.blockingFirst().result.nickname)
    }

    @Test
    fun meTabShowsTheServersLevelAndBalancesCutToTwoDecimals() {
        // Balances are cut, not rounded: "12.349" shows as 12.34, "7.999" as 7.99 and "0.005" as
        // 0.00, while level 3 shows as VIP3.
        RetrofitManager.commonRetrofit().modUserInfo(
            mapOf("lrs_level" to 3, "spal" to "12.349", "lrs_v6_spal" to "7.999", "spal_shard" to "0.005")
        ).blockingFirst()
        val mine = openMain().mineTab()
        settle { mine.text(R.id.tvSpal) == "12.34" }
        assertEquals("VIP3", mine.text(R.id.tvLevel))
        assertEquals("12.34", mine.text(R.id.tvSpal))
        assertEquals("7.99", mine.text(R.id.tvSpalWallet))
        assertEquals("0.00", mine.text(R.id.tvSpaceShard))
    }

    @Test
    fun withdrawOpensOnlyAtTheConfiguredLimit() {
        // A new user's limit, 0, is under the config's least withdrawal, 10.
        val main = openMain()
        val mine = main.mineTab()
        settle { mine.mConfig != null && RealApplication.instance.getUserInfo()?.withdraw_limit == "0" }
        // Pops every activity started so far, so the null check after the tap sees only what that
        // tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        mine.requireView().findViewById<View>(R.id.tvWithdraw)!!.performClick()
        // Below the limit, the tap shows a WarnDialog in the fragment's child manager and starts
        // no screen.
        settle { mine.childFragmentManager.fragments.any { it is WarnDialog } }
        assertTrue(mine.childFragmentManager.fragments.any { it is WarnDialog })
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // Raising the limit to exactly 10 meets the least withdrawal. loadUserInfo then fetches
        // the new value before the tap.
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("withdraw_limit" to "10")).blockingFirst()
        mine.loadUserInfo()
        settle { RealApplication.instance.getUserInfo()?.withdraw_limit == "10" }
        mine.requireView().findViewById<View>(R.id.tvWithdraw)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TopUpWithdrawSelectTypeActivity::class.java.name, next.component!!.className)
        // The -1 default makes a missing extra fail the check.
        assertEquals(TopUpWithdrawSelectTypeActivity.TYPE_WITHDRAW, next.getIntExtra("type", -1))
    }
}
