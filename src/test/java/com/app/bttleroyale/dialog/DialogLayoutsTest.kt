/*
 * Shows each dialog on a fresh AppCompatActivity and checks its window, then checks one dialog's
 * close icon. A recursive walk over the window's decor view collects every problem, so a single
 * failure lists all of them: a window larger than the display, a clickable view under 32dp on
 * either side, or a clickable TextView with blank text. The list dialogs read static cardList
 * fields, and the test fills these before it builds them.
 */
package com.app.bttleroyale.dialog

import com.app.bttleroyale.support.buildScreen
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.R
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.update.ApkUpdateBean
import com.app.bttleroyale.update.UpdateHintDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dialogs as a person meets them: shown on a screen the way the app shows
 * them, each one fits the screen, and everything in it that takes a tap has a size a finger can
 * hit and, where it is a text, a word on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DialogLayoutsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * Builds beans with a given id and fixed string amounts, so that items in the same list stay
     * distinct.
     */
    private fun card(id: Int) = BackpackCardBean().apply { this.id = id; spal_shard = "12.5"; life = "80"; source_life = "100" }
    private fun hero(id: Int) = BackpackHeroBean().apply { this.id = id; zhanli = "321"; level = "4"; jingyan = "45" }

    /** Problems of one dialog's window: too tall for the screen, or a tap target too small or without a word. */
    private fun problems(name: String, dialog: DialogFragment): List<String> {
        // Each dialog gets a new host, so no earlier dialog's fragments or windows remain on the
        // screen being measured.
        val host = buildScreen(AppCompatActivity::class.java).setup().get()
        dialog.show(host.supportFragmentManager, null)
        settle(600)
        val root = dialog.requireDialog().window!!.decorView
        val screen = host.resources.displayMetrics
        // 32dp in pixels: at the configured xhdpi density of 2.0, this is 64 px; toInt truncates
        // any fraction.
        val minSide = (32 * screen.density).toInt()
        val found = mutableListOf<String>()
        // The window fails if it is wider or taller than the display, and the message gives its
        // actual size.
        if (root.height > screen.heightPixels || root.width > screen.widthPixels) found += "$name is ${root.width}x${root.height}"
        fun walk(v: View) {
            // isShown is false when this view or any ancestor isn't visible, so a hidden subtree
            // is skipped as a whole.
            if (!v.isShown) return
            if (v.hasOnClickListeners()) {
                // getResourceEntryName throws for a view without a resource id, so the view's
                // class name labels it instead.
                val id = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
                // Either side alone fails, e.g. a 100x40 button at 64 px minimum is reported.
                if (v.width < minSide || v.height < minSide) found += "$name: $id is ${v.width}x${v.height}"
                // isBlank also treats whitespace-only text as having no word.
                if (v is TextView && v.text.isBlank()) found += "$name: $id has no word"
            }
            // Walks depth-first in child order.
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        // Problems are returned, not asserted, so the caller can gather them across all dialogs.
        dialog.dismiss()
        return found
    }

    @Test
    fun everyDialogFitsTheScreenWithItsControlsSizedAndWorded() {
        logIn("123456")
        // The static lists are cleared before they are filled, so items left by another test don't
        // reach the list dialogs.
        SelectHeroCardDialog.cardList.run { clear(); addAll(listOf(hero(1), hero(2))) }
        SelectMiningCardDialog.cardList.run { clear(); addAll(listOf(card(1), card(2))) }
        MiningCardManageDialog.cardList.run { clear(); add(card(3)) }
        GameTroopDialog.cardList.run { clear(); add(hero(3)) }
        val dialogs = mapOf(
            "activate card" to ActivateCardDialog.newInstance(card(4)),
            "announcement" to AnnouncementDialog.newInstance("<p>News</p>"),
            "app update" to UpdateHintDialog.newInstance(ApkUpdateBean().apply { changelog = "<p>Fixes</p>"; forceUpdate = "0" }) {},
            "backpack" to BackpackFunDialog.newInstance(card(5)),
            "bind address" to BindAddressFunDialog.newInstance(),
            "invite code" to InviteCodeDialog.newInstance(),
            "blind box exchange" to BlindBoxExchangeDialog.newInstance(3),
            "c2c filter" to C2CFilterDialog.newInstance(),
            "sign-in" to GameQianDaoDialog.newInstance(),
            "sign-in success" to GameQiandaoSuccessDialog.newInstance("15"),
            "troop" to GameTroopDialog.newInstance(),
            "confirm buy" to MarketConfirmBuyDialog.newInstance(MarketBean().apply { id = 1; type = 4; spal = "10"; sale_nums = "3" }),
            "mining cards" to MiningCardManageDialog.newInstance(),
            "pay type" to PayTypeFunDialog.newInstance(),
            "prompt" to PromptDialog.newInstance("Once a day."),
            "password" to PwdDialog.newInstance(),
            "rule" to RuleDialog.newInstance("Rule", "One.\nTwo."),
            "hero card" to SelectHeroCardDialog.newInstance(0),
            "image" to SelectImageDialog.newInstance(),
            "list" to SelectListDialog.newInstance("B", listOf("A", "B"), "Choose"),
            "mining card" to SelectMiningCardDialog.newInstance(0),
            "warn" to WarnDialog.newInstance(content = "Sure?", confirmFun = {}),
        )
        // Each dialog is checked in turn, in the order of the map, even after an earlier one has
        // problems.
        val found = dialogs.flatMap { (name, dialog) -> problems(name, dialog) }
        // The failure message lists one problem per line; an empty list passes.
        assertTrue(found.joinToString("\n"), found.isEmpty())
    }

    /**
     * Native graphics mode lets savePng draw real pixels of the dialog.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWarningAskedForItsCloseIconClosesThereWithoutAnAnswer() {
        // Both callbacks set the same flag, so any answer at all fails the final check.
        var answered = false
        val host = buildScreen(AppCompatActivity::class.java).setup().get()
        val dialog = WarnDialog.newInstance(content = "Sure?", confirmFun = { answered = true }, cancelFun = { answered = true }, showCloseIcon = true)
        dialog.show(host.supportFragmentManager, null)
        settle()
        // The icon must be on screen, or the tap below would check nothing.
        assertTrue(dialog.requireView().findViewById<View>(R.id.ivClose)!!.isShown)
        savePng(dialog.requireDialog().window!!.decorView, "warn-close-icon")
        dialog.requireView().tap(R.id.ivClose)
        settle()
        // After the close icon is tapped, the dialog must no longer be added and neither callback
        // may have run.
        assertFalse(dialog.isAdded || answered)
    }
}
