package com.app.bttleroyale.mining

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MiningPuzzleRecordActivity
import com.app.bttleroyale.activity.PuzzleActivity
import com.app.bttleroyale.dialog.BlindBoxExchangeDialog
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.buildScreen
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The puzzles of the mining tab on the stand-in (three puzzles, five of each): exchanged for blind
 * boxes in the exchange dialog, the exchanges and the pieces received in the puzzle records, and
 * the dialog's rules on the count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PuzzleExchangeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** The puzzle screen that [intent] starts, once it lists the puzzles; closed after [use], so that its turning disk stops. */
    private fun onThePuzzles(intent: Intent?, use: (PuzzleActivity) -> Unit) = onScreen(PuzzleActivity::class.java, intent) {
        waitFor(15000) { texts(it.window.decorView).contains("Puzzle 3") }
        use(it)
    }

    private fun PuzzleActivity.counts() = texts(window.decorView).zipWithNext().filter { it.first == getString(R.string.main_app_quantity_owned) }.map { it.second }

    private fun PuzzleActivity.exchangeDialog(): View {
        tap(R.id.tvConfirm)
        return supportFragmentManager.await<BlindBoxExchangeDialog>().requireView()
    }

    private fun serverCounts() = RetrofitManager.commonRetrofit().getBackpackPuzzle().blockingFirst().result.map { it.pintu_nums }

    @Test
    fun puzzlesAreExchangedForBlindBoxesAndTheExchangesAreRecorded() {
        logIn()
        lateinit var intent: Intent
        onTheMiningPage { screen, _ ->
            screen.get().supportFragmentManager.find<MiningFragment>()!!.requireView().tap(R.id.ivPuzzle)
            intent = waitForStart(screen.get())
        }
        onThePuzzles(intent) { puzzle ->
            assertEquals(listOf("5", "5", "5"), puzzle.counts())

            // Two sets, counted up three times with the add button and down once with the reduce button.
            var dialog = puzzle.exchangeDialog()
            assertEquals("5", dialog.text(R.id.tvCanExchangeNum))
            repeat(3) { dialog.tap(R.id.ivAdd) }
            dialog.tap(R.id.ivReduce)
            assertEquals("2", dialog.text(R.id.etNum))
            dialog.tap(R.id.tvConfirm)
            waitFor { toast() == puzzle.getString(R.string.main_app_exchange_success) }
            waitFor { puzzle.counts() == listOf("3", "3", "3") }

            // The rest: a count over what can be exchanged is cut to it.
            dialog = puzzle.exchangeDialog()
            assertEquals("3", dialog.text(R.id.tvCanExchangeNum))
            dialog.type(R.id.etNum, "9")
            assertEquals("3", dialog.text(R.id.etNum))
            dialog.tap(R.id.tvConfirm)
            waitFor { puzzle.counts() == listOf("0", "0", "0") }
            assertFalse(puzzle.findViewById<View>(R.id.tvConfirm)!!.isEnabled)
            assertEquals(listOf("0", "0", "0"), serverCounts())

            // The records: the exchanges, latest first, and the pieces received.
            puzzle.tap(R.id.ivRecord)
            onScreen(MiningPuzzleRecordActivity::class.java, waitForStart(puzzle)) { records ->
                val quantity = records.getString(R.string.main_app_exchange_quantity)
                waitFor(15000) { texts(records.window.decorView).containsAll(listOf(quantity, "3", "2")) }
                assertEquals(listOf(quantity, "3", quantity, "2"), texts(records.window.decorView).filter { it == quantity || it.length == 1 })
                records.tap(R.id.llGetRecords)
                waitFor { texts(records.window.decorView).containsAll(listOf("name 1", "name 2")) }
            }
        }
    }

    @Test
    fun anExchangeWithNoCountIsRefusedAndTheAddButtonStopsAtWhatCanBeExchanged() {
        logIn()
        onThePuzzles(null) { puzzle ->
            val dialog = puzzle.exchangeDialog()
            dialog.tap(R.id.tvConfirm)
            settle()
            assertEquals(dialog.findViewById<TextView>(R.id.etNum)!!.hint.toString(), toast())
            assertTrue(dialog.isShown)

            dialog.type(R.id.etNum, "5")
            dialog.tap(R.id.ivAdd)
            assertEquals("5", dialog.text(R.id.etNum))
            assertEquals(listOf("5", "5", "5"), serverCounts())
        }
    }

    @Test
    fun withNoPiecesLeftNothingCanBeExchanged() {
        logIn()
        val screen = buildScreen(PuzzleActivity::class.java).setup()
        try {
            val puzzle = screen.get()
            waitFor(15000) { texts(puzzle.window.decorView).contains("Puzzle 3") }
            // Every piece sold from the backpack; back on the screen, it lists none.
            (1..3).forEach { RetrofitManager.commonRetrofit().backpackSell(mapOf("id" to it, "type" to 3, "spal" to "1", "num" to "5")).blockingFirst() }
            screen.pause().resume()
            waitFor { !texts(puzzle.window.decorView).contains("Puzzle 3") }
            assertFalse(puzzle.findViewById<View>(R.id.tvConfirm)!!.isEnabled)
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
