/*
 * Displays the card image of one backpack hero. The hero travels as a Serializable argument under
 * the key "data", is read lazily on first use, and its card_img_url is loaded into ivCard by Glide
 * once the view exists.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.FragmentSelectHeroBinding
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.fragment.BaseFragment

class GameHeroSelectFragment : BaseFragment() {
    private lateinit var mBinding: FragmentSelectHeroBinding
    companion object {
        fun newInstance(data: BackpackHeroBean): GameHeroSelectFragment {
            return GameHeroSelectFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in the data property.
                    putSerializable("data", data)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root gets no layout params from a parent.
        mBinding = FragmentSelectHeroBinding.inflate(layoutInflater)
        return mBinding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideApp.with(this).load(data.card_img_url).into(mBinding.ivCard)
    }

    /**
     * Read on first access in onViewCreated; requireArguments throws if the fragment was created
     * without arguments, which newInstance always sets.
     */
    private val data by lazy {
        requireArguments().getSerializable("data") as BackpackHeroBean
    }
}
