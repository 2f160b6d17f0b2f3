/*
 * Shows a bottom sheet listing the actions available for one backpack item. newInstance stores the
 * item under the "data" argument key and data reads it back lazily. initLister picks a title and
 * action codes from the item's runtime class, and BackpackFunAdapter renders those codes and reads
 * data again on a click.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackBlindBoxBean
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.bean.BackpackEquipmentBlindBoxBean
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.BackpackHeroBlindBoxBean
import com.app.bttleroyale.bean.BackpackPuzzleBean
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.databinding.DialogBackpackFunBinding
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import java.io.Serializable

class BackpackFunDialog: BaseDialogFragment() {

    /**
     * Lazy, so arguments are read on first use; requireArguments throws if no arguments were set.
     * A null value matches no branch in initLister, leaving the list empty.
     */
    internal val data by lazy {
        requireArguments().getSerializable("data")
    }
    private lateinit var mBinding: DialogBackpackFunBinding
    private val adapter by lazy {
        BackpackFunAdapter(this)
    }

    companion object {
        /**
         * Supplies the "data" argument that both data and the sell action read.
         */
        fun newInstance(data: Serializable): BackpackFunDialog {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            val dialog = BackpackFunDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogBackpackFunBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun setupLayoutParams() {
        // Anchors the window to the bottom at full width and content height with bottomAnimStyle
        // animations; the !! throws if no dialog window exists yet.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.windowAnimations = R.style.bottomAnimStyle
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLister()
    }

    private fun initLister() {
        mBinding. run {
            ivClose.setOnClickListener {
                dismiss()
            }
            recyclerview.config(adapter = adapter)
        }
        // The first matching type wins. A blind box gets the sell row (1) only when market_mh_flag
        // is exactly "1"; with a null config or another flag the list is just [2]. Puzzles do the
        // same with market_pt_flag and code 3.
        if (data is BackpackBlindBoxBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_blind_box)
            if (RealApplication.instance.mConfig?.market_mh_flag == "1") {
                adapter.add(1)
            }
            adapter.add(2)
        } else if (data is BackpackPuzzleBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_puzzle)
            if (RealApplication.instance.mConfig?.market_pt_flag == "1") {
                adapter.add(1)
            }
            adapter.add(3)
        } else if (data is BackpackCardBean) {
            // Cards always get [1, 4]: sell, then mining.
            adapter.add(1)
            mBinding.tvTitle.text = getString(R.string.main_app_card)
            adapter.addAll(listOf(4))
        } else if (data is BackpackHeroBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_hero)
            adapter.addAll(listOf(5))
        } else if (data is BackpackHeroBlindBoxBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_hero_blind_box)
            adapter.addAll(listOf(6))
        } else if (data is BackpackEquipmentBlindBoxBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_equipment_blind_box)
            adapter.addAll(listOf(7))
        } else if (data is GameEquipmentBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_hero_equipment)
            adapter.add(1)
        } else if (data is ZengYiEquipmentBean) {
            mBinding.tvTitle.text = getString(R.string.main_app_zeng_yi_equipment)
            adapter.add(1)
        }
    }
}
