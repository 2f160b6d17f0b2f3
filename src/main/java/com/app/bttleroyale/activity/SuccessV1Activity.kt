/*
 * Shows a simple success screen with a title and a content text, passed as Intent extras through
 * startAction. The toolbar's done button and the confirm button both close it. finish and
 * onDestroy only call the superclass.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivitySuccessV1Binding
import com.app.common.base.activity.BaseActivity

class SuccessV1Activity : BaseActivity() {
    companion object {
        /**
         * Both strings travel as extras. They are read lazily, so they are first read when
         * onCreate assigns them to the views.
         */
        fun startAction(context: Context, title: String, content: String) {
            context.startActivity(
                Intent(context, SuccessV1Activity::class.java)
                    .putExtra("title", title)
                    .putExtra("content", content)
            )
        }
    }

    private val title by lazy { intent.getStringExtra("title") }
    /**
     * A missing extra gives null, and the TextView then shows no text.
     */
    private val content by lazy { intent.getStringExtra("content") }
    private lateinit var mBinding: ActivitySuccessV1Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySuccessV1Binding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvRight.run {
            visibility = View.VISIBLE
            text = getString(R.string.main_app_done)
            setOnClickListener {
                finish()
            }
        }

        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
        mBinding.tvConfirm.setOnClickListener {
            finish()
        }

    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
