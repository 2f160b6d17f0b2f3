/*
 * Displays either the user agreement or the privacy policy, chosen by the "type" extra that the
 * companion starters put on the intent. onCreate sets the title, configures the WebView, then
 * fetches the matching HTML and loads it with an appended viewport tag and stylesheet. Network
 * images start blocked. Once loading reaches 100 percent they are unblocked and a script scales
 * every image to the screen width.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.ProtocolBean
import com.app.bttleroyale.databinding.ActivityProtocolBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter

class ProtocolActivity : BaseActivity() {

    companion object {

        /**
         * Type 1 selects the user agreement for both the title and the request.
         */
        fun startActionForUserProtocol(context: Context) {
            context.startActivity(Intent(context, ProtocolActivity::class.java).putExtra("type", 1))
        }

        /**
         * Type 2 selects the privacy policy. Any value other than 1 takes the same path.
         */
        fun startActionForPrivacyPolicy(context: Context) {
            context.startActivity(Intent(context, ProtocolActivity::class.java).putExtra("type", 2))
        }

    }

    /**
     * Defaults to 0 when the extra is missing, and 0 falls into the privacy-policy branches.
     */
    private val type by lazy {
        intent.getIntExtra("type", 0)
    }

    private lateinit var mBinding: ActivityProtocolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityProtocolBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(if (type == 1) R.string.main_app_user_agreement else R.string.main_app_privacy_agreement)
        initWebView()
        val userProtocol = if (type == 1) {
            RetrofitManager.commonRetrofit().getUserProtocol()
        } else {
            RetrofitManager.commonRetrofit().getPrivacyPolicy()
        }
        userProtocol.io().subscribe(object : HttpObserverAdapter<HttpResult<ProtocolBean>>(applicationContext) {
            override fun onResultOk(t: HttpResult<ProtocolBean>) {
                // Appended after the server content: a viewport tag matches the device width, and
                // a stylesheet forces white text, 18px headings, 14px body text and zero body
                // margin. This keeps text readable over the transparent WebView background.
                val html =
                    t.result.content + "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\" /><style type=\"text/css\">h1, h2, h3, h4, h5, h6{font-size:18px;color:#FFFFFF;}div,p,ol,ul{font-size:14px;color:#FFFFFF;}*{font-size:14px;color:#FFFFFF;}body{padding: 0;margin: 0;}a{font-size:14px;color:#FFFFFF!important;}</style>"
                // Null base and history URLs. The string is decoded as UTF-8 HTML.
                mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        })
    }

    private fun initWebView() {
        // Color 0 is fully transparent, so the activity background shows behind the page.
        mBinding.webView.setBackgroundColor(0)
        // JavaScript must stay enabled for the image-resizing script in imgReset to run.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.webView.isHorizontalScrollBarEnabled = false
        mBinding.webView.isVerticalScrollBarEnabled = false
        // Images are held back until the page reports full progress, as handled in
        // onProgressChanged.
        mBinding.webView.settings.blockNetworkImage = true
        mBinding.webView.settings.setSupportZoom(false)
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.defaultFixedFontSize = 14
        mBinding.webView.settings.defaultFontSize = 14
        WebView.setWebContentsDebuggingEnabled(false)
        mBinding.webView.settings.pluginState = WebSettings.PluginState.ON
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This can fire more than once at 100. Repeating the unblock and the resize gives
                // the same result.
                if (newProgress >= 100) {
                    // 缩放调整
                    mBinding.webView.settings.blockNetworkImage = false
                    imgReset()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun imgReset() {
        // Gives every img element a maximum width of 100% and automatic height. Wide images then
        // fit the screen while keeping their aspect ratio.
        mBinding.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()")
    }

}
