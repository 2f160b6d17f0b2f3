/*
 * Registers the activity with AppManager on create and removes it on destroy. EventBus
 * registration is paired the same way when needEventBus returns true. Each onStart sets the status
 * bar icon mode, and a back press first closes a shown BaseLoadingFragment. The base context is
 * wrapped with LanguageUtil's adjusted configuration, overrides keep that configuration but
 * preserve uiMode, and getResources applies AutoSize density.
 */
package com.app.common.base.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.app.common.AppManager
import com.app.common.R
import com.app.common.base.fragment.BaseLoadingFragment
import com.app.common.utils.LanguageUtil
import com.jaeger.library.StatusBarUtil
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        if (needEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time for
     * register and unregister to pair up.
     */
    open fun needEventBus(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // Failures from StatusBarUtil are ignored, so starting the activity is not interrupted.
        try {
            setStatusBarDarkMode()
        } catch (e: Exception) {
        }
    }

    /**
     * 状态栏图标、字体颜色黑色模式，默认true
     * 返回false 为字体，图标白色
     * 重写这个方法，可设置其它模式
     *
     * @see setStatusBarDarkMode
     * */
    protected open fun statusBarDarkMode(): Boolean {
        return true
    }

    protected open fun setStatusBarDarkMode() {
        if (statusBarDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getAppManager().removeActivity(this)
        if (needEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onBackPressed() {
        if (closeLoadingDialog()) {
            return
        }
        super.onBackPressed()
    }

    fun closeLoadingDialog(): Boolean {
        // Only the first BaseLoadingFragment found is removed; returning true makes onBackPressed
        // consume the press instead of finishing.
        supportFragmentManager.fragments.forEach {
            if (it is BaseLoadingFragment) {
                supportFragmentManager.beginTransaction().run {
                    remove(it)
                    commitAllowingStateLoss()
                }
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context) {
        try {
            val context = LanguageUtil.checkLanguage(newBase)
            val config = context.resources.configuration
            // The wrapper replaces any override configuration it receives with the
            // language-adjusted one; if checking the language throws, the unwrapped newBase is
            // attached instead.
            super.attachBaseContext(object : ContextThemeWrapper(context, R.style.emptyStyleAppTheme) {
                // 用语言处理后的配置覆盖传入的配置
                override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                    overrideConfiguration?.setTo(config)
                    super.applyOverrideConfiguration(overrideConfiguration)
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.attachBaseContext(newBase)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtil.checkLanguage(this)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            // Copies the base context configuration, which carries the language, over the
            // override. For example, an override with night uiMode ends up with the base locale
            // and still has night uiMode.
            it.setTo(baseContext.resources.configuration)
            // 保留夜间模式
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        try {
            // Runs on every getResources call; a failure is swallowed and the unconverted
            // resources are returned.
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        } catch (e: Exception) {
        }
        return resources
    }

}
