/*
 * Shows an app-update dialog that renders a changelog as HTML in a WebView, then switches to a
 * download-progress panel and finally to an install button. newInstance puts the update bean into
 * the fragment arguments, and onViewCreated reads it back to decide whether the dialog can be
 * dismissed. The host drives every later step: tv_confirm only runs the stored callback, and the
 * host then calls startUpdate to swap panels, feeds setProgress with download events and calls
 * setApkFilePath before btn_install is pressed. The dialog starts no download itself.
 */
package com.app.bttleroyale.update

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogAppUpdateBinding
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.busevents.UpdateProgressEvent
import com.app.common.utils.FileUtil
import com.app.common.utils.VersionUtil

class UpdateHintDialog : BaseDialogFragment(), View.OnClickListener {
    private lateinit var mBinding: DialogAppUpdateBinding
    /**
     * Must be set before tv_confirm is clicked, otherwise the click does nothing; newInstance
     * sets it, it is not kept in the arguments.
     */
    private lateinit var mStartFun: () -> Unit

    private var mApkVersionModel: ApkUpdateBean? = null
    private var mApkFilePath = ""

    companion object {
        fun newInstance(updateBean: ApkUpdateBean, startFun: () -> Unit): UpdateHintDialog {
            val args = Bundle()
            args.putSerializable("data", updateBean)
            val fragment = UpdateHintDialog()
            fragment.setListener(startFun)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, container, false)
        mBinding.onClick = this
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mApkVersionModel = requireArguments().getSerializable("data") as ApkUpdateBean?
        isCancelable = mApkVersionModel != null && !mApkVersionModel!!.isForceUpdate
        mBinding.ivClose.visibility = if (isCancelable) View.VISIBLE else View.GONE

        mBinding.llCancelConfirmContainer.visibility = View.VISIBLE

        initWebView()
        // The style block appended after the changelog makes all text white, with 18px headings,
        // 14px body text and no body margin, so it reads on the transparent WebView background.
        val text = mApkVersionModel?.changelog +
            "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\" /><style type=\"text/css\">h1, h2, h3, h4, h5, h6{font-size:18px;color:#FFFFFF;}div,p,ol,ul,*{font-size:14px;color:#FFFFFF;}body{padding: 0;margin: 0;}"
        // A null base URL loads the HTML with no origin for relative links.
        mBinding.web.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
        mBinding.tvUpdateContent.text = "[${getString(R.string.update_content)}]"
    }

     /**
      * Switches only the visible panels and touches no download state; call it after the confirm
      * callback has started the download.
      */
     fun startUpdate() {
        mBinding.llCancelConfirmContainer.visibility = View.GONE
        mBinding.clUpdateInfo.visibility = View.GONE

        mBinding.clDownloadProgress.visibility = View.VISIBLE

    }

    override fun setupLayoutParams() {
        // The non-null assertion throws if this runs before the dialog has a window.
        val dialogWindow = dialog?.window!!
        //设置窗口宽高
        val params = dialogWindow.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //居中显示
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.attributes = params
    }



    fun setProgress(event: UpdateProgressEvent) {
        val progress = event.progress
        // A progress of -1 means the total size is unknown, so the bar turns indeterminate and the
        // label omits sizes.
        if (progress == -1) {
            mBinding.updateProgress.isIndeterminate = true
            mBinding.tvSize.text = getString(R.string.downloading)
        } else {
            mBinding.updateProgress.isIndeterminate = false
            mBinding.updateProgress.progress = event.progress
            // Both sizes go through FormetFileSize with 3 and are labelled in M, for example
            // "downloading   1.5M/12M" for a label text of "downloading".
            val current = FileUtil.FormetFileSize(event.currentSize, 3)
            val total = FileUtil.FormetFileSize(event.totalSize, 3)
            mBinding.tvSize.text =
                getString(R.string.downloading) + "   " + current + "M/" + total + "M"
        }
        // At exactly 100 the progress panel is replaced after 1.5 seconds by the info panel with
        // an enabled install button; values above 100 never trigger this.
        if (progress == 100) {
            //延迟1.5秒显示安装按钮
            mBinding.root.postDelayed({
                // The fragment may be detached during the delay, and getString and the view
                // changes below need it attached.
                if (!isAdded) return@postDelayed
                mBinding.clDownloadProgress.visibility = View.GONE
                mBinding.clUpdateInfo.visibility = View.VISIBLE
                mBinding.btnInstall.visibility = View.VISIBLE
                mBinding.btnInstall.isEnabled = true
                mBinding.btnInstall.text = getString(R.string.Click_Install)
            },1500)

        }
    }

     fun setApkFilePath(filePath: String) {
        mApkFilePath = filePath
    }

    fun setListener(function: () -> Unit) {
        mStartFun = function
    }

    private fun dipToPx(dip: Int): Int {
        val density: Float = requireContext().getResources().getDisplayMetrics().density
        return (dip * density + 0.5f * if (dip >= 0) 1 else -1).toInt()
    }

    private fun initWebView() {
        // Colour 0 is fully transparent, so the dialog's own background shows behind the white
        // changelog text.
        mBinding.web.setBackgroundColor(0) // 设置网页加载的背景颜色
        mBinding.web.settings.setJavaScriptEnabled(true)
        mBinding.web.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        mBinding.web.isHorizontalScrollBarEnabled = false
        mBinding.web.isVerticalScrollBarEnabled = false
        // 页面加载完成后再加载网络图片
        mBinding.web.settings.setBlockNetworkImage(true)
        mBinding.web.settings.setSupportZoom(false)
        mBinding.web.settings.setUseWideViewPort(true)
        mBinding.web.settings.setLoadWithOverviewMode(true)
        mBinding.web.settings.setDefaultFixedFontSize(14)
        mBinding.web.settings.setDefaultFontSize(14)
        mBinding.web.settings.setPluginState(WebSettings.PluginState.ON)
        // This listener is the only place the network-image block is lifted, once the page reports
        // 100 percent.
        mBinding.web.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress >= 100) {
                    mBinding.web.getSettings().setBlockNetworkImage(false)
                }
                super.onProgressChanged(view, newProgress)
            }
        })

    }

    /**
     * Only the close icon, the confirm text and the install button are handled; clicks from other
     * views are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
               dismiss()
            }
            R.id.tv_confirm -> {
                if (::mStartFun.isInitialized) mStartFun()
            }
            R.id.btn_install -> {
                // Installs whatever path setApkFilePath last stored, so that call has to come
                // before the button is enabled.
                VersionUtil.install(context, mApkFilePath)

            }
        }
    }

}
