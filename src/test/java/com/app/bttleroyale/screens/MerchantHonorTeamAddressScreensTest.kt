/*
 * Drives the address book, merchant and profile screens under Robolectric as a newly registered
 * user, checking what each screen shows and what the server holds afterwards. The class rule
 * starts one GameServer for the whole class, and launchAndLogIn runs before each test: it opens
 * the splash screen, then registers a new account and puts its token into the app, so every test
 * begins logged in with no addresses. Screens are built through buildScreen, which records them so
 * that the next test closes them. The tests poll with settle, which runs the main looper between
 * checks so that server answers reach the views. texts reads what a screen or toast shows.
 */
package com.app.bttleroyale.screens

import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.buildScreen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.bttleroyale.support.runMain
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddressBookActivity
import com.app.bttleroyale.activity.AddressBookEditActivity
import com.app.bttleroyale.activity.MerchantActivity
import com.app.bttleroyale.activity.MerchantApplyActivity
import com.app.bttleroyale.activity.MineInfoActivity
import com.app.bttleroyale.activity.SplashActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.http.RetrofitManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.UUID

/**
 * The merchant screens, the address book and the avatar upload, each run
 * as a logged-in user against the stand-in game server and its object store.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantHonorTeamAddressScreensTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
        /**
         * Read through the rule on each use: StandIn assigns server only in its before(), so the
         * value exists only once the class rule has run.
         */
        private val server get() = standIn.server
    }

    /**
     * A getter, so it always returns the application of the test in progress.
     */
    private val app get() = RuntimeEnvironment.getApplication() as RealApplication

    /**
     * The app launched at its splash (which marks the process as started normally; a screen opened
     * before that is replaced by the splash), then a fresh account, registered and logged in through
     * the app's own services.
     */
    @Before
    fun launchAndLogIn() {
        buildScreen(SplashActivity::class.java).setup()
        // A random name, so a test never registers a name that an earlier test in this class
        // already used on the shared server.
        val account = mapOf<String, Any>("username" to "u${UUID.randomUUID()}@mail.example", "password" to "secret12")
        // blockingFirst waits for the registration's answer, so the log-in only runs once the
        // account exists.
        RetrofitManager.qianBaoRetrofit().registerv1(account).blockingFirst()
        val login = RetrofitManager.qianBaoRetrofit().loginv1(account).blockingFirst()
        // Stored in the app, so the calls the screens make carry this account's session.
        app.setUserToken(login.result.userInfo.token)
    }

    /**
     * Checks every 50 ms and runs the main looper before each check, so posted work is done before
     * the condition is read. The default 20000 ms allows at most about 400 checks before the
     * AssertionError.
     */
    private fun settle(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            runMain()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Condition not met in ${timeoutMs}ms")
            Thread.sleep(50)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        buildScreen(type, intent ?: Intent(app, type)).setup().get()

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!
    private fun Activity.field(id: Int): TextView = findViewById<TextView>(id)!!
    private fun Activity.text(id: Int): String = field(id).text.toString()

    /**
     * Walks the tree depth first and collects into the one list passed down the recursion. Unlike
     * the support texts(), it keeps invisible views and empty texts.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The network the user picks in NetworkSelectDialog. */
    private val trc20 = WalletNetworkListBean().apply { id = 1; name = "TRC20" }

    /**
     * Asks the server for type 1 addresses; a null result gives an empty list.
     */
    private fun storedAddresses() =
        RetrofitManager.commonRetrofit().getAddressList(mapOf("type" to 1)).blockingFirst().result.orEmpty()

    @Test
    fun addedAddressIsListedInTheAddressBook() {
        val book = open(AddressBookActivity::class.java)
        settle { book.view(R.id.llEmpty).visibility == View.VISIBLE }
        book.view(R.id.tvAdd).performClick()
        // Robolectric does not launch started activities itself, so the editor is built from the
        // intent the book asked to start.
        val edit = open(AddressBookEditActivity::class.java, shadowOf(book).nextStartedActivity)
        // Sets the network directly instead of going through the network dialog.
        edit.onSelectNetwork(trc20)
        edit.field(R.id.etAddress).setText("TXa1b2c3d4e5f6g7h8i9j0")
        edit.field(R.id.etName).setText("Savings")
        edit.view(R.id.tvConfirm).performClick()
        // The editor finishes only after the save has gone through, so isFinishing marks the
        // address as stored.
        settle { edit.isFinishing }

        // A new AddressBookActivity loads the list from the server again, so the check does not
        // rely on the first screen's state.
        buildScreen(AddressBookActivity::class.java).setup().get().let { listed ->
            settle { texts(listed.window.decorView).contains("Savings") }
            assertEquals(View.GONE, listed.view(R.id.llEmpty).visibility)
        }
    }

    /** The text of the app's last toast (its own layout: an icon and a text). */
    private fun lastToast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }.orEmpty()

    @Test
    fun addressEditAsksForNetworkThenAddressThenNameAndSendsNothingTillThen() {
        val edit = open(AddressBookEditActivity::class.java)
        // The screen starts on the first network that the server lists; the user clears it.
        settle { texts(edit.window.decorView).contains("name 1") }
        // Clears the network, so the first check on confirm fails on the network.
        edit.onSelectNetwork(null)
        edit.field(R.id.etName).setText("Savings")
        edit.view(R.id.tvConfirm).performClick()
        // Each tap fails on the first field still missing, in the order network, address, name,
        // and the toast names that field.
        assertEquals(edit.getString(R.string.main_app_select_wallet_network), lastToast())
        edit.onSelectNetwork(trc20)
        edit.view(R.id.tvConfirm).performClick()
        assertEquals(edit.getString(R.string.main_app_address_hint), lastToast())
        edit.field(R.id.etAddress).setText("TXa1b2c3d4e5f6g7h8i9j0")
        edit.field(R.id.etName).setText("")
        edit.view(R.id.tvConfirm).performClick()
        assertEquals(edit.getString(R.string.main_app_address_name_hint), lastToast())
        // Nothing was sent: the editor is still open and the server has no addresses.
        assertTrue(!edit.isFinishing)
        assertTrue(storedAddresses().isEmpty())
    }

    @Test
    fun avatarUploadLandsInTheObjectStoreUnderItsKey() {
        // The upload needs the object-store config that the app fetches after start.
        settle { app.ossConfig != null }
        val image = File(app.cacheDir, "avatar.png")
        image.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Granted beforehand, so the album action starts the picker instead of a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val mine = open(MineInfoActivity::class.java)
        mine.view(R.id.llAvatar).performClick()
        settle { mine.supportFragmentManager.fragments.any { it is SelectImageDialog } }
        (mine.supportFragmentManager.fragments.first { it is SelectImageDialog } as SelectImageDialog).onPhotoAlbum!!()
        val pick = shadowOf(mine).nextStartedActivityForResult
        // Feeds the picker's answer back with the PNG's Uri, as a gallery would.
        shadowOf(mine).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        var avatar: String? = null
        // The upload and the profile update run asynchronously, so the test polls the server's
        // user info until the avatar URL points into the avatars bucket.
        settle(10000) {
            avatar = RetrofitManager.commonRetrofit().userInfo.blockingFirst().result.avatar
            avatar?.contains("/avatars/") == true
        }
        // For a URL ending in "/avatars/image/abc.png" the key is "image/abc.png".
        val key = avatar!!.substringAfter("/avatars/")
        assertTrue(key, key.startsWith("image/") && key.endsWith(".png"))
        val stored = server.objectStore.objectBytes("avatars", key)
        assertNotNull(stored)
        // The bytes served at the avatar URL must match the bytes the object store holds.
        val served = OkHttpClient().newCall(Request.Builder().url(avatar!!).build()).execute().body!!.bytes()
        assertArrayEquals(stored, served)
    }

    @Test
    fun merchantScreenShowsTheShopsFigures() {
        val merchant = open(MerchantActivity::class.java)
        merchant.view(R.id.llTab3).performClick()
        // Tab 3 fills in from the server's answer; the UID text shows "UID: 0" once it has loaded.
        settle { merchant.findViewById<TextView>(R.id.tvUID)?.text?.toString() == "UID: 0" }
        assertEquals(merchant.getString(R.string.mine), merchant.text(R.id.tv_title))
    }

    @Test
    fun merchantApplyScreenOffersToApply() {
        val apply = open(MerchantApplyActivity::class.java)
        // A new user has not applied: shop_status is neither "0" (under review) nor "1" (a merchant).
        settle { apply.text(R.id.tvConfirm) == apply.getString(R.string.main_app_apply_now) }
        // The apply button also takes taps.
        assertTrue(apply.view(R.id.tvConfirm).isEnabled)
    }
}
