/*
 * Shows the signed-in user's profile page and lets them change the avatar, copy their UID, open
 * the nickname and invite screens, and log out. Tapping the avatar asks for storage or media and
 * camera permissions, then offers gallery or camera through two Activity Result launchers whose
 * callbacks both feed upload. upload turns the picked Uri into a file, uploads it through
 * RealApplication, then sends the resulting object URL to modUserInfo. onResume reloads the user
 * info every time the screen returns to the front and refills the avatar, nickname, UID and wallet
 * row.
 */
package com.app.bttleroyale.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.ActivityMineInfoBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reAddress
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.rx.fileupload.ImageUploadObservable
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import java.io.File

class MineInfoActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMineInfoBinding
    private val clipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Lazy, so the timestamped file name is fixed on first access and the same Uri is handed to
     * the camera and read again in the takePicture callback; the FileProvider authority must be
     * declared as "<packageName>.fileProvider".
     */
    private val takePhotoUri by lazy {
        val fileDir =
            File(getExternalFilesDir("Pictures")!!.absolutePath + "/" + System.currentTimeMillis() + ".jpg")
        FileProvider.getUriForFile(applicationContext, "$packageName.fileProvider", fileDir)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMineInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_mine_info)
        // 头像点击
        mBinding.llAvatar.setOnClickListener {
            // From API 33 only READ_MEDIA_IMAGES is asked for storage, below that both external
            // storage permissions, and CAMERA in every case, so the array holds 2 entries on API
            // 33+ and 3 below.
            val permissions =
                arrayListOf<String>().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        add(Manifest.permission.READ_MEDIA_IMAGES)
                    else {
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    add(Manifest.permission.CAMERA)
                }.toTypedArray()
            // The request emits one combined result, so the chooser opens only when every listed
            // permission is granted; a denial does nothing.
            RxPermissions(this)
                .request(*permissions)
                .subscribe { granted ->
                    if (granted) showSelectDialog()
                }
        }
        // 呢称点击
        mBinding.llNickname.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NicknameActivity::class.java
                )
            )
            false.trueDo { finish() }
        }
        // 邀请码点击
        mBinding.llInviteCode.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InviteActivity::class.java
                )
            )
            false.trueDo { finish() }
        }
        // UID点击
        mBinding.llUID.setOnClickListener {
            // The UID comes from the locally cached user info, and the success toast is shown even
            // if that info is null.
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(null, getUserInfo()?.uuid)
            )
            showShortSuccessToast(this, getString(R.string.main_app_copy_successfully))
        }
        // Hidden until onResume finds a non-empty wallet address.
        mBinding.llWalletConnect.visibility = View.GONE
        // 退出登录点击
        mBinding.tvConfirm.setOnClickListener {
            val content = getString(R.string.logout_prompt)
            // The logout request is subscribed but not awaited, and its result is ignored, so the
            // stack change and the jump to LoginPEActivity happen at once whatever the server
            // answers.
            showAppDialog(
                WarnDialog.newInstance(content = content, confirmFun = {
                    RetrofitManager.commonRetrofit().logout()
                        .io()
                        .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                            override fun onResultOk(t: HttpResult<*>) {}
                        })
                    AppManager.getAppManager().killAll(LoginPEActivity::class.java)
                    startActivity(Intent(this@MineInfoActivity, LoginPEActivity::class.java))
                    false.trueDo { finish() }
                })
            )
        }
    }

    private fun showSelectDialog() {
        val dialog = SelectImageDialog.newInstance()
        // Each choice dismisses the chooser before starting its launcher.
        dialog.onPhotoAlbum = {
            dialog.dismiss()
            photoAlbum()
        }
        dialog.onTakePhoto = {
            dialog.dismiss()
            takePhoto()
        }
        showAppDialog(dialog)
    }

    // 从相册选
    private fun photoAlbum() {
        selectImageLauncher.launch("image/*")
    }

    // 拍照
    private fun takePhoto() {
        takePictureLauncher.launch(takePhotoUri)
    }

    /**
     * Registered as field initializers so registration happens before the activity is started, as
     * the Activity Result API requires; GetContent yields null when the user backs out, so nothing
     * is uploaded then.
     */
    private val selectImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) upload(it)
    }
    /**
     * TakePicture yields false when no photo was saved, so the lazily fixed Uri is uploaded only
     * after a successful capture.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) upload(takePhotoUri)
    }

    // 进行上传
    private fun upload(uri: Uri) {
        // Three steps run in order: the Uri is turned into a file, the file is uploaded
        // synchronously inside Observable.create, and the object key is turned into a full URL for
        // modUserInfo; a failure at any step ends the chain in onError.
        Observable.just(uri)
            .flatMap { ImageUploadObservable(this.applicationContext, uri).create() }
            .flatMap { file ->
                Observable.create<ResumableUploadResult> {
                    // A null upload result fails the !! and is caught here like any other
                    // exception, so it reaches the observer as an error instead of crashing.
                    try {
                        val result = RealApplication.getInstance().upload(file)
                        it.onNext(result!!)
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }
            .flatMap { result ->
                RetrofitManager.commonRetrofit().modUserInfo(mapOf(
                    "avatar" to RealApplication.getInstance().ossConfig?.getFullUrl(result.objectKey)
                ))
            }
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(
                applicationContext
            ) {
                // The avatar is drawn from the local Uri, not the uploaded URL, so it shows at
                // once without another fetch; the next onResume replaces it with the server copy.
                override fun onResultOk(t: HttpResult<*>) {
                    showShortSuccessToast(this@MineInfoActivity, getString(R.string.main_app_mod_success))
                    GlideApp.with(this@MineInfoActivity)
                        .load(uri)
                        .error(R.drawable.main_app_ic_default_avatar)
                        .into(mBinding.ivAvatar)
                }
            })
    }

    /**
     * Created once and reused by every upload.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * Runs on every return to this screen, so a nickname changed in NicknameActivity is shown when
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        UserInfoService.loadUserInfo(this, successFun = {
            GlideApp.with(this)
                .load(it.avatar)
                .error(R.drawable.main_app_ic_default_avatar)
                .into(mBinding.ivAvatar)
            mBinding.tvNickname.text = it.nickname
            mBinding.tvUID.text = it.uuid
            mBinding.llWalletConnect.visibility =
                if (it.lrs_wallet_address.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            it.lrs_wallet_address?.let { address ->
                mBinding.tvConnectWalletAddress.text = address.reAddress()
            }
        })
    }
}
