/*
 * Shows a merchant application screen whose confirm button follows the user's shop status,
 * reloaded on every resume. The contact icon opens the online service page, and an enabled confirm
 * button opens AddMerchantInfoActivity.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.ActivityMerchantApplyBinding
import com.app.bttleroyale.utils.AppUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.trueDo

class MerchantApplyActivity: BaseActivity() {

    private lateinit var mBinding: ActivityMerchantApplyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMerchantApplyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.ivContactService.setOnClickListener {
            AppUtil.toOnlineServicePage(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreate refreshes the button each time the screen returns
        // to the foreground, such as after AddMerchantInfoActivity closes.
        UserInfoService.loadUserInfo(this, successFun = { userInfo ->
            mBinding.tvConfirm.apply {
                // A shop_status of "0" disables the button and shows the in-progress text, while
                // any other value or a null userInfo enables it with the apply-now text.
                this.isEnabled = userInfo?.shop_status != "0"
                text =
                    if (userInfo?.shop_status == "0") {
                        "${getString(R.string.main_app_apply_ing)}..."
                    } else {
                        getString(R.string.main_app_apply_now)
                    }
                // Each successful load sets this listener again, replacing the earlier one.
                setOnClickListener {
                    startActivity(Intent(this@MerchantApplyActivity, AddMerchantInfoActivity::class.java))
                    // Finishing this page after navigation is turned off
                    false.trueDo { finish() }
                }
            }

        })


    }
}
