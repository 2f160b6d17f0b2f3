/*
 * Screen for adding, editing or deleting a merchant address. The optional "data" extra sets the
 * mode: null means add, otherwise edit. Each onResume fetches the wallet networks into the shared
 * NetworkSelectDialog.networkList and picks a default network if none is chosen yet. The network
 * dialog and that fetch both report through onSelectNetwork, which fills mCurrentNetwork. Confirm
 * checks the inputs, then posts to the add or edit endpoint; on success it shows a toast and
 * closes the screen.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.ActivityAddressBookEditBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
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

class MerchantAddressBookEditActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAddressBookEditBinding
    /**
     * Null when the screen is started without the extra. This nullness decides the title, whether
     * the delete icon shows, which endpoint confirm calls and which success message appears.
     */
    private val data by lazy { intent.getSerializableExtra("data") as AddressListBean? }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Stays null until onSelectNetwork runs with a network, and confirm refuses to submit while it
     * is null.
     */
    var mCurrentNetwork: WalletNetworkListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddressBookEditBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvTitle.text = if (data == null)
            getString(R.string.main_app_add_merchant_address)
        else
            getString(R.string.main_app_edit_merchant_address)
        mBinding.ivDel.visibility = if (data == null) View.GONE else View.VISIBLE
        mBinding.ivDel.setOnClickListener {
            val msg = getString(R.string.main_app_del_merchant_address_prompt)
            val dialog = WarnDialog.newInstance(content = msg, confirmFun = {
                delAddress()
            })
            showAppDialog(dialog)
        }

        mBinding.llNetwork.setOnClickListener {
            // An empty name is passed when no network has been chosen yet.
            val networkName = mCurrentNetwork?.name ?: ""
            val dialog = NetworkSelectDialog.newInstance(networkName)
            dialog.confirmFun = {
                onSelectNetwork(it)
            }
            showAppDialog(dialog)
        }

        mBinding.etAddress.setText(data?.address)

        mBinding.etName.setText(data?.name)

        mBinding.etRemark.setText(data?.remark)

        mBinding.tvConfirm.setOnClickListener {
            if (mCurrentNetwork == null) {
                showShortInfoToast(getString(R.string.main_app_select_wallet_network))
                return@setOnClickListener
            }
            // Each empty field reports its own hint text as the toast message.
            if (mBinding.etAddress.isEmpty()) {
                showShortInfoToast(mBinding.etAddress.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etName.isEmpty()) {
                showShortInfoToast(mBinding.etName.hint.toString())
                return@setOnClickListener
            }
            // "id" is null in add mode, and a blank remark becomes null through takeIf before the
            // map goes through filterNotNull.
            val params = mapOf<String, Any?>(
                "id" to data?.id,
                "nework_id" to mCurrentNetwork?.id,
                "address" to mBinding.etAddress.content(),
                "name" to mBinding.etName.content(),
                "remark" to (mBinding.etRemark.content().takeIf {
                    it.isNotEmpty()
                }),
            ).filterNotNull()

            // Same params for both modes; only the endpoint differs.
            val api = if (data == null) {
                RetrofitManager.commonRetrofit().addMerchantAddress(params)
            } else {
                RetrofitManager.commonRetrofit().editMerchantAddress(params)
            }
            api.withLoadingDialog(
                supportFragmentManager,
                loadingDialog,
            ).subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(
                        if (data == null)
                            getString(R.string.main_app_add_success)
                        else
                            getString(R.string.main_app_mod_success),
                    )
                    finish()
                }
            })
        }
    }

    /**
     * Sends only the address id. It is reachable only from ivDel, which is hidden in add mode, so
     * data is set when this runs.
     */
    private fun delAddress() {
        val params = mapOf<String, Any?>(
            "id" to data?.id,
        )
        RetrofitManager.commonRetrofit().delMerchantAddress(params)
            .withLoadingDialog(
                supportFragmentManager,
                loadingDialog,
            )
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(getString(R.string.main_app_del_success))
                    finish()
                }
            })
    }

    /**
     * Accepts null, for example when the fetched list is empty; mCurrentNetwork then stays null,
     * so confirm keeps refusing.
     */
    fun onSelectNetwork(network: WalletNetworkListBean?) {
        mCurrentNetwork = network
        mBinding.tvNetworkName.text = network?.name
        GlideApp.with(this).load(network?.url_image).into(mBinding.ivNetworkIcon)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the screen comes back into
        // view.
        RetrofitManager.commonRetrofit().getWalletNetwork()
            .io()
            .subscribe(object : HttpObserverAdapter<HttpResult<MutableList<WalletNetworkListBean>>>(
                applicationContext
            ) {
                override fun onResultOk(result: HttpResult<MutableList<WalletNetworkListBean>>) {
                    // The response can arrive after the screen has closed, so views are not
                    // touched then.
                    if (isFinishing || isDestroyed) return
                    // The list is shared across dialog instances and is replaced as a whole, so
                    // the next dialog shows the latest networks.
                    NetworkSelectDialog.networkList.clear()
                    NetworkSelectDialog.networkList.addAll(result.result ?: arrayListOf())
                    // Checking mCurrentNetwork first keeps a network the user picked from being
                    // reset on a later resume.
                    if (mCurrentNetwork == null && data == null) {
                        onSelectNetwork(NetworkSelectDialog.networkList.firstOrNull())
                    }
                    // When editing, pick the network the address was saved with
                    data?.let { data ->
                        if (mCurrentNetwork == null) {
                            // Matches the saved network by id. Example: saved id 3 with list ids
                            // [1, 3] selects 3. Saved id 5 finds no match and selects null, which
                            // leaves the step below to pick id 1.
                            val srcNetwork = data.network
                            onSelectNetwork(result.result?.filter {
                                srcNetwork != null && it.id == srcNetwork.id
                            }?.firstOrNull())
                        }
                    }
                    // Last fallback, used in edit mode when the address has no saved network or
                    // its id is not in the list.
                    if (mCurrentNetwork == null) {
                        onSelectNetwork(result.result?.firstOrNull())
                    }
                }
            })
    }
}
