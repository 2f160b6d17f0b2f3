/*
 * Account security screen with two rows, one opening the login-password change page and one
 * opening a payment-password page. The masked phone or email is reloaded each time the screen
 * resumes. Which payment-password page opens depends on the cached user info at the moment of the
 * tap.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.ActivitySafeBinding
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.rePhone
import com.app.bttleroyale.ext.reEmail
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.trueDo

class SafeActivity : BaseActivity() {
    private lateinit var mBinding: ActivitySafeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySafeBinding.inflate(layoutInflater)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_account_an_quan)
        setContentView(mBinding.root)

        // The current page stays open after starting the next one
        mBinding.llModLoginPwd.setOnClickListener {
            startActivity(Intent(this, ModLoginPwdActivity::class.java))
            false.trueDo { finish() }
        }

        mBinding.llPaypwd.setOnClickListener {
            // A null user info and a null or empty sec_password both count as not set.
            val sNotSet = getUserInfo()?.sec_password.isNullOrEmpty()
            if (sNotSet) {
                // When it is not set, SetPaymentPwdActivity opens with "notSet" true; otherwise
                // ResetPaymentPwdActivity opens with no extras.
                Bundle().apply {
                    putBoolean("notSet", true)
                }.let {
                    startActivity(Intent(this, SetPaymentPwdActivity::class.java).apply {
                        putExtras(it)
                    })
                }
                false.trueDo { finish() }
            } else {
                startActivity(Intent(this, ResetPaymentPwdActivity::class.java))
                false.trueDo { finish() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than onCreate, so the shown contact updates after returning from
        // the pages opened here. reg_type 1 picks the mobile number and any other value picks the
        // email. A null field leaves the text null.
        UserInfoService.loadUserInfo(this, false, {
            val telOrEmail: String? = if (it.reg_type == 1) {
                it.mobile?.rePhone()
            } else {
                it.email?.reEmail()
            }
            mBinding.tvPhone.text = telOrEmail
        }, null)
    }
}
