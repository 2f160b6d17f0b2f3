/*
 * Shows the top-up record screen by inflating its view binding and setting the toolbar title from
 * a string resource; this class requests and binds no data.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityTopUpRecordBinding
import com.app.common.base.activity.BaseActivity

class TopUpRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityTopUpRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTopUpRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_topup_record)
    }
}
