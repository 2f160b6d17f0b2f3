package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.busevents.RefreshGameHeroEvent
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.DialogSelectHeroCardBinding
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.fragment.GameHeroSelectFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Shows one hero card per page from the shared list; confirming adds the shown card as a game
 * hero.
 */
class SelectHeroCardDialog : BaseDialogFragment() {

    /**
     * Read once from the arguments Bundle, so it survives recreation; it must be a valid index
     * into cardList.
     */
    private val position: Int by lazy { requireArguments().getInt("position") }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    private lateinit var mBinding: DialogSelectHeroCardBinding

    companion object {
        /**
         * One list shared by every instance. The labels, pages and arrows all index into it, so an
         * empty list throws on the first read.
         */
        val cardList: MutableList<BackpackHeroBean> by lazy { arrayListOf() }

        fun newInstance(position: Int): SelectHeroCardDialog {
            val args = Bundle()
            args.putInt("position", position)
            return SelectHeroCardDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSelectHeroCardBinding.inflate(layoutInflater, container, false).apply {
        mBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.tvZhanLi.text = cardList[position].zhanli
        mBinding.tvLevelStart.text = "Lv." + cardList[position].level
        mBinding.tvProgress.text = cardList[position].jingyan + "%"
        mBinding.progressBar.progress = cardList[position].jingyan.toIntSafe()
        mBinding.tvLevelEnd.text = "Lv." + (cardList[position].level.toIntSafe() + 1)
        // Level and progress rows show only below level 10. For example, level "3" shows Lv.3 →
        // Lv.4, while level 10 hides both.
        mBinding.rlProgress.isVisible = cardList[position].level.toIntSafe() < 10
        mBinding.tvLevelEnd.isVisible = mBinding.rlProgress.isVisible
        // Registered before the adapter and setCurrentItem so the jump to the start page also
        // refreshes the labels and arrows.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvZhanLi.text = cardList[position].zhanli
                mBinding.tvLevelStart.text = "Lv." + cardList[position].level
                mBinding.tvProgress.text = cardList[position].jingyan + "%"
                mBinding.progressBar.progress = cardList[position].jingyan.toIntSafe()
                mBinding.tvLevelEnd.text = "Lv." + (cardList[position].level.toIntSafe() + 1)
                mBinding.rlProgress.isVisible = cardList[position].level.toIntSafe() < 10
                mBinding.tvLevelEnd.isVisible = mBinding.rlProgress.isVisible

                // End arrows are disabled and drawn at half opacity, so the first and last pages
                // cannot step past the list.
                mBinding.ivLeft.isEnabled = position > 0
                mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1f else 0.5f
                mBinding.ivRight.isEnabled = position < cardList.lastIndex
                mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1f else 0.5f
            }
        })
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = cardList.size

            override fun createFragment(position: Int): Fragment =
                GameHeroSelectFragment.newInstance(cardList[position])

        }
        // Jumps without animation, so no in-between pages are selected on the way.
        mBinding.viewPager.setCurrentItem(position, false)

        mBinding.ivLeft.setOnClickListener {
            // Repeats the arrow's enabled check in case the click arrives before the state
            // updates.
            if (mBinding.viewPager.currentItem <= 0) return@setOnClickListener
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
        }
        mBinding.ivRight.setOnClickListener {
            if (mBinding.viewPager.currentItem >= cardList.lastIndex) return@setOnClickListener
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
        }

        // Sends the id of the card currently shown, not the one at the opening position.
        mBinding.tvConfirm.setOnClickListener {
            RetrofitManager.commonRetrofit()
                .addGameHero(mapOf("beibao_id" to cardList[mBinding.viewPager.currentItem].id))
                .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                .subscribe(object :
                    HttpObserverAdapter<HttpResult>(requireContext().applicationContext) {
                    // The refresh event is posted before the host activity finishes.
                    override fun onResultOk(result: HttpResult) {
                        dismiss()
                        EventBus.getDefault().post(RefreshGameHeroEvent())
                        requireActivity().finish()
                    }
                })
        }
    }

    /**
     * Docks at the bottom at full width, sliding in with the shared bottom animation.
     */
    override fun setupLayoutParams() {
        val window = dialog!!.window!!
        val params = window.attributes.apply {
            windowAnimations = R.style.bottomAnimStyle// 设置窗口弹出动画
            width = ViewGroup.LayoutParams.MATCH_PARENT// 设置弹框宽度为当前屏幕宽度
            height = ViewGroup.LayoutParams.WRAP_CONTENT// 设置弹框高度随内容自适应
        }
        window.setGravity(Gravity.BOTTOM)// 设置弹窗位置
        window.attributes = params
    }
}
