/*
 * Shows the user's wallet. Each time the screen resumes it requests the wallet endpoint on an IO
 * scheduler. When that request ends, whether it succeeded or failed, it reloads the user info, and
 * that callback fills in the total-asset line and a two-row currency list. The adapter draws each
 * Currency row and sends taps on the shard row or the USDT row to their detail screens. onCreate
 * must run before any load, because loadUserInfo writes into mBinding.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.WalletSpalBean
import com.app.bttleroyale.databinding.ActivityWalletBinding
import com.app.bttleroyale.databinding.RecyclerWalletBinding
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.aes.AesUtil
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class WalletActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWalletBinding

    /**
     * Built lazily on first use, which is the config call in onCreate.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<Currency, DataBindingHolder<RecyclerWalletBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerWalletBinding> {
                return DataBindingHolder(
                    RecyclerWalletBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerWalletBinding>,
                position: Int,
                item: Currency?
            ) {
                // The shard row is found by its localized display name, so this must match the
                // name built in loadUserInfo. That row keeps its icon unpadded and centered, while
                // every other row gets 5dp padding and is stretched to fill.
                if (item?.name == getString(R.string.main_app_space_shard)) {
                    holder.binding.ivAvatar.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    holder.binding.ivAvatar.setPadding(5.dp().toInt(), 5.dp().toInt(), 5.dp().toInt(), 5.dp().toInt())
                    holder.binding.ivAvatar.scaleType = ImageView.ScaleType.FIT_XY
                }
                holder.binding.ivAvatar.setImageResource(item!!.icon)
                holder.binding.tvName.text = item!!.name
                holder.binding.tvNum.text = item!!.num
                holder.binding.tvConverted.text = "≈$" + item!!.convertedUsd
                // Only the shard and USDT rows respond to taps; any other name falls through and
                // does nothing.
                holder.binding.root.setOnClickListener {
                    if (item.name == getString(R.string.main_app_space_shard)) {
                        startActivity(Intent(this@WalletActivity,CurrencyDetailActivity::class.java))
                        trueDo(false){finish()}
                    } else if (item.name == "USDT") {
                        startActivity(Intent(this@WalletActivity, UsdtDetailActivity::class.java))
                        trueDo(false){finish()}
                    }
                }
            }
        }
    }

    /**
     * One wallet row: a display name, a drawable resource id, the balance text and its
     * USD-equivalent text. When the server sends null for a balance, "--" is shown instead.
     */
    class Currency(
        val name: String,
        val icon: Int,
        val num: String,
        val convertedUsd: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_my_wallet)
        mBinding.recyclerview.config(adapter = adapter)
    }

    override fun onResume() {
        super.onResume()
        // doFinally runs after success or error, so the balances are refreshed even when the
        // wallet request fails.
        RetrofitManager.commonRetrofit().walletSpal.io().doFinally {
            loadUserInfo()
        }.subscribe(object : HttpObserverAdapter<HttpResult<WalletSpalBean>>(applicationContext) {
            override fun onResultOk(result: HttpResult<WalletSpalBean>) {
            }
        })
    }

    private fun loadUserInfo() {
        UserInfoService.loadUserInfo(this@WalletActivity, false, {
            // The total is the USDT balance plus the shard balance's USD value. For example, spal
            // "10" and spal_shard_usd "2.5" add to 12.5, shown as "≈$12.5". toPlainString keeps
            // large or small sums out of exponent notation.
            mBinding.tvTotalAsset.text =
                "≈$" + it.spal.toSafeBigDecimal().add(it.spal_shard_usd.toSafeBigDecimal())
                    .toPlainString()
            // submitList replaces the whole list on each load, so repeated resumes refresh the two
            // rows rather than adding more.
            adapter.submitList(listOf(
                Currency("USDT", R.drawable.main_app_ic_usdt, it.spal ?: "--", it.spal_usd ?: "--"),
                Currency(getString(R.string.main_app_space_shard), R.drawable.main_app_ic_ss, it.spal_shard ?: "--", it.spal_shard_usd ?: "--")
            ))
        })
    }
    companion object{
        var aesUtil: AesUtil = AesUtil("AES/CBC/PKCS5Padding", "YOUR_AES_KEY_16B", "YOUR_AES_IV_16B_")
    }
}
