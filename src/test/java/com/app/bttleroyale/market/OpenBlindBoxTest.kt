package com.app.bttleroyale.market

import com.app.bttleroyale.support.runMainFor
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.OpenBlindBoxActivity
import com.app.bttleroyale.activity.OpenBlindBoxEquipmentActivity
import com.app.bttleroyale.activity.OpenBlindBoxEquipmentRecordActivity
import com.app.bttleroyale.activity.OpenBlindBoxHeroActivity
import com.app.bttleroyale.activity.OpenBlindBoxHeroRecordActivity
import com.app.bttleroyale.activity.OpenBlindBoxRecordActivity
import com.app.bttleroyale.app.Constant
import com.app.bttleroyale.fragment.OpenBlindBoxEquipmentRecordChildFragment
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Opening the three kinds of blind box in the backpack: each screen shows its rates and boxes, the
 * asset service puts its module's videos in place, an opened box plays the videos named for what it
 * gave and shows it, and leaves the backpack; the record screens list what the boxes gave.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OpenBlindBoxTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** [type] opened as the backpack's "open" action starts it, its module's files fetched; [use] it, then it closes. */
    private fun <T : Activity> opening(type: Class<T>, module: String, use: (T) -> Unit) {
        newUser()
        try {
            val shown = screen(type, Intent(RuntimeEnvironment.getApplication(), type))
            fetchAssets(module)
            waitFor { (shown as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("appAssetDownloadFragment") == null }
            use(shown)
        } finally {
            closeScreens()
        }
    }

    /** The box shown opened: each video that the screen plays, from the module's files, to its end; then the result. */
    private fun Activity.openBox(vararg videos: String) {
        // The user taps once the pager shows a box of those left (it lays them out over the next frames).
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
        waitFor { runMainFor(16); pager.currentItem < pager.adapter!!.itemCount }
        tap(R.id.tvOpen)
        val video = shadowOf(findViewById<VideoView>(R.id.videoView))
        for (name in videos) {
            val path = AppAssetDownloadService.getPath(name)
            waitFor { video.videoPath == path }
            assertTrue("$path is not in place", File(path).length() > 0)
            video.onCompletionListener.onCompletion(MediaPlayer())
        }
        waitFor { findViewById<View>(R.id.result)!!.visibility == View.VISIBLE && findViewById<View>(R.id.tvConfirm)!!.visibility == View.VISIBLE }
    }

    /** The rates that [this] shows beside its boxes' pictures. */
    private fun Activity.rates(count: Int): List<String> {
        val list = findViewById<ViewGroup>(R.id.rvRate)!!
        waitFor { list.childCount == count }
        return texts(list)
    }

    @Test
    fun aBlindBoxOpenedPlaysItsVideosShowsItsCardAndLeaves() = opening(OpenBlindBoxActivity::class.java, AppAssetDownloadService.MODULE_LOTTERY) { box ->
        assertEquals(listOf("35%", "25%"), box.rates(2))
        waitFor { box.text(R.id.tvBlindBoxCount) == "x2" }
        assertEquals("#1", box.text(R.id.tvNo))
        // The second box, then the first: each plays the opening and then its card's video.
        box.tap(R.id.ivRight)
        waitFor { box.text(R.id.tvNo) == "#2" }
        box.openBox("lottery/video/start1.mp4", "lottery/video/${Constant.getCardNameById(2)}.mp4")
        savePng(box, "open-blind-box-result")
        waitFor { box.text(R.id.tvBlindBoxCount) == "x1" }
        box.tap(R.id.tvConfirm)
        assertEquals("#1", box.text(R.id.tvNo))
        box.openBox("lottery/video/start1.mp4", "lottery/video/${Constant.getCardNameById(1)}.mp4")
        // None left: nothing to open.
        waitFor { box.text(R.id.tvBlindBoxCount) == "x0" }
        assertFalse(box.findViewById<View>(R.id.tvOpen)!!.isEnabled)
        assertTrue(box.findViewById<View>(R.id.tvNotBlindBox)!!.isShown)

        box.tap(R.id.ivRecord)
        val record = screen(OpenBlindBoxRecordActivity::class.java, waitForStart(box))
        val cards = record.findViewById<ViewGroup>(R.id.recyclerview)!!
        // The user's cards, newest first: those that the two boxes gave, then those it had.
        waitFor { cards.childCount > 2 }
        for ((row, card) in listOf(0 to 1, 1 to 2)) {
            assertTrue(texts(cards.getChildAt(row)).toString(), texts(cards.getChildAt(row)).containsAll(listOf(Constant.getCardNameById(card), "${box.getString(R.string.main_app_blind_box)} - #$card")))
        }
    }

    @Test
    fun aHeroBoxOpenedPlaysTheHerosVideo() = opening(OpenBlindBoxHeroActivity::class.java, AppAssetDownloadService.MODULE_LOTTERY_HERO) { box ->
        assertEquals(listOf("35%", "25%"), box.rates(2))
        waitFor { box.text(R.id.tvBlindBoxCount) == "x2" }
        box.openBox("lottery-hero/video/${Constant.getHeroNameById(1)}.mp4")
        waitFor { box.text(R.id.tvBlindBoxCount) == "x1" && box.text(R.id.tvNo) == "#2" }

        box.tap(R.id.ivRecord)
        val record = screen(OpenBlindBoxHeroRecordActivity::class.java, waitForStart(box))
        val heroes = record.findViewById<ViewGroup>(R.id.recyclerview)!!
        // The hero that the box gave, then those the user had.
        waitFor { heroes.childCount == 3 }
        assertTrue(texts(heroes).toString(), texts(heroes).containsAll(listOf(Constant.getHeroNameById(1), "Lv.1", "card_name 1", "card_name 2")))
    }

    @Test
    fun anEquipmentBoxOpenedShowsTheEquipmentsStars() = opening(OpenBlindBoxEquipmentActivity::class.java, AppAssetDownloadService.MODULE_LOTTERY_EQUIPMENT) { box ->
        // Two pieces of gear, then two of equipment, each at its rate.
        assertEquals(listOf("17.5%", "12.5%", "10%", "7.5%"), box.rates(4))
        waitFor { box.text(R.id.tvBlindBoxCount) == "x2" }
        box.tap(R.id.ivRight)
        waitFor { box.text(R.id.tvNo) == "#2" }
        box.openBox("lottery-equipment/video/v2.mp4")
        val stars = listOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3).map { box.findViewById<View>(it)!!.visibility == View.VISIBLE }
        assertEquals(listOf(true, true, false), stars)
        savePng(box, "open-equipment-box-result")
        waitFor { box.text(R.id.tvBlindBoxCount) == "x1" }

        box.tap(R.id.ivRecord)
        val record = screen(OpenBlindBoxEquipmentRecordActivity::class.java, waitForStart(box))
        val equipment = shown(record.supportFragmentManager, OpenBlindBoxEquipmentRecordChildFragment::class.java).requireView()
        showsText(equipment, "+2")
        // The equipment that the box gave (with its two stars) joins what the user had.
        showsText(equipment, "+3")
        assertTrue(texts(equipment).toString(), texts(equipment).containsAll(listOf(box.getString(R.string.main_app_gongji_li), "+1")))
        record.tap(R.id.tvTab2)
        waitFor { record.supportFragmentManager.fragments.size == 2 }
        val gear = record.supportFragmentManager.fragments.first { it.requireView() != equipment }.requireView()
        showsText(gear, "+2%")
    }
}
