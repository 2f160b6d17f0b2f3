/*
 * Shows an HTML announcement in a WebView inside a dialog whose close and confirm buttons both
 * dismiss it. newInstance puts the text in the arguments bundle and in the companion field.
 * onCreateView inflates the binding, and onViewCreated then wires the buttons, configures the
 * WebView and loads the content with a style block appended. Network images stay blocked until
 * page progress reaches 100. At that point they are unblocked and a script limits every img to the
 * page width.
 */
package com.app.bttleroyale.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.app.bttleroyale.databinding.DialogAnnouncementBinding
import com.app.common.base.dialog.BaseDialogFragment

class AnnouncementDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and read from onViewCreated on, so touching it earlier throws
     * because it is lateinit.
     */
    private lateinit var mBinding: DialogAnnouncementBinding

    companion object {
        /**
         * Held in the companion and shared by every instance; each dialog reads its own copy from
         * the arguments bundle. newInstance sets it and onDismiss clears it.
         */
        var mContent: String? = null

        private const val ARG_CONTENT = "content"

        /**
         * Keeping the text in arguments lets the framework restore it when the fragment is
         * recreated.
         */
        fun newInstance(content: String): AnnouncementDialog {
            val args = Bundle()
            args.putString(ARG_CONTENT, content)
            mContent = content
            val fragment = AnnouncementDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogAnnouncementBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }

        initWebView()
        // Headings are 18px and all other text is 14px, with everything in white. Links are forced
        // white with !important, and the viewport meta sizes the page to the device width.
        val style = "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, " +
                "width=device-width\" /><style type=\"text/css\">" +
                "h1, h2, h3, h4, h5, h6{font-size:18px;color:#FFFFFF;}div,p,ol,ul,*{font-size:14px;color:#FFFFFF;}" +
                "body{padding: 0;margin: 0;}a{font-size:14px;color:#FFFFFF!important;}</style>"
        // Missing content is shown as an empty page. The style block is
        // appended after the content, so its rules come after the content's own markup.
        val content = arguments?.getString(ARG_CONTENT) ?: ""
        // With no base URL, the string is rendered as an HTML document in UTF-8.
        mBinding.web.loadDataWithBaseURL(null, (content + style), "text/html", "UTF-8", null)
    }

    private fun initWebView() {
        // A transparent page lets the dialog's own background show behind the white text.
        mBinding.web.setBackgroundColor(Color.TRANSPARENT)
        mBinding.web.settings.javaScriptEnabled = true
        mBinding.web.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.web.isHorizontalScrollBarEnabled = false
        mBinding.web.isVerticalScrollBarEnabled = false
        // Images are held back until the page finishes loading, and onProgressChanged lifts this
        // at 100.
        mBinding.web.settings.blockNetworkImage = true
        mBinding.web.settings.setSupportZoom(false)
        mBinding.web.settings.useWideViewPort = true
        mBinding.web.settings.loadWithOverviewMode = true
        mBinding.web.settings.defaultFixedFontSize = 14
        mBinding.web.settings.defaultFontSize = 14
        WebView.setWebContentsDebuggingEnabled(false)
        mBinding.web.settings.pluginState = WebSettings.PluginState.ON
        mBinding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This branch runs on every report of 100 or more, so the unblock and the script
                // can run more than once.
                if (newProgress >= 100) {
                    mBinding.web.settings.blockNetworkImage = false
                    imgReset()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun imgReset() {
        // A max width of 100% with height auto scales wide images down and keeps their ratio. For
        // example, a 1200x600 image in a 360px-wide view shows at 360x180.
        mBinding.web.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only the shared companion copy is cleared, and the arguments bundle keeps its text.
        mContent = null
    }
}
