/*
 * Drives the merchant application screens under Robolectric against the server that the shared
 * StandIn class rule holds, checking each outcome both on screen and straight through the Retrofit
 * services. Each test logs in or registers its own account, moves through the screens with the tap
 * and type helpers, and uses waitFor wherever a network answer or a started screen arrives later.
 * pickPicture is shared by the two application tests: it must run while AddMerchantInfoActivity is
 * resumed, since it answers that screen's own request for a picture. Screens left open are closed
 * after every test.
 */
package com.app.bttleroyale.merchant

import com.app.bttleroyale.support.buildScreen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddMerchantInfoActivity
import com.app.bttleroyale.activity.MerchantActivity
import com.app.bttleroyale.activity.MerchantApplyActivity
import com.app.bttleroyale.activity.MerchantTagApplyActivity
import com.app.bttleroyale.activity.SuccessV1Activity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Becoming a merchant: the application with the shop's picture (uploaded to the object store) and
 * name, under review until an operator approves it; then the merchant centre; and the application
 * for the merchant's tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BecomeMerchantTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    fun close() = closeAll()

    /**
     * A getter, so RealApplication.instance is read at each use rather than once when the test
     * object is built.
     */
    private val app get() = RealApplication.instance

    /** Picks a small PNG from the album as the shop's picture; returns the file picked. */
    private fun pickPicture(apply: AddMerchantInfoActivity): File {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        apply.tap(R.id.rlAvatar)
        // The dialog arrives through a fragment transaction, so it is polled for rather than
        // looked up at once.
        waitFor { apply.supportFragmentManager.find<SelectImageDialog>() != null }
        // Calls the dialog's album callback directly instead of tapping its row; the !! fails the
        // test if the callback is unset.
        apply.supportFragmentManager.find<SelectImageDialog>()!!.onPhotoAlbum!!()
        val image = File(app.cacheDir, "shop.png").apply {
            // PNG is lossless, so the quality of 100 has no effect on the bytes; the file's bytes
            // are what later assertions compare.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the request that the album choice started, with RESULT_OK and the file's Uri;
        // nextStartedActivityForResult is read once, right after onPhotoAlbum.
        shadowOf(apply).receiveResult(shadowOf(apply).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        return image
    }

    @Test
    fun aUserWithAnEmailAppliesWithTheShopsPictureAndOnceApprovedRunsTheShop() {
        appStarted()
        // nanoTime keeps the user name unique, since every test in the class shares one server.
        val name = "ann" + System.nanoTime()
        // Registering with an email bind gives the account the address that the form is expected
        // to show fixed.
        RetrofitManager.qianBaoRetrofit()
            .registerv1(mapOf("username" to name, "password" to "secret1", "bind_field" to "$name@mail.example", "type" to "email")).blockingFirst()
        logIn(name = name)
        val offer = open<MerchantApplyActivity>()
        // The label changes only once the screen has loaded the account's status, so tapping
        // earlier could act on the wrong state.
        waitFor { offer.text(R.id.tvConfirm) == offer.getString(R.string.main_app_apply_now) }
        offer.tap(R.id.tvConfirm)
        val apply = offer.next<AddMerchantInfoActivity>()
        // The account's email is taken as it is: fixed, and no code asked for.
        assertEquals("$name@mail.example", apply.text(R.id.etEmail))
        // One assertion covers both: it fails if the email field is editable or the code row is
        // visible.
        assertFalse(apply.findViewById<View>(R.id.etEmail)!!.isEnabled || apply.findViewById<View>(R.id.llVerCode)!!.isShown)
        val picture = pickPicture(apply)
        apply.type(R.id.etContent, "Ann's shop")
        apply.tap(R.id.tvConfirm)
        // Submitting uploads the picture first, hence the longer wait before the screen finishes.
        waitFor(10000) { apply.isFinishing }

        val review = open<MerchantApplyActivity>()
        // Under review the button reads the apply_ing string followed by three dots, and it is
        // disabled.
        waitFor { review.text(R.id.tvConfirm) == "${review.getString(R.string.main_app_apply_ing)}..." }
        assertFalse(review.findViewById<View>(R.id.tvConfirm)!!.isEnabled)

        // An operator approves the shop; the mining tab's merchant button now opens the merchant centre.
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("shop_status" to "1")).blockingFirst()
        // A bare AppCompatActivity hosts MiningFragment; commitNow adds it synchronously, so
        // requireView works on the next lines.
        val host = buildScreen(AppCompatActivity::class.java).setup()
        val mining = MiningFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mining).commitNow()
        // Waits until the cached user info holds shop_status "1", the value the operator's change
        // just set.
        waitFor { app.getUserInfo()?.shop_status == "1" }
        mining.requireView().tap(R.id.ivMerchant)
        val centre = host.get().next<MerchantActivity>()
        centre.tap(R.id.llTab3)
        waitFor { centre.text(R.id.tvNickname) == "Ann's shop" }
        // The shop's picture is the one picked, as the object store keeps and serves it.
        val head = RetrofitManager.commonRetrofit().merchantInfo.blockingFirst().result.shopinfo.head_img
        // The object key is the part of head_img after "/avatars/", inside the "avatars" bucket.
        assertArrayEquals(picture.readBytes(), standIn.server.objectStore.objectBytes("avatars", head.substringAfter("/avatars/")))
        // A plain OkHttp client fetches the served URL, so the bytes are checked as any client
        // would get them.
        assertArrayEquals(picture.readBytes(), OkHttpClient().newCall(Request.Builder().url(head).build()).execute().body!!.bytes())
    }

    @Test
    fun theApplicationAsksForThePictureFirstAndAWrongCodeIsRefused() {
        appStarted()
        logIn()
        val apply = open<AddMerchantInfoActivity>()
        apply.tap(R.id.tvConfirm)
        // The picture is checked before anything else, even with the form otherwise empty.
        assertEquals(apply.getString(R.string.main_app_set_avatar_prompt), toast())
        apply.type(R.id.etContent, "Bob's shop")
        apply.tap(R.id.tvGetCode)
        // Asking for a code with no email typed is refused with the email prompt.
        assertEquals(apply.getString(R.string.main_app_enter_type_email), toast())
        // Without a picture the form stays closed.
        apply.type(R.id.etEmail, "bob@mail.example")
        apply.type(R.id.etCode, "000000")
        assertFalse(apply.findViewById<View>(R.id.tvConfirm)!!.isEnabled)

        pickPicture(apply)
        // Clears earlier toasts, so the wait below matches only a toast raised by this submission.
        ShadowToast.reset()
        apply.tap(R.id.tvConfirm)
        waitFor(10000) { toast() == "Wrong code" }
        assertFalse(apply.isFinishing)
        // The refused code leaves shop_status as an empty string on the server.
        assertEquals("", RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.shop_status)
    }

    @Test
    fun theMerchantsTagApplicationGoesUnderReview() {
        logInAsMerchant()
        val centre = merchantCentre().get()
        centre.tap(R.id.llTab3)
        // The row appears only after the Mine tab's content has loaded, so it is polled for.
        waitFor { centre.findViewById<View>(R.id.llFlag)?.isShown == true }
        centre.tap(R.id.llFlag)
        val tag = centre.next<MerchantTagApplyActivity>()
        waitFor { tag.text(R.id.tvConfirm) == tag.getString(R.string.main_app_apply_now) }
        tag.tap(R.id.tvConfirm)
        val success = tag.started<SuccessV1Activity>()
        assertEquals(tag.getString(R.string.main_app_apply_commit_success), success.getStringExtra("title"))

        val again = open<MerchantTagApplyActivity>()
        // Reopening the screen shows the pending application: the apply_ing label with three dots,
        // disabled.
        waitFor { again.text(R.id.tvConfirm) == "${again.getString(R.string.main_app_apply_ing)}..." }
        assertFalse(again.findViewById<View>(R.id.tvConfirm)!!.isEnabled)
    }
}
