/*
 * Bottom-anchored dialog that shows a titled list of strings, highlights the current choice and
 * passes the tapped string to confirmFun before dismissing. newInstance packs the title, current
 * choice and list into the arguments bundle. The lazy properties read them back from there, so
 * they are only usable once arguments are set. The adapter is created on first use in
 * onViewCreated.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogSelectListBinding
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import java.io.Serializable

class SelectListDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogSelectListBinding

    private val title by lazy { requireArguments().getString("title") }
    private val data by lazy { requireArguments().getSerializable("data") as List<String> }
    internal val currentSelect by lazy { requireArguments().getString("currentSelect") }
    private val adapter by lazy {
        SelectListAdapter(this).apply {
            // The string is taken from the adapter's own items, so it is exactly what was
            // submitted; nothing is passed on if confirmFun is null, but the dialog still closes.
            setOnItemClickListener { _, _, position ->
                confirmFun?.invoke(items[position])
                dismiss()
            }
        }
    }

    /**
     * The caller sets this after newInstance; as a plain field it is null in an instance the
     * system recreates from saved state.
     */
    var confirmFun: ((String) -> Unit)? = null

    companion object {
        fun newInstance(currentSelect: String, data: List<String>, title: String) =
            SelectListDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("currentSelect", currentSelect)
                    // The list passed in must itself be Serializable, such as an ArrayList, or
                    // this cast throws ClassCastException.
                    putSerializable("data", data as Serializable)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogSelectListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = title
        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.recyclerview.config(adapter = adapter)

        adapter.submitList(data)
    }


    override fun setupLayoutParams() {
        // The dialog and its window must already exist here, or the !! throws.
        val window = dialog?.window!!
        val lp = window.attributes
        lp.windowAnimations = R.style.bottomAnimStyle
        lp.width = LayoutParams.MATCH_PARENT
        lp.height = LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.attributes = lp
    }

}
