/*
 * Lists the addresses returned by the server and, depending on the "isSelect" intent extra, either
 * hands a tapped address back to the caller or opens MerchantAddressBookEditActivity for it.
 * onCreate inflates the layout, attaches the lazily built adapter and wires both add buttons to
 * the editor. Each onResume calls getData, which fetches the list, submits it to the adapter and
 * switches between the list and the empty view.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.content.Context
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.databinding.ActivityMerchantAddressBookBinding
import com.app.bttleroyale.databinding.RecyclerAddressBookBinding
import com.app.bttleroyale.ext.reAddress
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MerchantAddressBookActivity : BaseActivity() {

    lateinit var mBinding: ActivityMerchantAddressBookBinding

    /**
     * Read lazily from the launching intent and defaulting to false, this flag picks the mode:
     * true makes a tap return the item as a result, false makes it open the editor.
     */
    private val isSelect by lazy {
        intent.getBooleanExtra("isSelect", false)
    }

    val adapter by lazy {
        object : BaseQuickAdapter<AddressListBean, DataBindingHolder<RecyclerAddressBookBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerAddressBookBinding> {
                return DataBindingHolder(RecyclerAddressBookBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerAddressBookBinding>,
                position: Int,
                item: AddressListBean?
            ) {
                holder.binding.tvName.text = item?.name
                holder.binding.tvType.text = item?.network?.name
                // The network name is uppercased before matching, so "bep20" still gets the BSC
                // background; a null or unrecognised name falls through to the TRC background.
                when (item?.network?.name?.uppercase()) {
                    "TRC20" -> holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_trc)
                    "ERC20" -> holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_erc)
                    "BEP20" -> holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_bsc)
                    else -> holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_trc)
                }
                holder.binding.tvAddress.text = item?.address?.reAddress()

                // The remark row shows only when the remark is non-null and non-empty.
                holder.binding.tvRemark.isVisible = !item?.remark.isNullOrEmpty()
                holder.binding.tvRemark.text = "${getString(R.string.main_app_remark)}: ${item?.remark}"
            }
        }.apply {
            // In select mode the tapped item goes back under the "data" extra with RESULT_OK and
            // the screen closes. Otherwise the same item is passed as a Serializable "data" extra
            // to the editor.
            setOnItemClickListener { adapter, view, position ->

                if (isSelect) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("data", adapter.getItem(position)))
                    this@MerchantAddressBookActivity.finish()
                    return@setOnItemClickListener
                }
                startActivity(Intent(this@MerchantAddressBookActivity, MerchantAddressBookEditActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putSerializable("data", adapter.getItem(position))
                    })
                })
                // finish flag is off, so this screen stays open
                false.trueDo { finish() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMerchantAddressBookBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The title follows the mode, so a picker launch reads differently from plain address
        // management.
        mBinding.toolbar.tvTitle.text = getString(if (isSelect) R.string.main_app_select_shou_kuan_type else R.string.merchant_address_book)
        mBinding.recyclerview.config(adapter = adapter)
        // Both buttons open the editor with no extras, unlike an item tap, which passes the item
        // under "data".
        mBinding.tvConfirm.setOnClickListener {
            startActivity(Intent(this, MerchantAddressBookEditActivity::class.java))
            false.trueDo { finish() }
        }
        mBinding.tvAdd.setOnClickListener {
            startActivity(Intent(this, MerchantAddressBookEditActivity::class.java))
            false.trueDo { finish() }
        }
    }

    /**
     * Fetching here rather than in onCreate reloads the list each time the screen returns to the
     * foreground, including after coming back from the editor.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the request is
        // disposed with the screen.
        RetrofitManager.commonRetrofit().merchantAddressList.io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<List<AddressListBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<List<AddressListBean>>) {
                    adapter.submitList(result.result)

                    // Visibility comes from the adapter count after submitting. With zero
                    // addresses the list and the add button are hidden and llEmpty is shown; with
                    // one or more, the list and tvAdd show and llEmpty hides.
                    mBinding.recyclerview.isVisible = adapter.itemCount > 0
                    mBinding.tvAdd.isVisible = mBinding.recyclerview.isVisible
                    mBinding.llEmpty.isVisible = !mBinding.recyclerview.isVisible

                }
            })
    }
}
