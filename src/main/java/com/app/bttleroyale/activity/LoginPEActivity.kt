/*
 * Shows the phone/email login screen: it fills the account field from the last saved account,
 * enables the confirm button only when both fields have text, sends the encrypted credentials
 * through Retrofit, and on success saves the token and account list before loading user info and
 * going to the main screen. A drop-down popup switches the app language by saving the choice and
 * recreating every tracked activity, and a second dialog picks from earlier accounts. Saved values
 * go through Preference-delegated properties, so each assignment writes the stored value and each
 * read returns it.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.app.Constant
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.LoginBean
import com.app.bttleroyale.databinding.ActivityLoginPEBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.SelectAccountDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.switchPwdEye
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.dp
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.LanguageUtil
import com.app.common.utils.Preference
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Login activity; all wiring happens in onCreate, and the login request is the only network call
 * it makes.
 */
class LoginPEActivity : BaseActivity() {
    lateinit var mBinding: ActivityLoginPEBinding
    /**
     * Created once on first use and reused for every login request, so repeated taps share one
     * dialog instance.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    
    /**
     * Cleared in onCreate so no token is left from before this login, then set again only after a
     * successful login.
     */
    private var token: String by Preference("token", "")
    private var previousLoginAccount: String by Preference("previousLoginAccount", "")
    /**
     * Defaults to the language LanguageUtil reports for the application when nothing is stored
     * yet.
     */
    private var language: String
        by Preference(
            Constant.SpKey.language,
            LanguageUtil.getLanguage(RealApplication.instance)
        )
    /**
     * Comma-joined list of accounts that have logged in; an empty value splits into one empty
     * entry, so readers filter out blanks.
     */
    private var accounts: String by Preference("loginAccounts", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any listener is set, so the token is empty for as long as this screen is
        // shown and no login has succeeded.
        token = ""
        mBinding = ActivityLoginPEBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this, false)
            .statusBarColorInt(Color.TRANSPARENT)
            .navigationBarColorInt(Color.TRANSPARENT)
            .init()
        // Shows the display name of the stored language code on the language switch.
        mBinding.tvRight.text = LanguageUtil.getLanguageName(language)
        mBinding.ivContactService.setOnClickListener {
            AppUtil.toOnlineServicePage(this)
        }

        mBinding.llLanguage.setOnClickListener {
            // Declared before it is assigned so the select listener below can dismiss the popup it
            // belongs to; by the time a user selects, the popup has been built and stored.
            var pop: BasePopupView? = null
            pop = XPopup.Builder(this)
                .isDarkTheme(true)
                .navigationBarColor(Color.BLACK)
                .atView(mBinding.llLanguage)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView) {
                        // Turns the arrow icon upside down while the list is open and back to
                        // normal in onDismiss.
                        mBinding.ivLanguage.animate().rotation(180f).start()
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        mBinding.ivLanguage.animate().rotation(0f).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                    }

