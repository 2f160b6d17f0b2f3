/*
 * Shows the player's troop in a bottom sheet. It has a horizontal row of hero cards taken from the
 * shared companion list, a count against a 12-card cap, a power total and three gain-equipment
 * slots loaded from the server. The card row is built by refreshCount when the view is created,
 * and again whenever a RefreshGameTroopDialogEvent arrives. The equipment slots reload on every
 * resume. Whoever changes cardList or zhanLi must post that event for this dialog to show the
 * change. Tapping a card toggles its uninstall overlay, uninstalling calls the server and posts
 * RefreshGameHeroEvent, and the add and equipment tiles open other activities.
 */
package com.app.bttleroyale.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddHeroEquipmentActivity
import com.app.bttleroyale.activity.AddZengEquipmentActivity
import com.app.bttleroyale.activity.HeroCardSelectActivity
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.busevents.RefreshGameHeroEvent
import com.app.bttleroyale.busevents.RefreshGameTroopDialogEvent
import com.app.bttleroyale.databinding.DialogGameTroopBinding
import com.app.bttleroyale.databinding.RecyclerTroopHeroBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 游戏兵团
 */
class GameTroopDialog : BaseDialogFragment() {

    /**
     * Companion state is shared by every instance and outlives the dialog. This class reads
     * cardList and zhanLi but never fills them, so they must be set before the dialog shows or
     * before the refresh event is posted.
     */
    companion object {
        /**
         * Shown verbatim in tvGongJi by refreshCount; an empty string leaves that text blank.
         */
        var zhanLi = ""
        /**
         * Cap on entries in the card row and the denominator of the hero count, e.g. "7/12".
         */
        val maxCardSize = 12
        /**
         * One list instance for the whole process. It is handed to the adapter in refreshCount,
         * and the card click handler walks it by index, so its order must match the adapter
         * positions.
         */
        val cardList by lazy {
            mutableListOf<BackpackHeroBean>()
        }

        // 获取GameTroopDialog实例
        fun newInstance(): GameTroopDialog {
            // The arguments bundle stays empty because the dialog takes all its data from
            // companion state.
            val args = Bundle()
            val fragment = GameTroopDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; being lateinit, any use before that throws.
     */
    lateinit var mBinding: DialogGameTroopBinding
    /**
     * One loading dialog per fragment, built on the first uninstall.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here and unregistered in onDestroyView, so each created view holds exactly
        // one registration. EventBus throws if the same subscriber registers twice, so the pair
        // must stay balanced.
        EventBus.getDefault().register(this)
        mBinding = DialogGameTroopBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // This is the first access to the lazy adapter, so it is built here using the fragment's
        // layoutInflater.
        mBinding.recyclerView.config(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false),
            adapter
        )
        // Opens the gain-equipment screen from the host activity, or from the top activity when
        // the fragment has none; if neither exists, nothing happens.
        mBinding.llZengYiEquipment.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.let { act ->
                act.startActivity(Intent(act, AddZengEquipmentActivity::class.java))
                false.trueDo { act.finish() }
            }
        }
        // Fills the card row once on creation; later updates come only through the event handler.
        refreshCount()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the equipment screen shows the updated slots.
        getZengYiEquipment()
    }

    /**
     * Requests page 1 with at most 3 items of status 1, then maps each item's bianhao 1, 2 or 3
     * onto the matching slot.
     */
    private fun getZengYiEquipment() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["page"] = 1
        map["page_size"] = 3
        map["status"] = 1

        RetrofitManager.commonRetrofit().getZengYiEquipment(map).io()
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<ZengYiEquipmentBean>>>(
                    requireContext().applicationContext
                ) {
                override fun onResultOk(result: HttpResult<ListModel<ZengYiEquipmentBean>>) {
                    // This list may be null, and each slot block below depends on that.
                    val list = result.result.list
                    // If the list is null or holds no item with this bianhao, the !! throws and
                    // the catch shows the empty slot: add icon visible, equipment image hidden.
                    // Example: items with bianhao 1 and 3 only show images in slots 1 and 3 and
                    // the add icon in slot 2.
                    try {
                        val first = list!!.firstOrNull { it.bianhao == 1 }!!
                        mBinding.ivEquipmentAdd1.isVisible = false
                        mBinding.ivEquipment1.isVisible = true
                        GlideApp.with(this@GameTroopDialog)
                            .load(first.shoushi.img_url)
                            .into(mBinding.ivEquipment1)
                    } catch (_: Exception) {
                        mBinding.ivEquipmentAdd1.isVisible = true
                        mBinding.ivEquipment1.isVisible = false
                    }

                    // Same pattern as slot 1, keyed on bianhao 2.
                    try {
                        val first = list!!.firstOrNull { it.bianhao == 2 }!!
                        mBinding.ivEquipmentAdd2.isVisible = false
                        mBinding.ivEquipment2.isVisible = true
                        GlideApp.with(this@GameTroopDialog)
                            .load(first.shoushi.img_url)
                            .into(mBinding.ivEquipment2)
                    } catch (_: Exception) {
                        mBinding.ivEquipmentAdd2.isVisible = true
                        mBinding.ivEquipment2.isVisible = false
                    }

                    // Same pattern as slot 1, keyed on bianhao 3.
                    try {
                        val first = list!!.firstOrNull { it.bianhao == 3 }!!
                        mBinding.ivEquipmentAdd3.isVisible = false
                        mBinding.ivEquipment3.isVisible = true
                        GlideApp.with(this@GameTroopDialog)
                            .load(first.shoushi.img_url)
                            .into(mBinding.ivEquipment3)
                    } catch (_: Exception) {
                        mBinding.ivEquipmentAdd3.isVisible = true
                        mBinding.ivEquipment3.isVisible = false
                    }
                    // Sums shouyi_rate over every returned item, at most three; e.g. "1.5" and "2"
                    // give "+3.5%". A null list leaves "+0%".
                    var zengYi = BigDecimal.valueOf(0)
                    list?.forEach {
                        zengYi += it.shouyi_rate.toSafeBigDecimal()
                    }
                    mBinding.tvZengYi.text = "+${zengYi.toPlainString()}%"
                }
            })
    }

