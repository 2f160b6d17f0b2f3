/*
 * Hosts the app's five-tab main screen. A ViewPager2 with swiping turned off holds one fragment
 * per tab, and a row of tab layouts switches pages on click and shows the current page through
 * their selected state. Each resume reloads user info to fill the invite code text and QR images
 * on an invite card, which can be saved as an image or shared as a link. EventBus events can
 * switch tabs, trigger the save, or show an animated win overlay. Creation starts a chain of
 * startup steps in which each step calls the next when it finishes.
 */
package com.app.bttleroyale

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.AnnouncementDialogBean
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.busevents.SaveCodeEvent
import com.app.bttleroyale.busevents.WinEvent
import com.app.bttleroyale.databinding.ActivityMainBinding
import com.app.bttleroyale.dialog.AnnouncementDialog
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.fragment.BackpackFragment
import com.app.bttleroyale.fragment.GameFragment
import com.app.bttleroyale.fragment.HomeFragment
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.update.AppUpdateManager
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.FileUtil
import com.app.common.utils.QrCodeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.UUID
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity() {

    /**
     * Page indices shared by the adapter, the tab click listeners, the page-change callback and
     * MainTabSelectEvent, so each tab maps to one page only through these values.
     */
    companion object {
        val homePosition = 0
        val miningPosition = 1
        val battleRoyalePosition = 2
        val backpackPosition = 3
        val minePosition = 4
    }

    private lateinit var mBinding: ActivityMainBinding

    /**
     * Created on first access, which is the lifecycle registration in onCreate, so showHomeDialog
     * later reuses that same instance.
     */
    private val appUpdateManager by lazy {
        AppUpdateManager().apply {
            init(this@MainActivity, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(appUpdateManager)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ImmersionBar.with(this, false).let {
            it.statusBarColorInt(0)
            it.navigationBarColorInt(Color.BLACK)
            it.init()
        }

        // Each tab's selected state is derived from the page, so the tabs stay in step however the
        // page changes, whether from a click or from MainTabSelectEvent.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.llTabHome.isSelected = position == homePosition
                mBinding.llTabMining.isSelected = position == miningPosition
                mBinding.llTabBattleRoyale.isSelected = position == battleRoyalePosition
                mBinding.llTabBackpack.isSelected = position == backpackPosition
                mBinding.llTabMine.isSelected = position == minePosition
            }
        })
        // With five pages and a limit of 5, every page stays within range of the current one, so
        // all five fragments are kept rather than recreated when tabs switch.
        mBinding.viewPager.offscreenPageLimit = 5
        // Swiping is off, so pages change only through setCurrentItem calls.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 5
            override fun createFragment(position: Int) =
                when (position) {
                    homePosition -> HomeFragment.newInstance()
                    miningPosition -> MiningFragment.newInstance()
                    battleRoyalePosition -> GameFragment.newInstance()
                    backpackPosition -> BackpackFragment.newInstance()
                    minePosition -> MineFragment.newInstance()
                    else -> HomeFragment.newInstance()
                }
        }

        // Passing false jumps straight to the page without the scroll animation.
        mBinding.llTabHome.setOnClickListener {
            mBinding.viewPager.setCurrentItem(homePosition, false)
        }
        mBinding.llTabMining.setOnClickListener {
            mBinding.viewPager.setCurrentItem(miningPosition, false)
        }
        mBinding.llTabBattleRoyale.setOnClickListener {
            mBinding.viewPager.setCurrentItem(battleRoyalePosition, false)
        }
        mBinding.llTabBackpack.setOnClickListener {
            mBinding.viewPager.setCurrentItem(backpackPosition, false)
        }
        mBinding.llTabMine.setOnClickListener {
            mBinding.viewPager.setCurrentItem(minePosition, false)
        }

        mBinding.tvSaveCodeTitle.text =
            HtmlCompat.fromHtml("Play ${"&".getHtmlFontStyle("#9957EF")} Earn", HtmlCompat.FROM_HTML_MODE_COMPACT)

        // With hideFun set, the battle royale tab is hidden and the mining tab is relabelled, but
        // page 2 still exists and MainTabSelectEvent can still select it.
        mBinding.llTabBattleRoyale.visibility = if (RealApplication.instance.hideFun) View.GONE else View.VISIBLE
        mBinding.tvTabMining.text = getString(if (RealApplication.instance.hideFun) R.string.main_app_marker else R.string.mining)

        // Consumes clicks so they don't reach the views below the overlay
        mBinding.nsvWin.setOnClickListener {

        }
        // Below Android 13, storage write permission is requested at runtime first; if it is
        // refused, nothing is saved and no message appears. From Android 13 on, the image is saved
        // directly.
        mBinding.llSave.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                RxPermissions(AppManager.getAppManager().topActivity as FragmentActivity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                        if (it) {
                            saveCodeImage()
                        }
                    }
            } else {
                saveCodeImage()
            }
        }
        // The same share link is copied to the clipboard and then offered through the system share
        // chooser; if getUserInfo returns null, both receive a null link.
        mBinding.llShard.setOnClickListener {
            val cm = clipboardManager
            val myClip = ClipData.newPlainText(null, getUserInfo()?.share_link)
            cm.setPrimaryClip(myClip)
            showShortSuccessToast(this, getString(R.string.main_app_copy_successfully))

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, getUserInfo()?.share_link)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
        }
        mBinding.tvCancel.setOnClickListener {
            mBinding.nsvWin.visibility = View.GONE
        }

        showHomeDialog()
    }

    /**
     * Renders the invite card at its current on-screen size into a bitmap and saves it under a
     * random UUID name, so repeated saves produce separate files.
     */
    private fun saveCodeImage() {
        val view = mBinding.cvInviteSave
        val bitmap = FileUtil.generateImageFromView(view, view.width, view.height)
        FileUtil.saveBitmap(applicationContext, bitmap, "/${UUID.randomUUID()}")
        showShortSuccessToast(this, getString(R.string.main_app_save_success))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the invite code and QR reflect the latest user info. One 200×200
        // QR bitmap is shared by both image views, and the second code label copies the first
        // label's text.
        UserInfoService.loadUserInfo(
            this,
            successFun = {
                mBinding.tvInviteCode.text = getString(R.string.main_app_invite_code) + ": ${it.invite_code}"
                mBinding.tvInviteCode1.text = mBinding.tvInviteCode.text
                val code = QrCodeUtils.createImage(it.share_link, 200, 200)
                mBinding.ivCode.setImageBitmap(code)
                mBinding.ivCode2.setImageBitmap(code)
            }
        )

        RealApplication.instance.getConfig()
    }

    override fun needEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onReceivedMainTabSelectEvent(event: MainTabSelectEvent) {
        // event.position goes straight to the pager, so senders must use the companion indices.
        mBinding.viewPager.setCurrentItem(event.position, false)
    }

    @Subscribe
    fun onReceivedSaveCodeEvent(event: SaveCodeEvent) {
        // Reuses the save button's click handler, including its permission request, rather than
        // saving directly.
        mBinding.llSave.callOnClick()
    }

    @Subscribe
    fun onReceivedWinEvent(event: WinEvent) {
        // The overlay starts fully transparent at three times its size and animates to full
        // opacity at normal scale, giving a zoom-in entrance. Back or cancel hides it again.
        mBinding.tvWinCount.text = event.count
        mBinding.tvSS.text = event.ss
        mBinding.nsvWin.visibility = View.VISIBLE
        mBinding.nsvWin.alpha = 0f
        mBinding.nsvWin.scaleX = 3f
        mBinding.nsvWin.scaleY = 3f
        mBinding.nsvWin.animate().alpha(1f).scaleX(1f).scaleY(1f).withEndAction {

        }.start()
    }

    //-2 update check, -1 wallet prompt, 0 announcement; each step moves on to the next
    private fun showHomeDialog(current: Int = -2) {
        // Trace from the default: -2 leads to -1, then 0, then 1, then 2, and 2 falls into the
        // empty else branch, which ends the chain. Each branch must lead to current + 1, directly
        // or from a callback, or the later steps never run.
        when (current) {
            -2 -> {
                // Only builds where BuildConfig.GOOGLE is false run the update check; those builds
                // continue only when its callback fires.
                if (!BuildConfig.GOOGLE) {
                    appUpdateManager.startCheckUpdate(supportFragmentManager) {
                        showHomeDialog(current + 1)
                    }
                } else {
                    showHomeDialog(current + 1)
                }
            }
            -1 -> {
                if (LoginPEActivity.showConnectWalletPrompt && notConnectWallet()) {
                    // Clearing the flag means this branch is taken at most once until something
                    // sets the flag again.
                    LoginPEActivity.showConnectWalletPrompt = false
                    showHomeDialog(current + 1)
                } else {
                    showHomeDialog(current + 1)
                }
            }
            0 -> {
                // The announcement is requested only while the home page is showing and only if it
                // has not already been shown during this application instance; otherwise the chain
                // moves straight on.
                if (mBinding.viewPager.currentItem != homePosition || RealApplication.instance.alreadyShowAnnouncementDialog) {
                    showHomeDialog(current + 1)
                    return
                }
                RetrofitManager.commonRetrofit().announcementDialog()
                    .io()
                    .doOnError {
                        showHomeDialog(current + 1)
                    }
                    .subscribe(object : HttpObserverAdapter<HttpResult<AnnouncementDialogBean>>(applicationContext) {
                        override fun onError(e: Throwable) {
                            showHomeDialog(current + 1)
                        }

                        override fun onNext(t: HttpResult<AnnouncementDialogBean>) {
                            try {
                                if (t.isOk) {
                                    t.result?.apply {
                                        val dialog = AnnouncementDialog.newInstance(content)
                                        dialog.show(supportFragmentManager, dialog.toString())
                                        // The chain resumes only when the dialog is dismissed, so
                                        // later steps wait on the user.
                                        dialog.dismissFun = {
                                            showHomeDialog(current + 1)
                                        }
                                        // Marking it shown makes later passes through step 0, such
                                        // as when the activity is recreated, skip the request.
                                        RealApplication.instance.alreadyShowAnnouncementDialog = true
                                    } ?: kotlin.run {
                                        showHomeDialog(current + 1)
                                    }
                                } else {
                                    showHomeDialog(current + 1)
                                }
                            } catch (e: Exception) {
                                showHomeDialog(current + 1)
                            }
                        }

                    })
            }
            1 -> {
                showHomeDialog(current + 1)
            }
            else -> {

            }
        }
    }

    private val clipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    private var mExitTime: Long = 0
    override fun onBackPressed() {
        // Back first closes the win overlay, if it is showing, before the exit logic applies.
        if (mBinding.nsvWin.visibility == View.VISIBLE) {
            mBinding.nsvWin.visibility = View.GONE
            return
        }
        // Double press to exit. mExitTime starts at 0, so the first press always shows the hint.
        // With a press at 10000 ms, a second at 11500 ms gives 1500, which is not over 2000, so
        // the app exits. A second at 12500 ms gives 2500, which shows the hint again and restarts
        // the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showShortInfoToast(this, getString(R.string.main_app_press_again_to_exit))
            mExitTime = System.currentTimeMillis()
        } else {
            AppManager.getAppManager().appExit()
        }
    }
}