                    override fun beforeShow(popupView: BasePopupView) {
                    }

                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return true
                    }

                    override fun onClickOutside(popupView: BasePopupView) {
                    }

                    override fun onCreated(popupView: BasePopupView) {
                    }

                    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    }
                })
                .asAttachList(
                    LanguageUtil.getOpenLanguageList()
                        .map { LanguageUtil.getLanguageName(it) }.toTypedArray(), null,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            pop?.dismiss()
                            // The 500 ms delay lets the popup finish dismissing before confirm
                            // recreates the activities; position indexes the same open-language
                            // list used to build the labels.
                            mBinding.root.postDelayed({
                                confirm(LanguageUtil.getOpenLanguageList()[position])
                            }, 500)
                        }
                    }
                )
            pop?.show()
        }
        mBinding.tvForgetPassword.text = "${getString(R.string.main_app_forget_pwd)}?"
        mBinding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(this, ResetLoginPwdFirstActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Both watchers recheck the confirm button after every edit, so it follows the current
            // contents of both fields.
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })
        // Runs after the watchers are attached, so pre-filling the saved account also updates the
        // button state.
        mBinding.etAccount.setText(previousLoginAccount)
        mBinding.ivEye.setOnClickListener {
            switchPwdEye(mBinding.etPwd, mBinding.ivEye)
        }
        mBinding.tvRegisterNow.setOnClickListener {
            startActivity(Intent(this, CreateNewAccountActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        mBinding.tvConfirm.setOnClickListener {
            if (mBinding.etAccount.isEmpty()) {
                // The field hint is used as the prompt text when the field is empty.
                showShortInfoToast(this, mBinding.etAccount.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etPwd.isEmpty()) {
                showShortInfoToast(this, mBinding.etPwd.hint.toString())
                return@setOnClickListener
            }
            // The non-null username and password are encrypted before sending; bindToLifecycle
            // ties the request to this activity's lifecycle, and the loading dialog is attached to
            // the request.
            RetrofitManager.qianBaoRetrofit().loginv1(
                    hashMapOf(
                        "username" to mBinding.etAccount.content(),
                        "password" to mBinding.etPwd.content()
                    ).filterNotNull()
                .encrypt()
            ).bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<LoginBean>>(application) {
                    override fun onResultOk(result: HttpResult<LoginBean>) {
                        val loginBean = result.result
                        // Adds the account only if it is missing. For example, with an empty
                        // stored list and account alice, the split gives [""], the list becomes
                        // ["", "alice"], and the saved value becomes ",alice".
                        val sp = accounts.split(",").toMutableList()
                        if (!sp.contains(mBinding.etAccount.content())) {
                            sp.add(mBinding.etAccount.content())
                            accounts = sp.joinToString(",")
                        }
                        // Saved before loadUserInfo runs, so the token is already stored when user
                        // info is loaded.
                        token = loginBean.userInfo.token
                        // Navigation happens only in this callback, after user info has loaded and
                        // refreshHideFun has run.
                        UserInfoService.loadUserInfo(this@LoginPEActivity, false, {
                            RealApplication.instance.refreshHideFun()
                            showShortSuccessToast(
                                this@LoginPEActivity,
                                getString(R.string.main_app_login_success)
                            )
                            toMain()
                        })
                    }
                })
        }
        val list = this.accounts.split(",").toMutableList()
        // Hides the saved-accounts arrow when every entry is blank, for example when the stored
        // value is empty.
        mBinding.ivMore.visibility = if (list.filter { it.isNotEmpty() }.isEmpty()) View.GONE else View.VISIBLE
        mBinding.ivMore.setOnClickListener {
            mBinding.ivMore.animate().rotation(180f).start()
            val loc = IntArray(2)
            mBinding.etAccount.getLocationOnScreen(loc)
            // Places the dialog just under the account field. For example, a field at screen y 400
            // with dp(50) = 150 px and a 72 px status bar gives y = 400 + 150 − 72 = 478.
            showAppDialog(
                SelectAccountDialog.newInstance(
                    loc[0],
                    loc[1] + dp(50).toInt() - ScreenUtils.getStatusBarHeight()
                ).apply {
                    // Fills in the picked account and moves the cursor to its end.
                    confirmFun = {
                        mBinding.etAccount.setText(it)
                        mBinding.etAccount.setSelection(mBinding.etAccount.length())
                    }
                    // Reads the stored accounts again when the dialog closes, so the arrow's
                    // visibility matches the current stored list, then turns the arrow back.
                    dismissFun = {
                        val list = this@LoginPEActivity.accounts.split(",").toMutableList()
                        mBinding.ivMore.visibility = if (list.filter { it.isNotEmpty() }.isEmpty()) View.GONE else View.VISIBLE
                        mBinding.ivMore.animate().rotation(0f).start()
                    }
                }
            )
        }
    }

    /**
     * Starts MainActivity first and then calls killAll on the tracked activities.
     */
    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        AppManager.getAppManager().killAll()
    }

    private fun checkConfirm() {
        // The button is enabled only when both fields have content; the password check passes
        // false to isEmpty, unlike the account check.
        mBinding.tvConfirm.isEnabled = !mBinding.etAccount.isEmpty() && !mBinding.etPwd.isEmpty(false)
    }

    /**
     * Saves the chosen code first so that checkLanguage and the recreated activities read the new
     * value.
     */
    private fun confirm(lang: String) {
        language = lang
        // closeAuto is called only for a non-empty code.
        if (lang.isNotEmpty()) {
            LanguageUtil.closeAuto()
        }
        LanguageUtil.checkLanguage(applicationContext)
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        // Every activity the AppManager tracks is recreated to apply the new language, and null
        // entries are skipped.
        AppManager.getAppManager().activityList.forEach {
            // 更新activity的语言
            it?.recreate()
        }
    }

    companion object {
        var showConnectWalletPrompt = false
        fun startAction(
            context: Context,
            bundle: Bundle? = null
        ) {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a Context that is not an Activity; any
            // extras in bundle are copied onto the intent.
            val intent = Intent(context, LoginPEActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