    /**
     * Built lazily on first use in onViewCreated, after the fragment has a layoutInflater.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<BackpackHeroBean, DataBindingHolder<RecyclerTroopHeroBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerTroopHeroBinding> {
                return DataBindingHolder(
                    RecyclerTroopHeroBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerTroopHeroBinding>,
                position: Int,
                item: BackpackHeroBean?
            ) {
                // Cleared first because holders are reused; the real-card branch turns the overlay
                // back on only for a card whose flag is set.
                holder.binding.vMaskingLayer.isVisible = false
                holder.binding.tvUninstall.isVisible = false
                // This is the placeholder entry appended by refreshCount. It shows only the add
                // artwork and opens hero selection on tap, hiding every stat and equipment view a
                // previously bound card may have shown.
                if (item?.isAdd == true) {
                    holder.binding.ivCard.setImageResource(R.drawable.main_app_bg_mining_card_add)
                    holder.binding.llGongji.isVisible = false
                    holder.binding.ivLevel.isVisible = false
                    holder.binding.tvLevel.isVisible = false
                    holder.binding.ivEquipmentBg1.isVisible = false
                    holder.binding.ivEquipmentBg2.isVisible = false
                    holder.binding.ivEquipmentBg3.isVisible = false
                    holder.binding.ivEquipment1.isVisible = false
                    holder.binding.ivEquipment2.isVisible = false
                    holder.binding.ivEquipment3.isVisible = false
                    holder.binding.tvAdd.isVisible = true
                    holder.binding.root.setOnClickListener {
                        (activity ?: AppManager.getAppManager().topActivity)?.let { act ->
                            act.startActivity(Intent(act, HeroCardSelectActivity::class.java))
                            false.trueDo { act.finish() }
                        }
                    }
                } else {
                    // Real card: every view the placeholder branch hides is shown again, since a
                    // recycled holder may come from a placeholder.
                    holder.binding.llGongji.isVisible = true
                    holder.binding.ivLevel.isVisible = true
                    holder.binding.tvLevel.isVisible = true
                    holder.binding.ivEquipmentBg1.isVisible = true
                    holder.binding.ivEquipmentBg2.isVisible = true
                    holder.binding.ivEquipmentBg3.isVisible = true
                    holder.binding.ivEquipment1.isVisible = true
                    holder.binding.ivEquipment2.isVisible = true
                    holder.binding.ivEquipment3.isVisible = true
                    holder.binding.tvAdd.isVisible = false

                    GlideApp.with(this@GameTroopDialog)
                        .load(item?.card_img_url)
                        .into(holder.binding.ivCard)

                    holder.binding.tvLevel.text = "${item?.level}"
                    // The progress image is hidden when jingyan converts to zero.
                    holder.binding.ivLevelProgress.isVisible =
                        !item?.jingyan.toSafeBigDecimal().isZero()
                    // Picks one of ten images by tens of jingyan: 35 gives level_4 and 89 gives
                    // level_9. A value of 90 or more, or any negative value, falls through to
                    // level_10.
                    holder.binding.ivLevelProgress.setImageResource(
                        when (item?.jingyan.toIntSafe()) {
                            in 0..9 -> R.drawable.main_app_ic_hero_level_1
                            in 10..19 -> R.drawable.main_app_ic_hero_level_2
                            in 20..29 -> R.drawable.main_app_ic_hero_level_3
                            in 30..39 -> R.drawable.main_app_ic_hero_level_4
                            in 40..49 -> R.drawable.main_app_ic_hero_level_5
                            in 50..59 -> R.drawable.main_app_ic_hero_level_6
                            in 60..69 -> R.drawable.main_app_ic_hero_level_7
                            in 70..79 -> R.drawable.main_app_ic_hero_level_8
                            in 80..89 -> R.drawable.main_app_ic_hero_level_9
                            else -> R.drawable.main_app_ic_hero_level_10
                        }
                    )

                    // Card power is the card's own zhanli plus the zhanli of each attached
                    // equipment; e.g. "100" with equipment of "20" and "30" shows "150".
                    holder.binding.tvGongJi.text =
                        (item?.zhanli.toSafeBigDecimal() + kotlin.run {
                            var shuXing = BigDecimal.ZERO
                            item?.zhuangbei_list?.forEach {
                                shuXing += it.zhuangbei.zhanli.toSafeBigDecimal()
                            }
                            shuXing
                        }).toPlainString()

                    // The overlay and uninstall button follow the item's isShowUnInstall flag
                    // together; the root click handler below toggles that flag.
                    holder.binding.vMaskingLayer.isVisible = item?.isShowUnInstall == true
                    holder.binding.tvUninstall.isVisible = holder.binding.vMaskingLayer.isVisible

                    GlideApp.with(this@GameTroopDialog).load(item?.img_url_a)
                        .into(holder.binding.ivGongJiBg)
                    GlideApp.with(this@GameTroopDialog).load(item?.img_url_b)
                        .into(holder.binding.ivLevel)
                    GlideApp.with(this@GameTroopDialog).load(item?.img_url_c)
                        .into(holder.binding.ivEquipmentBg1)
                    GlideApp.with(this@GameTroopDialog).load(item?.img_url_c)
                        .into(holder.binding.ivEquipmentBg2)
                    GlideApp.with(this@GameTroopDialog).load(item?.img_url_c)
                        .into(holder.binding.ivEquipmentBg3)

                    // Each slot shows the first equipment with the matching bianhao; a slot with
                    // none gets the add icon below.
                    val equipment1 =
                        item?.zhuangbei_list?.firstOrNull { it.bianhao == 1 }
                    val equipment2 =
                        item?.zhuangbei_list?.firstOrNull { it.bianhao == 2 }
                    val equipment3 =
                        item?.zhuangbei_list?.firstOrNull { it.bianhao == 3 }

                    // 装备1
                    if (equipment1 != null) {
                        GlideApp.with(this@GameTroopDialog)
                            .load(equipment1.zhuangbei.img_url)
                            .into(holder.binding.ivEquipment1)
                    } else {
                        holder.binding.ivEquipment1.setImageResource(R.drawable.main_app_ic_add_v2)
                    }

                    // 装备2
                    if (equipment2 != null) {
                        GlideApp.with(this@GameTroopDialog)
                            .load(equipment2.zhuangbei.img_url)
                            .into(holder.binding.ivEquipment2)
                    } else {
                        holder.binding.ivEquipment2.setImageResource(R.drawable.main_app_ic_add_v2)
                    }

                    // 装备3
                    if (equipment3 != null) {
                        GlideApp.with(this@GameTroopDialog)
                            .load(equipment3.zhuangbei.img_url)
                            .into(holder.binding.ivEquipment3)
                    } else {
                        holder.binding.ivEquipment3.setImageResource(R.drawable.main_app_ic_add_v2)
                    }

                    // 装备栏
                    holder.binding.ivEquipment1.setOnClickListener {
                        Bundle().apply {
                            putSerializable("data", item)
                            (activity ?: AppManager.getAppManager().topActivity)?.let { act ->
                                val intent = Intent(act, AddHeroEquipmentActivity::class.java)
                                intent.putExtras(this)
                                act.startActivity(intent)
                                false.trueDo { act.finish() }
                            }
                        }
                    }
                    holder.binding.ivEquipment2.setOnClickListener {
                        holder.binding.ivEquipment1.callOnClick()
                    }
                    holder.binding.ivEquipment3.setOnClickListener {
                        holder.binding.ivEquipment1.callOnClick()
                    }

                    // Asks for confirmation before calling uninstallCard; a null item does
                    // nothing.
                    holder.binding.tvUninstall.setOnClickListener {
                        item?.let {
                            showAppDialog(
                                WarnDialog.newInstance(
                                    content = getString(R.string.main_app_uninstall_hero_prompt),
                                    confirmFun = {
                                        uninstallCard(item)
                                    })
                            )
                        }
                    }

                    // Toggles the overlay on the tapped card and clears it on every other entry,
                    // so at most one card shows the uninstall button. The adapter position is used
                    // directly as an index into cardList, then the whole row is rebound.
                    holder.binding.root.setOnClickListener {
                        cardList.forEachIndexed { index, backpackHeroBean ->
                            if (index == position) {
                                backpackHeroBean.isShowUnInstall = !backpackHeroBean.isShowUnInstall
                            } else {
                                backpackHeroBean.isShowUnInstall = false
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Sends the card id as beibao_id while the loading dialog shows. On success it only posts
     * RefreshGameHeroEvent, so this row changes only when a RefreshGameTroopDialogEvent arrives
     * later.
     */
    fun uninstallCard(item: BackpackHeroBean?) {
        RetrofitManager.commonRetrofit().delGameHero(mapOf("beibao_id" to item?.id).filterNotNull())
            .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<Any>) {
                    EventBus.getDefault().post(RefreshGameHeroEvent())
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCount() {
        // Counts only real cards; e.g. 5 heroes plus the add tile show "5/12".
        mBinding.tvHeroNum.text =
            "${cardList.count { !it.isAdd }}/${maxCardSize}"
        mBinding.tvGongJi.text = zhanLi
        adapter.notifyDataSetChanged()
        // The adapter is given cardList, and the check below reads the adapter's own items.
        adapter.submitList(cardList)
        // With fewer than 12 entries and no add tile among them, one add tile is appended, so a
        // single refresh adds at most one. With 12 entries, no add tile is shown.
        if (adapter.itemCount < maxCardSize) {
            adapter.items.firstOrNull { it.isAdd }
                ?: adapter.add(
                    BackpackHeroBean().apply {
                        this.isAdd = true
                    }
                )
        }
    }

    /**
     * Sets a full-width, content-height window anchored to the bottom with the bottom animation
     * style; the !! throws if the fragment has no dialog window.
     */
    override fun setupLayoutParams() {
        val dialogWindow = dialog?.window!!
        val dialogParams = dialogWindow.attributes.apply {
            windowAnimations = R.style.bottomAnimStyle
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.attributes = dialogParams
    }

    @Subscribe
    fun onReceivedRefreshGameTroopDialogEvent(event: RefreshGameTroopDialogEvent) {
        refreshCount()
    }

    /**
     * Unregistering before the view goes away stops events from reaching refreshCount, which
     * touches mBinding.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
