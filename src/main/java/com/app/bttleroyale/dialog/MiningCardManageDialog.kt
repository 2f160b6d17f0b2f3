/*
 * Shows a bottom-anchored dialog for managing the mining cards in use, listing them through
 * MiningCardAdapter from the companion cardList. That list outlives any single dialog instance,
 * and the adapter mutates its overlay flags. The dialog is registered on EventBus only between
 * onCreateView and onDestroyView. A RefreshManageDialogMiningCardEvent re-submits the list and
 * recounts cards. Uninstalling calls the server and, on success, posts a RefreshMiningCardEvent
 * instead of editing the list locally.
 */
package com.app.bttleroyale.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.busevents.RefreshManageDialogMiningCardEvent
import com.app.bttleroyale.busevents.RefreshMiningCardEvent
import com.app.bttleroyale.databinding.DialogMiningCardManageBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.fragment.MiningMainFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 挖矿管理卡牌
 */
class MiningCardManageDialog : BaseDialogFragment() {

    /**
     * cardList lives in the companion, so every dialog instance and the adapter's click handlers
     * share one list. This dialog never fills or clears it; it only displays it.
     */
    companion object {

        fun newInstance(): MiningCardManageDialog {
            val args = Bundle()
            val fragment = MiningCardManageDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * 卡牌列表
         */
        val cardList: MutableList<BackpackCardBean> by lazy { mutableListOf() }

    }

    private lateinit var mBinding: DialogMiningCardManageBinding

    //加载框
    private val loadingDialog by lazy {
        // Created on first use and reused for every uninstall request of this dialog.
        LoadingDialog.newInstance()
    }

    //卡牌适配器
    private val adapter: MiningCardAdapter by lazy {
        MiningCardAdapter(this@MiningCardManageDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens here and unregistration in onDestroyView, so each created view is
        // registered exactly once. Registering the same subscriber twice without unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this@MiningCardManageDialog)
        mBinding = DialogMiningCardManageBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { this@MiningCardManageDialog.dismiss() }
        //卡牌适配器
        mBinding.recyclerview.config(
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            ),
            adapter = adapter
        )
        // The first fill of the list and the counter happens here, once the adapter is attached.
        refreshCount()
    }

    @Subscribe
    fun onReceivedRefreshManageDialogMiningCardEvent(event: RefreshManageDialogMiningCardEvent) {
        refreshCount()
    }

    /**
     * 刷新卡牌列表及进行中的卡牌个数
     */
    @SuppressLint("SetTextI18n")
    private fun refreshCount() {
        // Rebuilds the view from cardList. The counter ignores isAdd placeholders. For example, 2
        // real cards with maxCardSize 5 show "…: 2/5".
        adapter.notifyDataSetChanged()
        //刷新卡牌
        adapter.submitList(cardList)
        //刷新进行中的卡牌数
        mBinding.tvIng.text =
            getString(R.string.main_app_in_progress) + ": ${cardList.count { !it.isAdd }}/${MiningMainFragment.maxCardSize}"
        // An add tile is prepended only while there is room and no placeholder exists yet. With 2
        // items and maxCardSize 5, one placeholder goes in at index 0. With 5 items, none is
        // added. The isAdd check keeps repeated refreshes from stacking placeholders.
        if (adapter.itemCount < MiningMainFragment.maxCardSize && null == adapter.items.firstOrNull { it.isAdd }) {
            adapter.add(0, BackpackCardBean().apply { isAdd = true })
        }
    }

    /**
     * 卸卡
     */
    fun uninstallCard(item: BackpackCardBean?) {
        // Sends the card's id under beibao_id, wrapped in the dialog's loading indicator. Success
        // only posts RefreshMiningCardEvent; the dialog's own list is updated only by a later
        // RefreshManageDialogMiningCardEvent.
        RetrofitManager.commonRetrofit().delCardMining(
            mapOf("beibao_id" to item?.id).filterNotNull()
        ).withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    EventBus.getDefault().post(RefreshMiningCardEvent())
                }
            })

    }

    override fun setupLayoutParams() {
        // The window is force-unwrapped, so this must run after the dialog exists. It makes the
        // dialog a full-width, content-height sheet docked at the bottom, using the bottom
        // animation style.
        dialog?.window!!.also { window ->
            window.attributes.also { layoutParams ->
                layoutParams.windowAnimations = R.style.bottomAnimStyle
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.setGravity(Gravity.BOTTOM)
                window.attributes = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, so refresh events never reach a dialog without a
        // binding.
        EventBus.getDefault().unregister(this@MiningCardManageDialog)
        super.onDestroyView()
    }

}
