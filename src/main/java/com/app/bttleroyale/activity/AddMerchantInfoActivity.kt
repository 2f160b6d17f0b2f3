/*
 * A screen where the user applies to become a merchant by choosing an avatar image, entering a
 * shop name and an email, and, when the account has no email yet, entering a code sent to that
 * email. Tapping the avatar asks for media and camera permissions, then offers the gallery or the
 * camera; either result is stored in mCurrentImageUri and previewed. Every edit and image result
 * reruns checkConfirmEnable to toggle the confirm button. On confirm the image is uploaded first,
 * and its URL then goes into the merchant application request; success closes the screen.
 */
package com.app.bttleroyale.activity

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivityAddMerchantInfoBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.countdown.CountDownManager
import com.app.common.countdown.CountDownTask
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.fileupload.ImageUploadObservable
import com.app.common.rx.HttpObserverAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

class AddMerchantInfoActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAddMerchantInfoBinding

    /**
     * Lazy, so the timestamped file name is fixed on first use and every photo taken during this
     * activity instance is written to the same file and URI. The authority must match a
     * FileProvider registered as packageName plus ".fileProvider", and the !! throws if the
     * external pictures directory is unavailable.
     */
    private val takePhotoUri by lazy {
        val file = File(
            "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath}/${
                System.currentTimeMillis()
            }.jpg"
        )
        FileProvider.getUriForFile(
            applicationContext,
            "${packageName}.fileProvider",
            file
        )
    }
    /**
     * Null until a gallery pick or a successful photo; both checkConfirmEnable and the confirm
     * click require it.
     */
    private var mCurrentImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityAddMerchantInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.rlAvatar.setOnClickListener {
            // RxPermissions emits a single true only when every requested permission is granted;
            // on any denial nothing happens and no dialog is shown.
            RxPermissions(this)
                .request(
                    *mutableListOf<String>().apply {
                        // From API 33, media access uses READ_MEDIA_IMAGES; older versions ask for
                        // storage read and write instead. Camera is requested on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            add(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        add(Manifest.permission.CAMERA)
                    }.toTypedArray()
                )
                .subscribe {
                    if (it) {
                        showSelectDialog()
                    }
                }
        }

        // A verification code is only required when the user has no email yet
        mBinding.llVerCode.isVisible = getUserInfo()?.email.isNullOrEmpty()

        // A null email leaves the field empty. A prefilled email is locked, so an existing address
        // can't be changed from this screen.
        mBinding.etEmail.setText(getUserInfo()?.email)
        if (!mBinding.etEmail.isEmpty()) {
            mBinding.etEmail.isEnabled = false
        }

        mBinding.tvGetCode.setOnClickListener {
            sendCode()
        }


        // All three watchers do the same thing: after each change they recompute whether confirm
        // is enabled.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirmEnable()
            }

        })

        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirmEnable()
            }

        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirmEnable()
            }

        })


        // Repeats the checks of checkConfirmEnable in the same order and shows a toast for the
        // first one that fails, using the field's hint as the message.
        mBinding.tvConfirm.setOnClickListener {
            if (mCurrentImageUri == null) {
                showShortInfoToast(this, getString(R.string.main_app_set_avatar_prompt))
                return@setOnClickListener
            }
            if (mBinding.etContent.isEmpty()) {
                showShortInfoToast(this, mBinding.etContent.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etEmail.isEmpty()) {
                showShortInfoToast(this, mBinding.etEmail.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.llVerCode.isVisible && mBinding.etCode.isEmpty()) {
                showShortInfoToast(this, mBinding.etCode.hint.toString())
                return@setOnClickListener
            }
            confirm()
        }
    }

    /**
     * Example: image chosen, shop name and email filled, code row visible but empty gives false;
     * typing a code makes it true. When the code row is hidden, the code field is ignored.
     */
    private fun checkConfirmEnable() {
        val isEnable = mCurrentImageUri != null
                && !mBinding.etContent.isEmpty()
                && !mBinding.etEmail.isEmpty()
                && (!mBinding.llVerCode.isVisible || !mBinding.etCode.isEmpty())
        mBinding.tvConfirm.isEnabled = isEnable
    }

    /**
     * Chain: uploaded image URL, then merchantApply with shop_name and head_img. Email and captcha
     * are filled only while the code row is visible and are null otherwise, before the map goes
     * through filterNotNull. The shared loadingDialog is shown while the request runs.
     */
    private fun confirm() {
        (if (mCurrentImageUri == null) {
            Observable.just("")
        } else {
            Observable.just(mCurrentImageUri!!)
                .flatMap {
                    // The object emitted here is what gets passed to RealApplication.upload below.
                    ImageUploadObservable(applicationContext, it).create()
                }.flatMap { file ->
                    Observable.create<String?> {
                        try {
                            // Without an OSS config the URL is an empty string, and the
                            // application is still sent with that empty head_img.
                            val ossConfig = RealApplication.getInstance().ossConfig
                            val url = if (ossConfig != null) {
                                val ossResponse = RealApplication.getInstance().upload(file)
                                // A null upload response throws at the !!; the catch turns it,
                                // like any other upload exception, into onError, so no request is
                                // sent.
                                ossConfig.getFullUrl(ossResponse!!.objectKey)
                            } else {
                                ""
                            }
                            // getFullUrl may yield null, which is sent on as an empty string.
                            it.onNext(url ?: "")
                            it.onComplete()
                        } catch (e: Exception) {
                            it.onError(e)
                        }
                    }
                }
        })
            .flatMap { url ->
                RetrofitManager.commonRetrofit().merchantApply(
                    mapOf(
                        "shop_name" to mBinding.etContent.content(),
                        "head_img" to url,
                        "email" to if (mBinding.llVerCode.isVisible) mBinding.etEmail.content() else null,
                        "captcha" to if (mBinding.llVerCode.isVisible) mBinding.etCode.content() else null,
                    ).filterNotNull()
                )
            }
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                // Only a successful result closes the screen; no result is passed back to the
                // caller.
                override fun onResultOk(result: HttpResult<Any>) {
                    finish()
                }
            })

    }

    private fun showSelectDialog() {
        // Each option dismisses the dialog before it starts its own launcher.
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

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. A null result means the user cancelled, and the previous image
     * is kept.
     */
    private val selectImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        if (it != null) {
            mCurrentImageUri = it
            GlideApp.with(this)
                .load(it)
                .error(R.drawable.main_app_ic_default_avatar)
                .into(mBinding.ivAvatar)
            checkConfirmEnable()
        }
    }

    private fun photoAlbum() {
        selectImageLauncher.launch("image/*")
    }

    /**
     * TakePicture writes into takePhotoUri and reports true only when an image was saved. Because
     * that URI is fixed, taking a second photo overwrites the first file.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        if (it) {
            mCurrentImageUri = takePhotoUri
            GlideApp.with(this)
                .load(takePhotoUri)
                .error(R.drawable.main_app_ic_default_avatar)
                .into(mBinding.ivAvatar)
            checkConfirmEnable()
        }
    }

    private fun takePhoto() {
        takePictureLauncher.launch(takePhotoUri)
    }


    /**
     * 120 ticks of one second. The button is disabled on start, shows the remaining seconds such
     * as "45s" on each tick, and is re-enabled with its original label at the end.
     */
    private val countDownTask: CountDownTask by lazy {
        CountDownTask(120, 1, TimeUnit.SECONDS).apply {
            taskStartListener = { _ ->
                mBinding.tvGetCode.isEnabled = false
            }
            taskNextListener = { _, countDownNumber ->
                mBinding.tvGetCode.text = "${countDownNumber}s"
            }
            taskEndListener = { _ ->
                mBinding.tvGetCode.text = getString(R.string.main_app_get_code)
                mBinding.tvGetCode.isEnabled = true
            }
            // Stops the countdown, without its end listener, when this screen is destroyed.
            lifecycle.addObserver(this)
        }
    }

    /**
     * Sends a code for the "bindshop" event through qianBaoRetrofit, while the application itself
     * goes through commonRetrofit. The request is bound to this screen's lifecycle.
     */
    private fun sendCode() {

        if (mBinding.etEmail.isEmpty()) {
            showShortInfoToast(this, mBinding.etEmail.hint.toString())
            return
        }

        RetrofitManager.qianBaoRetrofit()
            .sendEmailCode(
                hashMapOf(
                    "email" to mBinding.etEmail.content(),
                    "event" to "bindshop"
                ).filterNotNull()
            )
            .bindToLifecycle(this)
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(application) {
                override fun onResultOk(result: HttpResult<Any>) {
                    showShortInfoToast(this@AddMerchantInfoActivity, getString(R.string.main_app_send_success))
                    // The countdown starts only after a successful send, so a failed request
                    // leaves the button enabled for another try.
                    CountDownManager.start(countDownTask)
                }
            })
    }

    /**
     * One LoadingDialog instance is shared by sendCode and confirm.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }


}
