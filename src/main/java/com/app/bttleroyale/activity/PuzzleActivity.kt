/*
 * Shows the user's puzzle pieces and lets them exchange a full set through a dialog. Every resume
 * fetches the backpack puzzle list, fills the list adapter and up to six fixed image slots, then
 * enables the confirm button only when every piece is held. A successful exchange in the dialog
 * fetches the list again. A 16 ms interval spins the disk image until the lifecycle binding
 * disposes it. mBinding is set in onCreate before the lazy slot list or adapter is first read.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackPuzzleBean
import com.app.bttleroyale.databinding.ActivityPuzzleBinding
import com.app.bttleroyale.databinding.RecyclerPuzzleOwnBinding
import com.app.bttleroyale.dialog.BlindBoxExchangeDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.app.common.rx.ObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class PuzzleActivity : BaseActivity() {

    private lateinit var  mBinding: ActivityPuzzleBinding

    /**
     * Lazy because the views exist only after mBinding is inflated; item index i of the fetched
     * list draws into slot i, so this order matters.
     */
    private val puzzleImageViewList: List<ImageView> by lazy {
        listOf(
            mBinding.ivPuzzle1,
            mBinding.ivPuzzle2,
            mBinding.ivPuzzle3,
            mBinding.ivPuzzle4,
            mBinding.ivPuzzle5,
            mBinding.ivPuzzle6,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPuzzleBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        with(mBinding) {
            tvTitle.text = getString(R.string.main_app_puzzle)
            ivRecord.setOnClickListener {
                startActivity(Intent(this@PuzzleActivity, MiningPuzzleRecordActivity::class.java))
                false.trueDo {
                    finish()
                }
            }
            // The first tick comes at once and then every 16 ms, adding 0.5 degrees each time:
            // 1000 / 16 = 62.5 ticks a second, so about 31 degrees a second.
            Observable.interval(0, 16, TimeUnit.MILLISECONDS).io().bindToLifecycle(this@PuzzleActivity).subscribe(
                object : ObserverAdapter<Long>() {
                    override fun onNext(result: Long) {
                        try {
                            ivDisk.rotation = ivDisk.rotation + 0.5f
                        } catch (e: Exception) {
                            // rotation errors are ignored
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })

            GlideApp.with(this@PuzzleActivity).load(R.drawable.main_app_ic_blind_box_anim).into(ivBlindBox)
            recyclerview.config(adapter = adapter)
            // Starts disabled until getPuzzle has checked the fetched counts.
            setConfirmBtnEnable(false)
            tvConfirm.setOnClickListener {
                // The smallest piece count is passed to the dialog, e.g. counts 3, 1 and 2 give 1;
                // the button is enabled only after a non-empty list is shown, so this minimum is
                // taken over at least one item.
                showAppDialog(BlindBoxExchangeDialog.newInstance(this@PuzzleActivity.adapter.items.map {
                    it.pintu_nums.toIntSafe()
                }.min()).apply { exchangeSuccessFun = { getPuzzle() } })
            }
        }
    }

    /**
     * Enabled shows white text, disabled shows grey, so the look follows the click state.
     */
    private fun setConfirmBtnEnable(isEnable: Boolean) {
        with(mBinding) {
            tvConfirm.isEnabled = isEnable
            tvConfirm.setTextColor(
                Color.parseColor(
                    if (isEnable) {
                        "#ffffff"
                    } else {
                        "#999999"
                    }
                )
            )
        }
    }

    private val adapter by lazy {
        object : BaseQuickAdapter<BackpackPuzzleBean, DataBindingHolder<RecyclerPuzzleOwnBinding>>() {

            /**
             * Item may be null here, which leaves name and count empty and gives Glide a null
             * source.
             */
            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerPuzzleOwnBinding>, position: Int, item: BackpackPuzzleBean?) {
                holder.binding.tvName.text = item?.pintu_name
                holder.binding.tvNum.text = item?.pintu_nums
                GlideApp.with(this@PuzzleActivity).load(item?.pintu_img_url).into(holder.binding.ivPuzzle)
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerPuzzleOwnBinding> {
                return DataBindingHolder(RecyclerPuzzleOwnBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    /**
     * Fetching here, not only in onCreate, refreshes counts each time the screen returns, such as
     * after the record screen.
     */
    override fun onResume() {
        super.onResume()
        getPuzzle()
    }

    private fun getPuzzle() {
        // Only the success path is overridden, so on failure the adapter and slots keep what they
        // showed before.
        RetrofitManager.commonRetrofit().backpackPuzzle.io().subscribe(object : HttpObserverAdapter<HttpResult<List<BackpackPuzzleBean>>>(applicationContext) {
            override fun onResultOk(result: HttpResult<List<BackpackPuzzleBean>>) {
                result.result.apply {
                    adapter.submitList(this)
                    // Only the first six items get slot images; if fewer arrive, the slots past
                    // them keep their earlier images.
                    this!!.forEachIndexed { index, backpackPuzzleBean ->
                        if (index <= puzzleImageViewList.lastIndex) {
                            GlideApp.with(this@PuzzleActivity).load(
                                if (backpackPuzzleBean.pintu_nums.toIntSafe() > 1) {
                                    backpackPuzzleBean.img_url_jp
                                } else {
                                    backpackPuzzleBean.img_url_en

                                }
                            ).into(puzzleImageViewList[index])
                        }
                    }
                    // enabled only when there are pieces and none is missing
                    setConfirmBtnEnable(isNotEmpty() && find {
                        // With counts 2, 0 and 1 the zero item is found, so the button stays
                        // disabled.
                        it.pintu_nums.toIntSafe() < 1
                    } == null)
                }
            }
        })
    }
}
