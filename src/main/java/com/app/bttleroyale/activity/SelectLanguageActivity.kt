/*
 * Lists the languages from LanguageUtil.getOpenLanguageList and lets the user pick one. On each
 * bind, the language currently in effect is read from LanguageUtil to mark the checked row.
 * Picking a row stores its code in preferences and applies it through LanguageUtil. It then opens
 * MainActivity with a fade and calls killAll on the AppManager.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.app.Constant
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivitySelectLanguageBinding
import com.app.bttleroyale.databinding.RecyclerSelectLanguageBinding
import com.app.bttleroyale.ext.applyLinearAdapter
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.utils.LanguageUtil
import com.app.common.utils.Preference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class SelectLanguageActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySelectLanguageBinding
    private val fromPage: Int by lazy { intent.getIntExtra("fromPage", 0) }

    /**
     * Backed by Preference under Constant.SpKey.language. When nothing is stored, reading falls
     * back to LanguageUtil's language for the application, and assigning writes the new code
     * through.
     */
    private var language: String by Preference(
        Constant.SpKey.language,
        LanguageUtil.getLanguage(RealApplication.instance)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.titleBar.tvTitle.text = getString(R.string.main_app_language_setting)
        // This first access builds the lazy adapter together with its click listener; the rows
        // come from the addAll below.
        mBinding.recyclerview.applyLinearAdapter(this, adapter)
        adapter.addAll(LanguageUtil.getOpenLanguageList())
    }

    private val adapter: BaseQuickAdapter<String, DataBindingHolder<RecyclerSelectLanguageBinding>> by lazy {
        object :
            BaseQuickAdapter<String, DataBindingHolder<RecyclerSelectLanguageBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerSelectLanguageBinding>,
                position: Int,
                item: String?
            ) {
                // Compares against LanguageUtil's current language, not the stored preference. For
                // example, if it reports "en", only the "en" row gets the v1 background and the
                // true check icon.
                val checked = LanguageUtil.getLanguage(this@SelectLanguageActivity) == item
                holder.binding.root.setBackgroundResource(
                    if (checked) {
                        R.drawable.main_app_bg_item_v1
                    } else {
                        R.drawable.main_app_bg_item
                    }
                )
                holder.binding.ivChecked.setImageResource(
                    if (checked) {
                        R.drawable.main_app_ic_checked_true
                    } else {
                        R.drawable.main_app_ic_checked_false
                    }
                )
                holder.binding.tvType.setText(LanguageUtil.getLanguageName(item))
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerSelectLanguageBinding> {
                return DataBindingHolder(
                    RecyclerSelectLanguageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as? String
                item?.let {
                    // The tapped row is disabled so it stops taking clicks while the switch and
                    // restart run.
                    view.isEnabled = false
                    confirm(it)
                }
            }
        }
    }


    private fun confirm(lang: String) {
        language = lang
        // An empty code is still saved, but closeAuto is skipped for it.
        if (lang.isNotEmpty()) {
            LanguageUtil.closeAuto()
        }
        pushBinding()
        // Uses the application context rather than this activity, which killAll is about to close.
        LanguageUtil.checkLanguage(this@SelectLanguageActivity.applicationContext)
        startActivity(Intent(this@SelectLanguageActivity, MainActivity::class.java))

        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        // Runs only after MainActivity has been started and the fade transition set.
        AppManager.getAppManager().killAll()
    }

    private fun pushBinding() {

    }
}
