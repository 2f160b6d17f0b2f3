/*
 * Shows a success summary with an amount, a title, two label and value rows, an optional prompt
 * block and one extra action button. Callers use startAction, which puts the texts into Intent
 * extras and puts the button callback in a static companion field, because a lambda cannot be put
 * in an Intent. The activity reads each extra lazily in onCreate. The done button and the confirm
 * button both close the screen. The action button only calls the stored callback and leaves the
 * screen open. finish and onDestroy clear the field.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivitySuccessBinding
import com.app.common.base.activity.BaseActivity

class SuccessActivity : BaseActivity() {
    companion object {
        /**
         * Only one callback is held at a time. A second startAction call replaces the first
         * callback.
         */
        var doActionFun: (() -> Unit)? = null
        /**
         * label and value parameters are CharSequence, so styled text such as spans can be passed
         * through the extras. showPrompt defaults to false, which hides the prompt block.
         */
        fun startAction(context: Context, money: String, title: String, label1: CharSequence, value1: CharSequence, label2: CharSequence, value2: CharSequence, doActionText: String, doActionFun: () -> Unit, showPrompt: Boolean = false) {
            this.doActionFun = doActionFun
            context.startActivity(
                Intent(context, SuccessActivity::class.java)
                    .putExtra("money", money)
                    .putExtra("title", title)
                    .putExtra("label1", label1)
                    .putExtra("value1", value1)
                    .putExtra("label2", label2)
                    .putExtra("value2", value2)
                    .putExtra("doActionText", doActionText)
                    .putExtra("showPrompt", showPrompt)
            )
        }
    }

    private val title by lazy { intent.getStringExtra("title") }
    private val money by lazy { intent.getStringExtra("money") }
    private val label1 by lazy { intent.getCharSequenceExtra("label1") }
    private val value1 by lazy { intent.getCharSequenceExtra("value1") }
    private val label2 by lazy { intent.getCharSequenceExtra("label2") }
    private val value2 by lazy { intent.getCharSequenceExtra("value2") }
    private val doActionText by lazy { intent.getStringExtra("doActionText") }
    /**
     * If the extra is missing, the value is false and the prompt stays hidden.
     */
    private val showPrompt by lazy { intent.getBooleanExtra("showPrompt", false) }
    private lateinit var mBinding: ActivitySuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvRight.run {
            visibility = View.VISIBLE
            text = getString(R.string.main_app_done)
            setOnClickListener {
                finish()
            }
        }

        mBinding.tvMoney.text = money
        mBinding.tvTitle.text = title
        mBinding.tvLabel1.text = label1
        mBinding.tvValue1.text = value1
        mBinding.tvLabel2.text = label2
        mBinding.tvValue2.text = value2

        mBinding.llPrompt.isVisible = showPrompt

        mBinding.tvDoAction.run {
            text = doActionText
            setOnClickListener {
                // The safe call does nothing if the callback has already been cleared.
                doActionFun?.invoke()
            }
        }

        mBinding.tvConfirm.setOnClickListener {
            finish()
        }

    }

    override fun finish() {
        super.finish()
        // Cleared on finish and on a destroy that is not a configuration change, so the static field does not keep the caller's
        // captured objects alive.
        doActionFun = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept, so the recreated activity's action
        // button still works.
        if (!isChangingConfigurations) doActionFun = null
    }

}
