/*
 * Starts password recovery by asking for an account name and checking it with the server before
 * moving to the reset screen. A text watcher keeps the confirm button enabled only while the
 * account field has text. The click handler checks the field again and sends the username
 * encrypted. On success it packs the account, area code, bound contact and phone flag into extras
 * for ResetLoginPwdActivity.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.app.bttleroyale.bean.AccountExistBean
import com.app.bttleroyale.databinding.ActivityResetLoginPwdFirstBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.encrypt
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

/**
 * @Description: 忘记密码页面
 */
class ResetLoginPwdFirstActivity : BaseActivity() {
    lateinit var mBinding:ActivityResetLoginPwdFirstBinding
    /**
     * Built on first use and handed to withLoadingDialog, so every confirm tap reuses the same
     * dialog instance.
     */
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityResetLoginPwdFirstBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.ivContactService.setOnClickListener { AppUtil.toOnlineServicePage(this@ResetLoginPwdFirstActivity) }
        mBinding.etAccount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so the button follows the field: typing one character enables
            // it, and deleting that character disables it again.
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }

        })
        mBinding.tvConfirm.setOnClickListener {
            // The button is normally disabled while the field is empty, but this guard still shows
            // the field's hint as a prompt if a click gets through.
            if (mBinding.etAccount.isEmpty()) {
                showShortInfoToast(
                    this@ResetLoginPwdFirstActivity,
                    mBinding.etAccount.hint.toString()
                )
                return@setOnClickListener
            }
            // The request is bound to the activity lifecycle, so its result is dropped once the
            // page is destroyed, and the loading dialog stays up while the call runs.
            RetrofitManager.qianBaoRetrofit().iscunzai(
                hashMapOf(
                    "username" to mBinding.etAccount.content()
                ).filterNotNull().encrypt()
            )
                .bindToLifecycle(this)
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object :HttpObserverAdapter<HttpResult<AccountExistBean>>(application){
                    override fun onResultOk(t: HttpResult<AccountExistBean>) {
                        val areaCode = t.result.area_code
                        // A type of "1" marks a phone-bound account, and bindAccount then comes
                        // from mobile. Any other value, including null, is treated as email.
                        val isPhone = t.result.type=="1"
                        val bindAccount = if (isPhone){
                            t.result.mobile
                        }else{
                            t.result.email
                        }
                        val bundle = Bundle()
                        // The account is read from the field again when the response arrives, so
                        // an edit made during the call is the value that gets passed on.
                        bundle.putString("account", mBinding.etAccount.content())
                        bundle.putString("areaCode", areaCode)
                        bundle.putString("bindAccount", bindAccount)
                        bundle.putBoolean("isPhone", isPhone)
                        val intent = Intent(
                            this@ResetLoginPwdFirstActivity,
                            ResetLoginPwdActivity::class.java
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                        false.trueDo { finish() }
                    }
                })
        }
        // Sets the starting button state, because the watcher only fires on later edits.
        checkConfirm()
    }

    private fun checkConfirm() {
        mBinding.tvConfirm.isEnabled = !mBinding.etAccount.isEmpty()
    }
}
