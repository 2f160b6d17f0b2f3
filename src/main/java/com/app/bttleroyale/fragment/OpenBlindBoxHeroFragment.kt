/*
 * Builds a fragment around a BackpackHeroBlindBoxBean. newInstance stores the bean in the
 * arguments Bundle, and the view comes from a view-binding layout that onCreateView inflates.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.bean.BackpackHeroBlindBoxBean
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxHeroBinding
import com.app.common.base.fragment.BaseFragment

class OpenBlindBoxHeroFragment: BaseFragment() {
    companion object {
        fun newInstance(data: BackpackHeroBlindBoxBean): OpenBlindBoxHeroFragment {
            return OpenBlindBoxHeroFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
        }
    }

    /**
     * Reads the bean back from the "data" key that newInstance writes, on first access only.
     * requireArguments throws if the fragment was created without arguments.
     */
    private val data: BackpackHeroBlindBoxBean by lazy {
        requireArguments().getSerializable("data") as BackpackHeroBlindBoxBean
    }
    private lateinit var mBinding: FragmentOpenBlindBoxHeroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        mBinding = FragmentOpenBlindBoxHeroBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
