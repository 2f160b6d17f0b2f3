/*
 * Hosts a web page for wallet binding and payment and passes the page's results back into the app.
 * Callers open it through start or toBindAddress with a title and URL. onCreate sends URLs ending
 * in pdf to an external browser; otherwise Init sets up the WebView, loads the URL and exposes
 * appCallback to page script under the name android. Script calls on appCallback are checked
 * against pageHost, decrypted and dispatched by name to handlers that run on the UI thread and end
 * by finishing the activity. Page file pickers go through startActivityForResult and are answered
 * in onActivityResult, while clean wipes web storage, cookies and cache on start, finish and
 * destroy.
 */
package com.app.bttleroyale.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityHtmlBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.app.UserInfoService
import com.app.common.AppManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.logTag
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.app.common.utils.CommonUtil

@SuppressLint("SetJavaScriptEnabled")
class HtmlActivity : BaseActivity() {
    companion object {
        private const val TAG: String = "CommonHtmlActivity"
        /**
         * Request code that onActivityResult matches to tell a file-chooser result from any other
         * result this activity receives.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 9999

        @JvmStatic
        fun start(activity: Activity?, title: String = "", url: String = "") {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            // A null activity throws here, before any intent is sent.
            intent.setClass(activity!!, HtmlActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Static retry hook run when the user confirms either payment-failure dialog in onPayFail;
         * because it lives in the companion, it outlives any one instance of this activity.
         */
        var rePayFun: (() -> Unit)? = null

        fun toBindAddress(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    HtmlActivity::class.java
                ).putExtra("title", " ")
                    .putExtra("url", RetrofitManager.hostOr("https://wallet.example/login"))
            )
        }

    }

    private lateinit var mBinding: ActivityHtmlBinding
    private var uploadFile: ValueCallback<Uri>? = null
    private var uploadFileAboveL: ValueCallback<Array<Uri>>? = null
    private val activityTag = "HtmlActivity"
    private var title:String =""
    private var url:String =""
    @Volatile
    private var pageHost: String? = null

    private val clipboardManager: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_html)

        // A missing extra becomes the text "null" through toString, not an empty string.
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()

        // A pdf URL skips Init entirely, so no WebView setup, storage wipe or script bridge
        // happens for it.
        if (!TextUtils.isEmpty(url) && url.endsWith("pdf")) {
            CommonUtil.openBrowser(this, url)
            this.finish()
            return
        }

        Init()

    }

    private fun Init(){

        // Wipes storage left by earlier sessions before the first load. WebStorage and
        // CookieManager are process-wide, so this also affects other WebViews in the app.
        clean()

        val webSettings: WebSettings = mBinding.web.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        WebView.setWebContentsDebuggingEnabled(false)

        mBinding.web.setWebChromeClient(object : WebChromeClient() {
            //表示进度
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden; any lower value shows it again if hidden and updates
                // it, so a new navigation brings the bar back.
                if (newProgress == 100) {
                    // 网页加载完成
                    mBinding.progressHorizontal.setVisibility(View.GONE)
                } else {
                    // 加载中
                    if (mBinding.progressHorizontal.getVisibility() == View.GONE) {
                        mBinding.progressHorizontal.setVisibility(View.VISIBLE)
                    }
                    mBinding.progressHorizontal.setProgress(newProgress)
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page title is used only when the caller passed an empty title, so an
                // explicit title always wins.
                if (TextUtils.isEmpty(this@HtmlActivity.title)) {
                    mBinding.toolbar.tvTitle.setText(title)
                }
            }

            // These keep the single-Uri callback in uploadFile; onActivityResult answers it only
            // when no multi-Uri callback is pending.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                uploadFile = uploadMsg
                openImageChooserActivity("*/*")
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String) {
                uploadFile = uploadMsg
                openImageChooserActivity(acceptType)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                uploadFileAboveL = filePathCallback
                openImageChooserActivity(fileChooserParams.getAcceptTypes()[0])
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                val message =
                    "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")"
                Log.i("console", message)
                return super.onConsoleMessage(consoleMessage)
            }
        })

        // Downloads are not handled in the WebView; each download URL is handed to
        // CommonUtil.openBrowser.
        mBinding.web.setDownloadListener({ downloadUrl, _, _, _, _ ->
            CommonUtil.openBrowser(this@HtmlActivity, downloadUrl)
        })

        mBinding.web.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The check matches both http and https. Other schemes go to whatever app handles
                // ACTION_VIEW; when none does, the exception is dropped, and returning true keeps
                // the WebView from trying to load the scheme itself.
                if (!url.startsWith("http")) {
                    // non-http schemes are handed to other apps
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (_: Exception) {
                    }
                    return true
                }
                // HTTP links load in this same WebView, so back navigation in onBackPressed can
                // walk through them.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Updated on each navigation so appCallback compares against the page actually
                // shown. For example, if url has host a.com and the page navigates to b.com,
                // pageHost becomes b.com and later script calls are ignored.
                pageHost = Uri.parse(url).host
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
            }
        })

        mBinding.toolbar.tvTitle.setText(title)
        // Set before loadUrl so a script call arriving before onPageStarted already has a host to
        // compare.
        pageHost = Uri.parse(url).host
        mBinding.web.loadUrl(url)

        // appCallback is the only method here marked JavascriptInterface, so it is the only one
        // page script can reach through this object.
        mBinding.web.addJavascriptInterface(this, "android") // 安卓传递到网页中的接口
    }

    fun onClick(view: View) {
    }



    //app响应js
    @JavascriptInterface
    fun appCallback(content: String){
        // only the page from the host that was opened may use this callback
        val host = pageHost
        // Both sides must match: a null pageHost, or one differing from the host of the URL given
        // at launch, drops the call silently.
        if (host == null || host != Uri.parse(url).host) return
        // the payload is encrypted JSON carrying "name" and "parameter"
        try {
            // The decrypted text must parse to a JSON object; any failure in decryption, parsing
            // or the casts ends in the empty catch, and the call is ignored.
            var json:JSONObject = JSON.parse(
                WalletActivity.aesUtil.decrypt(content)
            ) as JSONObject
            // Unknown or missing names match no branch and do nothing.
            when(json.get("name") as String?){
                "onWalletAddressSuccess" ->{
                    onWalletAddressSuccess(json.get("parameter") as String?)
                }
                "onWalletAddressFail" ->{
                    onWalletAddressFail(json.get("parameter") as String?)
                }
                "onPaySuccess" ->{
                    onPaySuccess(json.get("parameter") as String?)
                }
                "onPayFail" ->{
                    onPayFail(json.get("parameter") as String?)
                }
            }
        }catch (e:Exception){
        }
    }

    private fun appCallbackError(activity: HtmlActivity, e: Exception) {
        activity.showShortInfoToast("执行错误: ${e.message}")
    }

    private fun onWalletAddressSuccess(account:String?){
        try {
            runOnUiThread {
                activityTag.logTag().i(account)
                // The result is set before the bind request, so the caller receives the account
                // whether or not binding succeeds.
                setResult(Activity.RESULT_OK, Intent().putExtra("account",account))
                bindAddress(account){
                    // Runs from doFinally, after the bind request succeeds or fails, so the
                    // activity closes only once the request has ended.
                    finish()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun onWalletAddressFail(error:String?){
        try {
            runOnUiThread {
                activityTag.logTag().i(error)
                showShortInfoToast(error)
                finish()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun onPaySuccess(hash:String?){
        try {
            runOnUiThread {
                activityTag.logTag().i("onPaySuccess: hash-$hash")
                setResult(Activity.RESULT_OK, Intent().putExtra("hash",hash))
                finish()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun onPayFail(error:String?){
        try {
            runOnUiThread {
                activityTag.logTag().i(error)
                // The dialog is shown on another activity, so finishing this one first does not
                // stop it from appearing.
                finish()

                // Code 1001 selects the balance-related message; every other error, including
                // null, gets the generic payment-failed text, and both dialogs offer rePayFun on
                // confirm.
                if(error =="1001") {
                    (AppManager.getAppManager().activityList.filter { it !is HtmlActivity }.last() as AppCompatActivity).let {
                        it.showAppDialog(WarnDialog.newInstance(content = it.getString(R.string.main_app_balance_not_gou_mod_address),
                            confirmFun = {
                                rePayFun?.invoke()
                            }) {})
                    }
                    return@runOnUiThread
                }
                (AppManager.getAppManager().activityList.filter { it !is HtmlActivity }.last() as AppCompatActivity).let {
                    it.showAppDialog(
                        WarnDialog.newInstance(
                            content = it.getString(R.string.main_app_pay_failed),
                            confirmFun = {
                                rePayFun?.invoke()
                            }
                        ) {}
                    )
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun openImageChooserActivity(acceptTypes: String) {
        val i: Intent = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        if (TextUtils.isEmpty(acceptTypes)) {
            i.setType("*/*")
        } else {
            i.setType(acceptTypes)
        }
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Ignores chooser results when no page callback is waiting, such as a second result
            // after one has already been answered.
            if (null == uploadFile && null == uploadFileAboveL) return
            var result: Uri? = null
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData()
            }
            // The multi-Uri callback takes priority; the single-Uri path gets the plain data Uri,
            // or null on cancel, and is then cleared.
            if (uploadFileAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else {
                if (uploadFile != null) {
                    uploadFile?.onReceiveValue(result)
                    uploadFile = null
                }
            }
        }
    }

    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadFileAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && intent != null) {
            var dataString: String? = intent.dataString
            val clipData: ClipData? = intent.clipData
            if (clipData != null) {
                // One Uri per clip item, for multi-select pickers.
                results = Array<Uri>(clipData.itemCount) { i -> clipData.getItemAt(i).getUri() }
            }
            // A non-null data string replaces any clip results. For example, three clip items with
            // a null data string give three Uris, but a non-null data string gives a one-element
            // array.
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        // On cancel results stays null, and the callback still gets that value before being
        // cleared, so the page's request is always answered.
        uploadFileAboveL!!.onReceiveValue(results)
        uploadFileAboveL = null
    }


    override fun onDestroy() {
        super.onDestroy()
        clean()
        // clean runs before destroy because it still calls methods on the WebView.
        mBinding.web.destroy()
    }

    private fun clean() {
        val storage = WebStorage.getInstance()
        storage.deleteAllData()

        mBinding.web.clearFormData()
        mBinding.web.clearHistory()
        // The true argument clears disk cache files as well as the in-memory cache.
        mBinding.web.clearCache(true)

        // The null callback means removal proceeds without notice of completion; flush then writes
        // the cookie store's current state to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onBackPressed() {
        if (mBinding.web.canGoBack()) mBinding.web.goBack() else super.onBackPressed()
    }

    override fun finish() {
        // Every finish path, including the callback handlers, wipes web data before the activity
        // closes, not only onDestroy.
        clean()
        super.finish()
    }

    /**
     * Sends the address to bindWallet with the loading dialog shown while the request runs; onDone
     * runs in doFinally, whatever the outcome.
     */
    private fun bindAddress(address:String?,onDone: (() -> Unit)? = null){
        RetrofitManager.commonRetrofit()
            .bindWallet(
               mapOf(
                    "wallet_address" to address,
                ).filterNotNull()
            )
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .doFinally {
                onDone?.invoke()
            }
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {

                override fun onResultOk(result: HttpResult<Any>) {
                    // A successful bind refreshes the cached user info so other screens can pick
                    // up the new wallet address.
                    UserInfoService.loadUserInfo()
                    showShortSuccessToast(getString(R.string.main_app_bind_success))
                }



            })

    }


}
