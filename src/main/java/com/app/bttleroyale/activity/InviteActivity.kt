/*
 * Shows the user's invite page: a QR code and invite code from the loaded user info, copy and
 * share actions, a save action, and two rule lists filled from a server config. onCreate inflates
 * the binding and attaches adapter1 and adapter2 to the lists. It then starts the user-info load
 * and the config request. InviteConfigObserver later writes into adapter1, adapter2 and mBinding,
 * so those members are not private. The copy and share listeners are attached only after user info
 * loads, so taps before that do nothing.
 */
package com.app.bttleroyale.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.busevents.SaveCodeEvent
import com.app.bttleroyale.databinding.ActivityInviteBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.utils.QrCodeUtils
import com.jaeger.library.StatusBarUtil
import org.greenrobot.eventbus.EventBus

class InviteActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the config request starts, because InviteConfigObserver reads
     * tvRemark through it.
     */
    lateinit var mBinding: ActivityInviteBinding
    /**
     * Filled from share_link when user info loads; both the QR image and the share action read it.
     */
    private var mInviteUrl = ""

    private val clipboardManager: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }
    internal val adapter1: InviteRule1Adapter by lazy { InviteRule1Adapter(this) }
    internal val adapter2: InviteRule2Adapter by lazy { InviteRule2Adapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        StatusBarUtil.setColor(this, Color.parseColor("#6401E8"), 0)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_invite_friends)

        mBinding.rvRule1.config(adapter = adapter1)
        mBinding.rvRule3.config(adapter = adapter2)

        // The QR code is drawn at 200 by 200 from the share link, but the copy button puts the
        // invite code on the clipboard, not the link.
        UserInfoService.loadUserInfo(this, successFun = { userInfo ->
            mInviteUrl = userInfo.share_link
            mBinding.ivCode.setImageBitmap(QrCodeUtils.createImage(mInviteUrl, 200, 200))
            mBinding.tvInviteCode.text = userInfo.invite_code
            mBinding.llCopy.setOnClickListener {
                val data = ClipData.newPlainText(null, userInfo.invite_code)
                clipboardManager.setPrimaryClip(data)
                showShortSuccessToast(getString(R.string.main_app_copy_successfully))
            }
            mBinding.tvInviteCode.setOnClickListener {
                // Tapping the code text reuses the copy button's handler, so both copy the same
                // invite code.
                mBinding.llCopy.callOnClick()
            }
            mBinding.tvShare.setOnClickListener {
                // Sharing first copies the link, then opens a system chooser that sends it as
                // plain text.
                val data = ClipData.newPlainText(null, mInviteUrl)
                clipboardManager.setPrimaryClip(data)
                showShortSuccessToast(getString(R.string.main_app_copy_successfully))
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, mInviteUrl)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
            }
        })

        mBinding.tvSave.setOnClickListener {
            // The page does not save anything itself here; it only posts the event for whatever
            // subscriber handles it.
            EventBus.getDefault().post(SaveCodeEvent())
        }

        RetrofitManager.commonRetrofit()
            .getInviteConfig()
            .io()
            .subscribe(InviteConfigObserver(applicationContext, this))
    }

}
