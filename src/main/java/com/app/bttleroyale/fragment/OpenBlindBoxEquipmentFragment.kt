/*
 * Inflates the FragmentOpenBlindBoxEquipmentBinding layout and returns its root as the fragment's
 * view, adding no behaviour of its own beyond BaseFragment.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxEquipmentBinding
import com.app.common.base.fragment.BaseFragment

class OpenBlindBoxEquipmentFragment : BaseFragment() {
    companion object {
        /**
         * Attaches an empty arguments bundle, so requireArguments succeeds even though no values
         * are stored.
         */
        fun newInstance(): OpenBlindBoxEquipmentFragment {
            val args = Bundle()
            val fragment = OpenBlindBoxEquipmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var mBinding: FragmentOpenBlindBoxEquipmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater rather than the inflater parameter; attachToParent is
        // false because the fragment manager adds the view to container.
        mBinding = FragmentOpenBlindBoxEquipmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
