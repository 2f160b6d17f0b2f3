/*
 * Shows three equipment slots above a six-column grid of equipment items; tapping a slot selects
 * it, and tapping a grid item while a slot is selected sends a request to put that item in the
 * slot. getData sends two requests: the status 1 request fills the three slots and the summed rate
 * text, and the status 0 request pages items into the grid adapter. useEquipment and
 * uninstallEquipment both call getData(true) on success, so the whole screen reloads from page 1.
 * The selected slot is kept only in the isSelected flags of rlEquipment1..3, which the adapter
 * reads while binding rows. mBinding must be assigned in onCreate before any row is bound or any
 * network callback runs.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.databinding.ActivityAddZengEquipmentBinding
import com.app.bttleroyale.databinding.RecyclerGameZengEquipmentBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import java.math.BigDecimal

/**
 * Each slot number 1 to 3 is sent to the server as bianhao and is matched against the bianhao
 * field of the slot entries returned by the status 1 request.
 */
class AddZengEquipmentActivity : BaseActivity() {
    /**
     * Set in onCreate; the adapter, the click listeners and both getData callbacks all read it, so
     * none of them may run before onCreate.
     */
    lateinit var mBinding: ActivityAddZengEquipmentBinding

    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * Next page number for the grid request; getData(true) resets it to 1, and it is advanced only
     * after a non-empty page arrives.
     */
    var mPage = 1
    /**
     * Receives each grid page in the same order as the adapter and is cleared on refresh, but it
     * does not hold the filler placeholders the adapter gets.
     */
    val equipmentList by lazy { ArrayList<ZengYiEquipmentBean>() }
    /**
     * Replaced on every status 1 response; the delete listeners look up the entry for their slot
     * number here to find the id they send.
     */
    val useEquipmentList by lazy { ArrayList<ZengYiEquipmentBean>() }
    /**
     * Rows are laid out by the grid in six columns, and placeholder beans whose shoushi is null
     * fill the empty cells.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<ZengYiEquipmentBean, DataBindingHolder<RecyclerGameZengEquipmentBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerGameZengEquipmentBinding>,
                position: Int,
                item: ZengYiEquipmentBean?
            ) {
                GlideApp.with(this@AddZengEquipmentActivity)
                    .load(item?.shoushi?.img_url)
                    .into(holder.binding.ivEquipment)
                // Star count follows shoushi_id: a value of 3 shows stars 1 to 3, and a null item
                // counts as 0, so it shows none.
                holder.binding.ivStar1.isVisible = (item?.shoushi_id ?: 0) >= 1
                holder.binding.ivStar2.isVisible = (item?.shoushi_id ?: 0) >= 2
                holder.binding.ivStar3.isVisible = (item?.shoushi_id ?: 0) >= 3
                holder.binding.ivStar4.isVisible = (item?.shoushi_id ?: 0) >= 4
                holder.binding.ivStar5.isVisible = (item?.shoushi_id ?: 0) >= 5

                // The highlighted box appears only while some slot is selected and only on real
                // items; placeholders always keep the plain box with 5dp padding.
                if (mBinding.rlEquipment1.isSelected || mBinding.rlEquipment2.isSelected || mBinding.rlEquipment3.isSelected) {
                    if (item?.shoushi != null) {
                        holder.binding.ivEquipmentBg.setImageResource(R.drawable.main_app_bg_equipment_box_v4)
                        holder.binding.ivEquipmentBg.setPadding(0, 0, 0, 0)
                    } else {
                        holder.binding.ivEquipmentBg.setImageResource(R.drawable.main_app_bg_equipment_box)
                        val p = 5.dp.toInt()
                        holder.binding.ivEquipmentBg.setPadding(p, p, p, p)
                    }
                } else {
                    holder.binding.ivEquipmentBg.setImageResource(R.drawable.main_app_bg_equipment_box)
                    val p = 5.dp.toInt()
                    holder.binding.ivEquipmentBg.setPadding(p, p, p, p)
                }

                holder.binding.root.setOnClickListener {
                    // Taps on placeholders are ignored, and when no slot is selected none of the
                    // branches below runs, so the tap sends nothing.
                    if (item == null || item.shoushi == null) return@setOnClickListener
                    if (mBinding.rlEquipment1.isSelected) {
                        useEquipment(1, item.id)
                    } else if (mBinding.rlEquipment2.isSelected) {
                        useEquipment(2, item.id)
                    } else if (mBinding.rlEquipment3.isSelected) {
                        useEquipment(3, item.id)
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerGameZengEquipmentBinding> {
                // Inflates with the activity's layoutInflater rather than one built from the
                // context parameter.
                return DataBindingHolder(
                    RecyclerGameZengEquipmentBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddZengEquipmentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_add_zeng_equipment)
        // The column count of 6 must match the filler arithmetic in getData, which rounds the item
        // count to whole rows of six.
        mBinding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 6)
        mBinding.recyclerView.adapter = adapter

        // All three slots start in the empty state, with the add icon showing, until the status 1
        // response fills them.
        mBinding.ivEquipmentAdd1.isVisible = true
        mBinding.ivEquipment1.isVisible = false
        mBinding.ivEquipmentDel1.isVisible = false
        mBinding.llStar1.isVisible = false
        mBinding.ivEquipmentAdd1.setImageResource(R.drawable.main_app_ic_add_v2)
        mBinding.ivEquipmentBg1.setImageResource(R.drawable.main_app_bg_equipment_box)
        val p = 5.dp.toInt()
        mBinding.ivEquipmentBg1.setPadding(p, p, p, p)

        mBinding.ivEquipmentAdd2.isVisible = true
        mBinding.ivEquipment2.isVisible = false
        mBinding.ivEquipmentDel2.isVisible = false
        mBinding.llStar2.isVisible = false
        mBinding.ivEquipmentAdd2.setImageResource(R.drawable.main_app_ic_add_v2)
        mBinding.ivEquipmentBg2.setImageResource(R.drawable.main_app_bg_equipment_box)
        val p2 = 5.dp.toInt()
        mBinding.ivEquipmentBg2.setPadding(p2, p2, p2, p2)

        mBinding.ivEquipmentAdd3.isVisible = true
        mBinding.ivEquipment3.isVisible = false
        mBinding.ivEquipmentDel3.isVisible = false
        mBinding.llStar3.isVisible = false
        mBinding.ivEquipmentAdd3.setImageResource(R.drawable.main_app_ic_add_v2)
        mBinding.ivEquipmentBg3.setImageResource(R.drawable.main_app_bg_equipment_box)
        val p3 = 5.dp.toInt()
        mBinding.ivEquipmentBg3.setPadding(p3, p3, p3, p3)

        // Each slot toggles through onSelectEquipmentBox, so tapping the selected slot again
        // clears the selection.
        mBinding.rlEquipment1.setOnClickListener { onSelectEquipmentBox(1) }
        mBinding.rlEquipment2.setOnClickListener { onSelectEquipmentBox(2) }
        mBinding.rlEquipment3.setOnClickListener { onSelectEquipmentBox(3) }

        // If useEquipmentList has no entry for the slot, id 0 is sent.
        mBinding.ivEquipmentDel1.setOnClickListener {
            val zp =
                useEquipmentList.firstOrNull { it.bianhao == 1 }
            uninstallEquipment(1, zp?.id ?: 0)
        }
        mBinding.ivEquipmentDel2.setOnClickListener {
            val zp =
                useEquipmentList.firstOrNull { it.bianhao == 2 }
            uninstallEquipment(2, zp?.id ?: 0)
        }
        mBinding.ivEquipmentDel3.setOnClickListener {
            val zp =
                useEquipmentList.firstOrNull { it.bianhao == 3 }
            uninstallEquipment(3, zp?.id ?: 0)
        }

        // Eighteen placeholders show three empty rows of six before the first response arrives.
        val list = ArrayList<ZengYiEquipmentBean>()
        for (i in 0 until 18) {
            list.add(ZengYiEquipmentBean())
        }
        adapter.submitList(list)

        // Pull to refresh restarts from page 1; load-more asks for the page held in mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        getData(true)
    }

    /**
     * Turns on the tapped slot and turns off the other two, so at most one slot is selected; an
     * index other than 1 to 3 changes no flag but still redraws.
     */
    private fun onSelectEquipmentBox(index: Int) {
        if (index == 1) {
            mBinding.rlEquipment1.isSelected = !mBinding.rlEquipment1.isSelected
            mBinding.rlEquipment2.isSelected = false
            mBinding.rlEquipment3.isSelected = false
        } else if (index == 2) {
            mBinding.rlEquipment1.isSelected = false
            mBinding.rlEquipment2.isSelected = !mBinding.rlEquipment2.isSelected
            mBinding.rlEquipment3.isSelected = false
        } else if (index == 3) {
            mBinding.rlEquipment1.isSelected = false
            mBinding.rlEquipment2.isSelected = false
            mBinding.rlEquipment3.isSelected = !mBinding.rlEquipment3.isSelected
        }

        // All three slots are redrawn, not only the tapped one, because a tap can turn off a slot
        // that was on.
        if (mBinding.rlEquipment1.isSelected) {
            mBinding.ivEquipmentBg1.setPadding(0, 0, 0, 0)
            mBinding.ivEquipmentBg1.setImageResource(R.drawable.main_app_bg_equipment_box_v4)
            mBinding.ivEquipmentAdd1.setImageResource(R.drawable.main_app_ic_add_v4)
        } else {
            mBinding.ivEquipmentBg1.setImageResource(R.drawable.main_app_bg_equipment_box)
            val p = 5.dp.toInt()
            mBinding.ivEquipmentBg1.setPadding(p, p, p, p)
            mBinding.ivEquipmentAdd1.setImageResource(R.drawable.main_app_ic_add_v2)
        }
        if (mBinding.rlEquipment2.isSelected) {
            mBinding.ivEquipmentBg2.setPadding(0, 0, 0, 0)
            mBinding.ivEquipmentBg2.setImageResource(R.drawable.main_app_bg_equipment_box_v4)
            mBinding.ivEquipmentAdd2.setImageResource(R.drawable.main_app_ic_add_v4)
        } else {
            mBinding.ivEquipmentBg2.setImageResource(R.drawable.main_app_bg_equipment_box)
            val p = 5.dp.toInt()
            mBinding.ivEquipmentBg2.setPadding(p, p, p, p)
            mBinding.ivEquipmentAdd2.setImageResource(R.drawable.main_app_ic_add_v2)
        }
        if (mBinding.rlEquipment3.isSelected) {
            mBinding.ivEquipmentBg3.setPadding(0, 0, 0, 0)
            mBinding.ivEquipmentBg3.setImageResource(R.drawable.main_app_bg_equipment_box_v4)
            mBinding.ivEquipmentAdd3.setImageResource(R.drawable.main_app_ic_add_v4)
        } else {
            mBinding.ivEquipmentBg3.setImageResource(R.drawable.main_app_bg_equipment_box)
            val p = 5.dp.toInt()
            mBinding.ivEquipmentBg3.setPadding(p, p, p, p)
            mBinding.ivEquipmentAdd3.setImageResource(R.drawable.main_app_ic_add_v2)
        }
        // Rebinds every row because the adapter checks selection while binding, and the item
        // backgrounds depend on whether any slot is selected.
        adapter.notifyDataSetChanged()
    }

