/*
 * Collects a nickname and an optional avatar, picked from the gallery or taken with the camera
 * once the runtime permissions are granted. Both pick paths store the Uri in mCurrentImageUri,
 * show it in ivAvatar and update the confirm image. On confirm, the avatar URL is resolved first
 * and then sent with the nickname to modUserInfo, and ConfirmUserInfoObserver handles the reply.
 */
package com.app.bttleroyale.activity

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivityAddUserInfoBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.fileupload.ImageUploadObservable
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import java.io.File

class AddUserInfoActivity:BaseActivity() {

    private lateinit var mBinding:ActivityAddUserInfoBinding
    private var mCurrentImageUri:Uri? = null
    /**
     * The path is built once, on first access, so every camera launch during this activity's life
     * writes to the same file and the same content Uri; the authority string has to match the
     * FileProvider authority for getUriForFile to succeed.
     */
    private val takePhotoUri by lazy {
        val file =
            File(getExternalFilesDir("Pictures")!!.absolutePath + "/" + System.currentTimeMillis() + ".jpg")
        FileProvider.getUriForFile(
            applicationContext, "$packageName.fileProvider", file
        )
    }
    /**
     * The launchers are registered as property initialisers so that registration happens before
     * the activity starts, which the Activity Result API requires.
     */
    private val selectImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                mCurrentImageUri = uri
                GlideApp.with(this).load(uri).error(R.drawable.main_app_ic_default_avatar)
                    .into(mBinding.ivAvatar)
                checkConfirmEnable()
            }
        }

    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                mCurrentImageUri = takePhotoUri
                GlideApp.with(this).load(takePhotoUri).error(R.drawable.main_app_ic_default_avatar)
                    .into(mBinding.ivAvatar)
                checkConfirmEnable()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddUserInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.rlAvatar.setOnClickListener {
            val list = arrayListOf<String>()
            // From API 33 on, reading images needs READ_MEDIA_IMAGES, while older versions ask for
            // the storage pair; CAMERA is requested in both cases because the dialog offers both
            // sources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            list.add(Manifest.permission.CAMERA)
            RxPermissions(this).request(
                *list.toTypedArray()
            ).subscribe {
                // RxPermissions emits true only when every requested permission is granted, so any
                // denial skips the dialog without a message.
                if (it) {
                    showSelectDialog()
                }
            }
        }

        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirmEnable()
            }

        })



        mBinding.ivConfirm.setOnClickListener {
            // Only the nickname is required; the toast reuses the field's hint as its text.
            if(mBinding.etContent.isEmpty()){
                showShortInfoToast(this, mBinding.etContent.hint.toString())
                return@setOnClickListener
            }
            confirm()
        }
    }

    /**
     * Only the image changes and the button stays clickable, so the emptiness check in the click
     * listener is what stops an empty submit.
     */
    private fun checkConfirmEnable() {
        mBinding.ivConfirm.setImageResource(
            if (!mBinding.etContent.isEmpty()) {
                R.drawable.main_app_ic_enter_user_info_confirm_true
            } else {
                R.drawable.main_app_ic_enter_user_info_confirm_false
            }
        )
    }

    private fun confirm() {
        val uri = mCurrentImageUri
        // 未选择头像时直接提交空头像地址，否则先压缩再上传到OSS
        val avatarObservable: Observable<String> = if (uri == null) {
            Observable.just("")
        } else {
            Observable.just(uri).flatMap {
                ImageUploadObservable(applicationContext, it).create()
            }.flatMap {
                Observable.create<String> { emitter ->
                    try {
                        var url = ""
                        // Without an ossConfig the upload is skipped and an empty URL is emitted,
                        // the same as having no avatar; an exception, including a null upload
                        // result, goes to onError and the user info is not sent.
                        val ossConfig = RealApplication.getInstance().ossConfig
                        if (ossConfig != null) {
                            val result = RealApplication.getInstance().upload(it)
                            url = ossConfig.getFullUrl(result!!.objectKey) ?: ""
                        }
                        emitter.onNext(url)
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
        }
        // The nickname is read once the avatar step has emitted, so it reflects the field at that
        // moment rather than at the tap.
        avatarObservable.flatMap {
            RetrofitManager.commonRetrofit().modUserInfo(
                mapOf(
                    "nickname" to mBinding.etContent.content(), "avatar" to it
                ).filterNotNull()
            )
        }.withLoadingDialog(supportFragmentManager, loadingDialog).subscribe(ConfirmUserInfoObserver(applicationContext, this))
    }

    /**
     * Each tap builds a new dialog, and each callback dismisses it before it launches its
     * launcher.
     */
    private fun showSelectDialog() {
        val dialog = SelectImageDialog.newInstance()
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

    private fun photoAlbum(){
        selectImageLauncher.launch("image/*")
    }

    private fun takePhoto(){
        takePictureLauncher.launch(takePhotoUri)
    }
}
