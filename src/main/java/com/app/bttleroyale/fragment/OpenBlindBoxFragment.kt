/*
 * Hosts a view inflated from FragmentOpenBlindBoxBinding for one BackpackBlindBoxBean passed in
 * the arguments. newInstance stores the bean, and the data field reads it back on first use.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.bean.BackpackBlindBoxBean
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxBinding
import com.app.common.base.fragment.BaseFragment

class OpenBlindBoxFragment : BaseFragment() {

    private lateinit var mBinding: FragmentOpenBlindBoxBinding

    /**
     * The cast fails if "data" is missing or holds another type, so create this fragment through
     * newInstance.
     */
    private val data by lazy { requireArguments().getSerializable("data") as BackpackBlindBoxBean }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater instead of the inflater parameter. The view is not
        // attached to container.
        mBinding =
            FragmentOpenBlindBoxBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(data: BackpackBlindBoxBean): OpenBlindBoxFragment {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = OpenBlindBoxFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
