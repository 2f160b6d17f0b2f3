/*
 * Shows a merchant's delegate orders on two ViewPager2 pages and a shop-status control above them.
 * The tab headers set the current page, and the page callback restyles the headers. loadStatus
 * fetches merchant info on every resume, then sets the status dot, the status label and the prompt
 * text. Tapping the status row shows that prompt in a WarnDialog; confirming calls changeStatus,
 * which reloads the status once the request succeeds.
 */
package com.app.bttleroyale.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MerchantInfoBean
import com.app.bttleroyale.databinding.FragmentMerchantDelegateOrderBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

class MerchantDelegateOrderFragment : BaseFragment() {
    companion object {
        /**
         * The argument bundle is empty; both child pages get their position through
         * MerchantDelegateOrderChildFragment.newInstance instead.
         */
        fun newInstance(): MerchantDelegateOrderFragment {
            val args = Bundle()
            val fragment = MerchantDelegateOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentMerchantDelegateOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMerchantDelegateOrderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.llTab1.setOnClickListener {
            mBinding.viewPager.currentItem = 0
        }
        mBinding.llTab2.setOnClickListener {
            mBinding.viewPager.currentItem = 1
        }
        // Owned by this fragment, so the pages are tied to its lifecycle; page 0 and page 1 each
        // receive their own index.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment {
                return MerchantDelegateOrderChildFragment.newInstance(position)
            }

        }
        // For example, selecting position 1 makes tvTab2 bold and shows vTab2, while tvTab1 goes
        // back to normal and vTab1 becomes INVISIBLE, which keeps its layout space.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvTab1.typeface =
                    if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab1.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                mBinding.tvTab2.typeface =
                    if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab2.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
            }
        })

        mBinding.llStatus.setOnClickListener {
            // If no status load has succeeded yet, mPrompt is still null, so the dialog opens with
            // empty content.
            showAppDialog(
                WarnDialog.newInstance(
                    content = mPrompt ?: "",
                    confirmFun = {
                        changeStatus()
                    }
                )
            )
        }
    }

    /**
     * Written only by loadStatus and read by the status-row click handler.
     */
    private var mPrompt: String? = null

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the status after the user returns to this screen.
        loadStatus()
    }

    private fun changeStatus() {
        // No argument is sent; on success the dot, label and prompt are rebuilt from a fresh
        // loadStatus call.
        RetrofitManager.commonRetrofit().changeStatus()
            .withLoadingDialog(childFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    loadStatus()
                }
            })
    }

    /**
     * Lazy, so every changeStatus call reuses one dialog instance.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    fun loadStatus() {
        // Unlike changeStatus, this request shows no loading dialog.
        RetrofitManager.commonRetrofit().getMerchantInfo()
            .io()
            .subscribe(object : HttpObserverAdapter<HttpResult<MerchantInfoBean>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<MerchantInfoBean>) {
                    // The response can arrive after the view is destroyed; without this check,
                    // resources and mBinding would be used on a detached fragment.
                    if (!isAdded || view == null) return
                    val data = result.result
                    // mutate() stops the tint from changing other drawables that share the same
                    // resource state.
                    val drawable = resources.getDrawable(R.drawable.main_app_bg_status).mutate()
                    // Only status "1" selects the first tint; any other value, including null data
                    // or null shopinfo, selects the second.
                    if (data?.shopinfo?.status == "1") {
                        drawable.setTint(Color.parseColor("#06C28C"))
                    } else {
                        drawable.setTint(Color.parseColor("#FF4349"))
                    }
                    mBinding.vStatusPoint.background = drawable
                    // The two status strings fill the format in swapped order: status "1" passes
                    // status_1 then status_2, and any other value passes status_2 then status_1.
                    mPrompt = if (data?.shopinfo?.status == "1") {
                        java.lang.String.format(
                            getString(R.string.main_app_change_status_prompt),
                            getString(R.string.main_app_merchant_status_1),
                            getString(R.string.main_app_merchant_status_2)
                        )
                    } else {
                        java.lang.String.format(
                            getString(R.string.main_app_change_status_prompt),
                            getString(R.string.main_app_merchant_status_2),
                            getString(R.string.main_app_merchant_status_1)
                        )
                    }
                    mBinding.tvStatus.text = if (data?.shopinfo?.status == "1") {
                        getString(R.string.main_app_merchant_status_1)
                    } else {
                        getString(R.string.main_app_merchant_status_2)
                    }
                }
            })
    }

}
