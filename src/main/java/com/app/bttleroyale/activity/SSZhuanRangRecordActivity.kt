/*
 * Displays a record screen whose content comes from its inflated layout. onCreate only sets the
 * content view and fills the toolbar title from a string resource.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivitySsZhuanrangRecordBinding
import com.app.common.base.activity.BaseActivity

class SSZhuanRangRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySsZhuanrangRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySsZhuanrangRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_zhuan_rang_record)
    }
}
