/*
 * Binds a phone number or email address to a new account during registration, then logs in and
 * leaves for the main screen. The user picks phone or email mode, may pick an area code through a
 * result launcher, and requests a verification code. A successful code request starts a 120-second
 * countdown that disables the resend button. Confirming sends the typed field and code together
 * with the username, password and invite code taken from the intent extras. On success the
 * returned token and the bound account are saved in preferences, user info is loaded, and
 * MainActivity and AddUserInfoActivity are started. mIsPhone and mAreaCodeBean are shared by the
 * send-code and confirm requests.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AreaCodeBean
import com.app.bttleroyale.bean.LoginBean
import com.app.bttleroyale.databinding.ActivityAccountBindBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.app.UserInfoService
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
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.Preference
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class AccountBindActivity : BaseActivity() {
    lateinit var mBinding: ActivityAccountBindBinding
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Login history kept in preferences as one comma-separated string under "loginAccounts".
     */
    var accounts by Preference("loginAccounts", "")
    private var token by Preference("token", "")
    /**
     * These extras are read lazily on first use, so they reflect the intent that started this
     * screen and are null when the extra is absent.
     */
    private val account by lazy { intent.getStringExtra("account") }
    private val pwd by lazy { intent.getStringExtra("pwd") }
    private val inviteCode by lazy { intent.getStringExtra("inviteCode") }

    /**
     * This is created as a property initializer, so it is registered before the activity starts,
     * as the Activity Result API requires. Only RESULT_OK replaces the area code and its label, so
     * cancelling keeps the earlier choice.
     */
    private val selectAreaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mAreaCodeBean = result.data!!.getParcelableExtra("data")
                mBinding.tvAreaCode.text = "+${mAreaCodeBean!!.areaCode}"
            }
        }

    /**
     * Starts from the default so that phone mode and checkConfirm work before the user ever opens
     * the picker.
     */
    private var mAreaCodeBean: AreaCodeBean? = AreaCodeBean.createDefault()
    private var mIsPhone = true

    /**
     * The task is built lazily on the first successful code send. It runs 120 ticks of one second,
     * and each tick writes t onto the button, for example "45s".
     */
    private val countDownTask by lazy {
        CountDownTask(120, 1L, TimeUnit.SECONDS).apply {
            taskStartListener = {
                mBinding.tvGetCode.isEnabled = false
            }
            taskNextListener = { _, t -> mBinding.tvGetCode.text = "${t}s" }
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
        mBinding = ActivityAccountBindBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.ivContactService.setOnClickListener {
            AppUtil.toOnlineServicePage(this)
        }
        // Shows the default area code before any selection is made.
        mBinding.tvAreaCode.text = "+${mAreaCodeBean!!.areaCode}"
        mBinding.tvAreaCode.setOnClickListener {
            selectAreaLauncher.launch(
                Intent(
                    this,
                    AreaCodeSelectActivity::class.java
                )
            )
        }
        // Both watchers recheck the confirm button after every edit, so it enables as soon as both
        // fields hold text.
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

        mBinding.tvGetCode.setOnClickListener {
            sendCode()
        }

        // The empty checks repeat the enable rule from checkConfirm and show the field's hint as
        // the toast, which is the phone or email prompt set by onSelectType.
        mBinding.tvConfirm.setOnClickListener {
            if (mBinding.etAccount.isEmpty()) {
                showShortInfoToast(this, mBinding.etAccount.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etCode.isEmpty()) {
                showShortInfoToast(this, mBinding.etCode.hint.toString())
                return@setOnClickListener
            }
            // The username, password and invite code come from the intent. bind_field is the typed
            // phone or email, and type tells the server which of the two it is. The map goes
            // through filterNotNull and encrypt before it is sent.
            RetrofitManager.qianBaoRetrofit().registerv1(
                    hashMapOf(
                        "area_code" to mAreaCodeBean?.areaCode,
                        "username" to account,
                        "bind_field" to mBinding.etAccount.content(),
                        "code" to mBinding.etCode.content(),
                        "type" to if (mIsPhone) "mobile" else "email",
                        "password" to pwd,
                        "invite_code" to inviteCode
                    )
                .filterNotNull().encrypt()
            )
                .bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<LoginBean>>(application) {
                    override fun onResultOk(result: HttpResult<LoginBean>) {
                        val loginBean = result.result
                        // The token is saved before UserInfoService.loadUserInfo is called.
                        token = loginBean.userInfo.token
                        // Remember the bound account in the comma-separated login history
                        val list = accounts.split(",").toMutableList()
                        // Duplicates are skipped, so the history keeps each account once. For
                        // example, with accounts "a,b", binding "b" leaves it unchanged, while
                        // binding "c" makes it "a,b,c".
                        if (!list.contains(mBinding.etAccount.content())) {
                            list.add(mBinding.etAccount.content())
                            accounts = list.joinToString(",")
                        }
                        // The callback runs once loading completes. It shows the success toast,
                        // goes to the main screen and then opens AddUserInfoActivity.
                        UserInfoService.loadUserInfo(this@AccountBindActivity, false, {
                            showShortSuccessToast(
                                this@AccountBindActivity,
                                getString(R.string.main_app_register_success)
                            )
                            toMain()
                            startActivity(
                                Intent(
                                    this@AccountBindActivity,
                                    AddUserInfoActivity::class.java
                                )
                            )
                            false.trueDo {
                                finish()
                            }
                        })
                    }
                })
        }
        mBinding.tvPhone.setOnClickListener { onSelectType(true) }
        mBinding.tvEmail.setOnClickListener { onSelectType(false) }
        // Phone mode is applied first, and checkConfirm then starts the confirm button disabled
        // until both fields are filled.
        onSelectType(true)
        checkConfirm()
    }

    private fun toMain() {
        // The flag on LoginPEActivity is set before MainActivity starts. AppManager's killAll is
        // called afterwards.
        LoginPEActivity.showConnectWalletPrompt = true
        startActivity(Intent(this, MainActivity::class.java))
        AppManager.getAppManager().killAll()
    }

    /**
     * The area code must be non-null even in email mode; the default value satisfies this.
     */
    private fun checkConfirm() {
        mBinding.tvConfirm.isEnabled =
            mAreaCodeBean != null && !mBinding.etAccount.isEmpty() && !mBinding.etCode.isEmpty()
    }

    /**
     * Switching mode does not clear the typed text. It changes only the styling, the hint, the
     * input type and the area code's visibility.
     */
    private fun onSelectType(isPhone: Boolean) {
        mIsPhone = isPhone
        mBinding.tvPhone.setTextColor(if (isPhone) Color.parseColor("#FFFFFF") else Color.parseColor("#999999"))
        mBinding.tvEmail.setTextColor(if (!isPhone) Color.parseColor("#FFFFFF") else Color.parseColor("#999999"))
        mBinding.tvAreaCode.visibility = if (isPhone) View.VISIBLE else View.GONE
        // In phone mode the left padding is 0, with the area code label shown beside the field. In
        // email mode the label is gone, so 14dp of left padding is used instead.
        mBinding.etAccount.setPadding(if (isPhone) 0 else 14.dp().toInt(), 0, 14.dp().toInt(), 0)
        mBinding.etAccount.hint =
            getString(if (mIsPhone) R.string.main_app_enter_type_phone else R.string.main_app_enter_type_email)
        mBinding.etAccount.inputType =
            if (isPhone) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * Only the account field is required here, not the code field.
     */
    private fun sendCode() {
        if (mBinding.etAccount.isEmpty()) {
            showShortInfoToast(this, mBinding.etAccount.hint.toString())
            return
        }
        val type = if (mIsPhone) "mobile" else "email"
        // The account's key depends on the mode: phone mode sends {"mobile": number} and email
        // mode sends {"email": address}. The area code is included in both modes, and event is
        // always "register".
        val query =
            hashMapOf(
                "area_code" to mAreaCodeBean?.areaCode,
                type to mBinding.etAccount.content(),
                "event" to "register"
            )
        .filterNotNull()
        // The endpoint follows the same mode flag as the query key, so the key and the endpoint
        // always match.
        val request = if (mIsPhone) {
            RetrofitManager.qianBaoRetrofit().sendPhoneCode(query)
        } else {
            RetrofitManager.qianBaoRetrofit().sendEmailCode(query)
        }
        request
            .bindToLifecycle(this)
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(application) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortInfoToast(
                        this@AccountBindActivity,
                        getString(R.string.main_app_send_success)
                    )
                    // The countdown starts only after the server accepts the send, so a failed
                    // request leaves the button enabled for another try.
                    CountDownManager.start(countDownTask)
                }
            })
    }
}
