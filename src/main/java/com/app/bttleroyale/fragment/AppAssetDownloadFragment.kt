/*
 * Shows a full-screen overlay that starts the asset service's update check for one module and
 * reflects its progress. The service posts status events, and each handler ignores events for
 * other modules before updating the status text and progress bar. The view starts hidden and
 * appears only when the check finds missing or not-yet-unzipped assets, or when downloading or
 * fixing begins. On completion it runs completeFun and then removes itself.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.busevents.AppAssetDownloadStatusEvent
import com.app.bttleroyale.databinding.FragmentAppAssetDownloadBinding
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.common.base.fragment.BaseFragment
import org.greenrobot.eventbus.Subscribe
import kotlin.math.roundToInt

class AppAssetDownloadFragment : BaseFragment() {
    private lateinit var mBinding: FragmentAppAssetDownloadBinding
    /**
     * Comes from newInstance; a missing argument falls back to an empty string, and events are
     * then matched against that.
     */
    private val module: String by lazy {
        requireArguments().getString("module") ?: ""
    }

    companion object {
        fun newInstance(module: String): AppAssetDownloadFragment {
            val bundle = Bundle()
            bundle.putString("module", module)
            val fragment = AppAssetDownloadFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the caller before completion arrives. It runs before dismiss in onAppAssetComplete,
     * and leaving it null means completion only removes the overlay.
     */
    var completeFun: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAppAssetDownloadBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until an event shows there is work, so an up-to-date module never flashes
        // the overlay.
        mBinding.root.visibility = View.GONE
        // 空白区域事件消费
        mBinding.root.setOnClickListener {
            // Removes the overlay even mid-download, and nothing here stops the service's work.
            dismiss()
        }
        // Starts the whole flow, and every later UI change comes from the events the service posts
        // back.
        AppAssetDownloadService.startService(requireContext(), AppAssetDownloadService.ACTION_CHECK_UPDATE, module)
    }

    @Subscribe
    fun onAppAssetCheckUpdateIng(event: AppAssetDownloadStatusEvent.onCheckUpdateIng) {
        if (event.module != this.module) {
            return
        }
        // The overlay is shown only if the assets are absent or were not unzipped successfully, so
        // otherwise the check runs unseen.
        if (!AppAssetDownloadService.isExist(module) || !AppAssetDownloadService.isSuccessUnzip(module)) {
            mBinding.root.visibility = View.VISIBLE
        }
        mBinding.tvStatus.text = getString(R.string.main_app_asset_check_update_ing)
        mBinding.progressBar.isIndeterminate = true
    }

    @Subscribe
    fun onAppAssetDownloading(event: AppAssetDownloadStatusEvent.onDownloading) {
        if (event.module != this.module) {
            return
        }
        mBinding.root.visibility = View.VISIBLE
        mBinding.progressBar.isIndeterminate = false
        mBinding.tvStatus.text = getString(R.string.main_app_asset_downloading) + " : ${event.progress.percentStr()}"
        // The bar takes an integer, so a percent of 42.6 is shown as 43.
        mBinding.progressBar.progress = event.progress.percent().roundToInt()
    }

    @Subscribe
    fun onAppAssetUnZiping(event: AppAssetDownloadStatusEvent.onUnZiping) {
        // Like the other handlers, this one filters on this.module.
        if (event.module != this.module) {
            return
        }
        mBinding.tvStatus.text = getString(R.string.main_app_asset_unzip_ing)
    }

    @Subscribe
    fun onAppAssetFixing(event: AppAssetDownloadStatusEvent.onFixing) {
        if (event.module != this.module) {
            return
        }
        // Uses the fragment's view, which is the same root as mBinding.root but is null once the
        // view is gone.
        view?.visibility = View.VISIBLE
        mBinding.tvStatus.text = getString(R.string.main_app_asset_fixing)
    }

    @Subscribe
    fun onAppAssetComplete(event: AppAssetDownloadStatusEvent.onComplete) {
        if (event.module != this.module) {
            return
        }
        completeFun?.invoke()
        dismiss()
    }

    fun show(activity: FragmentActivity, tag: String) {
        try {
            activity.supportFragmentManager.beginTransaction().apply {
                // Adding to android.R.id.content lays the overlay over the activity's whole
                // content area. Committing with state loss allowed, plus the catch, keeps a late
                // call from crashing.
                add(android.R.id.content, this@AppAssetDownloadFragment, tag)
            }.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        try {
            // requireFragmentManager throws once the fragment is detached, so a second dismiss,
            // such as a tap followed by completion, is swallowed silently.
            requireFragmentManager().beginTransaction().apply {
                remove(this@AppAssetDownloadFragment)
            }.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }
}
