/*
 * Shows the sign-in screen: it clears the stored token, renders an agreement sentence with two
 * tappable links, and tracks an agree checkbox that gates the wallet button. A tap while agreed
 * posts a login request behind a loading dialog. On success it stores the returned token, sets a
 * shared companion flag saying whether an invite code must be bound, and loads the user profile.
 * Only after that does it open the main screen and call killAll. The token and language fields use
 * Preference delegates, so reads and writes go to persistent storage rather than plain instance
 * state.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.LoginBean
import com.app.bttleroyale.databinding.ActivityLoginBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.Constant
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.LanguageUtil
import com.app.common.utils.Preference

class LoginActivity : BaseActivity() {
    /**
     * Starts true, so the checkbox first shows as checked and login is allowed until the user taps
     * the checkbox row.
     */
    private var mIsAgree = true
    /**
     * Assigning this property writes through the Preference delegate under key "token", so the
     * empty value set in onCreate outlasts this activity.
     */
    private var token: String by Preference("token", "")
    private var language: String by Preference(
        Constant.SpKey.language,
        LanguageUtil.getLanguage(RealApplication.getInstance())
    )

    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    private lateinit var mBinding: ActivityLoginBinding

    companion object {
        /**
         * Lives in the companion, so it is process-wide and can be read by other screens; it is
         * only assigned inside a successful login response.
         */
        var mNeedBindInviteCode: Boolean = false

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context; any bundle given is
         * copied into the intent extras.
         */
        fun startAction(
            context: Context,
            bundle: Bundle? = null
        ) {
            context.startActivity(
                Intent(context, LoginActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).apply {
                    bundle?.run {
                        putExtras(this)
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * 清除之前的token
         */
        token = ""


        mBinding = ActivityLoginBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        mBinding.ivProtocolCheck.setImageResource(if (mIsAgree) R.drawable.main_app_ic_checked_true else R.drawable.main_app_ic_checked_false)
        // Brackets follow the locale: full-width title marks for Chinese, angle brackets
        // otherwise. These exact bracketed strings are later searched in the full sentence to
        // place the link spans.
        val userAgreement = String.format(
            if (LanguageUtil.isZn(applicationContext)) "《%s》" else "<%s>",
            getString(R.string.main_app_user_agreement)
        )
        val privacyAgreement = String.format(
            if (LanguageUtil.isZn(applicationContext)) "《%s》" else "<%s>",
            getString(R.string.main_app_privacy_agreement)
        )
        // LinkMovementMethod is what routes taps to the ClickableSpans, and the transparent
        // highlight stops a colored background flashing on tap.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = SpannableString(
            String.format(
                getString(R.string.main_app_read_agree),
                userAgreement,
                privacyAgreement
            )
        ).apply {
            // The range covers the first occurrence of the bracketed user agreement in the
            // formatted sentence; for example, a match at index 7 with length 6 spans 7 to 13.
            setSpan(
                object : ClickableSpan() {
                    // Removes the default link underline and paints the link text in one fixed
                    // color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#FFFFFF")
                    }

                    override fun onClick(widget: View) {
                        ProtocolActivity.startActionForUserProtocol(this@LoginActivity)
                    }
                },
                indexOf(userAgreement),
                indexOf(userAgreement) + userAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Same styling as the first span, but this one covers the first occurrence of the
            // privacy title and opens the privacy policy.
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#FFFFFF")
                    }

                    override fun onClick(widget: View) {
                        ProtocolActivity.startActionForPrivacyPolicy(this@LoginActivity)
                    }
                },
                indexOf(privacyAgreement),
                indexOf(privacyAgreement) + privacyAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        // Only flips the flag and swaps the icon; the flag is enforced later by the wallet button.
        mBinding.llProtocol.setOnClickListener {
            mIsAgree = !mIsAgree
            mBinding.ivProtocolCheck.setImageResource(if (mIsAgree) R.drawable.main_app_ic_checked_true else R.drawable.main_app_ic_checked_false)
        }

        mBinding.llWalletConnect.setOnClickListener {
            if (!mIsAgree) {
                // The hint names both bracketed titles, joined by a comma.
                this.showShortInfoToast(getString(R.string.main_app_agree_protocol_hint, "${userAgreement},${privacyAgreement}"))
                return@setOnClickListener
            }
          login("0x123456789")
        }
    }


    /**
     * The request body is a single-entry map keyed "spal_address". withLoadingDialog wraps the
     * request with this activity's lazily created dialog, and results arrive through onResultOk.
     */
    private fun login(walletAddress: String) {
        return RetrofitManager.commonRetrofit()
            .login(mapOf("spal_address" to walletAddress))
            .withLoadingDialog(
                supportFragmentManager,
                loadingDialog
            )
            .subscribe(object : HttpObserverAdapter<HttpResult<LoginBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<LoginBean>) {
                    // The token is saved first. Then loadUserInfo runs, and loginSuccess is only
                    // called from its success callback.
                    this@LoginActivity.token = result.result.userInfo.token
                    // True only when is_notice is exactly the string "1"; any other value clears
                    // the flag.
                    mNeedBindInviteCode = result.result.userInfo.is_notice == "1"
                    UserInfoService.loadUserInfo(
                        this@LoginActivity,
                        false,
                        successFun = {
                            loginSuccess()
                        }
                    )
                }
            })
    }


    /**
     * Shows the toast and starts MainActivity, then calls AppManager killAll.
     */
    fun loginSuccess() {
        this@LoginActivity.showShortSuccessToast(getString(R.string.main_app_login_success))
        startActivity(Intent(this, MainActivity::class.java))
        AppManager.getAppManager().killAll()
    }


}
