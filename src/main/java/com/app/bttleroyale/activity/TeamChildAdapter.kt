/*
 * Binds each TeamChildBean to a row showing the username, the uuid and nine counts: people, shard
 * and manghe, each as total, yesterday and today. Tapping the UID copies it through the activity's
 * clipboardManager and shows a toast. The ivMore arrow appears only when total_people is non-zero
 * and the current user's show_child is "1". That arrow's visibility then decides whether tapping
 * llTeamPeople opens a new TeamChildActivity for that child, so teams can be browsed level by
 * level.
 */
package com.app.bttleroyale.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.TeamChildBean
import com.app.bttleroyale.databinding.RecyclerMyTeamBinding
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.common.ext.isZero
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class TeamChildAdapter(
    private val activity: TeamChildActivity,
) : BaseQuickAdapter<TeamChildBean, DataBindingHolder<RecyclerMyTeamBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerMyTeamBinding> {
        return DataBindingHolder(
            RecyclerMyTeamBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerMyTeamBinding>,
        position: Int,
        item: TeamChildBean?
    ) {
        // A null item leaves these text views with null text.
        holder.binding.tvUsername.text = item?.username
        holder.binding.tvUID.text = item?.uuid
        holder.binding.tvUID.setOnClickListener {
            // The text shown in the view is copied, not item.uuid, so the clipboard gets exactly
            // what the row displays.
            val clipData = ClipData.newPlainText(null, holder.binding.tvUID.text.toString())
            activity.clipboardManager.setPrimaryClip(clipData)
            activity.showShortSuccessToast(activity.getString(R.string.main_app_copy_successfully))
        }

        holder.binding.tvLabel1.text = item?.total_people
        holder.binding.tvLabel2.text = item?.yesterday_people
        holder.binding.tvLabel3.text = item?.today_people
        holder.binding.tvLabel4.text = item?.total_shard
        holder.binding.tvLabel5.text = item?.yesterday_shard
        holder.binding.tvLabel6.text = item?.today_shard
        holder.binding.tvLabel7.text = item?.total_manghe
        holder.binding.tvLabel8.text = item?.yesterday_manghe
        holder.binding.tvLabel9.text = item?.today_manghe

        // For example, total_people "0" hides the arrow, while "3" with show_child "1" shows it.
        holder.binding.ivMore.visibility =
            if (!item?.total_people.toSafeBigDecimal().isZero() && getUserInfo()?.show_child == "1") View.VISIBLE else View.GONE
        holder.binding.llTeamPeople.setOnClickListener {
            // Visibility is checked at tap time, so rows without the arrow ignore taps on the
            // people block.
            if (holder.binding.ivMore.visibility == View.VISIBLE) {
                val bundle = Bundle()
                // The item goes under "data", the key TeamChildActivity reads its member from.
                bundle.putSerializable("data", item)
                val intent = Intent(activity, TeamChildActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // The current page is kept open
                false.trueDo { activity.finish() }
            }
        }
    }

}
