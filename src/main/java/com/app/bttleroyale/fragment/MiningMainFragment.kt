/*
 * Shows the user's mining cards as a stacked, bobbing carousel, a scene of walking role
 * animations, and totals with a button to claim earnings. onResume, the claim button and
 * RefreshMiningCardEvent all go through getCardList, which zips two requests into one card list.
 * That list fills the adapter, the manage dialog's shared list and refreshWaAnimUI.
 * refreshWaAnimUI rebuilds miningRoleInfoList on a background HandlerThread, keeping up to seven
 * living cards. A 40 ms interval loop started in onViewCreated decodes the next asset frame into
 * each entry of that same list, which miningRoleView is bound to and starts drawing on
 * AppCountDownEvent.
 */
package com.app.bttleroyale.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import androidx.core.view.postDelayed
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MiningCardSelectActivity
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.busevents.RefreshManageDialogMiningCardEvent
import com.app.bttleroyale.busevents.RefreshMiningCardEvent
import com.app.bttleroyale.databinding.FragmentMiningMainBinding
import com.app.bttleroyale.databinding.RecyclerMiningMainCardBinding
import com.app.bttleroyale.dialog.MiningCardManageDialog
import com.app.bttleroyale.ext.setSaturation
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.utils.BitmapUtils
import com.app.bttleroyale.widget.stacklayoutmanager.StackLayoutManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.app.common.rx.ObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MiningMainFragment : BaseFragment() {
    companion object {
        /**
         * Shared by every instance through the companion object; used as the denominator of the
         * "count/max" label and as the first argument of the first directions text.
         */
        var maxCardSize = 10
        fun newInstance(): MiningMainFragment {
            val args = Bundle()
            val fragment = MiningMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mBinding: FragmentMiningMainBinding
    /**
     * Keeps the binding in mBinding, which every later callback uses, so those callbacks must only
     * run after this method.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMiningMainBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view to the list object itself, so the rebuilds in refreshWaAnimUI and the
        // frame updates of the interval loop reach the view without binding again.
        mBinding.miningRoleView.bind(miningRoleInfoList)
        layoutManager.setItemOffset(20.dp.toInt())
        mBinding.recyclerview.config(layoutManager, adapter)
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls normally.
        mBinding.recyclerview.setOnTouchListener { _, _ ->
            mPauseTime = System.currentTimeMillis()
            false
        }

        mBinding.vAddCard.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.apply {
                startActivity(Intent(this, MiningCardSelectActivity::class.java))
                trueDo(false) {
                    finish()
                }
            }
        }

        mBinding.tvManage.setOnClickListener {
            showAppDialog(MiningCardManageDialog.newInstance())
        }
        mBinding.tvGetSS.setOnClickListener {
            // Disabled until the request ends; doFinally re-enables it on success and on error, so
            // a second tap cannot send a second claim while one is pending.
            mBinding.tvGetSS.setEnabled(false)
            RetrofitManager.commonRetrofit()
                .miningGetSS()
                .io()
                .doFinally {
                    mBinding.tvGetSS.setEnabled(true)
                }
                .subscribe(object :HttpObserverAdapter<HttpResult<Any>>(requireContext().applicationContext){
                    override fun onResultOk(result: HttpResult<Any>) {
                        showShortSuccessToast(getString(R.string.main_app_get_success))
                        // Reloads the cards so the claimed amount and totals are updated on
                        // screen.
                        getCardList(true)
                    }
                })
        }

        //  获取说明
        mBinding.tvCardNum1.text = getString(R.string.main_app_card_num).format(1)
        // Each label gets its tier number 1 to 6 from the same format string; the matching income
        // percentages below rise by 2 points per tier, from 90% to 100%.
        mBinding.tvCardNum2.text = getString(R.string.main_app_card_num).format(2)
        mBinding.tvCardNum3.text = getString(R.string.main_app_card_num).format(3)
        mBinding.tvCardNum4.text = getString(R.string.main_app_card_num).format(4)
        mBinding.tvCardNum5.text = getString(R.string.main_app_card_num).format(5)
        mBinding.tvCardNum6.text = getString(R.string.main_app_card_num).format(6)
        mBinding.tvCardIncome1.text = "90%"
        mBinding.tvCardIncome2.text = "92%"
        mBinding.tvCardIncome3.text = "94%"
        mBinding.tvCardIncome4.text = "96%"
        mBinding.tvCardIncome5.text = "98%"
        mBinding.tvCardIncome6.text = "100%"
        // The first directions text is formatted with maxCardSize (10 by default) and the third
        // tier's income text, "94%", then parsed as compact HTML.
        mBinding.tvDes1.text = HtmlCompat.fromHtml(
            getString(R.string.main_app_mining_directions_1).format(
                maxCardSize,
                "${mBinding.tvCardIncome3.text}"
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        mBinding.tvDes2.text = HtmlCompat.fromHtml(
            getString(R.string.main_app_mining_directions_2),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Five animation templates, with ids 1 to 5. Each has an asset path pattern whose %s takes
        // a two-digit frame number, a frame range (0..23 or 0..35), a start index of 0 and the
        // walk type.
        val rolePrefixList = listOf(
            RoleBitmapInfo(
                1, "Old Mcdonald Alpaca", "挖矿动画/农民/合成 3_000%s.webp",
                IntRange(0, 23), 0, RoleBitmapInfo.TYPE_WALK
            ),
            RoleBitmapInfo(
                2,
                "Ragnar Alpaca",
                "挖矿动画/猎人/合成 2_000%s.webp",
                IntRange(0, 35),
                0,
                RoleBitmapInfo.TYPE_WALK
            ),
            RoleBitmapInfo(
                3,
                "Arthur Alpaca",
                "挖矿动画/骑士/合成 2_000%s.webp",
                IntRange(0, 23),
                0,
                RoleBitmapInfo.TYPE_WALK
            ),
            RoleBitmapInfo(
                4,
                "Merlin Alpaca",
                "挖矿动画/法师/合成 1_000%s.webp",
                IntRange(0, 35),
                0,
                RoleBitmapInfo.TYPE_WALK
            ),
            RoleBitmapInfo(
                5,
                "Alpaca Armstrong",
                "挖矿动画/太空人/合成 1_000%s.webp",
                IntRange(0, 23),
                0,
                RoleBitmapInfo.TYPE_WALK
            )
        )

        // Advance every role's frame animation every 40 ms
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
            .flatMap {
                // The outer try keeps one tick's failure from ending the interval stream; the
                // inner try per role lets the other roles still advance when one frame fails.
                try {
                    for (bean in miningRoleInfoList) {
                        try {
                            //  初始化默认图片
                            if (bean.roleBitmapInfo == null) {
                                // A role with no template yet gets the one whose id equals its own
                                // id; ids outside 1 to 5 get none and are skipped every tick. The
                                // random start index is written to the shared template and then
                                // carried into the copy, so each role starts at a random frame and
                                // keeps its own index.
                                bean.roleBitmapInfo = rolePrefixList
                                    .firstOrNull { it.id == bean.id }
                                    ?.also {
                                        it.currentNameIndex = it.nameRange.random()
                                    }
                                    ?.copy()
                            }
                            bean.roleBitmapInfo?.apply {
                                // Once the index reaches the range's last value it wraps to the
                                // first; for 0..23, frames 0 through 22 are played in turn.
                                if (currentNameIndex >= nameRange.last) {
                                    currentNameIndex = nameRange.first
                                }
                                // Indexes below 10 are zero-padded, so frame 7 fills the pattern
                                // with "07" and frame 12 with "12".
                                val bitmap = resources.assets.open(
                                    String.format(
                                        bean.roleBitmapInfo!!.namePrefix,
                                        if (bean.roleBitmapInfo!!.currentNameIndex < 10)
                                            "0${bean.roleBitmapInfo!!.currentNameIndex}"
                                        else
                                            bean.roleBitmapInfo!!.currentNameIndex
                                    )
                                ).use { stream ->
                                    BitmapFactory.decodeStream(
                                        stream,
                                        null,
                                        BitmapFactory.Options().apply {
                                            // After the first frame, each decode asks
                                            // BitmapFactory to reuse the role's first scaled
                                            // bitmap as its memory, which avoids allocating a new
                                            // bitmap 25 times a second per role.
                                            inBitmap = bean.inRoleBitmap
                                        }
                                    )
                                }
                                // Moves on to the next frame only after a decode succeeded; if it
                                // throws, the same frame is tried again on the next tick.
                                currentNameIndex++

                                val drawBitmap = BitmapUtils.zoomImg(
                                    bitmap!!,
                                    80.dp.toInt(),
                                    40.dp.toInt()
                                )

                                // The view reads roleBitmap on its own schedule, so it always gets
                                // the latest decoded frame, scaled to 80×40 dp.
                                bean.roleBitmap = drawBitmap
                                if (bean.inRoleBitmap == null) {
                                    bean.inRoleBitmap = drawBitmap
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // All the work is done as a side effect inside flatMap, so nothing is emitted and
                // the observer callbacks have nothing to do.
                Observable.empty<Any>()
            }
            .bindToLifecycle(this)
            .io()
            .doFinally {

            }
            .subscribe(object : ObserverAdapter<Any>() {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onNext(result: Any) {

                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cards every time the fragment comes back to the foreground, for example
        // after the card selection screen closes.
        getCardList()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // quitSafely lets role rebuilds already queued on the worker finish before its looper
        // stops.
        handlerThread.quitSafely()
        super.onDestroy()
    }

    internal val adapter by lazy {
        object :
            BaseQuickAdapter<BackpackCardBean, DataBindingHolder<RecyclerMiningMainCardBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMiningMainCardBinding>,
                position: Int,
                item: BackpackCardBean?
            ) {
                // Clears any offset left by an animator that moved this recycled view while it
                // showed another position.
                holder.binding.root.translationY = 0F
                GlideApp.with(this@MiningMainFragment)
                    .load(item?.cardinfo?.img_url)
                    .into(holder.binding.ivCard)
                // A card whose life converts to zero is shown in greyscale (saturation 0); other
                // cards keep full color.
                holder.binding.ivCard.setSaturation(if (item?.life.toSafeBigDecimal().isZero()) 0F else 1F)

                val objAnimator =
                    animationMap.getOrPut(position) {
                        ObjectAnimator.ofFloat(
                            holder.binding.root,
                            "translationY",
                            0F,
                            30.dp.toFloat(),
                            0F
                        )
                            .apply {
                                repeatCount = -1
                                duration = 2500
                                interpolator = AccelerateDecelerateInterpolator()
                            }
                    }
                // Starts are staggered by 300 ms per position, so position 3 begins after 900 ms
                // and the cards move out of phase; the isRunning check keeps a rebind from
                // restarting an animator that is already running.
                holder.binding.root.postDelayed(position * 300L) {
                    objAnimator.target = holder.binding.root
                    if (!objAnimator.isRunning) {
                        objAnimator.start()
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMiningMainCardBinding> {
                return DataBindingHolder(
                    RecyclerMiningMainCardBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    internal fun getCardList(onlyLoadTotalSS: Boolean = false) {
        // Both requests must succeed before zip runs. The mining response's totals are copied onto
        // the backpack response, and each card gets spal_shard and life from the wakuang_list
        // entry with the same id. A card with no matching entry gets null for both.
        Observable.zip(
            RetrofitManager.commonRetrofit().getBackpackCard(
                mapOf(
                    "status" to 1,
                    "page" to 1,
                    "page_size" to 1000
                )
            ),
            RetrofitManager.commonRetrofit().miningCard
        ) { t1, t2 ->
            t1.result.shishi_ss = t2.result.shishi_ss
            t1.result.zongshengming = t2.result.zongshengming
            t1.result.spal_shard = t2.result.spal_shard
            t1.result.list.forEach { bean ->
                val item = t2.result.wakuang_list.firstOrNull { it.id == bean.id }
                bean.s_spal_shard = item?.spal_shard
                bean.life = item?.life
            }
            return@zip t1
        }
            .io()
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<BackpackCardBean>>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackCardBean>>) {
                    // Copies the cards into a new mutable list, or an empty one when the response
                    // has no list, so the adapter never holds the response's own list.
                    val list =
                        (result.result.list?.toTypedArray()?.toMutableList()
                            ?: mutableListOf<BackpackCardBean>())
                    mBinding.tvSS.text = result.result.spal_shard
                    adapter.submitList(list)
                    // Shows at most seven stacked cards at once, or fewer when the list is
                    // shorter.
                    layoutManager.setVisibleItemCount(minOf(list.size, 7))
                    // Replaces the dialog's shared list in place and then posts the event, so an
                    // open manage dialog redraws from the new data.
                    MiningCardManageDialog.cardList.clear()
                    MiningCardManageDialog.cardList.addAll(list)
                    EventBus.getDefault().post(RefreshManageDialogMiningCardEvent())

                    mBinding.recyclerview.visibility =
                        if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    // The add-card view appears only when the list is empty, since the
                    // RecyclerView is visible exactly when there are cards.
                    mBinding.vAddCard.visibility =
                        if (mBinding.recyclerview.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    mBinding.tvIndex.text =
                        "${list.size}/${maxCardSize}"
                    mBinding.tvTotalLifeValue.text = result.result.zongshengming
                    mBinding.tvNotGet.text = result.result.shishi_ss
                    refreshWaAnimUI()
                    // The text shrinks by one point for each character beyond ten: 12 characters
                    // give 14F, and ten or fewer keep 16F.
                    mBinding.tvSS.setTextSize(if (mBinding.tvSS.text.length > 10) 16F - (mBinding.tvSS.text.length - 10) else 16F)
                }
            })
    }

    /**
     * Started when first used; it runs refreshWaAnimUI's rebuilds in order, one after another.
     */
    private val handlerThread by lazy {
        HandlerThread(TAG).apply {
            start()
        }
    }
    private val workHandler by lazy {
        Handler(handlerThread.looper)
    }
    internal fun refreshWaAnimUI() {
        // Reads adapter.items at the time the posted task runs, not at the time of the call, so it
        // uses whatever list was last submitted.
        workHandler.post {
            try {
                val list = adapter.items
                    .filter { !it.life.toSafeBigDecimal().isZero() }
                    .toMutableList()
                // Living cards are sorted by card_id, highest first. Only the first seven are
                // kept, because rolePointList's only row holds seven positions, indexed by the
                // card's place in that order.
                if (list.size > 1) {
                    list.sortWith { o1, o2 ->
                        o2.card_id.compareTo(o1.card_id)
                    }
                }
                val cacheList = mutableListOf<BackpackCardBean>()
                if (list.size > 7) {
                    cacheList.addAll(list.subList(0, 7))
                } else {
                    cacheList.addAll(list)
                }
                // The interval loop reads this same list, so clearing it makes each role get a new
                // template and random start frame on the next tick.
                miningRoleInfoList.clear()

                cacheList.forEachIndexed { index, bean ->
                    val point = rolePointList[0][index]
                    // Each role starts with a blank 80×40 dp bitmap; its size gives the role's
                    // drawn width and height until the frame loop decodes real frames.
                    val roleDrawable = ColorDrawable()
                        .toBitmap(80.dp.toInt(), 40.dp.toInt())
                    miningRoleInfoList.add(
                        MiningRoleInfo(
                            bean,
                            bean.card_id,
                            bean.card_name,
                            null,
                            null,
                            0F,
                            "+${bean.s_spal_shard}",
                            roleDrawable,
                            roleDrawable.width.toFloat(),
                            roleDrawable.height.toFloat(),
                            point.x,
                            point.y,
                        )
                    )
                }
            } catch (e: Exception) {

            }
        }
    }

    private val spaceTime = 4000
    private var mPauseTime = 0L
    private val TAG = "MiningMainFragment"

    private val miningRoleInfoList by lazy {
        mutableListOf<MiningRoleInfo>()
    }
    /**
     * Keyed by adapter position and never cleared, so it holds at most one animator per position
     * ever bound.
     */
    internal val animationMap by lazy {
        hashMapOf<Int, ObjectAnimator>()
    }
    internal val layoutManager by lazy {
        StackLayoutManager()
    }

    private val rolePointList by lazy {
        // The seven points work out to, in dp: (40,110), (100,105), (180,105), (230,110) on the
        // back row and (70,120), (140,120), (200,120) on the front row.
        val roleY = 160.dp.toFloat() - 55.dp.toFloat()
        val roleY2 = 160.dp.toFloat() - 40.dp.toFloat()
        val roleX2 = 40.dp
        val roleY3 = roleY + 5.dp.toFloat()
        val roleX3 = 100.dp
        val roleX4 = 180.dp
        val roleX5 = 230.dp
        val roleY4 = roleY + 5.dp.toFloat()
        val roleX6 = 70.dp
        val roleX7 = 140.dp
        val roleX8 = 200.dp
        listOf(
            listOf(
                PointF(roleX2.toFloat(), roleY3.toFloat()),
                PointF(roleX3.toFloat(), roleY),
                PointF(roleX4.toFloat(), roleY),
                PointF(roleX5.toFloat(), roleY4.toFloat()),
                PointF(roleX6.toFloat(), roleY2.toFloat()),
                PointF(roleX7.toFloat(), roleY2.toFloat()),
                PointF(roleX8.toFloat(), roleY2.toFloat()),
            )
        )
    }

    override fun needEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onReceivedRefreshMiningCardEvent(event: RefreshMiningCardEvent) {
        // Posted by other screens when the cards change, and handled with the same reload as
        // onResume.
        getCardList()
    }

    @Subscribe
    fun onReceivedAppCountDownEvent(event: AppCountDownEvent) {
        // Each countdown event tells the role view to start its animation again.
        mBinding.miningRoleView.startAnim()
    }
}
