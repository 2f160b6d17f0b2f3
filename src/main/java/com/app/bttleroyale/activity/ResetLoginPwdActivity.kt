/*
 * Lets the user set a new login password after confirming a verification code sent to their
 * account. Intent extras fill the read-only account field, the area code and the phone-or-email
 * mode. Four text watchers keep the confirm button enabled only while all four fields hold text.
 * The get-code button requests a code for the account extra and, on success, starts a resend
 * countdown that locks that button. Confirm checks the fields in order and that both passwords
 * match, then posts the encrypted reset map and, on success, passes LoginPEActivity's class to
 * AppManager's killAll.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityResetLoginPwdBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.switchPwdEye
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.AppManager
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

class ResetLoginPwdActivity : BaseActivity() {

    /**
     * One dialog instance serves both the code request and the reset request.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    private lateinit var mBinding: ActivityResetLoginPwdBinding
    /**
     * Shown in the account field, while the account extra below is what both requests send as
     * username; the two come from separate extras and can differ.
     */
    private val bindAccount: String? by lazy { intent.getStringExtra("bindAccount") }
    private val areaCode: String? by lazy { intent.getStringExtra("areaCode") }
    private val account: String? by lazy { intent.getStringExtra("account") }
    private val isPhone: Boolean by lazy { intent.getBooleanExtra("isPhone", false) }
    /**
     * Mirrors the mode set by onSelectType; only the account hint reads it.
     */
    private var mIsPhone = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityResetLoginPwdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.ivContactService.setOnClickListener { AppUtil.toOnlineServicePage(this) }

        mBinding.ivEye.setOnClickListener { switchPwdEye(mBinding.etPwd, mBinding.ivEye) }
        mBinding.ivEyeConfirm.setOnClickListener { switchPwdEye(mBinding.etPwdConfirm, mBinding.ivEyeConfirm) }

        // A missing areaCode extra renders as "+null"; in email mode onSelectType hides this label
        // anyway.
        mBinding.tvAreaCode.text = "+$areaCode"

        // The text is set before the watcher below is attached, so no checkConfirm runs for it
        // here; the call at the end of onCreate covers that. Because the field is disabled, the
        // user cannot edit the account on this screen.
        mBinding.etAccount.setText(bindAccount)
        mBinding.etAccount.isEnabled = false

        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.etPwdConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.tvGetCode.setOnClickListener {
            sendCode()
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Checks run in field order and stop at the first failure, toasting that field's hint.
            // For example, a filled account with an empty code toasts the code field's hint and
            // sends nothing.
            if (mBinding.etAccount.isEmpty()) {
                showShortInfoToast(mBinding.etAccount.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etCode.isEmpty()) {
                showShortInfoToast(mBinding.etCode.hint.toString())
                return@setOnClickListener
            }
            // Password fields are read with the false flag here, in the match test and in the
            // request, so all three use the same form of the text.
            if (mBinding.etPwd.isEmpty(false)) {
                showShortInfoToast(mBinding.etPwd.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etPwdConfirm.isEmpty(false)) {
                showShortInfoToast(mBinding.etPwdConfirm.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etPwd.content(false) != mBinding.etPwdConfirm.content(false)) {
                showShortInfoToast(getString(R.string.main_app_twice_enter_inconsistent))
                return@setOnClickListener
            }

            // Only the reset payload goes through encrypt. bindToLifecycle ties the call to this
            // screen's lifecycle, so its callbacks stop when the screen ends.
            RetrofitManager.qianBaoRetrofit()
                .resetLoginPwdv1(
                    hashMapOf(
                        "username" to account,
                        "captcha" to mBinding.etCode.content(),
                        "newpassword" to mBinding.etPwd.content(false)
                    ).filterNotNull().encrypt()
                )
                .bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<*>>(application) {
                    // Only onResultOk is overridden; any other outcome is left to
                    // HttpObserverAdapter's own handling.
                    override fun onResultOk(result: HttpResult<*>) {
                        showShortSuccessToast(getString(R.string.main_app_reset_success))
                        AppManager.getAppManager().killAll(LoginPEActivity::class.java)
                    }
                })
        }
        // An absent isPhone extra defaults to false, so the screen opens in email mode.
        onSelectType(isPhone)
        checkConfirm()
    }

    private fun checkConfirm() {
        // Called from all four watchers and once from onCreate. The button is enabled only when
        // every field has text, so it starts disabled while the code and password fields are
        // empty.
        mBinding.tvConfirm.isEnabled = !mBinding.etAccount.isEmpty()
                && !mBinding.etCode.isEmpty()
                && !mBinding.etPwd.isEmpty()
                && !mBinding.etPwdConfirm.isEmpty()
    }

    /**
     * Sets mIsPhone first because the hint below reads it.
     */
    private fun onSelectType(isPhone: Boolean) {
        mIsPhone = isPhone
        mBinding.tvAccountType.text = getString(if (isPhone) R.string.main_app_phone_num else R.string.main_app_email)
        mBinding.tvAreaCode.visibility = if (isPhone) View.VISIBLE else View.GONE
        // Left padding is zero in phone mode, where the area-code label is visible; otherwise both
        // sides get 14 units.
        mBinding.etAccount.setPadding(if (isPhone) 0 else 14.dp().toInt(), 0, 14.dp().toInt(), 0)
        mBinding.etAccount.hint =
            getString(if (mIsPhone) R.string.main_app_enter_type_phone else R.string.main_app_enter_type_email)
        mBinding.etAccount.inputType = if (isPhone) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    // Resend countdown for the "get code" button
    private val countDownTask: CountDownTask by lazy {
        // Built lazily on the first successful code send, so its listeners and the lifecycle
        // observer are registered only then. Later sends reuse this same task.
        CountDownTask(120, 1, TimeUnit.SECONDS).apply {
            taskStartListener = {
                mBinding.tvGetCode.isEnabled = false
            }
            // Each tick writes the remaining number with an s suffix, so 87 becomes "87s".
            taskNextListener = { _, number ->
                mBinding.tvGetCode.text = "${number}s"
            }
            taskEndListener = {
                mBinding.tvGetCode.text = getString(R.string.main_app_get_code)
                mBinding.tvGetCode.isEnabled = true
            }
            // Stops the countdown, without its end listener, when this screen is destroyed.
            lifecycle.addObserver(this)
        }
    }

    private fun sendCode() {
        // This guard mirrors the confirm handler, though the request sends the account extra
        // rather than the field text.
        if (mBinding.etAccount.isEmpty()) {
            showShortInfoToast(mBinding.etAccount.hint.toString())
            return
        }

        RetrofitManager.qianBaoRetrofit().sendCodeByAccount(
            hashMapOf("username" to account).filterNotNull()
        )
            .bindToLifecycle(this)
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(application) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortInfoToast(getString(R.string.main_app_send_success))
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button enabled for another try.
                    CountDownManager.start(countDownTask)
                }
            })
    }
}
