/*
 * Runs the account sign-up screen, where the user enters an account name, a password twice and an
 * optional invite code. Each text field and the agreement checkbox call checkConfirm, so the
 * confirm button is enabled only while all three required fields are filled and the agreement is
 * accepted. On confirm, the inputs are checked again, the password pair is compared, and the
 * account and password are sent to the isnotcunzai endpoint. A successful answer opens
 * AccountBindActivity with the entered values. A language popup stores the chosen language and
 * recreates every tracked activity.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.app.Constant
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivityCreateNewAccountBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.switchPwdEye
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.isEmpty
import com.app.common.ext.content
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.LanguageUtil
import com.app.common.utils.Preference
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class CreateNewAccountActivity : BaseActivity() {

    private lateinit var mBinding: ActivityCreateNewAccountBinding
    /**
     * Starts as true, so the checkbox is drawn checked and the confirm button can enable without a
     * tap on the agreement row.
     */
    private var mIsAgree = true
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Backed by a Preference delegate, so assigning it in confirm also persists the value, and the
     * default comes from LanguageUtil.getLanguage on first read.
     */
    private var language by Preference(Constant.SpKey.language, LanguageUtil.getLanguage(RealApplication.instance))
    /**
     * Holds the optional invite code, kept up to date by the etInviteCode watcher; it is never
     * part of checkConfirm.
     */
    private var mInviteCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityCreateNewAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvAlreadyHaveAccount.text = "${getString(R.string.main_app_already_have_account)}?"

        // 读取保存好的语言
        mBinding.tvRight.text = LanguageUtil.getLanguageName(language)

        mBinding.ivContactService.setOnClickListener {
            AppUtil.toOnlineServicePage(this)
        }

        mBinding.llLanguage.setOnClickListener {
            // pop is declared before the builder chain so the select listener can capture it; by
            // the time a row is tapped, the assignment below has finished and pop is non-null.
            var pop: BasePopupView? = null
            pop = XPopup.Builder(this)
                .isDarkTheme(true)
                .navigationBarColor(Color.BLACK)
                .atView(mBinding.llLanguage)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView) {
                        mBinding.ivLanguage.animate().rotation(180f).start()
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        mBinding.ivLanguage.animate().rotation(0f).start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {}
                    override fun beforeShow(popupView: BasePopupView) {}
                    override fun onBackPressed(popupView: BasePopupView) = true
                    override fun onClickOutside(popupView: BasePopupView) {}
                    override fun onCreated(popupView: BasePopupView) {}
                    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}
                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
                }).asAttachList(
                    LanguageUtil.getOpenLanguageList().map { LanguageUtil.getLanguageName(it) }.toTypedArray(),
                    null,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            pop?.dismiss()
                            // The popup is dismissed first, and the language switch waits 500 ms
                            // before recreating activities, giving the dismissal time to run on
                            // the current window.
                            mBinding.root.postDelayed({
                                confirm(LanguageUtil.getOpenLanguageList()[position])
                            }, 500L)
                        }
                    })
            pop?.show()
        }

        mBinding.ivProtocolCheck.setImageResource(
            if (mIsAgree) R.drawable.main_app_ic_checked_true
            else R.drawable.main_app_ic_checked_false
        )

        // In a Chinese locale the agreement title is wrapped as 《title》, otherwise as <title>. For
        // a title such as Terms, this gives <Terms>; the same strings are reused in the "must
        // agree" toast below.
        val userAgreementStr: String = String.format(
            if (LanguageUtil.isZn(applicationContext)) "《%s》" else "<%s>",
            getString(R.string.main_app_user_agreement)
        )
        val privacyAgreementStr: String = String.format(
            if (LanguageUtil.isZn(applicationContext)) "《%s》" else "<%s>",
            getString(R.string.main_app_privacy_agreement)
        )

        mBinding.tvAgreement.run {
            // A transparent highlight stops the link text from flashing a background when tapped,
            // and LinkMovementMethod is needed for the ClickableSpans to receive clicks at all.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            // Both bracketed strings must occur in the formatted sentence, because indexOf returns
            // -1 otherwise and the setSpan calls below would get an invalid range.
            val ss = SpannableString(
                String.format(context.resources.getString(R.string.main_app_read_agree), userAgreementStr, privacyAgreementStr)
            )
            val userAgreementClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#FFFFFF")
                }

                override fun onClick(widget: View) {
                    ProtocolActivity.startActionForUserProtocol(context = this@CreateNewAccountActivity)
                }
            }
            // The span covers the first occurrence of the bracketed title, from its start index to
            // start plus its length, exclusive at both ends, so typing next to it would not extend
            // the link.
            ss.setSpan(userAgreementClickableSpan, ss.indexOf(userAgreementStr), ss.indexOf(userAgreementStr) + userAgreementStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val privacyAgreementClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#FFFFFF")
                }

                override fun onClick(widget: View) {
                    ProtocolActivity.startActionForPrivacyPolicy(context = this@CreateNewAccountActivity)
                }
            }
            ss.setSpan(privacyAgreementClickableSpan, ss.indexOf(privacyAgreementStr), ss.indexOf(privacyAgreementStr) + privacyAgreementStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = ss
        }


        // Tapping the row flips the agreement flag, redraws the check icon and re-evaluates
        // whether the confirm button may be enabled.
        mBinding.llProtocol.setOnClickListener {
            mIsAgree = !mIsAgree
            mBinding.ivProtocolCheck.setImageResource(
                if (mIsAgree) R.drawable.main_app_ic_checked_true
                else R.drawable.main_app_ic_checked_false
            )
            checkConfirm()
        }

        mBinding.ivEye.setOnClickListener {
            switchPwdEye(mBinding.etPwd, mBinding.ivEye)
        }
        mBinding.ivEyeConfirm.setOnClickListener {
            switchPwdEye(mBinding.etPwdConfirm, mBinding.ivEyeConfirm)
        }

        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
               checkConfirm()
            }

        })

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
               checkConfirm()
            }

        })

        mBinding.etPwdConfirm.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }

        })

        // The invite code is only copied into mInviteCode; changing it does not affect whether the
        // button is enabled.
        mBinding.etInviteCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mInviteCode = s.toString()
            }

        })

        // If a LoginPEActivity is already on the tracked activity list, finishing this screen
        // returns to it; otherwise a new one is started before finishing, so Back does not land on
        // sign-up again.
        mBinding.llLogin.setOnClickListener {
            val login = AppManager.getAppManager().activityList.firstOrNull {
                it is LoginPEActivity
            }
            if (login != null) {
                finish()
            } else {
                startActivity(Intent(this, LoginPEActivity::class.java))
                finish()
            }
        }

        // These checks repeat the emptiness test from checkConfirm with isEmpty(false) for the
        // passwords and add the equality check, stopping at the first failure with a toast built
        // from the field's hint.
        mBinding.tvConfirm.setOnClickListener {
            if (!mIsAgree) {
                showShortInfoToast(this,
                    getString(R.string.main_app_agree_protocol_hint, "$userAgreementStr,$privacyAgreementStr")
                )
                return@setOnClickListener
            }
            if (mBinding.etAccount.isEmpty()) {
                showShortInfoToast(this, mBinding.etAccount.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etPwd.isEmpty(false)) {
                showShortInfoToast(this, mBinding.etPwd.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etPwdConfirm.isEmpty(false)) {
                showShortInfoToast(this, mBinding.etPwdConfirm.hint.toString())
                return@setOnClickListener
            }
            // Both passwords are read with content(false), the same way they are tested above, so
            // the comparison uses the same form of the text that is later sent.
            if (mBinding.etPwd.content(false) != mBinding.etPwdConfirm.content(false)) {
                showShortInfoToast(this, getString(R.string.main_app_twice_enter_inconsistent))
                return@setOnClickListener
            }

            // 检查账号是没有被注册
            RetrofitManager.qianBaoRetrofit().isnotcunzai(
                hashMapOf(
                    "username" to mBinding.etAccount.content(),
                    "password" to mBinding.etPwd.content(false)
                ).filterNotNull().encrypt()


            )
                .bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(application){
                    // Only a successful result continues. The account, password and invite code
                    // are handed to AccountBindActivity as extras, with an empty invite code
                    // passed as null rather than an empty string.
                    override fun onResultOk(result: HttpResult<Any>) {
                        startActivity(Intent(this@CreateNewAccountActivity, AccountBindActivity::class.java).apply {
                            putExtras(
                                Bundle().apply {
                                    putString("account", mBinding.etAccount.content())
                                    putString("pwd", mBinding.etPwd.content(false))
                                    putString("inviteCode", mInviteCode.ifEmpty { null })
                                }
                            )
                        })
                        trueDo(false) {
                            finish()
                        }
                    }
                })
        }


        // Called once after all listeners are set so the button starts in the right state before
        // any text is typed.
        checkConfirm()
    }

    /**
     * Stores the chosen language code and turns off automatic language selection when the code is
     * non-empty. It then applies the language through checkLanguage and recreates every activity
     * on the AppManager list, skipping null entries, so they reload their strings.
     */
    fun confirm(language: String) {
        //清空保存的自动语言的标志
        this.language = language
        if (language.isNotEmpty()) {
            LanguageUtil.closeAuto()
        }
        LanguageUtil.checkLanguage(applicationContext)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        AppManager.getAppManager().activityList.forEach {
            it?.recreate()
        }
    }

    /**
     * Enables the confirm button only when the account, password and confirm fields are all
     * non-empty and the agreement is accepted; matching passwords are checked only when the button
     * is clicked.
     */
    private fun checkConfirm() {
        val etName = mBinding.etAccount
        val etPwd = mBinding.etPwd
        val etPwdConfirm = mBinding.etPwdConfirm
        mBinding.tvConfirm.isEnabled = !etName.isEmpty()
                && !etPwd.isEmpty()
                && !etPwdConfirm.isEmpty() && mIsAgree
    }
}
