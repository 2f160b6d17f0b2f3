/*
 * Supplies a fragment whose view is the ivCard view from its inflated layout. newInstance passes
 * an empty Bundle, and nothing is loaded into the view.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.databinding.FragmentMiningMainCardBinding
import com.app.common.base.fragment.BaseFragment

class MiningMainCardFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMiningMainCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMiningMainCardBinding.inflate(layoutInflater)
        // Only ivCard is returned, so the other views of the layout are not shown as this
        // fragment's view.
        return mBinding.ivCard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    companion object{
        fun newInstance(): MiningMainCardFragment {
            val args = Bundle()
            val fragment = MiningMainCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
