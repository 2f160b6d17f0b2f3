/*
 * Shows the user's saved addresses, fetched from the server, in a list with a network badge and an
 * optional remark on each row. Opened with the boolean extra "isSelect", a tapped address is
 * handed back to the caller and the screen closes; otherwise a tap opens that address for editing.
 * The list is reloaded in onResume, so changes made on the edit screen show up on return. After
 * each successful load, either the list or the empty view is shown.
 */
package com.app.bttleroyale.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AddressListBean
import com.app.bttleroyale.databinding.ActivityAddressBookBinding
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
import java.util.Locale

class AddressBookActivity : BaseActivity() {

    lateinit var mBinding: ActivityAddressBookBinding

    /**
     * Built on first use, when onCreate hands it to the RecyclerView, so the click handler below
     * is attached before any row exists.
     */
    val adapter by lazy {
        object : BaseQuickAdapter<AddressListBean, DataBindingHolder<RecyclerAddressBookBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerAddressBookBinding>,
                position: Int,
                item: AddressListBean?
            ) {
                holder.binding.tvName.text = item?.name
                holder.binding.tvType.text = item?.network?.name
                // The badge background comes from the upper-cased network name, so "bep20" also
                // gets the BSC badge; any other name, or a missing network, falls through to the
                // TRC badge.
                when (item?.network?.name?.uppercase(Locale.getDefault())) {
                    "BEP20" -> {
                        holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_bsc)
                    }

                    "ERC20" -> {
                        holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_erc)
                    }

                    else -> {
                        holder.binding.tvType.setBackgroundResource(R.drawable.main_app_bg_trc)
                    }
                }
                holder.binding.tvAddress.text = item?.address?.reAddress()
                // The remark line is hidden when the remark is null or empty, but its text is
                // still set on every bind.
                holder.binding.tvRemark.isVisible = !item?.remark.isNullOrEmpty()
                holder.binding.tvRemark.text = getString(R.string.main_app_remark) + ": " + item?.remark
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerAddressBookBinding> {

                // Inflated against the parent with attachToRoot false, so it gets the parent's
                // layout params while the RecyclerView still attaches the view itself.
                return DataBindingHolder(
                    RecyclerAddressBookBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

        }.apply {
            // Opened with isSelect, the clicked item is returned to the caller under "data" and the
            // screen closes; otherwise the item opens on its edit screen.
            setOnItemClickListener { _, _, position ->
                if (isSelect) {
                    // The bean goes through one of putExtra's Parcelable or Serializable
                    // overloads, so the caller reads it back under "data".
                    setResult(Activity.RESULT_OK, Intent().putExtra("data", getItem(position)))
                    finish()
                } else startActivity(Intent(this@AddressBookActivity, AddressBookEditActivity::class.java).putExtra("data", getItem(position)))
            }
        }
    }

    /**
     * Read once from the launching intent; a missing extra means browse mode, where a tap opens
     * the edit screen.
     */
    private val isSelect:Boolean by lazy {
        intent.getBooleanExtra("isSelect",false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddressBookBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.address_book)
        mBinding.recyclerview.config(adapter = adapter)
        // Both buttons open the edit screen without a "data" extra, unlike a row tap, which passes
        // the chosen address.
        mBinding.tvConfirm.setOnClickListener {
            startActivity(Intent(this, AddressBookEditActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        mBinding.tvAdd.setOnClickListener {
            startActivity(Intent(this, AddressBookEditActivity::class.java))
            false.trueDo {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so no separate load is needed in onCreate.
        getData()
    }

    private fun getData() {
        // bindToLifecycle ends the subscription with the activity's lifecycle, so a late response
        // does not touch views after the screen is gone.
        RetrofitManager.commonRetrofit().getAddressList(mapOf("type" to 1)).io()
            .bindToLifecycle(this@AddressBookActivity)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<List<AddressListBean>>>(applicationContext) {

                override fun onResultOk(result: HttpResult<List<AddressListBean>>) {
                    adapter.submitList(result.result)
                    // Visibility follows the adapter's item count after submission, so an empty
                    // result shows llEmpty instead of the list.
                    mBinding.recyclerview.isVisible = adapter.itemCount > 0
                    // tvAdd is hidden after every successful load, whether or not any addresses
                    // came back.
                    mBinding.tvAdd.isVisible = false
                    mBinding.llEmpty.isVisible = mBinding.recyclerview.isVisible.not()
                }
            })
    }
}