    /**
     * The two requests run separately, so either one may finish first; only the second one ends
     * the refresh and load-more animations.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        // Always asks for page 1 with size 3 and status 1, whatever mPage holds; this result
        // supplies the slot contents.
        RetrofitManager.commonRetrofit()
            .getZengYiEquipment(
                mapOf(
                    "page" to 1,
                    "page_size" to 3,
                    "status" to 1,
                )
            )
            .io()
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<ZengYiEquipmentBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ListModel<ZengYiEquipmentBean>>) {
                    useEquipmentList.clear()
                    useEquipmentList.addAll(result.result.list)

                    // Sums shouyi_rate over all slot entries, so rates "1.5" and "2" give "+3.5%";
                    // with no entries the sum is 0 and the text is "+0%".
                    mBinding.tvSSIncome.text =
                        "+" + useEquipmentList.fold(BigDecimal.valueOf(0)) { acc, zengYiEquipmentBean ->
                            acc + zengYiEquipmentBean.shouyi_rate.toSafeBigDecimal()
                        }.toPlainString() + "%"

                    // Any failure while filling a slot (no equipment, missing image) resets it to the empty state
                    try {
                        // first throws when no entry has this bianhao, and !! throws when shoushi
                        // is null; either one lands in the catch below.
                        val bean = useEquipmentList.first { it.bianhao == 1 }
                        mBinding.ivEquipmentAdd1.isVisible = false
                        mBinding.ivEquipment1.isVisible = true
                        mBinding.ivEquipmentDel1.isVisible = true
                        mBinding.llStar1.isVisible = true
                        GlideApp.with(this@AddZengEquipmentActivity)
                            .load(bean.shoushi!!.img_url)
                            .into(mBinding.ivEquipment1)
                        mBinding.ivStar11.isVisible = bean.shoushi_id >= 1
                        mBinding.ivStar12.isVisible = bean.shoushi_id >= 2
                        mBinding.ivStar13.isVisible = bean.shoushi_id >= 3
                        mBinding.ivStar14.isVisible = bean.shoushi_id >= 4
                        mBinding.ivStar15.isVisible = bean.shoushi_id >= 5
                    } catch (e: Exception) {
                        mBinding.ivEquipmentAdd1.isVisible = true
                        mBinding.ivEquipment1.isVisible = false
                        mBinding.ivEquipmentDel1.isVisible = false
                        mBinding.llStar1.isVisible = false
                    }

                    try {
                        val bean = useEquipmentList.first { it.bianhao == 2 }
                        mBinding.ivEquipmentAdd2.isVisible = false
                        mBinding.ivEquipment2.isVisible = true
                        mBinding.ivEquipmentDel2.isVisible = true
                        mBinding.llStar2.isVisible = true
                        GlideApp.with(this@AddZengEquipmentActivity)
                            .load(bean.shoushi!!.img_url)
                            .into(mBinding.ivEquipment2)
                        mBinding.ivStar21.isVisible = bean.shoushi_id >= 1
                        mBinding.ivStar22.isVisible = bean.shoushi_id >= 2
                        mBinding.ivStar23.isVisible = bean.shoushi_id >= 3
                        mBinding.ivStar24.isVisible = bean.shoushi_id >= 4
                        mBinding.ivStar25.isVisible = bean.shoushi_id >= 5
                    } catch (e: Exception) {
                        mBinding.ivEquipmentAdd2.isVisible = true
                        mBinding.ivEquipment2.isVisible = false
                        mBinding.ivEquipmentDel2.isVisible = false
                        mBinding.llStar2.isVisible = false
                    }

                    try {
                        val bean = useEquipmentList.first { it.bianhao == 3 }
                        mBinding.ivEquipmentAdd3.isVisible = false
                        mBinding.ivEquipment3.isVisible = true
                        mBinding.ivEquipmentDel3.isVisible = true
                        mBinding.llStar3.isVisible = true
                        GlideApp.with(this@AddZengEquipmentActivity)
                            .load(bean.shoushi!!.img_url)
                            .into(mBinding.ivEquipment3)
                        mBinding.ivStar31.isVisible = bean.shoushi_id >= 1
                        mBinding.ivStar32.isVisible = bean.shoushi_id >= 2
                        mBinding.ivStar33.isVisible = bean.shoushi_id >= 3
                        mBinding.ivStar34.isVisible = bean.shoushi_id >= 4
                        mBinding.ivStar35.isVisible = bean.shoushi_id >= 5
                    } catch (e: Exception) {
                        mBinding.ivEquipmentAdd3.isVisible = true
                        mBinding.ivEquipment3.isVisible = false
                        mBinding.ivEquipmentDel3.isVisible = false
                        mBinding.llStar3.isVisible = false
                    }
                }
            })

        // Requests page mPage with size 60, status 0 and paixu 2; these rows feed the grid.
        RetrofitManager.commonRetrofit()
            .getZengYiEquipment(
                mapOf(
                    "page" to mPage,
                    "page_size" to 60,
                    "status" to 0,
                    "paixu" to 2,
                )
            )
            .doFinally {
                // doFinally stops both animations after success and after error alike.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .io()
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<ZengYiEquipmentBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ListModel<ZengYiEquipmentBean>>) {
                    // A null list counts as empty, which then marks the end of the data below.
                    val list = result.result.list ?: listOf()
                    // On refresh the grid is emptied before the new page goes in, so nothing from
                    // earlier pages remains.
                    if (isRefresh) {
                        equipmentList.clear()
                        adapter.submitList(ArrayList())
                        adapter.notifyDataSetChanged()
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()

                    // Drops the placeholders added by the last fill before appending, so the new
                    // items follow the real ones and the fillers always stay at the end.
                    adapter.submitList(adapter.items.filter { it.shoushi != null })
                    adapter.addAll(list)
                    equipmentList.addAll(list)

                    // An empty page sets no-more-data and leaves mPage as it is; a non-empty page
                    // moves mPage on by one.
                    if (list.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }

                    // Fill the grid with empty slots: at least 18, otherwise up to a full row plus one more row
                    if (adapter.items.size < 18) {
                        for (i in 0 until (18 - adapter.items.size)) {
                            adapter.add(ZengYiEquipmentBean())
                        }
                    } else {
                        // n is how many items sit in the last partial row; an exact multiple of
                        // six counts as a full row.
                        val n = adapter.items.size % 6
                        // Adds enough to finish the last row plus one more row: 20 items give n =
                        // 2, so 6 - 2 + 6 = 10 are added, giving 30; 24 items give n = 0, so 6 are
                        // added, also giving 30.
                        for (i in 0 until (6 - (if (n == 0) 6 else n) + 6)) {
                            adapter.add(ZengYiEquipmentBean())
                        }
                    }
                }
            })
    }

    /**
     * Sends the slot number as bianhao and the item id as user_shoushi_id with a loading dialog
     * showing; on success the whole screen reloads from page 1.
     */
    private fun useEquipment(index: Int, equipmentId: Int) {
        RetrofitManager.commonRetrofit()
            .useZengYiEquipment(
                mapOf(
                    "bianhao" to index,
                    "user_shoushi_id" to equipmentId,
                )
            )
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                override fun onResultOk(result: HttpResult<Any>) {
                    getData(true)
                }
            })
    }

    /**
     * Sends the same two fields as useEquipment to the uninstall call, and on success also calls
     * getData(true) so the slot and grid are redrawn from the server's data.
     */
    private fun uninstallEquipment(index: Int, id: Int) {
        RetrofitManager.commonRetrofit()
            .uninstallZengYiEquipment(
                mapOf(
                    "bianhao" to index,
                    "user_shoushi_id" to id,
                )
            )
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                override fun onResultOk(result: HttpResult<Any>) {
                    getData(true)
                }
            })
    }
}
