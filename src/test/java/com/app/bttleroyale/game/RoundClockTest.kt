package com.app.bttleroyale.game

import com.app.bttleroyale.R
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.activity.TopUpWithdrawSelectTypeActivity
import com.app.bttleroyale.activity.WithdrawActivity
import com.app.bttleroyale.activity.WithdrawLimitRecordActivity
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.BattleRoyaleFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.anotherAccount
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.runMainFor
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.show
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.app.bttleroyale.wallet.balance
import com.app.bttleroyale.wallet.pay
import com.app.stubserver.RoundClock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate

/** The player of [token] puts [money] SS into room [room] through the game's play call, as its own app would. */
internal fun playAs(token: String, url: String, room: Int, money: String) {
    val body = """{"room_id":$room,"money":"$money"}""".toRequestBody("application/json".toMediaType())
    val answer = OkHttpClient().newCall(Request.Builder().url(url).header("token", token).post(body).build()).execute().body!!.string()
    assertTrue(answer, answer.contains("\"code\":1"))
}

/**
 * The battle royale as a new user meets it from the app's start: rounds come by the stand-in's own clock (short ones here)
 * on the open games page; a round won pays the stake back and a share of the killer's room's SS, which raises the withdraw
 * limit that a new user lacks, and the user then withdraws part of what it won.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoundClockTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn(RoundClock(countdown = 5, walkMs = 300, strikeMs = 1500, pauseMs = 500))
    }

    /** Waits for [condition] with the main looper's clock going on (the board's animators). */
    private fun waitTicking(condition: () -> Boolean) = waitFor(30000) { runMainFor(50); condition() }

    @Test
    fun aRoundWonOnTheOpenGamesPagePaysStakeAndShareAndOpensTheWithdrawal() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        logIn("123456")
        // A new user has no withdraw limit: the wallet sends it to the battle royale to earn one.
        val noLimit = open<CurrencyDetailActivity>()
        waitFor { noLimit.mConfig != null }
        noLimit.tap(R.id.tvWithdraw)
        waitFor { noLimit.supportFragmentManager.find<WarnDialog>()?.view != null }
        assertTrue(texts(noLimit.supportFragmentManager.find<WarnDialog>()!!.requireView()).contains(noLimit.getString(R.string.main_app_withdraw_limit_failed)))
        assertTrue(started(noLimit).isEmpty())

        // Seven other players put 30 SS each into rooms 2 to 8 in every round: wherever else the killer goes, it takes 30 SS.
        val others = (2..8).map { anotherAccount() }
        val page = show(BattleRoyaleFragment.newInstance())
        val view = page.requireView()
        waitTicking { page.roomInfoList.size == 8 && page.roomPathList.size == 8 && page.getMineRoleInfo() != null }
        val me = page.getMineRoleInfo()!!
        val labels = listOf(R.id.tvRoomSS1, R.id.tvRoomSS2, R.id.tvRoomSS3, R.id.tvRoomSS4, R.id.tvRoomSS5, R.id.tvRoomSS6, R.id.tvRoomSS7, R.id.tvRoomSS8)
        /** The user's rounds, newest first, as its game record lists them. */
        fun rounds() = RetrofitManager.commonRetrofit().getGameMyRecord(mapOf("page" to 1)).blockingFirst().result.list.list
        do {
            // The next round comes by itself: its countdown starts; the user puts 180 SS into room 1.
            waitTicking { view.text(R.id.tvGameCountdown) == "00:05" }
            others.forEachIndexed { i, token -> playAs(token, standIn.server.url("/api/game/play"), i + 2, "30") }
            view.tap(R.id.ivRoom1Select)
            waitTicking { me.roomIndex == 0 }
            view.type(R.id.etPutInSSInput, "180")
            view.tap(R.id.tvPutInSS)
            // The room labels show what was put in each room this round.
            waitTicking { labels.map { view.text(it) } == listOf("180") + List(7) { "30" } }
            if (rounds().isEmpty()) savePng(view.rootView, "round-clock-1-put-in")
            val played = rounds().size
            waitTicking { rounds().size > played }
        } while (rounds().first().status == "3" && rounds().size < 5)
        // Won: the 180 SS back and a share of the killer's room's 30 SS as 180 is of the 360 SS put in by the winners.
        assertEquals("2", rounds().first().status)
        waitTicking { view.text(R.id.tvSuccessReward) == "15" }
        assertEquals("180", view.text(R.id.tvSuccessPutInMoney))
        savePng(view.rootView, "round-clock-2-won")
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()

        // The wallet: the win's 195 SS (over the rounds' stakes) and the withdraw limit it raised; 12.5 SS withdrawn.
        val wallet = open<CurrencyDetailActivity>()
        waitFor { wallet.mConfig != null && wallet.text(R.id.tvLimit) == "15" && wallet.text(R.id.tvQuantityOwned) == "${1015 - 180 * (rounds().size - 1)}" }
        wallet.tap(R.id.tvWithdraw)
        val select = open(TopUpWithdrawSelectTypeActivity::class.java, waitForStart(wallet))
        select.tap(R.id.tvUSDT)
        val withdraw = open(WithdrawActivity::class.java, waitForStart(select))
        waitFor { withdraw.text(R.id.tvNetworkName) == "name 1" && withdraw.text(R.id.tvWithdrawLimit) == "15" }
        withdraw.type(R.id.etAddress, "TWithdrawTo1234567890")
        withdraw.type(R.id.etNum, "12.5")
        withdraw.tap(R.id.tvConfirm)
        pay(withdraw.supportFragmentManager, "123456")
        val success = open(SuccessActivity::class.java, waitForStart(withdraw))
        assertEquals("12.5 SS", success.text(R.id.tvMoney))
        assertTrue(success.text(R.id.tvValue2), success.text(R.id.tvValue2).startsWith(LocalDate.now().toString()))
        savePng(success, "round-clock-3-withdrawn")
        assertEquals("${1002.5 - 180 * (rounds().size - 1)}", balance())
        assertEquals("2.5", RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.withdraw_limit)

        // The limit's record: the win and the withdrawal, newest first; the SS flow: each move of the balance, newest first.
        val limits = open<WithdrawLimitRecordActivity>()
        waitFor { texts(limits.findViewById(R.id.recyclerView)!!).containsAll(listOf("-12.5", "Withdrawal", "+15", "Battle royale win")) }
        assertTrue(texts(limits.findViewById(R.id.recyclerView)!!).let { it.indexOf("-12.5") < it.indexOf("+15") })
        val flow = open<CurrencyDetailActivity>()
        waitFor { texts(flow.findViewById(R.id.recyclerView)!!).containsAll(listOf("-12.5", "Withdrawal", "+195", "Battle royale win", "-180", "Battle royale stake")) }
        assertTrue(texts(flow.findViewById(R.id.recyclerView)!!).let { it.indexOf("-12.5") < it.indexOf("+195") && it.indexOf("+195") < it.indexOf("-180") })
    }
}
