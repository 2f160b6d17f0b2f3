/*
 * Shows a bottom sheet offering two ways to bind a wallet address, each as a row in a list.
 * setupLayoutParams makes the window full width, sized to its content and anchored to the bottom
 * with a slide style. onViewCreated sets the title, wires close and attaches the lazily built
 * adapter. Row 1 opens the wallet-connect page through HtmlActivity.toBindAddress, and row 2
 * starts BindAddressInputActivity. Both rows dismiss the dialog after navigating.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BindAddressInputActivity
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.databinding.DialogBindAddressFunBinding
import com.app.bttleroyale.databinding.RecyclerBackpackFunBinding
import com.app.common.AppManager
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.ext.trueDo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class BindAddressFunDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogBindAddressFunBinding

    companion object {

        /**
         * No arguments are needed, so the bundle stays empty.
         */
        fun newInstance(): BindAddressFunDialog {
            val args = Bundle()
            val fragment = BindAddressFunDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogBindAddressFunBinding.inflate(layoutInflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = getString(R.string.connect_wallet)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Reading adapter here is its first access and builds it.
        mBinding.recyclerview.config(adapter = adapter)
    }

    override fun setupLayoutParams() {
        // MATCH_PARENT width, WRAP_CONTENT height and bottom gravity make the window span the
        // screen at the bottom with its content's height. The attributes are assigned back so the
        // window applies the changed params.
        dialog?.window!!.apply {
            val windowParams = this.attributes
            windowParams.windowAnimations = R.style.bottomAnimStyle
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.setGravity(Gravity.BOTTOM)
            this.attributes = windowParams
        }
    }

    /**
     * The fixed list [1, 2] sets both which rows appear and their order. Each Int picks the row's
     * icon, texts and action in onBindViewHolder.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<Int, DataBindingHolder<RecyclerBackpackFunBinding>>(
            listOf(1, 2)
        ) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerBackpackFunBinding> {
                // Rows are inflated with the dialog's layoutInflater rather than the passed
                // context.
                return DataBindingHolder(
                    RecyclerBackpackFunBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerBackpackFunBinding>,
                position: Int,
                item: Int?
            ) {
                // A null item or any value other than 1 or 2 matches no branch, leaving the row
                // with its layout defaults and no click action.
                when (item) {
                    1 -> {
                        holder.binding.apply {
                            ivFun.setImageResource(R.drawable.main_app_ic_bind_address_connect)
                            tvTitle.text = getString(R.string.main_app_wallet_connect)
                            tvContent.text = getString(R.string.main_app_wallet_connect_des)
                        }
                        holder.binding.apply {
                            root.setOnClickListener {
                                // requireContext throws if the dialog is no longer attached when
                                // the row is tapped.
                                HtmlActivity.toBindAddress(requireContext())
                                dismiss()
                            }
                        }
                    }

                    2 -> {
                        holder.binding.apply {
                            ivFun.setImageResource(R.drawable.main_app_ic_bind_address_input)
                            tvTitle.text = getString(R.string.main_app_bind_address_input)
                            tvContent.text = getString(R.string.main_app_bind_address_input_des)
                        }
                        holder.binding.apply {
                            root.setOnClickListener {
                                // If the fragment has no activity, the top activity from
                                // AppManager is used instead. If both are null, nothing starts but
                                // the dialog is still dismissed.
                                val activity = activity ?: AppManager.getAppManager().getTopActivity()
                                activity?.apply {
                                    startActivity(Intent(this, BindAddressInputActivity::class.java))
                                    // Keeps the launching activity open
                                    false trueDo {
                                        finish()
                                    }
                                }
                                // Runs whether or not an activity was found to start from.
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}
