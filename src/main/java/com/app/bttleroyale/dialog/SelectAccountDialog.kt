/*
 * Lists the saved login accounts under an anchor point, letting the user pick one or delete one.
 * The accounts live in one preference as a comma-joined string. onViewCreated splits it into
 * accountList and hands that list to the adapter, and each delete removes from the same list and
 * writes it back. Picking a row dismisses the dialog and passes the name to confirmFun. The window
 * sits at the top with a vertical offset taken from the y argument, and no dim is applied.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.app.bttleroyale.databinding.DialogSelectAccountBinding
import com.app.bttleroyale.databinding.RecyclerSelectAccountBinding
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.utils.Preference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class SelectAccountDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(x: Int, y: Int): SelectAccountDialog {
            return SelectAccountDialog().apply {
                arguments = Bundle().apply {
                    putInt("x", x)
                    putInt("y", y)
                }
            }
        }
    }

    private lateinit var mBinding: DialogSelectAccountBinding
    private val x by lazy { requireArguments().getInt("x") }
    private val y by lazy { requireArguments().getInt("y") }

    /**
     * The caller sets this before showing the dialog, and it receives the picked account name.
     */
    var confirmFun: ((String) -> Unit)? = null
    /**
     * Comma-joined account names, for example "a,b,c", with an empty string meaning no accounts.
     */
    private var accounts by Preference("loginAccounts", "")
    internal val accountList: MutableList<String> by lazy { mutableListOf() }
    private val adapter by lazy {
        object : BaseQuickAdapter<String, DataBindingHolder<RecyclerSelectAccountBinding>>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerSelectAccountBinding> {
                val binding = RecyclerSelectAccountBinding.inflate(layoutInflater, parent, false)
                return DataBindingHolder(binding)
            }

            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerSelectAccountBinding>, position: Int, item: String?) {
                holder.binding.tvName.text = item
                holder.binding.root.setOnClickListener {
                    // The dialog is dismissed first, then the callback runs with the chosen name.
                    dismiss()
                    confirmFun?.invoke(item!!)
                }
                // The divider is hidden under the last row only.
                holder.binding.vLine.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE
                holder.binding.ivDel.setOnClickListener {
                    // The bound position is used as the index, so deleting "b" from [a, b, c]
                    // saves "a,c". The full refresh below rebinds every row, so the later
                    // positions stay right.
                    accountList.removeAt(position)
                    accounts = accountList.joinToString(",")
                    // When the last account is deleted the dialog closes, because there is nothing
                    // left to pick.
                    if (accountList.filter { it.isNotEmpty() }.isEmpty()) {
                        dismiss()
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogSelectAccountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        // Empty pieces are dropped, so an empty preference gives an empty list rather than one
        // blank entry.
        accountList.addAll(accounts.split(",").filter { it.isNotEmpty() })
        adapter.submitList(accountList)
    }

    override fun setupLayoutParams() {
        dialog?.window!!.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // The x argument is never used for placement; only y offsets the window down from
                // the top.
                this.y = this@SelectAccountDialog.y
                setGravity(Gravity.TOP)
            }
        }
    }

    /**
     * A dim amount of 0 leaves the screen behind the dialog undimmed.
     */
    override fun getDialogDim(): Float {
        return 0f
    }
}
