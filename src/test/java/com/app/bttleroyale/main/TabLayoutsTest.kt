/*
 * Walks all five main-screen tabs after a log-in and checks each tab's page. Every shown view
 * there that has a click listener must have a size and, once scrolled to, lie fully visible inside
 * the pager's area on the window. controls gathers those views by walking the page's view tree,
 * and lookAtEachTab taps each tab, waits a second and checks the views one by one.
 */
package com.app.bttleroyale.main

import com.app.bttleroyale.support.buildScreen
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The five tabs as a person meets them: each control that a tab listens to can be brought into sight whole, on the page above the tab bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabLayoutsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun everyControlOfEachTabLiesWholeOnThePage() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        logIn()
        val screen = buildScreen(MainActivity::class.java).setup()
        // The screen is torn down in finally, so a failing check still ends its lifecycle.
        try {
            lookAtEachTab(screen.get())
        } finally {
            screen.pause().stop().destroy()
        }
    }

    private fun lookAtEachTab(main: MainActivity) {
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        for (tab in listOf(R.id.llTabHome, R.id.llTabMining, R.id.llTabBattleRoyale, R.id.llTabBackpack, R.id.llTabMine)) {
            main.tap(tab)
            settle(1000)
            val page = main.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
            // The pager's rect on the window is the frame that each control must fit inside; a
            // control under the tab bar falls outside it.
            val frame = Rect().also { pager.getGlobalVisibleRect(it) }
            val controls = controls(page)
            assertTrue(controls.isNotEmpty())
            for (control in controls) {
                // With immediate set to true, each scrolling parent is asked to bring the
                // control's full bounds into view at once, with no animation. A control lower down
                // in a scroll view therefore passes if it can be scrolled to.
                control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
                val seen = Rect()
                val name = main.resources.getResourceEntryName(control.id)
                assertTrue("$name has no size", control.width > 0 && control.height > 0)
                // getGlobalVisibleRect returns false when no part of the control shows, and a seen
                // rect of full width and height means none of the control is clipped.
                assertTrue("$name is not whole on the page", control.getGlobalVisibleRect(seen) &&
                    seen.width() == control.width && seen.height() == control.height && frame.contains(seen))
            }
        }
    }

    /** The shown views of [view] that listen to taps, less the pages and list items, which other layouts lay out. */
    private fun controls(view: View): List<View> = when {
        // A hidden view hides its whole subtree, so the walk stops there; pagers and lists are
        // skipped too.
        !view.isShown || view is ViewPager2 || view is RecyclerView -> emptyList()
        else -> listOfNotNull(view.takeIf { it.hasOnClickListeners() }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { controls(group.getChildAt(it)) } } ?: emptyList())
    }
}
