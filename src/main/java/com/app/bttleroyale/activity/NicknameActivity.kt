/*
 * Lets the user edit their nickname. The field is prefilled from UserInfoService.loadUserInfo, and
 * the clear icon empties it. Confirm sends the text to modUserInfo on the common Retrofit service,
 * as the "nickname" entry of a map passed through filterNotNull. An empty field blocks the request
 * and shows the field's hint as a toast. When onResultOk is reached, a success toast is shown and
 * the screen is finished.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.ActivityNicknameBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

/**
 * 修改昵称
 */
class NicknameActivity : BaseActivity() {

    private lateinit var mBinding: ActivityNicknameBinding
    /**
     * Created lazily on first use and then kept, so every confirm tap passes this one dialog
     * instance to withLoadingDialog together with supportFragmentManager.
     */
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNicknameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_mod_nickname)
        mBinding.ivClean.setOnClickListener {
            mBinding.etContent.setText("")
        }
        mBinding.tvConfirm.setOnClickListener {
            // Guard: when nothing is entered no request is made, and the field's hint text is
            // reused as the toast message.
            if (mBinding.etContent.isEmpty()) {
                showShortInfoToast(mBinding.etContent.hint.toString())
                return@setOnClickListener
            }
            RetrofitManager.commonRetrofit()
                .modUserInfo(mapOf("nickname" to mBinding.etContent.content()).filterNotNull())
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<Any>) {
                        val msg = getString(R.string.main_app_mod_success)
                        showShortSuccessToast(msg)
                        finish()
                    }
                })

        }
        // Runs after both listeners are attached. On success the field gets the stored nickname
        // and the cursor is put after its last character; for example, a 5-character nickname sets
        // the selection to 5.
        UserInfoService.loadUserInfo(this, successFun = {
            mBinding.etContent.setText(it.nickname)
            mBinding.etContent.setSelection(mBinding.etContent.length())
        })

    }

}
