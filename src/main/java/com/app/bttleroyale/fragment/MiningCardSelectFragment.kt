/*
 * Shows the image of one backpack card. newInstance stores the card as a Serializable under
 * "data", and onViewCreated reads it through the lazy property and has Glide load its card_img_url
 * into ivCard.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.FragmentSelectMiningCardBinding
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.fragment.BaseFragment

class MiningCardSelectFragment : BaseFragment() {

    /**
     * Read once, on first use; requireArguments throws if the fragment was built without
     * arguments, and the cast throws if "data" is absent.
     */
    private val data by lazy {
        requireArguments().getSerializable("data") as BackpackCardBean
    }
    private lateinit var mBinding: FragmentSelectMiningCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so layout parameters on the layout's root are not applied.
        mBinding = FragmentSelectMiningCardBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the request to this fragment ties the load to its lifecycle.
        GlideApp.with(this)
                .load(data.card_img_url)
                .into(mBinding.ivCard)
    }

    companion object{
        fun newInstance(data: BackpackCardBean): MiningCardSelectFragment {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = MiningCardSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
