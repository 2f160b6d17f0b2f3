/*
 * Shows the result of a finished game round from a serializable result bean: a level badge and
 * label, the count, experience and reward fields, the join time, and a four-column grid of reward
 * items. newInstance stores the bean in the fragment arguments, and the lazy data property reads
 * it back the first time onViewCreated uses it. Tapping confirm sends a playRead request carrying
 * the result's id. confirmFun runs and the dialog closes only after that request reports success,
 * so the caller should set confirmFun before the user can tap.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.GamePlayResultBean
import com.app.bttleroyale.databinding.DialogGameTfSuccessBinding
import com.app.bttleroyale.databinding.RecyclerTfGameSuccessRewardBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class GameTfSuccessDialog : BaseDialogFragment() {

    companion object {

        /**
         * The bean goes into the arguments under the key "data" rather than into a field, so it is
         * restored along with the fragment's arguments if the fragment is recreated.
         */
        fun newInstance(data: GamePlayResultBean): GameTfSuccessDialog {
            return GameTfSuccessDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
        }
    }

    private lateinit var mBinding: DialogGameTfSuccessBinding

    /**
     * requireArguments throws if the dialog was built without newInstance, and the cast fails if
     * "data" holds another type.
     */
    private val data by lazy {
        requireArguments().getSerializable("data") as GamePlayResultBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = DialogGameTfSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the strings "1" through "5" pick a badge; any other value, such as "6", leaves
        // ivLevel with whatever image the layout gives it.
        when (data.level) {
            "1" -> mBinding.ivLevel.setImageResource(R.drawable.main_app_ic_game_lang_level_1)
            "2" -> mBinding.ivLevel.setImageResource(R.drawable.main_app_ic_game_lang_level_2)
            "3" -> mBinding.ivLevel.setImageResource(R.drawable.main_app_ic_game_lang_level_3)
            "4" -> mBinding.ivLevel.setImageResource(R.drawable.main_app_ic_game_lang_level_4)
            "5" -> mBinding.ivLevel.setImageResource(R.drawable.main_app_ic_game_lang_level_5)
        }

        // For example, a level of "3" is shown as "Lv.3".
        mBinding.tvLevel.text = "Lv." + data.level//等级
        mBinding.tvXiaoMieNum.text = data.guaiwu_nums// 消灭的怪物数量
        mBinding.tvGetJIngYan.text = data.jingyan// 获取的经验
        // For example, a jiangli_ss value of 20 is shown as "+20 SS".
        mBinding.tvGetJiangLi.text = "+${data.jiangli_ss} SS"// 获取的奖励
        mBinding.tvJoinTime.text = data.start_time// 参加时间

        // Four columns per row, so six reward items take two rows; this call also triggers
        // creation of the lazy adapter.
        mBinding.recyclerviewReward.config(
            GridLayoutManager(requireContext(), 4),
            adapter
        )
        adapter.addAll(data.manghe_list)
        // The grid is hidden when manghe_list adds no items.
        mBinding.recyclerviewReward.isVisible = adapter.itemCount != 0

        mBinding.tvConfirm.setOnClickListener {
            // The dialog stays open while the request runs, and a second tap sends another
            // request. The observer is given the application context instead of the fragment's
            // own.
            RetrofitManager.commonRetrofit()
                .playRead(mapOf("play_id" to data.id))
                .io()
                .subscribe(object :
                    HttpObserverAdapter<HttpResult<*>>(requireContext().applicationContext) {
                    override fun onResultOk(result: HttpResult<*>) {
                        confirmFun?.invoke()
                        dismiss()
                    }
                })
        }
    }

    /**
     * If this is left null, confirming only sends the request and dismisses the dialog.
     */
    var confirmFun: (() -> Unit)? = null

    /**
     * Items are typed as Any, and each cell is inflated from the reward item layout with the
     * fragment's layoutInflater.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Any, DataBindingHolder<RecyclerTfGameSuccessRewardBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): DataBindingHolder<RecyclerTfGameSuccessRewardBinding> {
                return DataBindingHolder(
                    RecyclerTfGameSuccessRewardBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerTfGameSuccessRewardBinding>,
                position: Int,
                item: Any?,
            ) {
            }
        }
    }
}
