/*
 * A bottom-sheet dialog offers two single-choice grids of three options each: price sort and user
 * type. Each grid's selected index lives in a companion property backed by the Preference
 * delegate, so it is not tied to any dialog instance. Both adapters read that index while binding,
 * and every tap writes it immediately. Confirm passes both indices to confirmFun and then
 * dismisses. Cancel only resets both indices to 0 and redraws the grids.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.Context

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.DialogC2cFilterBinding
import com.app.bttleroyale.databinding.RecyclerC2cFilterBinding
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.utils.Preference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class C2CFilterDialog : BaseDialogFragment() {

    companion object {

        /**
         * Both indices default to 0, which matches the first entry of each list, the default sort.
         * Each bind reads the value and each tap writes it.
         */
        var filterPosition1: Int by Preference("filterPosition1_c2c", 0)
        var filterPosition2: Int by Preference("filterPosition2_c2c", 0)

        /**
         * The arguments bundle stays empty; all state comes from the companion preferences.
         */
        fun newInstance(): C2CFilterDialog {
            val args = Bundle()
            val fragment = C2CFilterDialog()
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var mBinding: DialogC2cFilterBinding
    /**
     * The caller assigns this before confirming; if it is null, confirm simply dismisses.
     */
    var confirmFun: ((Int, Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogC2cFilterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private val adapter1 by lazy {
        object : BaseQuickAdapter<String, DataBindingHolder<RecyclerC2cFilterBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerC2cFilterBinding>,
                position: Int,
                item: String?
            ) {
                // A row is highlighted only when its position equals the stored index; a stored
                // value of 2 marks the third row, descending price.
                val isSelected = filterPosition1 == position
                holder.binding.root.setBackgroundResource(
                    if (isSelected) R.drawable.main_app_bg_c2c_filter_true else R.drawable.main_app_bg_c2c_filter_false
                )
                holder.binding.ivChecked.isVisible = isSelected
                holder.binding.tvTitle.text = item
                // The click stores this row's position. A full rebind is needed so the previously
                // selected row drops its background and check mark.
                holder.binding.root.setOnClickListener {
                    filterPosition1 = position
                    notifyDataSetChanged()
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerC2cFilterBinding> {
                return DataBindingHolder(
                    RecyclerC2cFilterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * This adapter mirrors adapter1 but reads and writes filterPosition2 for the user-type grid.
     */
    private val adapter2 by lazy {
        object : BaseQuickAdapter<String, DataBindingHolder<RecyclerC2cFilterBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerC2cFilterBinding>,
                position: Int,
                item: String?
            ) {
                val isSelected = filterPosition2 == position
                holder.binding.root.setBackgroundResource(
                    if (isSelected) R.drawable.main_app_bg_c2c_filter_true else R.drawable.main_app_bg_c2c_filter_false
                )
                holder.binding.ivChecked.isVisible = isSelected
                holder.binding.tvTitle.text = item
                holder.binding.root.setOnClickListener {
                    filterPosition2 = position
                    notifyDataSetChanged()
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerC2cFilterBinding> {
                return DataBindingHolder(
                    RecyclerC2cFilterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns put each three-item list on a single row.
        mBinding.rvPrice.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvPrice.adapter = adapter1
        mBinding.rvUser.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvUser.adapter = adapter2

        adapter1.submitList(
            listOf(
                getString(R.string.main_app_sort_default),
                getString(R.string.main_app_price_ascending_order),
                getString(R.string.main_app_price_descending_order)
            )
        )

        adapter2.submitList(
            listOf(
                getString(R.string.main_app_sort_default),
                getString(R.string.main_app_normal_user),
                getString(R.string.main_app_merchant_auth)
            )
        )

        // Cancel restores both defaults and refreshes both grids. It neither dismisses the dialog
        // nor calls confirmFun.
        mBinding.tvCancel.setOnClickListener {
            filterPosition1 = 0
            filterPosition2 = 0
            adapter1.notifyDataSetChanged()
            adapter2.notifyDataSetChanged()
        }

        // Closing skips confirmFun, but any positions already tapped stay stored in the
        // preferences.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The callback receives indices rather than labels. For example, choosing descending
            // price and merchant authentication yields (2, 2).
            confirmFun?.invoke(filterPosition1, filterPosition2)
            dismiss()
        }
    }

    override fun setupLayoutParams() {
        // The !! makes this throw if the dialog or its window is null.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        // These settings give the dialog full width, content height and the bottom slide
        // animation; the gravity then anchors it to the screen bottom.
        layoutParams.windowAnimations = R.style.bottomAnimStyle
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        // The edited attributes take effect only when they are assigned back to the window.
        window.attributes = layoutParams
    }

}
