/*
 * Lets the user either set a first payment password or replace an existing one, and picks the mode
 * from the "notSet" intent extra. onCreate relabels the form for that mode and hides the
 * old-password row when setting one for the first time. The confirm button checks the fields and
 * then sends the request. It shows a loading dialog while the request runs. On success it shows a
 * toast, closes the screen and reloads user info.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivitySetPaymentPwdBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.switchPwdEye
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.app.UserInfoService
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

class SetPaymentPwdActivity : BaseActivity() {
    private lateinit var mBinding: ActivitySetPaymentPwdBinding
    /**
     * Read lazily from the launching intent; a missing "notSet" extra counts as true, so the
     * screen defaults to first-time setup mode.
     */
    private val notSet by lazy { intent.getBooleanExtra("notSet", true) }
    /**
     * Created on first use and then reused by withLoadingDialog for every request this screen
     * sends.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySetPaymentPwdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // In set mode the old-password label and row are hidden, and the click handler checks that
        // row's visibility, so hiding it is what skips the old-password check.
        if (notSet) {
            mBinding.tvLabelOldPwd.visibility = View.GONE
            mBinding.llOldPwd.visibility = View.GONE
            mBinding.toolbar.tvTitle.text = getString(R.string.main_app_setting_payment_pwd)
            mBinding.tvLabelNewPwd.text = getString(R.string.main_app_payment_pwd)
            mBinding.etNewPwd.hint = getString(R.string.main_app_enter_payment_pwd)
            mBinding.tvLabelConfirmPwd.text = getString(R.string.main_app_payment_pwd_confirm)
            mBinding.etConfirmPwd.hint =
                getString(R.string.main_app_enter_payment_pwd_confirm)
        } else {
            mBinding.toolbar.tvTitle.text = getString(R.string.main_app_reset_payment_pwd)
            mBinding.tvLabelOldPwd.visibility = View.VISIBLE
            mBinding.llOldPwd.visibility = View.VISIBLE
            mBinding.tvLabelOldPwd.text = getString(R.string.main_app_payment_pwd_old)
            mBinding.etOldPwd.hint = getString(R.string.main_app_enter_payment_pwd_old)

            mBinding.tvLabelNewPwd.hint = getString(R.string.main_app_payment_pwd_new)
            mBinding.etNewPwd.hint = getString(R.string.main_app_enter_payment_pwd_new)
            mBinding.etConfirmPwd.hint = getString(R.string.main_app_enter_payment_pwd_new_confirm)
        }

        mBinding.tvConfirm.setOnClickListener {

            // Checks run in a fixed order and stop at the first failure: old password (reset mode
            // only), new password present, new password exactly six characters, confirmation
            // present, then both entries equal. An empty field shows that field's hint as the
            // toast.
            if (mBinding.llOldPwd.visibility == View.VISIBLE) {
                if (mBinding.etOldPwd.isEmpty()) {
                    showShortInfoToast(this, mBinding.etOldPwd.hint.toString())
                    return@setOnClickListener
                }
            }

            if (mBinding.etNewPwd.isEmpty()) {
                showShortInfoToast(this, mBinding.etNewPwd.hint.toString())
                return@setOnClickListener
            }

            // Only the length is checked here, so "12345" and "1234567" are rejected and "123456"
            // moves on to the next check.
            if (mBinding.etNewPwd.content().length != 6) {
                showShortInfoToast(this, getString(R.string.main_app_payment_pwd_prompt))
                return@setOnClickListener
            }

            if (mBinding.etConfirmPwd.isEmpty()) {
                showShortInfoToast(this, mBinding.etConfirmPwd.hint.toString())
                return@setOnClickListener
            }
            val newPwd = mBinding.etNewPwd.content()
            val confirmPwd = mBinding.etConfirmPwd.content()
            // Compared as whole strings, so "123456" against "123457" fails; the confirmation's
            // length is only limited through being equal to the new password.
            if (newPwd != confirmPwd) {
                showShortInfoToast(this, getString(R.string.main_app_twice_enter_inconsistent))
                return@setOnClickListener
            }


            // type 1 sets a first payment password, 2 replaces the existing one
            RetrofitManager.commonRetrofit()
                .setPayPwd(
                    (
                        mapOf(
                            "type" to if (notSet) 1 else 2,
                            "sec_pwd" to mBinding.etNewPwd.content(),
                            "old_sec_pwd" to mBinding.etOldPwd.content()
                        )
                    ).filterNotNull()
                )
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                    // Only the success result is handled here, and any other outcome is left to
                    // HttpObserverAdapter, so on failure the screen stays open with its input
                    // kept. The request map is passed through filterNotNull and always contains
                    // old_sec_pwd, read even from the hidden field in set mode.
                    override fun onResultOk(result: HttpResult<*>) {
                        if (notSet) {
                            showShortSuccessToast(
                                this@SetPaymentPwdActivity,
                                getString(R.string.main_app_set_success)
                            )
                        } else {
                            showShortSuccessToast(
                                this@SetPaymentPwdActivity,
                                getString(R.string.main_app_mod_success)
                            )
                        }
                        // The activity finishes first, and then user info is reloaded through the
                        // UserInfoService object rather than through this activity's views.
                        finish()
                        UserInfoService.loadUserInfo()
                    }
                })
        }

        // Each eye icon toggles only its own field through switchPwdEye; the old-password toggle
        // is set up even in set mode, where its row is hidden.
        mBinding.ivEyeOldPwd.setOnClickListener {
            switchPwdEye(mBinding.etOldPwd, mBinding.ivEyeOldPwd)
        }

        mBinding.ivEyeNewPwd.setOnClickListener {
            switchPwdEye(mBinding.etNewPwd, mBinding.ivEyeNewPwd)
        }

        mBinding.ivEyeConfirmPwd.setOnClickListener {
            switchPwdEye(mBinding.etConfirmPwd, mBinding.ivEyeConfirmPwd)
        }
    }
}
