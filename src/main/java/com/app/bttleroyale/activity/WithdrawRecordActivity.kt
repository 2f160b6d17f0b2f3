/*
 * Shows the withdraw record screen: it inflates the layout through view binding and sets the
 * toolbar title, without loading any data itself.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityWithdrawRecordBinding
import com.app.common.base.activity.BaseActivity

class WithdrawRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWithdrawRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWithdrawRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_withdraw_record)

    }

}
