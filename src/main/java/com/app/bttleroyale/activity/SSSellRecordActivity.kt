package com.app.bttleroyale.activity

import android.os.Bundle
import android.widget.TextView
import com.app.bttleroyale.R
import com.app.common.base.activity.BaseActivity

/**
 * The user's SS sales on the market, with a cancel for those still on sale (SellSSActivity's "See sell record"). Only
 * the toolbar title is set here; the layout names CurrencyTransferSellRecordFragment.
 */
class SSSellRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ss_sell_record)
        findViewById<TextView>(R.id.tvTitle)?.text = getString(R.string.main_app_sell_record)
    }
}
