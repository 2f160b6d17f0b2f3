/*
 * Shows one backpack hero taken from the intent extra "data", with its card, level progress, three
 * equipment slots and a six-column grid of equipment, and sends the server requests that fill and
 * change them. onCreate fills the header, puts every slot into its empty, unselected look and
 * wires the clicks. A slot click goes through onSelectEquipmentBox, a delete click through
 * uninstallEquipment, and refresh or load-more through getData. Each request hands its result to
 * an observer that is given this activity. uninstallEquipment and useEquipment show loadingDialog
 * while they run.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.databinding.ActivityAddHeroEquipmentBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.withLoadingDialog

class AddHeroEquipmentActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAddHeroEquipmentBinding

    /**
     * Read lazily on first access; the cast throws if the extra is missing or holds another type.
     */
    val data: BackpackHeroBean by lazy {
        intent.getSerializableExtra("data") as BackpackHeroBean
    }

    /**
     * One dialog instance is reused by both uninstallEquipment and useEquipment through
     * withLoadingDialog.
     */
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * The delete handlers read this list and match the slot number (1 to 3) against each entry's
     * bianhao.
     */
    val useEquipmentList: MutableList<GameEquipmentBean> by lazy {
        arrayListOf()
    }
    val equipmentList: MutableList<GameEquipmentBean> by lazy {
        arrayListOf()
    }

    /**
     * getData resets this to 1 on refresh and otherwise sends the current value unchanged as
     * "page".
     */
    var mPage: Int = 1

    /**
     * The adapter gets this activity rather than a plain context.
     */
    val adapter by lazy {
        EquipmentAdapter(this@AddHeroEquipmentActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddHeroEquipmentBinding.inflate(layoutInflater);
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_add_hero_equipment)

        GlideApp.with(this@AddHeroEquipmentActivity)
            .load(data.card_img_url)
            .into(mBinding.ivCard)
        mBinding.tvTitle.text = data.card_name

        GlideApp.with(this@AddHeroEquipmentActivity)
            .load(data.yingxionginfo.img_url_en)
            .into(mBinding.ivTitleBg)

        // For example, level "3" shows "Lv.3" here and "Lv.4" as the next level on the line below.
        mBinding.tvLevelStart.text = "Lv.${data.level}"
        mBinding.tvProgress.text = "${data.jingyan}%"
        mBinding.progressBar.progress = data.jingyan.toIntSafe()
        mBinding.tvLevelEnd.text = "Lv.${data.level.toIntSafe() + 1}"
        // The progress row is shown only while the level is below 10, so level 10 hides both it
        // and the next-level label.
        mBinding.rlProgress.visibility = if (data.level.toIntSafe() < 10) View.VISIBLE else View.GONE
        // This line reads rlProgress visibility, so it must stay after the line that sets it.
        mBinding.tvLevelEnd.visibility = if (mBinding.rlProgress.isVisible) View.VISIBLE else View.GONE

        // With 6 columns, the 18 placeholders added below fill exactly three rows.
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(applicationContext, 6)
        mBinding.recyclerView.adapter = adapter

        // Each slot starts in the unselected look: add icon shown, equipment image, delete button
        // and stars hidden, v3 box with 5dp padding. onSelectEquipmentBox restores this same look
        // when a slot is deselected.
        mBinding.ivEquipmentAdd1.visibility = View.VISIBLE
        mBinding.ivEquipment1.visibility = View.GONE
        mBinding.ivEquipmentDel1.visibility = View.GONE
        mBinding.llStar1.visibility = View.GONE
        mBinding.ivEquipmentAdd1.setImageResource(R.drawable.main_app_ic_add_v2)
        mBinding.ivEquipmentBg1.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
        val padding1 = 5.dp().toInt()
        mBinding.ivEquipmentBg1.setPadding(padding1, padding1, padding1, padding1)


        mBinding.ivEquipmentAdd2.visibility = View.VISIBLE
        mBinding.ivEquipment2.visibility = View.GONE
        mBinding.ivEquipmentDel2.visibility = View.GONE
        mBinding.llStar2.visibility = View.GONE
        mBinding.ivEquipmentAdd2.setImageResource(R.drawable.main_app_ic_add_v2)
        mBinding.ivEquipmentBg2.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
        val padding2 = 5.dp().toInt()
        mBinding.ivEquipmentBg2.setPadding(padding2, padding2, padding2, padding2)

        mBinding.ivEquipmentAdd3.visibility = View.VISIBLE
        mBinding.ivEquipment3.visibility = View.GONE
        mBinding.ivEquipmentDel3.visibility = View.GONE
        mBinding.llStar3.visibility = View.GONE
        mBinding.ivEquipmentAdd3.setImageResource(R.drawable.main_app_ic_add_v2)
        mBinding.ivEquipmentBg3.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
        val padding3 = 5.dp().toInt()
        mBinding.ivEquipmentBg3.setPadding(padding3, padding3, padding3, padding3)

        // Slot containers only toggle selection; they send no request themselves.
        mBinding.rlEquipment1.setOnClickListener {
            onSelectEquipmentBox(1)
        }
        mBinding.rlEquipment2.setOnClickListener {
            onSelectEquipmentBox(2)
        }
        mBinding.rlEquipment3.setOnClickListener {
            onSelectEquipmentBox(3)
        }
        // If no entry in useEquipmentList has bianhao 1, the request is sent with equipment id 0.
        mBinding.ivEquipmentDel1.setOnClickListener {
            val bean = useEquipmentList.firstOrNull { it.bianhao == 1 }
            uninstallEquipment(1, bean?.user_zhuangbei_id ?: 0)
        }
        mBinding.ivEquipmentDel2.setOnClickListener {
            val bean = useEquipmentList.firstOrNull { it.bianhao == 2 }
            uninstallEquipment(2, bean?.user_zhuangbei_id ?: 0)
        }
        mBinding.ivEquipmentDel3.setOnClickListener {
            val bean = useEquipmentList.firstOrNull { it.bianhao == 3 }
            uninstallEquipment(3, bean?.user_zhuangbei_id ?: 0)
        }

        // Show empty slots in the grid until the equipment list is loaded
        val data1 = arrayListOf<GameEquipmentBean>()
        // Placeholder beans are default-constructed, so the grid shows empty cells until real data
        // arrives.
        for (i in 0 until 18) {
            data1.add(GameEquipmentBean())
        }
        adapter.submitList(data1)

        // Pull-to-refresh restarts from page 1, while load-more keeps the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // The first load counts as a refresh, so mPage is set to 1 before the first request.
        getData(true)
    }

    /**
     * Clicking a slot flips its selection and clears the other two, so at most one slot is
     * selected. Clicking the selected slot again leaves none selected. The three blocks after the
     * when then restyle every slot from its final state.
     */
    private fun onSelectEquipmentBox(index: Int) {
        when (index) {
            1 -> {
                mBinding.rlEquipment1.isSelected = !mBinding.rlEquipment1.isSelected
                mBinding.rlEquipment2.isSelected = false
                mBinding.rlEquipment3.isSelected = false
            }

            2 -> {
                mBinding.rlEquipment1.isSelected = false
                mBinding.rlEquipment2.isSelected = !mBinding.rlEquipment2.isSelected
                mBinding.rlEquipment3.isSelected = false
            }

            3 -> {
                mBinding.rlEquipment1.isSelected = false
                mBinding.rlEquipment2.isSelected = false
                mBinding.rlEquipment3.isSelected = !mBinding.rlEquipment3.isSelected
            }
        }

        // Selected look: padding removed, v2 box and v3 add icon. The else branch restores the
        // unselected v3 box, 5dp padding and v2 add icon.
        if (mBinding.rlEquipment1.isSelected) {
            mBinding.ivEquipmentBg1.updatePadding(
                0,
                0,
                0,
                0
            )
            mBinding.ivEquipmentBg1.setImageResource(R.drawable.main_app_bg_equipment_box_v2)
            mBinding.ivEquipmentAdd1.setImageResource(R.drawable.main_app_ic_add_v3)
        } else {
            mBinding.ivEquipmentBg1.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
            val padding1 = 5.dp().toInt()
            mBinding.ivEquipmentBg1.setPadding(padding1, padding1, padding1, padding1)
            mBinding.ivEquipmentAdd1.setImageResource(R.drawable.main_app_ic_add_v2)
        }

        if (mBinding.rlEquipment2.isSelected) {
            mBinding.ivEquipmentBg2.updatePadding(
                0,
                0,
                0,
                0
            )
            mBinding.ivEquipmentBg2.setImageResource(R.drawable.main_app_bg_equipment_box_v2)
            mBinding.ivEquipmentAdd2.setImageResource(R.drawable.main_app_ic_add_v3)
        } else {
            mBinding.ivEquipmentBg2.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
            val padding1 = 5.dp().toInt()
            mBinding.ivEquipmentBg2.setPadding(padding1, padding1, padding1, padding1)
            mBinding.ivEquipmentAdd2.setImageResource(R.drawable.main_app_ic_add_v2)
        }

        if (mBinding.rlEquipment3.isSelected) {
            mBinding.ivEquipmentBg3.updatePadding(
                0,
                0,
                0,
                0
            )
            mBinding.ivEquipmentBg3.setImageResource(R.drawable.main_app_bg_equipment_box_v2)
            mBinding.ivEquipmentAdd3.setImageResource(R.drawable.main_app_ic_add_v3)
        } else {
            mBinding.ivEquipmentBg3.setImageResource(R.drawable.main_app_bg_equipment_box_v3)
            val padding1 = 5.dp().toInt()
            mBinding.ivEquipmentBg3.setPadding(padding1, padding1, padding1, padding1)
            mBinding.ivEquipmentAdd3.setImageResource(R.drawable.main_app_ic_add_v2)
        }

        // Rebinds every grid cell after the selection changes.
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the slot number as bianhao, the hero's data.id as beibao_id and the given equipment
     * id. The loading dialog is shown for the duration of the call.
     */
    private fun uninstallEquipment(index: Int, equipmentId: Int) {
        RetrofitManager.commonRetrofit()
            .uninstallHeroEquipment(
                mapOf(
                    "bianhao" to index,
                    "beibao_id" to data.id,
                    "user_zhuangbei_id" to equipmentId
                )
            )
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(
                UninstallEquipmentObserver(
                    applicationContext,
                    this@AddHeroEquipmentActivity
                )
            )
    }

    /**
     * Public and takes the same three fields as uninstallEquipment, but calls addHeroEquipment and
     * reports to UseEquipmentObserver.
     */
    fun useEquipment(index: Int, equipmentId: Int) {
        RetrofitManager.commonRetrofit()
            .addHeroEquipment(
                mapOf(
                    "bianhao" to index,
                    "beibao_id" to data.id,
                    "user_zhuangbei_id" to equipmentId
                )
            )
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(
                UseEquipmentObserver(
                    applicationContext,
                    this@AddHeroEquipmentActivity
                )
            )
    }

    /**
     * Fires two independent requests, so their results can arrive in either order. The first asks
     * for this hero's equipment by beibao_id.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        RetrofitManager.commonRetrofit()
            .getHeroEquipment(
                mapOf(
                    "beibao_id" to data.id
                )
            )
            .io()
            .subscribe(AddHeroEquipmentActivityGetDataObserver(applicationContext, this@AddHeroEquipmentActivity))
        // Status 0, page_size 60 and paixu 2 are fixed, so only the page number varies between
        // calls.
        RetrofitManager.commonRetrofit()
            .getAllEquipment(mapOf("status" to 0, "page" to mPage, "page_size" to 60, "paixu" to 2))
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .io()
            .subscribe(
                AddHeroEquipmentDataObserver(
                    applicationContext,
                    isRefresh,
                    this@AddHeroEquipmentActivity
                )
            )
    }
}
