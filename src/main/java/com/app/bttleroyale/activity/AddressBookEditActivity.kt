/*
 * Screen that creates a new address book entry or edits an existing one, chosen by whether a
 * serializable "data" extra was passed; that choice sets the title, the delete icon's visibility
 * and which endpoint confirm calls. On every resume it fetches the wallet network list, refills
 * the shared NetworkSelectDialog.networkList and preselects a network if none is chosen yet. The
 * picker dialog and that fetch both go through onSelectNetwork, which owns mCurrentNetwork.
 * Confirm checks the fields, builds a parameter map, sends it behind a loading dialog, and on
 * success shows a toast and closes.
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
import com.app.bttleroyale.utils.AppUtil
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

/**
 * 添加/编辑地址簿的页面
 */
class AddressBookEditActivity : BaseActivity() {
    private lateinit var mBinding: ActivityAddressBookEditBinding
    /**
     * Read from the intent only once; null means add mode and non-null means edit mode, and every
     * branch on data below relies on this.
     */
    private val data : AddressListBean? by lazy {
        intent.getSerializableExtra("data") as AddressListBean?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddressBookEditBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvTitle.text = if (data == null) getString(R.string.main_app_add_address) else getString(R.string.main_app_address_edit)
        mBinding.ivDel.run {
            visibility = if (data == null) View.GONE else View.VISIBLE
            // The delete icon makes no server call; it opens a warning whose confirm action opens
            // the online service page.
            setOnClickListener {
                this@AddressBookEditActivity.showAppDialog(
                    WarnDialog.newInstance(content = getString(R.string.main_app_del_call_service_prompt),
                        confirmFun = { AppUtil.toOnlineServicePage(this@AddressBookEditActivity) }
                    )
                )
            }
        }

        mBinding.llNetwork.setOnClickListener {
            // Passes the current network's name, or an empty string when none is chosen yet.
            val selectBean = mCurrentNetwork
            showAppDialog(
                NetworkSelectDialog.newInstance(selectBean?.name?:"").apply {
                    // The picked bean goes through onSelectNetwork so the field, the label and the
                    // icon stay in step.
                    confirmFun = { bean -> onSelectNetwork(bean) }
                }
            )
        }

        // In add mode data is null, so each field is set to null and stays empty.
        mBinding.etAddress.setText(data?.address)
        mBinding.etName.setText(data?.name)
        mBinding.etRemark.setText(data?.remark)
        mBinding.tvConfirm.setOnClickListener {
            // Checks run in order: network, then address, then name; the first failure shows a
            // toast and stops; address and name use their hint text as the message.
            if(mCurrentNetwork == null){
                showShortInfoToast(getString(R.string.main_app_select_wallet_network))
                return@setOnClickListener
            }
            if(mBinding.etAddress.isEmpty()){
                showShortInfoToast(mBinding.etAddress.hint.toString())
                return@setOnClickListener
            }
            if(mBinding.etName.isEmpty()){
                showShortInfoToast(mBinding.etName.hint.toString())
                return@setOnClickListener
            }
            val remark = mBinding.etRemark.content()
            // In add mode "id" is null, and an empty remark is stored as null, before
            // filterNotNull is applied to the map.
            val params = mutableMapOf<String, Any?>().apply {
                put("id", data?.id)
                put("type", 1)
                put("nework_id", mCurrentNetwork?.id)
                put("address",mBinding.etAddress.content())
                put("name",mBinding.etName.content())
                put("remark",if (remark.isEmpty()) null else remark)
            }.filterNotNull()
            // data decides between the add and edit endpoints; both take the same map.
            val call = if (data == null) RetrofitManager.commonRetrofit().addAddress(params) else RetrofitManager.commonRetrofit().editAddress(params)
            // Uses the same lazily created loadingDialog as delAddress.
            call.withLoadingDialog(supportFragmentManager, loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<*>) {
                        showShortSuccessToast(if (data == null) getString(R.string.main_app_add_success) else getString(R.string.main_app_mod_success))
                        finish()
                    }
                })
        }
    }

    /**
     * Sends only the stored id and closes the screen once the result is OK.
     */
    private fun delAddress() {
        RetrofitManager.commonRetrofit().delAddress(mapOf("id" to data?.id))
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(getString(R.string.main_app_del_success))
                    finish()
                }
            })
    }

    /**
     * Stays null until a network is selected; confirm refuses to submit while it is null, and
     * onResume only preselects while it is null, so a user's choice survives later resumes.
     */
    private var mCurrentNetwork: WalletNetworkListBean? = null
    /**
     * network may be null, which sets a null label text and loads a null image.
     */
    fun onSelectNetwork(network: WalletNetworkListBean?) {
        mCurrentNetwork = network
        mBinding.tvNetworkName.text = network?.name
        GlideApp.with(this)
            .load(network?.url_image)
            .into(mBinding.ivNetworkIcon)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        RetrofitManager.commonRetrofit().walletNetwork
            .io().bindToLifecycle(this).subscribe(object : HttpObserverAdapter<HttpResult<List<WalletNetworkListBean>>>(applicationContext) {
            override fun onResultOk(result: HttpResult<List<WalletNetworkListBean>>) {
                // Clear then addAll replaces the shared list's contents; a null result leaves it
                // empty.
                NetworkSelectDialog.networkList.clear()
                NetworkSelectDialog.networkList.addAll(result.result?: arrayListOf())
                // When editing, preselect the network of the stored address
                if (data != null && mCurrentNetwork == null) {
                    // Example: stored network id 3 and list ids 1, 3, 5 give the bean with id 3;
                    // no match gives null.
                    val bean = result.result?.let {
                        arrayListOf<WalletNetworkListBean>().apply {
                            it.forEach { bean ->
                                if (bean.id == data?.network?.id) add(bean)
                            }
                        }.firstOrNull()
                    }
                    onSelectNetwork(bean)
                }
                // Fallback for add mode or a failed match: take the first network; an empty list
                // keeps it null.
                if (mCurrentNetwork == null) {
                    onSelectNetwork(result.result?.firstOrNull())
                }
            }
        })
    }
}
