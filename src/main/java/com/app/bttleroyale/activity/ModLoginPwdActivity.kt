/*
 * Lets the user change their login password using three password fields, each with an eye icon
 * that toggles visibility, and a confirm button. Any text change in any field re-runs
 * checkConfirm, so the button's enabled state follows whether all three fields hold input. A click
 * re-validates the fields, then sends the old and new passwords as an encrypted map through the
 * Retrofit service. The request is bound to the activity lifecycle and wrapped with the loading
 * dialog. A success result shows a toast, opens LoginPEActivity and calls AppManager's killAll
 * with that class.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityModLoginPwdBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.switchPwdEye
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class ModLoginPwdActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is attached; lateinit means reading it before
     * onCreate throws.
     */
    private lateinit var mBinding: ActivityModLoginPwdBinding

    /**
     * 等待dialog
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityModLoginPwdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_mod_password)

        mBinding.ivOldPwdEye.setOnClickListener {
            switchPwdEye(mBinding.etOldPwd, mBinding.ivOldPwdEye)
        }

        mBinding.ivNewPwdEye.setOnClickListener {
            switchPwdEye(mBinding.etNewPwd, mBinding.ivNewPwdEye)
        }

        mBinding.ivConfirmPwdEye.setOnClickListener {
            switchPwdEye(mBinding.etConfirmPwd, mBinding.ivConfirmPwdEye)
        }

        // All three fields use the same watcher, and only afterTextChanged acts. checkConfirm is
        // not called here in onCreate, so the button's starting enabled state comes from the
        // layout.
        mBinding.etOldPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        mBinding.etConfirmPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        })

        // The checks run in order (old, new, confirm), and the first empty field's hint becomes
        // the toast. For example, with the old password filled and the new one empty, the new
        // field's hint is shown. The when has no else branch, so when nothing matches, execution
        // falls through to the request.
        mBinding.tvConfirm.setOnClickListener {
            when {
                mBinding.etOldPwd.isEmpty(false) -> {
                    showShortInfoToast(this, mBinding.etOldPwd.hint.toString())
                    return@setOnClickListener
                }
                mBinding.etNewPwd.isEmpty(false) -> {
                    showShortInfoToast(this, mBinding.etNewPwd.hint.toString())
                    return@setOnClickListener
                }
                mBinding.etConfirmPwd.isEmpty(false) -> {
                    showShortInfoToast(this, mBinding.etConfirmPwd.hint.toString())
                    return@setOnClickListener
                }
                // Compares the text of the two fields, so "abc123" against "abc124" shows the
                // inconsistency toast and stops.
                mBinding.etNewPwd.content(false) != mBinding.etConfirmPwd.content(false) -> {
                    showShortInfoToast(
                        this,
                        getString(R.string.main_app_twice_enter_inconsistent)
                    )
                    return@setOnClickListener
                }
            }
            // Only the old and new passwords are sent, under the keys oldpassword and newpassword;
            // the confirm field is used only for the comparison above. The map passes through
            // filterNotNull and then encrypt before it reaches modLoginPwd.
            val value = hashMapOf(
                "oldpassword" to mBinding.etOldPwd.content(false),
                "newpassword" to mBinding.etNewPwd.content(false)
            ).filterNotNull()

            // bindToLifecycle ties the subscription to this activity, and withLoadingDialog
            // receives the lazily created dialog along with supportFragmentManager. Only
            // onResultOk is overridden, so every other outcome is left to HttpObserverAdapter.
            RetrofitManager.qianBaoRetrofit().modLoginPwd(value.encrypt())
                .bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<*>>(application) {
                    override fun onResultOk(result: HttpResult<*>) {
                        showShortSuccessToast(
                            this@ModLoginPwdActivity,
                            getString(R.string.main_app_mod_success)
                        )
                        startActivity(Intent(this@ModLoginPwdActivity, LoginPEActivity::class.java))
                        false.trueDo { finish() }
                        AppManager.getAppManager().killAll(LoginPEActivity::class.java)
                    }
                })
        }
    }

    /**
     * 检查三个密码框是否有输入，是否可以提交
     */
    private fun checkConfirm() {
        // For example, with old and new filled but confirm empty, the button is disabled.
        mBinding.tvConfirm.isEnabled =
            !(mBinding.etOldPwd.isEmpty(false) || mBinding.etNewPwd.isEmpty(false) || mBinding.etConfirmPwd.isEmpty(false))
    }
}
