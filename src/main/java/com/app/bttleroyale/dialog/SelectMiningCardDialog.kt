/*
 * Bottom-anchored dialog for swiping through the shared companion cardList, starting at the card
 * given by position, and submitting the shown card for mining. A page callback keeps the shard and
 * life labels and the arrow states in step with the pager, and the arrows move it one page at a
 * time. Confirm sends the card's id behind a loading dialog, and CardMiningObserver closes this
 * dialog and its activity on success. cardList must be filled before the dialog is shown.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.databinding.DialogSelectMiningCardBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.withLoadingDialog
import java.util.ArrayList

class SelectMiningCardDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogSelectMiningCardBinding

    /**
     * Index into cardList; it is 0 when the argument is missing.
     */
    private val position by lazy { requireArguments().getInt("position") }

    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    companion object {

        /**
         * Shared by every instance and by MiningCardPagerAdapter, and it outlives any single
         * dialog.
         */
        val cardList: MutableList<BackpackCardBean> by lazy { ArrayList() }

        fun newInstance(position: Int) = SelectMiningCardDialog().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogSelectMiningCardBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { dismiss() }

        // Labels for the starting card; this throws IndexOutOfBoundsException if position is
        // outside cardList.
        mBinding.tvSpaceShard.text = cardList[position].spal_shard
        mBinding.tvLifeValue.text = cardList[position].life

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                mBinding.tvSpaceShard.text = cardList[position].spal_shard
                mBinding.tvLifeValue.text = cardList[position].life

                mBinding.ivLeft.apply {
                    // For example, with 3 cards page 0 disables left at alpha 0.5, page 2 disables
                    // right, and a single card disables both.
                    isEnabled = position > 0
                    alpha = if (isEnabled) 1F else 0.5F
                }
                mBinding.ivRight.apply {
                    isEnabled = position < cardList.lastIndex
                    alpha = if (isEnabled) 1F else 0.5F
                }
            }
        })
        mBinding.viewPager.adapter = MiningCardPagerAdapter(this@SelectMiningCardDialog)
        // Passing false jumps straight to the starting card without animating past the cards
        // before it.
        mBinding.viewPager.setCurrentItem(position, false)
        mBinding.ivLeft.setOnClickListener {
            // These bounds checks keep currentItem within 0..lastIndex whatever state the arrows
            // are in.
            if (mBinding.viewPager.currentItem <= 0) {
                return@setOnClickListener
            }
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
        }
        mBinding.ivRight.setOnClickListener {
            if (mBinding.viewPager.currentItem >= cardList.lastIndex) {
                return@setOnClickListener
            }
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
        }
        // Each tap starts a new request; the observer gets the application context for its base
        // class and this dialog to close on success.
        mBinding.tvConfirm.setOnClickListener {
            // Submit the card currently shown in the pager
            RetrofitManager.commonRetrofit()
                .addCardMining(
                    mapOf(
                        "beibao_id" to cardList[mBinding.viewPager.currentItem].id
                    )
                )
                .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                .subscribe(CardMiningObserver(requireContext().applicationContext, this))
        }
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
