package com.app.bttleroyale.mining

import com.app.bttleroyale.support.runMainFor
import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MiningCardSelectActivity
import com.app.bttleroyale.activity.MiningRecordActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.dialog.ActivateCardDialog
import com.app.bttleroyale.dialog.MiningCardManageDialog
import com.app.bttleroyale.dialog.PayTypeFunDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.SelectMiningCardDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.fragment.MiningMainFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** A list item's view, as a person taps it, once it is laid out. */
fun RecyclerView.item(position: Int): View {
    waitFor { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The dialog or page of type [T] under this manager once it shows. */
inline fun <reified T : Fragment> FragmentManager.await(): T {
    waitFor { find<T>()?.view != null }
    return find<T>()!!
}

/** The ids of the cards that a card list shows. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.cardIds() = (adapter as BaseQuickAdapter<BackpackCardBean, *>).items.map { it.id }

/** The screen of [type] that [intent] starts; closed again after [use], so that its timers, pollers and animations stop. */
fun <T : Activity> onScreen(type: Class<T>, intent: Intent?, use: (T) -> Unit) {
    val screen = buildScreen(type, intent).setup()
    try {
        use(screen.get())
    } finally {
        screen.pause().stop().destroy()
    }
}

/** The main screen of the logged-in user, on its mining tab's mining page ([use]'s view); closed again after [use]. */
fun onTheMiningPage(use: (ActivityController<MainActivity>, View) -> Unit) {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    val screen = buildScreen(MainActivity::class.java).setup()
    try {
        screen.get().tap(R.id.llTabMining)
        waitFor(15000) { screen.get().supportFragmentManager.find<MiningMainFragment>()?.view?.text(R.id.tvIndex)?.contains("/") == true }
        use(screen, screen.get().supportFragmentManager.find<MiningMainFragment>()!!.requireView())
    } finally {
        screen.pause().stop().destroy()
    }
}

/**
 * The mining tab's cards on the stand-in (two at work, two in the backpack, two used up): the
 * mining page with its roles and collected SS, taking cards off and putting them in through the
 * manage dialog and the card screen, the mining records of each state and a used-up card activated.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MiningCardsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** Whether the role view draws anything at ([x], [y]) dp. */
    private fun View.drawsAt(x: Int, y: Int): Boolean {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        val d = resources.displayMetrics.density
        return Color.alpha(bitmap.getPixel((x * d).toInt(), (y * d).toInt())) != 0
    }

    @Test
    fun theMiningPageShowsTheCardsAtWorkWithTheirRolesAndCollectsTheirSS() {
        logIn()
        onTheMiningPage { screen, view ->
            val main = screen.get()
            assertEquals("2/10", view.text(R.id.tvIndex))
            assertEquals("1000", view.text(R.id.tvSS))
            assertEquals("3", view.text(R.id.tvNotGet))
            assertEquals(listOf(3, 4), view.findViewById<RecyclerView>(R.id.recyclerview)!!.cardIds())
            assertFalse(view.findViewById<View>(R.id.vAddCard)!!.isShown)
            // The page's own header: the puzzle and record buttons, not the market's or the C2C's.
            val header = main.supportFragmentManager.find<MiningFragment>()!!.requireView()
            assertEquals(listOf(true, true, false, false), listOf(R.id.ivPuzzle, R.id.ivRecord, R.id.ivMarketRecord, R.id.ivMerchant).map { header.findViewById<View>(it)!!.isShown })

            // A role for each card, its frames read from the assets: card 4 at the first place, card 3 at the second.
            val roles = view.findViewById<View>(R.id.miningRoleView)!!
            waitFor { roles.drawsAt(80, 130) && roles.drawsAt(140, 125) }
            assertFalse(roles.drawsAt(270, 130))

            view.tap(R.id.tvGetSS)
            waitFor { view.text(R.id.tvSS) == "1003" }
            assertEquals(main.getString(R.string.main_app_get_success), toast())
            assertEquals("0", view.text(R.id.tvNotGet))
        }
    }

    @Test
    fun cardsAreTakenOffInTheManageDialogAndPutInFromTheCardScreen() {
        logIn()
        onTheMiningPage { screen, view ->
            val main = screen.get()
            view.tap(R.id.tvManage)
            val manage = main.supportFragmentManager.await<MiningCardManageDialog>()
            val cards = manage.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
            assertEquals("${main.getString(R.string.main_app_in_progress)}: 2/10", manage.requireView().text(R.id.tvIng))
            // The add tile first, then the two cards; a tap shows one card's uninstall button at a time.
            cards.item(1).performClick()
            cards.item(2).performClick()
            assertEquals(listOf(false, true), (1..2).map { cards.item(it).findViewById<View>(R.id.tvUninstall)!!.isShown })

            // Cancelled, nothing is sent; confirmed, the card leaves the mine: card 4, then card 3.
            fun uninstall(position: Int, button: Int) {
                cards.item(position).tap(R.id.tvUninstall)
                main.supportFragmentManager.await<WarnDialog>().requireView().tap(button)
                waitFor { main.supportFragmentManager.find<WarnDialog>() == null }
            }
            uninstall(2, R.id.tvCancel)
            assertEquals("2/10", view.text(R.id.tvIndex))
            uninstall(2, R.id.tvConfirm)
            waitFor { view.text(R.id.tvIndex) == "1/10" }
            assertEquals("${main.getString(R.string.main_app_in_progress)}: 1/10", manage.requireView().text(R.id.tvIng))
            cards.item(1).performClick()
            uninstall(1, R.id.tvConfirm)
            waitFor { view.text(R.id.tvIndex) == "0/10" }
            manage.dismiss()

            // With no card at work the page offers to add one: the card screen lists the backpack's cards.
            assertTrue(view.findViewById<View>(R.id.vAddCard)!!.isShown)
            view.tap(R.id.vAddCard)
            onScreen(MiningCardSelectActivity::class.java, waitForStart(main)) { select ->
                val list = select.findViewById<RecyclerView>(R.id.recyclerview)!!
                waitFor(15000) { list.adapter!!.itemCount == 4 }
                list.item(3).performClick()
                val dialog = select.supportFragmentManager.await<SelectMiningCardDialog>().requireView()
                assertEquals("4", dialog.text(R.id.tvSpaceShard))
                assertFalse(dialog.findViewById<View>(R.id.ivRight)!!.isEnabled)
                dialog.tap(R.id.ivRight)
                dialog.tap(R.id.ivLeft)
                assertEquals("3", dialog.text(R.id.tvSpaceShard))
                dialog.tap(R.id.tvConfirm)
                waitFor { select.isFinishing }
            }

            // Back on the mining page, which reloads as it shows again.
            screen.pause().resume()
            waitFor { view.text(R.id.tvIndex) == "1/10" }
            assertEquals(listOf(3), view.findViewById<RecyclerView>(R.id.recyclerview)!!.cardIds())
        }
    }

    /** The mining records screen that [intent] starts, on its [tab] once it lists [shown]; closed after [use]. */
    private fun onTheRecords(intent: Intent?, tab: Int, vararg shown: String, use: (MiningRecordActivity) -> Unit) =
        onScreen(MiningRecordActivity::class.java, intent) { records ->
            // The first page listed (the screen's first start in a test JVM loads its classes: a slow machine takes its time),
            // then the tab's page, which slides in over animation frames: time passes while it is awaited.
            waitFor(15000) { (records.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0) > 0 }
            records.tap(tab)
            waitFor { runMainFor(100); texts(records.window.decorView).containsAll(shown.toList()) }
            use(records)
        }

    @Test
    fun theRecordsListEachStateAndAUsedUpCardIsActivatedWithThePaymentPassword() {
        logIn("123456")
        lateinit var intent: Intent
        onTheMiningPage { screen, _ ->
            screen.get().supportFragmentManager.find<MiningFragment>()!!.requireView().tap(R.id.ivRecord)
            intent = waitForStart(screen.get())
        }
        onTheRecords(intent, R.id.llInProgress, "Arthur Alpaca", "Merlin Alpaca") { records ->
            records.tap(R.id.llAlreadyProposed)
            waitFor { texts(records.window.decorView).containsAll(listOf("Old Mcdonald Alpaca", "Ragnar Alpaca", records.getString(R.string.main_app_put_forward_time))) }
            records.tap(R.id.llDestroyed)
            waitFor { texts(records.window.decorView).count { it == records.getString(R.string.dlg_activate) } == 2 }

            val list = records.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
            list.item(0).tap(R.id.tv_confirm)
            val activate = records.supportFragmentManager.await<ActivateCardDialog>()
            assertEquals(listOf("5", "0"), listOf(R.id.tvSpaceShard, R.id.tvLifeValue).map { activate.requireView().text(it) })
            activate.requireView().tap(R.id.tvConfirm)
            records.supportFragmentManager.await<PayTypeFunDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.item(0).performClick()
            records.supportFragmentManager.await<PwdDialog>().requireView().type(R.id.etContent, "123456")

            waitFor { toast() == records.getString(R.string.main_app_activate_success) }
            waitFor { list.adapter!!.itemCount == 1 }
            assertEquals(listOf(6), cardsIn(2))
            assertEquals(listOf(1, 2, 5), cardsIn(0))
        }
    }

    private fun cardsIn(state: Int) =
        RetrofitManager.commonRetrofit().getBackpackCard(mapOf("status" to state, "page" to 1, "page_size" to 10)).blockingFirst().result.list.map { it.id }

    @Test
    fun withoutAPaymentPasswordActivationLeadsToSettingOneAndSendsNothing() {
        logIn()
        // The records screen as the mining tab starts it (the test above goes that way).
        onTheRecords(null, R.id.llDestroyed, "Alpaca Armstrong") { records ->
            records.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
                .item(0).tap(R.id.tv_confirm)
            records.supportFragmentManager.await<ActivateCardDialog>().requireView().tap(R.id.tvConfirm)
            records.supportFragmentManager.await<PayTypeFunDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.item(0).performClick()

            val warn = records.supportFragmentManager.await<WarnDialog>().requireView()
            assertTrue(texts(warn).contains(records.getString(R.string.main_app_first_set_payment_pwd)))
            assertNull(records.supportFragmentManager.find<PwdDialog>())
            warn.tap(R.id.tvConfirm)
            assertEquals(listOf(SetPaymentPwdActivity::class.java.name), started(records).map { it.component!!.className })
            assertEquals(listOf(5, 6), cardsIn(2))
        }
    }
}
