/*
 * Shows a bottom dialog that lists wallet networks from the shared companion networkList and
 * reports the row the user taps. newInstance stores the currently selected network name in the
 * arguments. Rows whose name equals that stored name get the highlighted background and the check
 * mark. After the view is created, a once-a-second timer copies networkList into the adapter while
 * the adapter is still empty, so a list filled after the dialog opens still appears. Tapping a row
 * passes its bean to confirmFun and then closes the dialog.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.DialogSelectNetworkBinding
import com.app.bttleroyale.databinding.RecyclerSelectNetworkBinding
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.ObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class NetworkSelectDialog : BaseDialogFragment() {

    companion object {

        /**
         * Shared by every instance of this dialog. The dialog only reads it, taking a fresh copy
         * each time it fills the adapter.
         */
        val networkList: MutableList<WalletNetworkListBean> by lazy { arrayListOf() }

        fun newInstance(currentSelectNetwork: String): NetworkSelectDialog {
            val args = Bundle()
            args.putString("currentSelectNetwork", currentSelectNetwork)
            val fragment = NetworkSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily on the first row bind. If the dialog was built without newInstance,
     * requireArguments throws at that point.
     */
    private val currentSelectNetwork: String? by lazy {
        requireArguments().getString("currentSelectNetwork")
    }

    /**
     * The caller sets this before a row is tapped. If it is still null, a tap only dismisses the
     * dialog.
     */
    var confirmFun: ((data: WalletNetworkListBean?) -> Unit)? = null

    private val adapter by lazy {
        object :
            BaseQuickAdapter<WalletNetworkListBean, DataBindingHolder<RecyclerSelectNetworkBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerSelectNetworkBinding>,
                position: Int,
                item: WalletNetworkListBean?
            ) {
                // Rows are matched by name only. A null item matches only when no current network
                // name was passed.
                val isCurrentChecked = currentSelectNetwork == item?.name
                holder.binding.root.setBackgroundResource(
                    if (isCurrentChecked) R.drawable.main_app_bg_item_v1 else R.drawable.main_app_bg_item
                )
                holder.binding.tvName.text = item?.name
                holder.binding.ivChecked.isVisible = isCurrentChecked
                GlideApp.with(this@NetworkSelectDialog).load(item?.url_image).into(holder.binding.ivType)
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ) = DataBindingHolder<RecyclerSelectNetworkBinding>(
                RecyclerSelectNetworkBinding.inflate(
                    layoutInflater, parent, false
                )
            )

        }.apply {
            setOnItemClickListener { _, _, position ->
                confirmFun?.invoke(getItem(position))
                // Runs after the callback, so confirmFun sees the tapped bean while the dialog is
                // still attached.
                dismiss()
            }
        }
    }

    private lateinit var mBinding: DialogSelectNetworkBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here so that onViewCreated and the listeners can use the lateinit binding
        // without an uninitialized-property error.
        mBinding = DialogSelectNetworkBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.recyclerview.config(adapter = adapter)

        // Poll every second until the shared network list can be shown
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .bindToLifecycle(this).io().subscribe(object : ObserverAdapter<Long>() {
                override fun onNext(result: Long) {
                    try {
                        // Submits a snapshot, so later edits to networkList do not change the
                        // adapter's list. Once items are present, later ticks do nothing, and
                        // bindToLifecycle ends the timer together with the dialog.
                        if (adapter.items.isEmpty()) adapter.submitList(networkList.toList())
                    } catch (e: Exception) {
                        // errors are ignored
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    override fun setupLayoutParams() {
        // The !! throws if the fragment has no dialog window.
        val window = dialog?.window!!
        val windowParams = window.attributes
        windowParams.windowAnimations = R.style.bottomAnimStyle
        // With width MATCH_PARENT, height WRAP_CONTENT and bottom gravity, the dialog spans the
        // screen width, grows with its rows and sits at the bottom.
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.attributes = windowParams
    }
}
