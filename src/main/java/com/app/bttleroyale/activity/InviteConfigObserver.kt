/*
 * Turns the invite config response into the two rule lists and the remark text on InviteActivity.
 * onResultOk walks the guize entries and builds one rule-1 row and one rule-3 row for each kept
 * entry. It then submits both lists to the activity's adapters and sets the remark from HTML.
 */
package com.app.bttleroyale.activity

import android.content.Context
import androidx.core.text.HtmlCompat
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.InviteConfigBean
import com.app.bttleroyale.ext.getLevelIconV1
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class InviteConfigObserver(context: Context, val activity: InviteActivity) :
    HttpObserverAdapter<HttpResult<InviteConfigBean>>(context) {


    override fun onResultOk(result: HttpResult<InviteConfigBean>) {
        val r1 = mutableListOf<InviteConfigBean.InviteChild>()
        val r2 = mutableListOf<InviteConfigBean.InviteChild>()
        // Only indexes 0 to 5, the first six entries, become rows; later entries are dropped. Each
        // kept entry needs at least five values, since the rule-3 text reads arr[1] through
        // arr[4].
        result.result.guize.forEachIndexed { index, arr ->
            // only the levels VIP0 to VIP5 are listed
            if (index <= 5) {
                r1.add(InviteConfigBean.InviteChild().apply {
                    this.icon = getLevelIconV1(index)
                    // Level 0 gets its own text with just the level label, while index 3, for
                    // example, fills the rule-1 text with "VIP3" and arr[0].
                    if (index == 0) {
                        this.content =
                            String.format(
                                activity.getString(R.string.main_app_invite_rule_1_level_0_item),
                                "VIP${index}",
                            )
                    } else {
                        this.content =
                            String.format(
                                activity.getString(R.string.main_app_invite_rule_1_item),
                                "VIP${index}",
                                arr[0]
                            )
                    }
                })
                r2.add(InviteConfigBean.InviteChild().apply {
                    this.icon = getLevelIconV1(index)
                    // The last two values get an SS suffix, so an arr[3] of 50 shows as 50SS.
                    this.content =
                        String.format(
                            activity.getString(R.string.main_app_invite_rule_3_item),
                            "VIP${index}",
                            arr[1],
                            arr[2],
                            "${arr[3]}SS",
                            "${arr[4]}SS"
                        )
                })
            }
        }
        // Both lists have the same length and order, one row per kept level.
        activity.adapter1.submitList(r1)
        activity.adapter2.submitList(r2)
        activity.mBinding.tvRemark.text = HtmlCompat.fromHtml(
            activity.getString(R.string.main_app_invite_remark),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

}
