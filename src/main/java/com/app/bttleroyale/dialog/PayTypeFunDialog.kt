/*
 * Shows a bottom-anchored list of payment options, coded as Ints, and passes the tapped code to
 * `confirmFun` before closing. `newInstance` packs a balance type and the ordered code list into
 * the arguments Bundle, and lazy properties read them back on first use. `onViewCreated` submits
 * that list to an inline adapter whose bind step turns each code into an icon, title and
 * description. Once `UserInfoService.loadUserInfo` calls back, the adapter rebinds every row, so
 * the balance row reads `getUserInfo()` again.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.DialogPayTypeFunBinding
import com.app.bttleroyale.databinding.RecyclerPayTypeFunBinding
import com.app.bttleroyale.ext.getUserInfo
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import java.io.Serializable

class PayTypeFunDialog : BaseDialogFragment() {

    companion object {
        /**
         * These three codes are the values callers put in `payList` and the values `confirmFun`
         * receives; the bind step handles only these three.
         */
        val PAY_TYPE_BALANCE = 1
        val PAY_TYPE_CONNECT_WALLET = 2
        val PAY_TYPE_COPY_ADDRESS = 3

        /**
         * By default the list offers balance and connect wallet; the copy-address row appears only
         * when a caller adds `PAY_TYPE_COPY_ADDRESS`. The list is stored with `putSerializable`,
         * so it is cast to `Serializable` here, and `payList` casts it back to `List<Int>`.
         */
        fun newInstance(
            balanceType: Int = 1,
            payList: List<Int> = listOf(PAY_TYPE_BALANCE, PAY_TYPE_CONNECT_WALLET)
        ): PayTypeFunDialog {
            val bundle = Bundle()
            bundle.putInt("balanceType", balanceType)
            bundle.putSerializable("payList", payList as Serializable)
            val fragment = PayTypeFunDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * `Bundle.getInt` returns 0 when the key is absent, and any value other than 1 makes the
     * balance row show the shard balance.
     */
    private val balanceType: Int by lazy {
        requireArguments().getInt("balanceType")
    }
    private val payList: List<Int> by lazy {
        requireArguments().getSerializable("payList") as List<Int>
    }
    /**
     * The adapter is created lazily, the first time `onViewCreated` touches it. It calls the
     * fragment's `getString` and `layoutInflater`, so it needs the fragment to be attached.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Int, DataBindingHolder<RecyclerPayTypeFunBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerPayTypeFunBinding>,
                position: Int,
                item: Int?
            ) {
                // Rows follow `payList` order. For example, [1, 3] gives a balance row followed by
                // a manual transfer row. A code outside the three constants matches no branch, so
                // its row's views are not set here.
                when (item) {
                    PAY_TYPE_BALANCE -> {
                        holder.binding.ivFun.setImageResource(R.drawable.main_app_ic_pay_type_balance)
                        // Before user info is available, `getUserInfo()?.spal` yields null and the
                        // string template prints it as text. The refresh after loading rebinds the
                        // row with the loaded values.
                        holder.binding.tvTitle.text =
                            getString(R.string.main_app_wallet_balance)
                        // balance type 1 shows the SPAL balance, any other the shard balance
                        holder.binding.tvContent.text = if (balanceType == 1) {
                            "${getString(R.string.main_app_spal)}: ${getUserInfo()?.spal}"
                        } else
                            "${getString(R.string.main_app_space_shard)}: ${getUserInfo()?.spal_shard}"
                        // The callback runs before `dismiss`, so the caller gets the code while
                        // the dialog is still showing. With `confirmFun` null, a tap only closes
                        // the dialog.
                        holder.binding.root.setOnClickListener {
                            confirmFun?.invoke(item!!)
                            dismiss()
                        }
                    }
                    PAY_TYPE_CONNECT_WALLET -> {
                        holder.binding.ivFun.setImageResource(R.drawable.main_app_ic_pay_type_connect_wallet)
                        holder.binding.tvTitle.text =
                            getString(R.string.main_app_lian_shang_wallet)
                        holder.binding.tvContent.text =
                            getString(R.string.main_app_lian_shang_wallet_des)
                        holder.binding.root.setOnClickListener {
                            confirmFun?.invoke(item!!)
                            dismiss()
                        }
                    }
                    PAY_TYPE_COPY_ADDRESS -> {
                        holder.binding.ivFun.setImageResource(R.drawable.main_app_ic_pay_type_shou_dong_zhuan)
                        holder.binding.tvTitle.text =
                            getString(R.string.main_app_zhuan_zhang_shoudong)
                        holder.binding.tvContent.text =
                            getString(R.string.main_app_zhuan_zhang_shoudong_des)
                        holder.binding.root.setOnClickListener {
                            confirmFun?.invoke(item!!)
                            dismiss()
                        }
                    }
                }

            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerPayTypeFunBinding> {
                // The row is inflated with the fragment's `layoutInflater` rather than the
                // `context` parameter, attached later by the RecyclerView.
                return DataBindingHolder(
                    RecyclerPayTypeFunBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

            }
        }
    }
    /**
     * This callback is held only on this instance, not in the arguments Bundle, so a fragment
     * recreated from its arguments starts with it null.
     */
    var confirmFun: ((Int) -> Unit)? = null
    private lateinit var mBinding: DialogPayTypeFunBinding
    /**
     * The window spans the full width, wraps its height, sits at the bottom and uses the bottom
     * animation style. Assigning `attributes` back is what makes the window apply the edited copy.
     */
    override fun setupLayoutParams() {
        dialog?.window!!.apply {
            val attrs = attributes
            attrs.windowAnimations = R.style.bottomAnimStyle
            attrs.width = FrameLayout.LayoutParams.MATCH_PARENT
            attrs.height = FrameLayout.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            attributes = attrs
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogPayTypeFunBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            tvTitle.text =
                getString(R.string.main_app_select_pay_type)
            ivClose.setOnClickListener {
                dismiss()
            }
            recyclerview.config(adapter = adapter)
            // Rows are shown in the order the caller gave, with one row per entry, duplicates
            // included.
            adapter.submitList(payList)
            // The callback rebinds all rows so the balance text picks up freshly loaded values.
            UserInfoService.loadUserInfo(this@PayTypeFunDialog, false, {
                adapter.notifyDataSetChanged()
            })
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
