/*
 * Shows the about screen: it displays the app version name with a "V" prefix and wires three rows
 * to open the configured website in a browser or to launch ProtocolActivity for the user agreement
 * or the privacy policy.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivityAboutBinding
import com.app.bttleroyale.utils.AppUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.utils.VersionUtil

/**
 * 关于页面
 */
class AboutActivity : BaseActivity() {
    //视图
    private lateinit var mBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // 显示版本号
        mBinding.tvVersionName.text =
            "V${VersionUtil.getVersionName(applicationContext)}"

        //官方网站
        mBinding.llOfficialWebsite.setOnClickListener {
            // The link comes from the application-wide config and is passed as null when that
            // config has not been loaded.
            AppUtil.openBrowser(this@AboutActivity, RealApplication.getInstance().mConfig?.website_link)
        }
        //用户协议
        mBinding.llUserAgreement.setOnClickListener {
            ProtocolActivity.startActionForUserProtocol(this@AboutActivity)
        }
        //隐私协议
        mBinding.llPrivacyAgreement.setOnClickListener {
            ProtocolActivity.startActionForPrivacyPolicy(this@AboutActivity)
        }
    }
}
