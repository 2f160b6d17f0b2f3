/*
 * Shows the equipment list for AddHeroEquipmentActivity. Each row loads the item's image with
 * Glide, shows stars from zhuangbei.id and picks a frame drawable. Binding and clicks both read
 * the activity's three slot views, rlEquipment1 to rlEquipment3. Whichever slot is selected
 * decides the row frame and the slot number passed to useEquipment.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.databinding.RecyclerGameEquipmentBinding
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.ext.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class EquipmentAdapter(val activity: AddHeroEquipmentActivity) : BaseQuickAdapter<GameEquipmentBean,DataBindingHolder<RecyclerGameEquipmentBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<RecyclerGameEquipmentBinding>,
        position: Int,
        item: GameEquipmentBean?
    ) {
        GlideApp.with(activity).load(item?.zhuangbei?.img_url).into(holder.binding.ivEquipment)
        // A null item or null zhuangbei gives 0, so every star is hidden.
        val id = item?.zhuangbei?.id ?: 0
        setStars(holder,id)
        var isUse = false
        if(activity.mBinding.rlEquipment1.isSelected || activity.mBinding.rlEquipment2.isSelected ||
            activity.mBinding.rlEquipment3.isSelected){
            isUse = true
        }
        // A selected slot plus real equipment gives the v2 frame with no padding. Otherwise the
        // row gets the v3 frame with 5dp side and 7dp top and bottom padding.
        if (isUse && item?.zhuangbei != null){
            holder.binding.ivEquipmentBg.setImageResource(R.drawable.main_app_bg_equipment_box_v2)
            holder.binding.ivEquipmentBg.setPadding(0, 0, 0, 0)
        }else{
            holder.binding.ivEquipmentBg.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
            holder.binding.ivEquipmentBg.setPadding(5.dp().toInt(),7.dp().toInt(),5.dp().toInt(),7.dp().toInt())
        }
        holder.binding.root.setOnClickListener {
            // Rows without zhuangbei ignore taps.
            if (item?.zhuangbei == null) return@setOnClickListener
            // Slots are checked in order, so slot 1 wins if several are selected. If none is
            // selected, the tap does nothing. The call passes item.id, not zhuangbei.id.
            when{
                activity.mBinding.rlEquipment1.isSelected->activity.useEquipment(1, item.id)
                activity.mBinding.rlEquipment2.isSelected->activity.useEquipment(2, item.id)
                activity.mBinding.rlEquipment3.isSelected->activity.useEquipment(3, item.id)
            }
        }
    }

    // One star is shown per level, taken from the equipment id
    private fun setStars(holder: DataBindingHolder<RecyclerGameEquipmentBinding>, id: Int) {
        // For example, id 3 shows stars 1 to 3 and hides 4 and 5. Ids above 5 show all five stars.
        holder.binding.ivStar1.visibility = if (id >= 1) View.VISIBLE else View.GONE
        holder.binding.ivStar2.visibility = if (id >= 2) View.VISIBLE else View.GONE
        holder.binding.ivStar3.visibility = if (id >= 3) View.VISIBLE else View.GONE
        holder.binding.ivStar4.visibility = if (id >= 4) View.VISIBLE else View.GONE
        holder.binding.ivStar5.visibility = if (id >= 5) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerGameEquipmentBinding> {
        // The activity's inflater is used, not the passed context. With attachToParent false, the
        // RecyclerView adds the row itself.
        return DataBindingHolder(RecyclerGameEquipmentBinding.inflate(activity.layoutInflater, parent, false))
    }
}
