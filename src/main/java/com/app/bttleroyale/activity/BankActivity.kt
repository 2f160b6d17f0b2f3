/*
 * Shows the user's bank cards, fetched from the server and refreshed each time the screen resumes,
 * in a list backed by a lazily built adapter. Tapping a card either sends it back to the caller
 * (when started with the isSelect extra) or opens a warning dialog that can lead to the online
 * service page. Both the add and confirm buttons open BankEditActivity.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.databinding.ActivityBankBinding
import com.app.bttleroyale.databinding.RecyclerBankBinding
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.reAnyString
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.AppUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class BankActivity : BaseActivity() {


    /**
     * Assigned in onCreate, which runs before onResume, so getData can use it.
     */
    lateinit var mBinding: ActivityBankBinding

    /**
     * Read from the launching intent; missing extra means false, so taps show the dialog instead
     * of returning a card.
     */
    private val isSelect by lazy {
        intent.getBooleanExtra("isSelect",false)
    }

    internal val adapter by lazy {
        object : BaseQuickAdapter<AddressListBean, DataBindingHolder<RecyclerBankBinding>>() {

            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerBankBinding>, position: Int, item: AddressListBean?) {
                holder.binding.apply {
                    tvName.text = item?.card_name
                    tvBankName.text = item?.bank_name
                    tvBankCard.text = item?.card_no?.reAnyString(start = 2,end = 2)
                    // The remark text is still set below when hidden, so a null remark only ever
                    // appears in a GONE view.
                    tvRemark.visibility=if (item?.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvRemark.text=getString(R.string.main_app_remark) + ": " + item?.remark
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerBankBinding> {
                return DataBindingHolder(RecyclerBankBinding.inflate(layoutInflater, parent, false))
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                if (isSelect){
                    // The card goes under "data", and "type" is "bank", so the caller can tell
                    // which kind of item came back.
                    setResult(Activity.RESULT_OK,Intent().putExtra("data",adapter.getItem(position))
                        .putExtra("type","bank"))
                    finish()
                    return@setOnItemClickListener
                }
                // Only reached when not selecting.
                this@BankActivity.showAppDialog(
                    WarnDialog.newInstance(
                        content = getString(R.string.main_app_del_call_service_prompt),
                        confirmFun = {
                            AppUtil.toOnlineServicePage(this@BankActivity)
                        }
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBankBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_bank_card)
        // Touching adapter here first builds it, which also installs the click listener.
        mBinding.recyclerview.config(adapter = adapter)

        mBinding.tvConfirm.setOnClickListener {
            startActivity(Intent(this, BankEditActivity::class.java))
            trueDo(false) {
                finish()
            }
        }
        mBinding.tvAdd.setOnClickListener {
            startActivity(Intent(this, BankEditActivity::class.java))
            trueDo(false) {
                finish()
            }
        }
    }

    /**
     * Reloading on every resume shows a card just added in BankEditActivity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }


    private fun getData() {
        RetrofitManager.commonRetrofit().getAddressList(mapOf("type" to 2))
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<MutableList<AddressListBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<MutableList<AddressListBean>>) {
                    adapter.submitList(result.result)
                    // Visibility depends on itemCount after submitList. For example, an empty
                    // result gives 0, so the list is GONE and llEmpty becomes VISIBLE.
                    mBinding.recyclerview.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
                    // After a successful load tvAdd is hidden whatever the count.
                    mBinding.tvAdd.visibility = View.GONE
                    mBinding.llEmpty.visibility =  if (mBinding.recyclerview.visibility==View.VISIBLE) View.GONE else View.VISIBLE
                }
            })
    }

}
