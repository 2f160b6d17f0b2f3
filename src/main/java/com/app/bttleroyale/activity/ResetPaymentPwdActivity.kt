/*
 * Lets the signed-in user set a new six-digit payment password after verifying by phone or email,
 * chosen by whether the stored reg_type equals 1. The account field is filled from the user info
 * and locked. Four text watchers call checkConfirm, which keeps the confirm button enabled only
 * while every field has text. A successful code request starts countDownTask, which locks the
 * get-code button while it counts. A successful submit sends an encrypted map and closes the
 * screen. Both requests share one loadingDialog.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityResetPaymentPwdBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reEmail
import com.app.bttleroyale.ext.rePhone
import com.app.bttleroyale.ext.switchPwdEye
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.countdown.CountDownManager
import com.app.common.countdown.CountDownTask
import com.app.common.ext.content
import com.app.common.ext.dp
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class ResetPaymentPwdActivity : BaseActivity() {

    private lateinit var mBinding: ActivityResetPaymentPwdBinding

    /**
     * One dialog instance is reused by both the code request and the submit, each wrapped by
     * withLoadingDialog.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    /*倒计时任务*/
    internal val countDownTask: CountDownTask by lazy {
        // Runs 120 steps of one second each. Because it is lazy, it is built and registered as a
        // lifecycle observer only when a code request first succeeds.
        CountDownTask(120, 1, TimeUnit.SECONDS).apply {
            taskStartListener = {
                mBinding.tvGetCode.isEnabled = false
            }
            // The second argument is written with an "s" suffix, so 87 shows as "87s".
            taskNextListener = { _, i ->
                mBinding.tvGetCode.text = "${i}s"
            }
            // Restores the original label and re-enables the button so the user can request
            // another code.
            taskEndListener = {
                mBinding.tvGetCode.text = getString(R.string.main_app_get_code)
                mBinding.tvGetCode.isEnabled = true
            }
            // Stops the countdown, without its end listener, when this screen is destroyed.
            lifecycle.addObserver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityResetPaymentPwdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvTitle.text = getString(R.string.main_app_mod_payment_pwd)
        // Any reg_type other than 1, or missing user info, takes the email path for the label,
        // hint, input type and text.
        val isPhone = getUserInfo()?.reg_type == 1
        mBinding.tvAccountType.text = if (isPhone) getString(R.string.main_app_phone) else getString(R.string.main_app_email)
        mBinding.tvAreaCode.visibility = if (isPhone) View.VISIBLE else View.GONE
        mBinding.etAccount.isEnabled = false
        // Left padding is 0 when the area-code view is visible beside the field, and 14dp when it
        // is hidden.
        mBinding.etAccount.setPadding(if (isPhone) 0 else 14.dp().toInt(), 0, 14.dp().toInt(), 0)
        mBinding.etAccount.hint = getString(if (isPhone) R.string.main_app_enter_type_phone else R.string.main_app_enter_type_email)
        mBinding.etAccount.setText(if (isPhone) getUserInfo()?.mobile?.let { it.rePhone() } else getUserInfo()?.email?.let { it.reEmail() })
        mBinding.etAccount.isEnabled = false
        mBinding.etAccount.inputType = if (isPhone) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mBinding.tvAreaCode.text = "+${getUserInfo()?.area_code}"
        mBinding.ivEye.setOnClickListener {
            switchPwdEye(mBinding.etPwd, mBinding.ivEye)
        }
        mBinding.ivEyeConfirm.setOnClickListener {
            switchPwdEye(mBinding.etPwdConfirm, mBinding.ivEyeConfirm)
        }
        // These watchers are added after setText on the account field, so its initial text does
        // not trigger checkConfirm; the button state is first recomputed on a later edit.
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })
        mBinding.etPwdConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })
        mBinding.tvGetCode.setOnClickListener {
            sendCode()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The checks run in order and stop at the first failure. The field's hint doubles as
            // the prompt message.
            if (isEmpty(mBinding.etCode)) {
                showShortInfoToast(this, mBinding.etCode.hint.toString())
                return@setOnClickListener
            }
            if (isEmpty(mBinding.etPwd)) {
                showShortInfoToast(this, mBinding.etPwd.hint.toString())
                return@setOnClickListener
            }
            // The length must be exactly 6: "12345" is rejected and "123456" passes.
            if (content(mBinding.etPwd).length != 6) {
                showShortInfoToast(this, getString(R.string.main_app_payment_pwd_prompt))
                return@setOnClickListener
            }
            if (isEmpty(mBinding.etPwdConfirm)) {
                showShortInfoToast(this, mBinding.etPwdConfirm.hint.toString())
                return@setOnClickListener
            }
            // Uses the same false second argument for both fields as checkConfirm does for the
            // password fields, so both fields are read the same way.
            if (content(mBinding.etPwd, false) != content(mBinding.etPwdConfirm, false)) {
                showShortInfoToast(this, getString(R.string.main_app_twice_enter_inconsistent))
                return@setOnClickListener
            }
            // filterNotNull removes null entries before encrypt, so a user without a mobile number
            // simply has no "mobile" key sent. The "type" entry carries reg_type.
            RetrofitManager.qianBaoRetrofit()
                .modPaymentPwd(
                    (
                        hashMapOf(
                            "code" to content(mBinding.etCode),
                            "type" to getUserInfo()?.reg_type,
                            "mobile" to getUserInfo()?.mobile,
                            "email" to getUserInfo()?.email,
                            "sec_password" to content(mBinding.etPwd)
                        )
                    ).filterNotNull().encrypt()
                )
                .bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<*>>(application) {
                    // Only a successful result shows the toast and finishes the screen; the form
                    // is kept otherwise.
                    override fun onResultOk(result: HttpResult<*>) {
                        showShortSuccessToast(this@ResetPaymentPwdActivity, getString(R.string.main_app_mod_success))
                        finish()
                    }
                })
        }
    }

    private fun sendCode() {
        // This guard matters because etAccount is filled only from user info; if that is missing,
        // the field is empty and no request is sent.
        if (isEmpty(mBinding.etAccount)) {
            showShortInfoToast(this, mBinding.etAccount.hint.toString())
            return
        }
        // The phone path calls sendPhoneCode and the other path calls sendEmailCode with identical
        // maps. The inner isPhone test picks "mobile" or "email" as the key, and "area_code" is
        // dropped by filterNotNull when it is null.
        val isPhone = getUserInfo()?.reg_type == 1
        (if (isPhone) RetrofitManager.qianBaoRetrofit().sendPhoneCode(
            (
                hashMapOf(
                    "area_code" to getUserInfo()?.area_code,
                    (if (isPhone) "mobile" else "email") to (if (isPhone) getUserInfo()?.mobile else getUserInfo()?.email),
                    "event" to "edit_secpassword"
                )
            ).filterNotNull()
        ) else RetrofitManager.qianBaoRetrofit().sendEmailCode(
            (
                hashMapOf(
                    "area_code" to getUserInfo()?.area_code,
                    (if (isPhone) "mobile" else "email") to (if (isPhone) getUserInfo()?.mobile else getUserInfo()?.email),
                    "event" to "edit_secpassword"
                )
            ).filterNotNull()
        ))
            .bindToLifecycle(this)
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(application) {
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button enabled for a retry.
                override fun onResultOk(result: HttpResult<*>) {
                    showShortInfoToast(this@ResetPaymentPwdActivity, getString(R.string.main_app_send_success))
                    CountDownManager.start(this@ResetPaymentPwdActivity.countDownTask)
                }
            })
    }

    /**
     * The password fields are checked with the false argument, matching the comparison in the
     * confirm handler. Account, code, password and confirmation must all be non-empty for the
     * button to be enabled.
     */
    private fun checkConfirm() {
        mBinding.tvConfirm.isEnabled =
            !isEmpty(mBinding.etAccount) &&
            !isEmpty(mBinding.etCode) &&
            !isEmpty(mBinding.etPwd, false) &&
            !isEmpty(mBinding.etPwdConfirm, false)
    }
}
