/*
 * Shows a list of support contacts fetched from getOnlineService, each with an avatar, a name and
 * a second image (url_image) that is revealed when the row is expanded. onCreate binds the layout,
 * attaches the adapter and turns off load-more. It then calls getData once directly and again on
 * every pull-to-refresh. getData hands the result list to the adapter and ends the refresh
 * indicator in doFinally. Expansion state lives in each bean's isExpand flag. Tapping a row
 * toggles it and closes the others, and tapping the revealed image opens it full-screen.
 */
package com.app.bttleroyale.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import cc.shinichi.library.ImagePreview
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.OnlineServiceBean
import com.app.bttleroyale.databinding.ActivityOnlineServiceBinding
import com.app.bttleroyale.databinding.RecycleOnlineServiceBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 在线客服
 */
class OnlineServiceActivity : BaseActivity() {

    private lateinit var mBinding: ActivityOnlineServiceBinding
    private val clipboardManager by lazy {
        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    /**
     * Row adapter whose expand/collapse state comes only from the isExpand flags of the beans in
     * the currently submitted list, so rebinding a row redraws it from that flag.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<OnlineServiceBean, DataBindingHolder<RecycleOnlineServiceBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecycleOnlineServiceBinding>,
                position: Int,
                item: OnlineServiceBean?,
            ) {
                GlideApp.with(this@OnlineServiceActivity)
                    .load(item?.head_image)
                    .into(holder.binding.ivIcon)
                holder.binding.tvName.text = item?.name
                GlideApp.with(this@OnlineServiceActivity)
                    .load(item?.url_image)
                    .into(holder.binding.ivCode)
                // A null item or null flag counts as collapsed. The divider, the image and the
                // arrow all follow this one flag: expanded shows the divider and image and turns
                // the arrow to 180°, while collapsed hides both and leaves the arrow at 0°.
                holder.binding.vLine.isVisible = item?.isExpand ?: false
                holder.binding.ivCode.isVisible = holder.binding.vLine.isVisible
                holder.binding.ivExpand.rotation= if(holder.binding.ivCode.isVisible)180f else 0f
                // Accordion behaviour: the tapped row's flag flips and every other row's flag is
                // cleared, so after a tap at most one row is open. For example, with row 2 open,
                // tapping row 0 opens 0 and closes 2, and tapping 0 again closes it. The whole
                // list is rebound because two rows can change at once.
                holder.binding.root.setOnClickListener {
                    items.forEachIndexed { index, item ->
                        if (index == position) {
                            item?.isExpand = !(item?.isExpand ?: false)
                        } else {
                            item.isExpand = false
                        }
                    }
                    notifyDataSetChanged()
                }
                // Opens only this row's url_image in the full-screen previewer, starting at index
                // 0 with the download button hidden.
                holder.binding.ivCode.setOnClickListener {
                    ImagePreview
                        .getInstance()
                        .setShowDownButton(false)
                        .setContext(this@OnlineServiceActivity)
                        .setIndex(0)
                        .setImageList(listOf(item?.url_image ?: ""))
                        .start()
                }
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int,
            ): DataBindingHolder<RecycleOnlineServiceBinding> {
                return DataBindingHolder(
                    RecycleOnlineServiceBinding.inflate(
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
        mBinding = ActivityOnlineServiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.contact_service)
        mBinding.recyclerView.config(adapter = adapter)
        // Only pull-to-refresh is used; getOnlineService takes no page argument, so each load
        // fetches the whole list.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
        getData()
    }

    private fun getData() {
        RetrofitManager
            .commonRetrofit()
            .getOnlineService()
            .io()
            .doFinally {
                // Runs after success and after failure alike, so the refresh indicator is ended
                // either way.
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .subscribe(object :
                HttpObserverAdapter<HttpResult<MutableList<OnlineServiceBean>>>(this@OnlineServiceActivity) {
                override fun onResultOk(result: HttpResult<MutableList<OnlineServiceBean>>) {
                    // Replaces the whole list, so expansion flags from the previous load go away
                    // with their beans.
                    adapter.submitList(result.result)
                }
            })
    }

}
