/*
 * Shows the merchant tag application screen. Its confirm button follows the user's
 * shop_flag_status and sends the application request. onCreate only binds the layout and the
 * contact-service shortcut. Each onResume reloads user info through UserInfoService; once that
 * succeeds, the button's state, label and click handler are rebuilt from getUserInfo(). A
 * successful merchantFlagApply call opens SuccessV1Activity with the commit-success title and
 * content.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.ActivityMerchantTagApplyBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

/**
 * @Desc:  我要为商户贴标 商户申请
 */
class MerchantTagApplyActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMerchantTagApplyBinding

    /**
     * Created on first use and then reused for every submission, so repeated taps share one dialog
     * instance.
     */
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMerchantTagApplyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.ivContactService.setOnClickListener {
            AppUtil.toOnlineServicePage(this@MerchantTagApplyActivity)
        }

    }

    /**
     * Reloading here rather than in onCreate refreshes the button each time the user comes back to
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        UserInfoService.loadUserInfo(this, successFun = {
            mBinding.tvConfirm.apply {
                // Status "0" disables the button and shows the in-progress label. Any other value,
                // or a null user info, enables it with the apply-now label.
                isEnabled = getUserInfo()?.shop_flag_status != "0"
                text =
                    if (getUserInfo()?.shop_flag_status == "0") getString(R.string.main_app_apply_ing) + "..." else getString(
                        R.string.main_app_apply_now
                    )
                // Assigned again on every successful reload, so it replaces the earlier listener
                // instead of adding another.
                setOnClickListener {
                    RetrofitManager.commonRetrofit().merchantFlagApply()
                        .withLoadingDialog(supportFragmentManager, loadingDialog)
                        .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                            override fun onResultOk(result: HttpResult<Any>) {
                                val title = getString(R.string.main_app_apply_commit_success)
                                val subTitle = getString(R.string.main_app_apply_commit_success_content)
                                SuccessV1Activity.startAction(
                                    this@MerchantTagApplyActivity,
                                    title,
                                    subTitle
                                )
                            }
                        })
                }
            }
        })
    }
}
