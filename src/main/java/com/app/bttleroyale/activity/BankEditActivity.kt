/*
 * Shows a form for a bank card entry that either creates a new one or edits the one passed in the
 * intent under the key "data". Whether data is null decides the title, the delete icon's
 * visibility, the prefilled fields, which request is sent and which success message is shown. On
 * confirm, the holder name, bank and card number fields are checked first, and the request is sent
 * only if all three pass. The request runs through the shared loading dialog, and the screen
 * finishes once the result is ok.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.databinding.ActivityBankEditBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.content
import com.app.common.ext.isEmpty
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

class BankEditActivity : BaseActivity() {

    private lateinit var mBinding: ActivityBankEditBinding
    /**
     * Read lazily from the intent on first use; a missing extra gives null, which puts the screen
     * in add mode.
     */
    private val data by lazy {
        intent.getSerializableExtra("data") as AddressListBean?
    }
    /**
     * A single dialog instance is shared by the save and delete requests.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBankEditBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvTitle.text = if (data == null) getString(R.string.main_app_add_bank) else getString(R.string.main_app_bank_edit)
        mBinding.ivDel.visibility = if (data == null) View.GONE else View.VISIBLE
        mBinding.ivDel.setOnClickListener {
        }
        // In add mode data is null, so each setText receives null and the field stays empty.
        mBinding.etBankUserName.setText(data?.card_name)
        mBinding.etBank.setText(data?.bank_name)
        mBinding.etBankCardNo.setText(data?.card_no)
        mBinding.etRemark.setText(data?.remark)
        mBinding.tvConfirm.setOnClickListener {
            // Checks run in field order and stop at the first failure, so one tap toasts only that
            // field's hint; the remark field is never checked.
            if (mBinding.etBankUserName.isEmpty()) {
                showShortInfoToast(mBinding.etBankUserName.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etBank.isEmpty()) {
                showShortInfoToast(mBinding.etBank.hint.toString())
                return@setOnClickListener
            }
            if (mBinding.etBankCardNo.isEmpty()) {
                showShortInfoToast(mBinding.etBankCardNo.hint.toString())
                return@setOnClickListener
            }
            // Both branches build the same map; in add mode "id" maps to null, and an empty remark
            // also maps to null before filterNotNull is applied.
            val observable = if (data == null) {
                RetrofitManager.commonRetrofit().addAddress(
                    mapOf(
                        "id" to data?.id,
                        "type" to 2,
                        "card_name" to mBinding.etBankUserName.content(),
                        "bank_name" to mBinding.etBank.content(),
                        "card_no" to mBinding.etBankCardNo.content(),
                        "remark" to mBinding.etRemark.content().takeIf { it.isNotEmpty() }
                    ).filterNotNull()
                )
            } else {
                RetrofitManager.commonRetrofit().editAddress(
                    mapOf(
                        "id" to data?.id,
                        "type" to 2,
                        "card_name" to mBinding.etBankUserName.content(),
                        "bank_name" to mBinding.etBank.content(),
                        "card_no" to mBinding.etBankCardNo.content(),
                        "remark" to mBinding.etRemark.content().takeIf { it.isNotEmpty() }
                    ).filterNotNull()
                )
            }
            // The request goes through withLoadingDialog with this screen's fragment manager and
            // the shared dialog before it is subscribed.
            observable
                .withLoadingDialog(supportFragmentManager,loadingDialog)
                .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<Any>) {
                        // The same data null check used for the title picks the add or modify
                        // message.
                        val msg = if (data == null) getString(R.string.main_app_add_success) else getString(R.string.main_app_mod_success)
                        showShortSuccessToast(msg)
                        finish()
                    }
                })
        }

    }

    /**
     * Sends only the id of the entry from the intent, then shows a toast and closes the screen on
     * an ok result.
     */
    private fun delAddress() {
        RetrofitManager.commonRetrofit()
            .delAddress(mapOf("id" to data?.id))
            .withLoadingDialog(supportFragmentManager,loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                override fun onResultOk(result: HttpResult<Any>) {
                    showShortSuccessToast(getString(R.string.main_app_del_success))
                    finish()
                }
            })
    }
}
