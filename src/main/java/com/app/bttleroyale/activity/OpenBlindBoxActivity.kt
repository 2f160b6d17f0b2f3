/*
 * Lets the user browse the blind boxes in their backpack, open one through the server and watch a
 * reveal sequence. getBlindBox fills blindBoxList, which backs a ViewPager2 of
 * OpenBlindBoxFragment pages, and onPageSelected keeps the arrow buttons and box code in step with
 * the current page. Tapping open sends the current box id to the server, stores the prize in
 * mOpenBlindBox and plays an intro video, then a prize video. After the videos end, are skipped or
 * fail, showResult shows a spinning card overlay. A looping animator makes the pager float while
 * the activity is resumed.
 */
package com.app.bttleroyale.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackBlindBoxBean
import com.app.bttleroyale.bean.OpenBlindBoxBean
import com.app.bttleroyale.bean.OpenBlindBoxRateBean
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.busevents.MiningTabSelectEvent
import com.app.bttleroyale.databinding.ActivityOpenBlindBoxBinding
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRateBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.RuleDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.fragment.AppAssetDownloadFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.fragment.OpenBlindBoxFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.EventBus

/**
 * Video playback uses files under the lottery asset module, so the asset fragment is shown on
 * every creation.
 */
class OpenBlindBoxActivity : BaseActivity() {
    private val appAssetDownloadFragment: AppAssetDownloadFragment by lazy {
        AppAssetDownloadFragment.newInstance(AppAssetDownloadService.MODULE_LOTTERY).apply {
            completeFun = {

            }
        }
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * Percentages are matched to rate rows by position, so row 0 shows 35% and row 4 shows 5%.
     */
    private val rateList: List<String> by lazy {
        listOf("35", "25", "20", "15", "5")
    }

    private val rateAdapter: BaseQuickAdapter<OpenBlindBoxRateBean, DataBindingHolder<RecyclerOpenBlindBoxRateBinding>> by lazy {
        object : BaseQuickAdapter<OpenBlindBoxRateBean, DataBindingHolder<RecyclerOpenBlindBoxRateBinding>>() {
            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerOpenBlindBoxRateBinding>, position: Int, item: OpenBlindBoxRateBean?) {
                holder.binding.run {
                    // The label comes from rateList by adapter position; only the card image comes
                    // from the server item.
                    tvRate.text = rateList[position] + "%"
                    GlideApp.with(this@OpenBlindBoxActivity)
                        .load(item?.img_url)
                        .into(ivCard)
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerOpenBlindBoxRateBinding> =
                DataBindingHolder(RecyclerOpenBlindBoxRateBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Milliseconds that must pass since mPauseTime before an animator frame moves the pager.
     */
    private val spaceTime = 4000

    /**
     * Runs 0 to 1 to 0 every 2500 ms and repeats indefinitely, so the pager rises up to 20dp and
     * settles back, giving a floating effect.
     */
    private val cardValueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            repeatCount = -1

            duration = 2500L

            addUpdateListener {
                val value = it.animatedValue as Float

                // At value 0.5 the pager sits 10dp above its rest position.
                if (System.currentTimeMillis() - mPauseTime >= spaceTime) {
                    mBinding.viewPager.translationY = -(20.dp().toFloat() * value)
                    mPauseTime = 0
                }
            }
        }
    }

    /**
     * Reference time for the spaceTime check; it is reset to 0 whenever a frame is applied.
     */
    private var mPauseTime = 0L

    private lateinit var mBinding: ActivityOpenBlindBoxBinding

    private val blindBoxList: MutableList<BackpackBlindBoxBean> by lazy {
        ArrayList()
    }

    /**
     * Pages are keyed by stable ids, so after the list is refreshed, pages for boxes that were
     * opened are dropped instead of being reused at a new position.
     */
    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = blindBoxList.size

            override fun createFragment(position: Int): Fragment = OpenBlindBoxFragment.newInstance(blindBoxList[position])

            /**
             * getItemId and containsItem must agree, so both go through itemIdOf.
             */
            override fun getItemId(position: Int): Long = itemIdOf(blindBoxList[position])

            override fun containsItem(itemId: Long): Boolean = blindBoxList.any { itemIdOf(it) == itemId }
        }
    }

    /**
     * The placeholder has no real id, so it gets Long.MIN_VALUE; real boxes use the hash of their
     * id.
     */
    private fun itemIdOf(box: BackpackBlindBoxBean): Long =
        if (box.isEmptyBox) Long.MIN_VALUE else box.id.hashCode().toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .statusBarColorInt(Color.TRANSPARENT)
            .navigationBarColorInt(Color.TRANSPARENT)
            .init()
        mBinding = ActivityOpenBlindBoxBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.run {
            rvRate.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            rvRate.adapter = rateAdapter

            viewPager.adapter = adapter

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    this@OpenBlindBoxActivity.onPageSelected(position)
                }
            })

            // Both arrows stay dimmed and disabled until the first box list arrives and
            // onPageSelected sets them.
            ivLeft.isEnabled = false
            ivRight.isEnabled = false

            // Alpha follows the enabled state: 1 when usable, 0.5 when not.
            ivLeft.alpha = if (ivLeft.isEnabled) 1f else 0.5f
            ivRight.alpha = if (ivRight.isEnabled) 1f else 0.5f

            // Arrow clicks are bounded by the adapter's item count, so paging never goes out of
            // range even if an arrow is still enabled.
            ivLeft.setOnClickListener {
                if (viewPager.currentItem <= 0) {
                    return@setOnClickListener
                }

                viewPager.currentItem -= 1
            }

            ivRight.setOnClickListener {
                if (viewPager.currentItem >= adapter.itemCount - 1) {
                    return@setOnClickListener
                }

                viewPager.currentItem += 1
            }

            ivRule.setOnClickListener {
                this@OpenBlindBoxActivity.showAppDialog(
                    RuleDialog.newInstance(
                        getString(R.string.main_app_lottery_rule),
                        String.format(getString(R.string.main_app_lottery_rule_content), "99USDT")
                    )
                )
            }

            // Closes this screen and posts tab selection events for the main mining tab and its
            // market sub-tab.
            ivMarket.setOnClickListener {
                this@OpenBlindBoxActivity.finish()
                EventBus.getDefault().post(MainTabSelectEvent(MainActivity.miningPosition))
                EventBus.getDefault().post(MiningTabSelectEvent(MiningFragment.marketPosition))
            }

            ivRecord.setOnClickListener {
                startActivity(Intent(this@OpenBlindBoxActivity, OpenBlindBoxRecordActivity::class.java))
                false.trueDo {
                    this@OpenBlindBoxActivity.finish()
                }
            }

            ivBackpack.setOnClickListener {
                this@OpenBlindBoxActivity.finish()
                EventBus.getDefault().post(MainTabSelectEvent(MainActivity.backpackPosition))
            }

            // This empty listener consumes taps on the video so they never reach the views
            // underneath.
            videoView.setOnClickListener { }

            tvOpen.setOnClickListener {
                // Disabled so repeated taps cannot open the same box twice while the request runs;
                // doFinally turns it back on after success or failure.
                tvOpen.isEnabled = false

                // The request uses the box on the current page; the list always has at least the
                // placeholder once loaded, and the button is off for the placeholder.
                RetrofitManager.commonRetrofit()
                    .openBlindBox(mapOf("id" to blindBoxList[viewPager.currentItem].id))
                    .withLoadingDialog(supportFragmentManager, loadingDialog)
                    .doFinally {
                        tvOpen.isEnabled = true
                    }
                    .subscribe(object : HttpObserverAdapter<HttpResult<OpenBlindBoxBean>>(applicationContext) {
                        override fun onResultOk(result: HttpResult<OpenBlindBoxBean>) {
                            // Kept so the completion listener can build the second video path from
                            // the prize name.
                            mOpenBlindBox = result.result

                            GlideApp.with(this@OpenBlindBoxActivity)
                                .load(result.result.img_url)
                                .into(mBinding.result.ivCard)

                            // Reloads the backpack so the opened box disappears and the count and
                            // buttons update.
                            getBlindBox()

                            // The view becomes visible but stays transparent until the prepared
                            // listener shows it, so nothing flickers before the first frame.
                            mBinding.videoView.visibility = View.VISIBLE
                            mBinding.videoView.alpha = 0f

                            AppAssetDownloadService.doUseAppAsset(AppAssetDownloadService.MODULE_LOTTERY) { }

                            // A prize with id 5 gets start2.mp4 as its intro; any other prize gets
                            // start1.mp4.
                            mBinding.videoView.setVideoPath(
                                AppAssetDownloadService.getPath(
                                    "${AppAssetDownloadService.MODULE_LOTTERY}/video/" +
                                            if (result.result.id == 5) "start2.mp4"
                                            else "start1.mp4"
                                )
                            )

                            // Playback stage: 0 means nothing has played, 1 the intro video, 2 the
                            // prize video; the completion listener branches on it.
                            mCurrentPlayVideo = 1

                            mBinding.videoView.start()
                        }
                    })
            }

            // The close icon runs the same dismissal as the confirm button.
            result.ivClose.setOnClickListener {
                result.tvConfirm.callOnClick()
            }

            // Fades the result overlay out, then resets confirm to gone and close to invisible so
            // the next showResult starts from the same state.
            result.tvConfirm.setOnClickListener {
                result.root.animate()
                    .withEndAction {
                        result.root.visibility = View.GONE
                        result.tvConfirm.visibility = View.GONE
                        result.ivClose.visibility = View.INVISIBLE
                    }
                    .alpha(0f)
                    .start()
            }

            getBlindBox()
            getCardRate()

            // Skipping stops the current video at either stage and goes straight to the result
            // card.
            tvSkip.setOnClickListener {
                mBinding.videoView.stopPlayback()
                mBinding.videoView.visibility = View.GONE
                showResult()
            }

            // Scales the video so its aspect ratio fills the view. Example: a 1080x1920 video
            // (0.5625) in a 1080x2340 view (0.4615) gives scale 1.219, so scaleX becomes 1.219; a
            // wider view gives scale below 1, and scaleY becomes 1/scale.
            mBinding.videoView.setOnPreparedListener { player ->
                mBinding.tvSkip.visibility = View.VISIBLE
                mBinding.videoView.alpha = 1f

                val videoWidth = player.videoWidth.toFloat()
                val videoHeight = player.videoHeight.toFloat()
                val videoViewWidth = mBinding.videoView.width.toFloat()
                val videoViewHeight = mBinding.videoView.height.toFloat()

                val videoViewScale = videoViewWidth / videoViewHeight
                val scale = (videoWidth / videoHeight) / videoViewScale

                if (scale >= 1) {
                    mBinding.videoView.scaleX = scale
                } else {
                    mBinding.videoView.scaleY = 1f / scale
                }
            }

            // After the intro, the prize video named after mOpenBlindBox's name plays; after the
            // prize video, the result card is shown.
            mBinding.videoView.setOnCompletionListener {
                if (mCurrentPlayVideo == 1) {
                    mBinding.videoView.setVideoPath(
                        AppAssetDownloadService.getPath(
                            "${AppAssetDownloadService.MODULE_LOTTERY}/video/${mOpenBlindBox?.name}.mp4"
                        )
                    )

                    mCurrentPlayVideo = 2
                    mBinding.videoView.start()
                } else if (mCurrentPlayVideo == 2) {
                    mBinding.videoView.visibility = View.GONE
                    showResult()
                }
            }

            // Any playback error skips to the result, and returning true marks the error as
            // handled.
            mBinding.videoView.setOnErrorListener { _, _, _ ->
                mBinding.videoView.visibility = View.GONE
                showResult()
                true
            }
        }

        // Shown after all views and listeners are set up, on top of the page.
        appAssetDownloadFragment.show(this, "appAssetDownloadFragment")
    }

    private var mCurrentPlayVideo = 0
    /**
     * Set on each successful open; read only by the completion listener.
     */
    private var mOpenBlindBox: OpenBlindBoxBean? = null

    /**
     * For real boxes it shows "#" plus the box code and enables arrows by position, so with 3
     * boxes page 0 enables only right and page 2 only left; the placeholder disables both.
     */
    private fun onPageSelected(position: Int) {
        // Only the first entry is checked, since the placeholder is only ever added as the sole
        // entry of an empty list.
        if (blindBoxList.first().isEmptyBox.not()) {
            mBinding.tvNo.text = "#${blindBoxList[position].manghe_code}"

            mBinding.ivLeft.isEnabled = position > 0
            mBinding.ivRight.isEnabled = position < blindBoxList.lastIndex
        } else {
            mBinding.ivLeft.isEnabled = false
            mBinding.ivRight.isEnabled = false
        }

        mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1f else 0.5f
        mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1f else 0.5f
    }

    private fun showResult() {
        mBinding.tvSkip.visibility = View.GONE
        // The empty listener keeps taps on the overlay background from reaching the pager below.
        mBinding.result.vBgRoot.setOnClickListener { }
        mBinding.result.root.visibility = View.VISIBLE
        mBinding.result.root.alpha = 0f
        mBinding.result.root.animate()
            .alpha(1f)
            .start()

        // Keyframes swing past and back around -360 degrees, ending at exactly one full turn, so
        // the card settles face forward after a wobble.
        val animator = ObjectAnimator.ofFloat(
            mBinding.result.ivCard,
            "rotationY",
            0f, -300f, -400f, -320f, -380f, -345f, -365f, -340f, -360f
        )
        // A large camera distance keeps the 3D rotation from stretching the card; at density 3
        // this is 30000.
        val scale: Float = resources.displayMetrics.density * 10000
        mBinding.result.ivCard.cameraDistance = scale

        animator.run {
            duration = 3000L
            interpolator = DecelerateInterpolator()
            start()
        }

        // Confirm and close appear at once, while the spin is still running.
        mBinding.result.tvConfirm.visibility = View.VISIBLE
        mBinding.result.ivClose.visibility = View.VISIBLE
    }

    /**
     * Loads the per-card images for the rate row; labels come from rateList.
     */
    private fun getCardRate() {
        RetrofitManager.commonRetrofit()
            .getCardRate()
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<List<OpenBlindBoxRateBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<List<OpenBlindBoxRateBean>>) {
                    rateAdapter.submitList(result.result)
                }
            })
    }

    /**
     * The animator is resumed if onPause paused it, otherwise started, so it never restarts from
     * the beginning when the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        if (cardValueAnimator.isPaused) {
            cardValueAnimator.resume()
        } else {
            cardValueAnimator.start()
        }
    }

    override fun onPause() {
        super.onPause()
        cardValueAnimator.pause()
    }

    private fun isEmpty(): Boolean =
        blindBoxList.first().isEmptyBox

    /**
     * Requests page 1 with page size Int.MAX_VALUE so the whole backpack arrives in one call.
     */
    private fun getBlindBox() {
        RetrofitManager.commonRetrofit()
            .getBackpackBlindBox(
                mapOf(
                    "page" to 1,
                    "page_size" to Int.MAX_VALUE
                )
            )
            .io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<BackpackBlindBoxBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackBlindBoxBean>>) {
                    mBinding.run {
                        val blindBox = result.result.list

                        this@OpenBlindBoxActivity.blindBoxList.clear()
                        this@OpenBlindBoxActivity.blindBoxList.addAll(blindBox!!)

                        // The list was just replaced, so this holds only when the server returned
                        // no boxes.
                        if (blindBoxList.size < 1) {
                            ivLeft.isEnabled = false
                            ivRight.isEnabled = false

                            ivLeft.alpha = if (ivLeft.isEnabled) 1f else 0.5f
                            ivRight.alpha = if (ivRight.isEnabled) 1f else 0.5f
                        }

                        // Keep a placeholder entry so the pager can show the empty state
                        if (blindBox.isEmpty()) {
                            // The placeholder gives the pager one page for the empty state.
                            this@OpenBlindBoxActivity.blindBoxList.add(BackpackBlindBoxBean().apply {
                                isEmptyBox = true
                            })
                        }

                        // The current page index is capped at the last index because the list can
                        // shrink after a box is opened, and onPageSelected reads the entry at this
                        // index.
                        onPageSelected(viewPager.currentItem.coerceAtMost(blindBoxList.lastIndex))

                        // Needed because the list was changed in place, so the adapter would not
                        // otherwise learn of the new items.
                        adapter.notifyDataSetChanged()

                        // Opening is allowed only when the server returned real boxes, so the
                        // placeholder can never be sent.
                        tvOpen.isEnabled = blindBox.isNotEmpty()

                        // The empty message and the box code plus box label are shown as
                        // opposites.
                        tvNotBlindBox.visibility = if (blindBox.isEmpty()) View.VISIBLE else View.GONE
                        tvNo.visibility = if (tvNotBlindBox.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                        tvBlindBox.visibility = if (tvNotBlindBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                        // The count uses the server list, so the placeholder is never counted: an
                        // empty backpack shows x0.
                        tvBlindBoxCount.text = "x${blindBox.size}"
                    }
                }
            })
    }

    /**
     * While the asset fragment is showing, back dismisses only the fragment and leaves this screen
     * open.
     */
    override fun onBackPressed() {
        if (appAssetDownloadFragment.isResumed) {
            appAssetDownloadFragment.dismiss()
            return
        }

        super.onBackPressed()
    }
}
