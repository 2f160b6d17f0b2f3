/*
 * Lets the user bind a wallet address to a chosen network. Each time the screen resumes, it
 * fetches the network list into NetworkSelectDialog.networkList and preselects the first entry if
 * nothing is chosen yet. onSelectNetwork stores the choice in mCurrentNetwork and shows its name
 * and icon. The confirm button checks the network and the address, then sends both to bindWallet
 * behind a loading dialog. On success it reloads user info and closes.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.ActivityBindAddressInputBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.io
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class BindAddressInputActivity : BaseActivity() {

    private lateinit var mBinding: ActivityBindAddressInputBinding
    /**
     * Set only through onSelectNetwork; it stays null until a non-empty list loads, and while null
     * it blocks confirming.
     */
    private var mCurrentNetwork: WalletNetworkListBean? = null
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBindAddressInputBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_bind_address_input)
        mBinding.tvConfirm.setOnClickListener {
            // The network is checked first, so with both the network and the address missing the
            // user sees only the network prompt.
            if (mCurrentNetwork == null){
                showShortInfoToast(getString(R.string.main_app_select_wallet_network))
                return@setOnClickListener
            }
            if (mBinding.etAddress.isEmpty()) {
                // The field's hint text doubles as the prompt for an empty address.
                showShortInfoToast(mBinding.etAddress.hint.toString())
                return@setOnClickListener
            }

            val param = mapOf(
                "wallet_address" to mBinding.etAddress.content(),
                "network_id" to mCurrentNetwork?.id
            )
            // The map goes through filterNotNull before sending, and id is read with ?. so it can
            // be null even when a network is set.
            RetrofitManager.commonRetrofit().bindWallet(param.filterNotNull())
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<*>) {
                        // Only an OK result reaches here, so the screen stays open on any other
                        // outcome.
                        UserInfoService.loadUserInfo()
                        showShortSuccessToast(getString(R.string.main_app_bind_success))
                        finish()
                    }
                })
        }
    }

    /**
     * Overwrites any earlier choice and is called with null when the fetched list is empty.
     */
    fun onSelectNetwork(network: WalletNetworkListBean?) {
        mCurrentNetwork = network
        mBinding.tvNetworkName.text = network?.name
        GlideApp.with(this)
            .load(network?.url_image)
            .into(mBinding.ivNetworkIcon)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refreshes the list, and bindToLifecycle
        // ties the request to this activity.
        RetrofitManager.commonRetrofit().walletNetwork
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<List<WalletNetworkListBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<List<WalletNetworkListBean>>) {
                    // Clearing before addAll replaces the shared list instead of appending
                    // duplicates on repeated resumes; a null result leaves it empty.
                    NetworkSelectDialog.networkList.clear()
                    NetworkSelectDialog.networkList.addAll(result.result ?: mutableListOf())
                    // Preselect the first network when none has been chosen yet
                    if (mCurrentNetwork == null) {
                        // A list of three networks selects the first, while an empty or null list
                        // passes null and leaves mCurrentNetwork null.
                        onSelectNetwork(result.result?.firstOrNull())
                    }
                }
            })
    }
}
