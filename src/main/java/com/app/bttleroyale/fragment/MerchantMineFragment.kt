/*
 * Shows a merchant's own profile page. It inflates a view binding, wires three rows to open other
 * merchant activities, and reloads merchant info from the network each time the fragment resumes.
 * The result fills the avatar, name, UID, certification badge and four counters, and the flag row
 * shows only while the badge is hidden. mBinding is assigned in onCreateView, so later callbacks
 * depend on that having run first.
 */
package com.app.bttleroyale.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MerchantAddressBookActivity
import com.app.bttleroyale.activity.MerchantTagApplyActivity
import com.app.bttleroyale.activity.MerchantTongJIActivity
import com.app.bttleroyale.bean.MerchantInfoBean
import com.app.bttleroyale.databinding.FragmentMerchantMineBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter

class MerchantMineFragment : BaseFragment() {
    lateinit var mBinding: FragmentMerchantMineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment container, which happens after
        // this returns.
        mBinding = FragmentMerchantMineBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    //商家版
    companion object {
        /**
         * Takes no parameters, so the arguments Bundle stays empty.
         */
        fun newInstance(): MerchantMineFragment {
            val args = Bundle()
            val fragment = MerchantMineFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no host activity, the app's top activity is used to start the
        // screen instead, and nothing happens if both are null.
        mBinding.llAddressBook.setOnClickListener({
            (activity ?: AppManager.getAppManager().topActivity)?.apply {
                startActivity(Intent(this, MerchantAddressBookActivity::class.java))
                // The current page is kept open after navigating
                false.trueDo { finish() }
            }
        })
        mBinding.llTransferDetail.setOnClickListener({
            (activity ?: AppManager.getAppManager().topActivity)?.apply {
                startActivity(Intent(this, MerchantTongJIActivity::class.java))
                false.trueDo { finish() }
            }
        })
        mBinding.llFlag.setOnClickListener({
            (activity ?: AppManager.getAppManager().topActivity)?.apply {
                startActivity(Intent(this, MerchantTagApplyActivity::class.java))
                false.trueDo { finish() }
            }
        })
    }

    /**
     * Fetching on every resume refreshes the counters and badge after returning from any of the
     * screens opened above.
     */
    override fun onResume() {
        super.onResume()
        getMerchantInfo()
    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    private fun getMerchantInfo() {
        RetrofitManager.commonRetrofit().merchantInfo.io()
            .subscribe(object : HttpObserverAdapter<HttpResult<MerchantInfoBean>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<MerchantInfoBean>) {
                    // The response can arrive after the fragment is detached, and getString would
                    // then throw, so the result is dropped.
                    if (!isAdded) return
                    // Inside run, the unqualified names such as sale_usdt resolve to fields of the
                    // returned MerchantInfoBean.
                    result.result.run {
                        initUserInfo(result.result)
                        mBinding.tvTitle3.text=getString(R.string.main_app_sell_out)+"(USDT)"
                        mBinding.tvTitle4.text=getString(R.string.main_app_buy_in)+"(USDT)"

                        mBinding.tvValue1.text=recharege_count
                        mBinding.tvValue2.text=people_count
                        mBinding.tvValue3.text=sale_usdt
                        mBinding.tvValue4.text=buy_usdt
                    }
                }
            })
    }

    private fun initUserInfo(userInfoBean: MerchantInfoBean) {
        // shopinfo may be null, in which case both the image URL and the shop name are null.
        val avatarUrl = userInfoBean.shopinfo?.head_img
        GlideApp.with(this@MerchantMineFragment).load(avatarUrl)
            .error(R.drawable.main_app_ic_default_avatar)
            .into(mBinding.ivAvatar)
        mBinding.tvNickname.setText(userInfoBean.shopinfo?.shop_name)
        mBinding.ivOfficialCertification.visibility =
            if (userInfoBean?.shopinfo?.is_flag == 1) View.VISIBLE else View.GONE
        // Reads the badge visibility set just above, so this must stay after that assignment. With
        // is_flag equal to 1 the badge is VISIBLE and the flag row GONE; with any other value or a
        // null shopinfo the row is VISIBLE.
        mBinding.llFlag.visibility =
            if ( mBinding.ivOfficialCertification.visibility == View.VISIBLE) View.GONE else View.VISIBLE


        mBinding.tvUID.setText("UID: " + userInfoBean.uid)
    }
}
