package com.app.bttleroyale.home

import com.app.bttleroyale.support.buildScreen
import com.app.bttleroyale.support.runMainFor
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.VideoView
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.InviteActivity
import com.app.bttleroyale.activity.OpenBlindBoxActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.busevents.WinEvent
import com.app.bttleroyale.dialog.AnnouncementDialog
import com.app.bttleroyale.fragment.HomeBanner1Fragment
import com.app.bttleroyale.fragment.HomeFragment
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.app.bttleroyale.widget.CenterImageSpan
import com.norveza.danmuku.DanMuView
import com.norveza.danmuku.model.DanMuModel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** The home tab (banners, danmaku, its links), the announcement shown once, and the win overlay with its saved invite card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeAnnouncementWinTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** The main screen of a new user, logged in; [look] runs on it and it is closed after. */
    private fun onMain(look: (MainActivity, UserInfoBean) -> Unit) {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val user = logIn()
        val screen: ActivityController<MainActivity> = buildScreen(MainActivity::class.java).setup()
        try {
            look(screen.get(), user)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    private fun MainActivity.home() = supportFragmentManager.findFragmentByTag("f${MainActivity.homePosition}") as HomeFragment

    /** The items that the danmaku view holds, moving or waiting. */
    private fun danmaku(view: DanMuView): List<DanMuModel> {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        return (field(view, "running") as List<*>).map { field(it!!, "model") as DanMuModel } +
            (field(view, "waiting") as Collection<*>).map { it as DanMuModel }
    }

    private fun HomeFragment.tick(time: Long) {
        onReceivedAppCountDownEvent(AppCountDownEvent(time))
        runMainFor(500)
    }

    @Test
    fun homeTabShowsTheBannersAndDanmakuAndOpensItsScreens() = onMain { main, _ ->
        val home = main.home()
        val banner1 = home.mBinding.banner1
        waitFor { banner1.adapter!!.itemCount == Int.MAX_VALUE && home.mBinding.tvUID.text.isNotEmpty() }
        // Each danmaku says who gave what: "Give", the gift's icon in place of "@", the notice's content.
        val give = main.getString(R.string.main_app_give)
        waitFor { danmaku(home.mBinding.danmakuContainer).map { it.text.toString() }.toSet() == setOf("$give @ content 1", "$give @ content 2") }
        danmaku(home.mBinding.danmakuContainer).forEach { item ->
            val text = item.text as Spanned
            val icon = text.getSpans(0, text.length, CenterImageSpan::class.java).single()
            assertEquals(text.indexOf("@"), text.getSpanStart(icon))
            // A type 1 notice (the first) shows the bundled SS icon, 16dp wide; others their own, 10dp.
            val dp = if (text.endsWith("1")) 16 else 10
            assertEquals((dp * main.resources.displayMetrics.density).toInt(), icon.drawable.bounds.width())
        }
        assertEquals(2, home.mBinding.banner2.realCount)
        savePng(main, "home-tab")

        home.mBinding.tvOpenBlindBox.performClick()
        home.mBinding.llSpal.performClick()
        home.mBinding.llSpaceShard.performClick()
        assertEquals(listOf(OpenBlindBoxActivity::class.java.name, WalletActivity::class.java.name, WalletActivity::class.java.name), started(main).names())
        // Once the user is known, the UID row copies the UID.
        home.mBinding.llCopyUID.performClick()
        assertEquals(home.mBinding.tvUID.text.toString(), (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals(main.getString(R.string.main_app_copy_successfully), toast())
    }

    @Test
    fun theFirstBannerAdvancesEveryTenTicksUnlessAVideoPlaysOrTheUserTouchedIt() = onMain { main, _ ->
        val home = main.home()
        val banner1: ViewPager2 = home.mBinding.banner1
        waitFor { banner1.adapter!!.itemCount == Int.MAX_VALUE }
        // The page takes its ticks from the test alone: the app's own (a timer for each app this JVM started) come no more.
        EventBus.getDefault().unregister(home)
        fun page(position: Int) = home.childFragmentManager.findFragmentByTag("f$position") as HomeBanner1Fragment
        // The two banners, a picture (type 1) and a video (type 2), each in turn: nine ticks in ten leave it; a video holds it till it ends.
        val kinds = (1..2).map {
            val at = banner1.currentItem
            val video: VideoView = page(at).mBinding.videoView
            home.tick(1000001)
            assertEquals(at, banner1.currentItem)
            if (video.visibility == View.VISIBLE) {
                waitFor { page(at).isResumed }
                runMainFor(300)
                home.tick(1000010)
                assertEquals(at, banner1.currentItem)
                shadowOf(video).onCompletionListener.onCompletion(null)
            }
            home.tick(1000020)
            assertEquals(at + 1, banner1.currentItem)
            video.visibility
        }
        assertEquals(setOf(View.GONE, View.VISIBLE), kinds.toSet())
        // A touch on the pager holds it for four seconds.
        val inner = banner1.getChildAt(0)
        inner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        inner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val at = banner1.currentItem
        home.tick(1000030)
        assertEquals(at, banner1.currentItem)
    }

    @Test
    fun theAnnouncementShowsOnceAfterTheStart() {
        onMain { main, _ ->
            lateinit var dialog: AnnouncementDialog
            waitFor { main.supportFragmentManager.find<AnnouncementDialog>()?.also { dialog = it }?.view != null }
            val page = shadowOf(dialog.requireView().findViewById<WebView>(R.id.web)!!).lastLoadDataWithBaseURL.data
            assertTrue(page, page.startsWith("<h3>Season two</h3><p>The arena opens at noon.</p><meta"))
            savePng(dialog.requireDialog().window!!.decorView, "announcement")
            dialog.requireView().tap(R.id.tvConfirm)
            settle()
            assertNull(main.supportFragmentManager.find<AnnouncementDialog>())
            assertNull(AnnouncementDialog.mContent)
        }
        // The main screen again, the app still running (another user): no announcement.
        onMain { main, _ ->
            settle(1500)
            assertNull(main.supportFragmentManager.find<AnnouncementDialog>())
        }
    }

    @Test
    fun theWinOverlayShowsTheWinAndTheInviteCardIsSavedFromTheInviteScreen() = onMain { main, user ->
        val code = "${main.getString(R.string.main_app_invite_code)}: ${user.invite_code}"
        waitFor { main.text(R.id.tvInviteCode) == code }
        // What the battle-royale page posts on every fifth win.
        EventBus.getDefault().post(WinEvent("5", "12.5"))
        val win = main.findViewById<View>(R.id.nsvWin)!!
        assertEquals(View.VISIBLE, win.visibility)
        assertEquals(listOf("5", "12.5", code), listOf(R.id.tvWinCount, R.id.tvSS, R.id.tvInviteCode1).map { win.text(it) })
        assertEquals(user.share_link, decodeQr((win.findViewById<ImageView>(R.id.ivCode2)!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap))
        runMainFor(1000)
        savePng(main, "win-overlay")
        // Share copies the link and offers it to other apps.
        main.tap(R.id.llShard)
        assertEquals(user.share_link, (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(user.share_link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        main.tap(R.id.tvCancel)
        assertEquals(View.GONE, win.visibility)
        EventBus.getDefault().post(WinEvent("10", "3"))
        main.onBackPressed()
        assertEquals(View.GONE, win.visibility)
        assertFalse(main.isFinishing)

        // The invite screen, from the me tab, saves the card: the main screen draws it into a picture.
        main.tap(R.id.llTabMine)
        waitFor { main.supportFragmentManager.findFragmentByTag("f${MainActivity.minePosition}")?.view != null }
        main.supportFragmentManager.findFragmentByTag("f${MainActivity.minePosition}")!!.requireView().tap(R.id.clInvite)
        val invite = open<InviteActivity>(waitForStart(main))
        // The media store numbers its pictures in turn: the card is the one after this probe.
        val media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = main.applicationContext.contentResolver
        val probe = resolver.insert(media, ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "probe.png") })!!
        val png = ByteArrayOutputStream()
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(media, ContentUris.parseId(probe) + 1), png)
        invite.tap(R.id.tvSave)
        assertEquals(main.getString(R.string.main_app_save_success), toast())
        val saved = shadowOf(resolver).insertStatements.last().contentValues
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        val card = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        assertNotNull(card)
        val cv = main.findViewById<View>(R.id.cvInviteSave)!!
        assertEquals(cv.width to cv.height, card.width to card.height)
        assertEquals(user.share_link, decodeQr(card))
        invite.finish()
    }

    /** The text of the QR code in [bitmap]. */
    private fun decodeQr(bitmap: android.graphics.Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
    }
}
