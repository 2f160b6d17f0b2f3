/*
 * Shows a full-width dialog at the bottom of the screen that lists sign-in requirements above a
 * confirm button. The config request fills in the date and reward ranges and builds up to two
 * requirement rows, then calls loadIsQiandao. That call's state sets the button's text and whether
 * it is enabled. Tapping confirm sends the sign-in behind a loading dialog. On success it posts an
 * event, closes this dialog and opens the success dialog.
 */
package com.app.bttleroyale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.GameQiandaoSuccessBean
import com.app.bttleroyale.bean.IsQiandaoBean
import com.app.bttleroyale.bean.QiandaoConfigBean
import com.app.bttleroyale.busevents.GameQiandaoSuccessEvent
import com.app.bttleroyale.databinding.DialogGameQianDaoBinding
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.dialog.BaseDialogFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.EventBus

class GameQianDaoDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): GameQianDaoDialog {
            return GameQianDaoDialog().also {
                it.arguments = bundleOf()
            }
        }
    }

    lateinit var mBinding: DialogGameQianDaoBinding
    /**
     * Created on first use and reused for every confirm tap.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogGameQianDaoBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    /**
     * Lazy, so the same adapter is handed to the RecyclerView and then filled by the config
     * callback. It takes this dialog only to reach its layoutInflater.
     */
    val adapter by lazy { GameQianDaoAdapter(this) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.recyclerView.config(
            adapter = adapter
        )
        // Bound to this dialog's lifecycle through rxlifecycle, so the subscription is disposed
        // along with the dialog.
        RetrofitManager.commonRetrofit().gameQiandaoConfig.io()
            .bindToLifecycle(this@GameQianDaoDialog)
            .subscribe(object :HttpObserverAdapter<HttpResult<QiandaoConfigBean>>(requireContext().applicationContext){
                override fun onResultOk(data: HttpResult<QiandaoConfigBean>) {
                    val result = data.result
                    mBinding.tvTimeRange.text = "${result.start_date} - ${result.end_date}"
                    mBinding.tvRewardRange.text = "${result.min_ss} - ${result.max_ss} ss"
                    val content = result.content
                    // The content is split on CRLF and empty pieces are dropped. For example,
                    // "A\r\n\r\nB\r\nC" gives [A, B, C]: A pairs with yingxiong_flag, B with
                    // game_flag, and C is ignored. A string with only LF line breaks stays one
                    // piece.
                    val split  = content.split("\r\n").filter { it.isNotEmpty() }
                    split.forEachIndexed { index, s ->
                        when(index){
                            0->{
                                adapter.add(QiandaoInfo(result.yingxiong_flag == 1, s))
                            }
                            1->{
                                adapter.add(QiandaoInfo(result.game_flag == 1, s))
                            }
                            else->{

                            }
                        }
                    }
                    // Runs only after the rows are added, because the enabled check reads
                    // adapter.items. On an empty list that check finds no unmet row.
                    loadIsQiandao()
                }
            })
        mBinding.tvConfirm.setOnClickListener {
            RetrofitManager.commonRetrofit().doQiandao()
                .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
                .subscribe(object :HttpObserverAdapter<HttpResult<GameQiandaoSuccessBean>>(requireContext().applicationContext){
                    override fun onResultOk(data: HttpResult<GameQiandaoSuccessBean>) {
                        EventBus.getDefault().post(GameQiandaoSuccessEvent())
                        // The success dialog is shown on the app's top activity rather than
                        // through this fragment, which has just been dismissed.
                        dismiss()
                        (AppManager.getAppManager().topActivity as AppCompatActivity).showAppDialog(
                            GameQiandaoSuccessDialog.newInstance(data.result.spal_shard)
                        )
                    }
                })
        }
    }

    fun loadIsQiandao(){
        RetrofitManager.commonRetrofit().isGameQiandao().io()
            .bindToLifecycle(this@GameQianDaoDialog)
            .subscribe(object :HttpObserverAdapter<HttpResult<IsQiandaoBean>>(requireContext().applicationContext){
                override fun onResultOk(data: HttpResult<IsQiandaoBean>) {
                    val result = data.result
                    // "2": already signed in; "1": may sign in once every requirement is met
                    mBinding.tvConfirm.text = getString(when(result.qiandao == "2"){
                        true-> R.string.main_app_signed_in
                        else->R.string.main_app_qian_dao
                    })
                    // Enabled only when no row has isOk false and qiandao is exactly "1". For
                    // example, rows [true, false] keep it disabled whatever the state. "2"
                    // disables it while the text reads as signed in.
                    mBinding.tvConfirm.isEnabled = adapter.items.firstOrNull { !it.isOk } == null && result.qiandao == "1"
                }
            })
    }

    override fun setupLayoutParams() {
        // The !! calls throw if the dialog or its window is null.
        dialog!!.window!!.let { window ->
            val params = window.attributes
            params.windowAnimations = R.style.bottomAnimStyle
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = params
        }
    }

    /**
     * isOk has a default, but the rows built above always pass it from a config flag.
     */
    data class QiandaoInfo(
        var isOk:Boolean = false,
        val content:String
    )
}
