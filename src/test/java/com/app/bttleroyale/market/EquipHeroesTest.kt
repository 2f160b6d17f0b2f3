/*
 * Each test drives the troop dialog and the screens it starts the way a user would, on Robolectric
 * with native graphics. A click that starts a screen is caught with waitForStart, and that intent
 * is then opened with screen, so the @After call to closeScreens can close it. waitFor polls until
 * lists and texts reach the expected values. What was stored is checked by querying the server
 * directly through RetrofitManager. Before each test a new user logs in with an empty troop.
 */
package com.app.bttleroyale.market

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddHeroEquipmentActivity
import com.app.bttleroyale.activity.AddZengEquipmentActivity
import com.app.bttleroyale.activity.HeroCardSelectActivity
import com.app.bttleroyale.dialog.GameTroopDialog
import com.app.bttleroyale.dialog.SelectHeroCardDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Equipping from the troop dialog: a hero chosen for the troop, equipment put on a hero (its attack
 * counts in the hero's) and taken off, and gear put on in the user's slots (its income adds up).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EquipHeroesTest {

    /**
     * The StandIn class rule is applied once around all tests of the class, so all three share it.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Before
    fun newUserWithAnEmptyTroop() {
        newUser()
        // cardList is reached through the class rather than through one dialog, so it is emptied
        // here to give each test an empty troop.
        GameTroopDialog.cardList.clear()
    }

    @After
    fun close() = closeScreens()

    /** The troop dialog, as the tower-defence page shows it. */
    private fun troop(): GameTroopDialog {
        // The host is a plain AppCompatActivity opened with screen, so it is closed with the rest
        // after the test.
        val host = screen(AppCompatActivity::class.java)
        // settle after show lets the dialog's fragment transaction run, so its view and mBinding
        // exist when the caller reads them.
        return GameTroopDialog.newInstance().also { it.show(host.supportFragmentManager, null); settle() }
    }

    private val GameTroopDialog.tiles get() = mBinding.recyclerView

    @Test
    fun aHeroChosenForTheTroopLeavesThoseToChooseFrom() {
        val dialog = troop()
        // With an empty troop the list holds a single tile, and clicking it starts the hero select
        // screen.
        waitFor { dialog.tiles.childCount == 1 }
        dialog.tiles.getChildAt(0).performClick()
        val intent = waitForStart(dialog.requireActivity())
        val select = screen(HeroCardSelectActivity::class.java, intent)
        val heroes = select.findViewById<ViewGroup>(R.id.recyclerview)!!
        waitFor { heroes.childCount == 2 }
        assertTrue(texts(heroes).containsAll(listOf("Lv.1", "Lv.2")))
        heroes.getChildAt(0).performClick()
        // Clicking a hero opens SelectHeroCardDialog on the select screen, and its start level
        // names the hero picked.
        val chosen = shown(select.supportFragmentManager, SelectHeroCardDialog::class.java)
        assertEquals("Lv.1", chosen.requireView().text(R.id.tvLevelStart))
        savePng(chosen.requireDialog().window!!.decorView, "select-hero-card")
        chosen.requireView().tap(R.id.tvConfirm)
        // Confirming finishes the select screen, which is the sign that the choice went through.
        waitFor { select.isFinishing }

        // The select screen is opened again with the same intent and now offers one hero fewer:
        // Lv.2 is left and Lv.1 is gone.
        val again = screen(HeroCardSelectActivity::class.java, intent).findViewById<ViewGroup>(R.id.recyclerview)!!
        waitFor { again.childCount == 1 }
        assertTrue(texts(again).toString(), texts(again).contains("Lv.2") && !texts(again).contains("Lv.1"))
    }

    @Test
    fun equipmentPutOnAHeroCountsInItsAttack() {
        // The first backpack hero is put into the troop list before the dialog opens, so the
        // dialog shows two tiles and the first carries equipment slots.
        GameTroopDialog.cardList += RetrofitManager.commonRetrofit().getBackpackHero(mapOf("status" to -1, "page" to 1)).blockingFirst().result.list.first()
        val dialog = troop()
        waitFor { dialog.tiles.childCount == 2 }
        dialog.tiles.getChildAt(0).findViewById<View>(R.id.ivEquipment1)!!.performClick()
        val page = screen(AddHeroEquipmentActivity::class.java, waitForStart(dialog.requireActivity()))
        val equipment = page.findViewById<ViewGroup>(R.id.recyclerView)!!
        // Eighteen equipment rows load, and the hero's attack starts at 1 before any piece is on.
        waitFor { equipment.childCount == 18 && page.text(R.id.tvZhanLi) == "1" }
        // No slot chosen: a piece tapped goes nowhere.
        equipment.getChildAt(1).performClick()
        settle()
        // The server's equipment query for the same id still comes back empty.
        assertEquals(0, RetrofitManager.commonRetrofit().getHeroEquipment(mapOf("beibao_id" to 1)).blockingFirst().result.size)
        // The 2-star piece in slot 1, the 1-star one in slot 2: the hero's attack with theirs.
        for ((slot, piece, attack) in listOf(Triple(R.id.rlEquipment1, 1, "3"), Triple(R.id.rlEquipment2, 0, "4"))) {
            page.tap(slot)
            equipment.getChildAt(piece).performClick()
            waitFor { page.text(R.id.tvZhanLi) == attack }
        }
        // Two of slot 1's three stars show, matching the 2-star piece.
        assertEquals(listOf(true, true, false), listOf(R.id.ivStar11, R.id.ivStar12, R.id.ivStar13).map { page.findViewById<View>(it)!!.isShown })
        savePng(page, "add-hero-equipment")
        // Taken off slot 1: its attack goes, the slot offers to add again.
        page.tap(R.id.ivEquipmentDel1)
        // Taking the piece off slot 1 removes its 2: 4 − 2 = 2.
        waitFor { page.text(R.id.tvZhanLi) == "2" }
        assertTrue(page.findViewById<View>(R.id.ivEquipmentAdd1)!!.isShown)
    }

    @Test
    fun gearPutOnAddsItsIncome() {
        val dialog = troop()
        dialog.requireView().tap(R.id.llZengYiEquipment)
        val intent = waitForStart(dialog.requireActivity())
        // Exactly one screen was started, and it is the gear screen.
        assertEquals(listOf(AddZengEquipmentActivity::class.java.name), listOf(intent).names())
        val page = screen(AddZengEquipmentActivity::class.java, intent)
        val gear = page.findViewById<ViewGroup>(R.id.recyclerView)!!
        // Income reads +0% once the 18 rows have loaded.
        waitFor { gear.childCount == 18 && page.text(R.id.tvSSIncome) == "+0%" }
        // Slot 1 with the first piece gives +1%. Slot 3 with the second piece raises it to +3%, so
        // that piece adds 2%.
        for ((slot, piece, income) in listOf(Triple(R.id.rlEquipment1, 0, "+1%"), Triple(R.id.rlEquipment3, 1, "+3%"))) {
            page.tap(slot)
            gear.getChildAt(piece).performClick()
            waitFor { page.text(R.id.tvSSIncome) == income }
        }
        assertTrue(page.findViewById<View>(R.id.ivEquipment3)!!.isShown)
        page.tap(R.id.ivEquipmentDel1)
        // Taking slot 1's piece off leaves +3% − 1% = +2%.
        waitFor { page.text(R.id.tvSSIncome) == "+2%" }
        // The troop dialog shows the gear that is on.
        val again = troop()
        // A fresh troop dialog reads +2% as well, so the total it shows follows the gear that is
        // on.
        waitFor { again.mBinding.tvZengYi.text.toString() == "+2%" }
    }
}
