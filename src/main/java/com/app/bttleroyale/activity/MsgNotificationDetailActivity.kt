package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MsgNotificationDetailBean
import com.app.bttleroyale.databinding.ActivityMsgNotificationDetailBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

/**
 * 消息详情: one message, by the "id" extra that the message list puts in. Its content is HTML
 * and shows in the web view.
 */
class MsgNotificationDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMsgNotificationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMsgNotificationDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_msg_detail)
        getData()
    }

    private fun getData() {
        // The id goes on as the list put it in, whatever its type.
        RetrofitManager.commonRetrofit().getMsgNotificationDetail(
            hashMapOf("id" to intent.extras?.get("id")).filterNotNull()
        ).io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<MsgNotificationDetailBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<MsgNotificationDetailBean>) {
                    val data = result.result ?: return
                    mBinding.tvTitle.text = data.title
                    mBinding.tvTime.text = data.createtime
                    mBinding.webView.loadDataWithBaseURL(
                        null, data.content.orEmpty(), "text/html", "utf-8", null
                    )
                }
            })
    }
}
