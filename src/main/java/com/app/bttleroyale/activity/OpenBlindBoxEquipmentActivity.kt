/*
 * Screen that lets the user browse their equipment blind boxes in a pager, open the current one
 * through the server, play a reveal video and then show the resulting card with a star count and a
 * spin animation. getBlindBox refills blindBoxList from the server, adds an empty placeholder when
 * there are no boxes, and then resyncs the arrow buttons, labels and the pager adapter. Opening a
 * box reloads the list and starts the video; the video's completion, error and skip paths all end
 * in showResult. getCardRate fills a horizontal rate strip whose percentages come from the fixed
 * rateList by position. cardValueAnimator bobs the pager up and down and is started, paused or
 * resumed with the activity lifecycle.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.BackpackEquipmentBlindBoxBean
import com.app.bttleroyale.bean.EquipmentRateBean
import com.app.bttleroyale.bean.OpenEquipmentBlindBoxBean
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.busevents.MiningTabSelectEvent
import com.app.bttleroyale.databinding.ActivityOpenBlindBoxEquipmentBinding
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRateEquipmentBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.RuleDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.fragment.AppAssetDownloadFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.fragment.OpenBlindBoxEquipmentFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.bttleroyale.widget.MyGallerySnapHelper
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

class OpenBlindBoxEquipmentActivity : BaseActivity() {
    internal lateinit var mBinding: ActivityOpenBlindBoxEquipmentBinding

    /**
     * Lazily built download fragment for the equipment lottery module's assets; it is shown at the
     * end of onCreate, and the back key dismisses it while it is resumed.
     */
    private val appAssetDownloadFragment: AppAssetDownloadFragment by lazy {
        AppAssetDownloadFragment.newInstance(AppAssetDownloadService.MODULE_LOTTERY_EQUIPMENT).apply {
            this.completeFun = {
            }
        }
    }
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    /**
     * Percentages for the rate strip, read by adapter position rather than by item, so row 0 shows
     * 17.5% and row 4 shows 2.5%; the ten entries cover adapter positions 0 to 9.
     */
    internal val rateList: List<String> by lazy {
        listOf(
                "17.5",
                "12.5",
                "10",
                "7.5",
                "2.5",
                "17.5",
                "12.5",
                "10",
                "7.5",
                "2.5",
        )
    }
    /**
     * Holds two item types: EquipmentRateBean.Shoushi rows submitted first and
     * EquipmentRateBean.Zhuangbei rows appended after them, so the Zhuangbei items take the later
     * positions in rateList.
     */
    internal val rateAdapter: BaseQuickAdapter<Any, DataBindingHolder<RecyclerOpenBlindBoxRateEquipmentBinding>> by lazy {
        object : BaseQuickAdapter<Any, DataBindingHolder<RecyclerOpenBlindBoxRateEquipmentBinding>>() {
            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerOpenBlindBoxRateEquipmentBinding>, position: Int, item: Any?) {
                if (item is EquipmentRateBean.Shoushi) {
                    // Any other item type leaves the row's views unbound.
                    holder.binding.tvRate.text = rateList[position] + "%"
                    GlideApp.with(this@OpenBlindBoxEquipmentActivity)
                            .load(item.img_url)
                            .into(holder.binding.ivCard)
                } else if (item is EquipmentRateBean.Zhuangbei) {
                    holder.binding.tvRate.text = rateList[position] + "%"
                    GlideApp.with(this@OpenBlindBoxEquipmentActivity)
                            .load(item.img_url)
                            .into(holder.binding.ivCard)
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerOpenBlindBoxRateEquipmentBinding> {
                return DataBindingHolder<RecyclerOpenBlindBoxRateEquipmentBinding>(RecyclerOpenBlindBoxRateEquipmentBinding.inflate(layoutInflater, parent, false))
            }

        }
    }
    /**
     * Base period in milliseconds; the bobbing animation lasts spaceTime minus 1500, which is 2500
     * ms.
     */
    private val spaceTime = 4000
    private val cardValueAnimator: ValueAnimator by lazy {
        // Values run 0 to 1 and back to 0 on every repeat, giving a rise and fall in a single
        // cycle.
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            this.repeatCount = ValueAnimator.INFINITE
            this.duration = spaceTime.toLong().minus(1500L)
            this.addUpdateListener {
                val value = it.animatedValue
                // Movement is applied only when at least spaceTime ms have passed since
                // mPauseTime; the timestamp is then reset to zero.
                if (System.currentTimeMillis() - mPauseTime >= spaceTime) {
                    // Maps the animated value to an upward offset of up to 20dp, so a value of 0.5
                    // lifts the pager by 10dp.
                    mBinding.viewPager.translationY = -(20.dp().toFloat()).times(value as Float)
                    mPauseTime = 0L
                }
            }
        }
    }
    private var mPauseTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ImmersionBar.with(this, false)) {
            this.statusBarColorInt(Color.TRANSPARENT)
            this.navigationBarColorInt(Color.TRANSPARENT)
            this.init()
        }
        mBinding = ActivityOpenBlindBoxEquipmentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The rate strip scrolls horizontally and MyGallerySnapHelper snaps it to items.
        mBinding.rvRate.layoutManager = LinearLayoutManager(this.applicationContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvRate.adapter = rateAdapter
        MyGallerySnapHelper().attachToRecyclerView(mBinding.rvRate)

        mBinding.viewPager.adapter = adapter
        // Routes pager selection to the activity's own onPageSelected so the box number and arrow
        // states follow the visible page.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@OpenBlindBoxEquipmentActivity.onPageSelected(position)
            }
        })
        // Arrows start disabled and half transparent until getBlindBox has loaded data and
        // onPageSelected sets them.
        mBinding.ivLeft.isEnabled = false
        mBinding.ivRight.isEnabled = false
        mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1.0f else 0.5f
        mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1.0f else 0.5f

        mBinding.ivLeft.setOnClickListener {
            if (mBinding.viewPager.currentItem > 0) {
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
            }
        }
        mBinding.ivRight.setOnClickListener {
            // Upper bound comes from the adapter count, which equals blindBoxList.size, including
            // the placeholder entry when there are no boxes.
            if (mBinding.viewPager.currentItem < adapter.itemCount - 1) {
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
            }
        }
        mBinding.ivRule.setOnClickListener {
            (this@OpenBlindBoxEquipmentActivity as AppCompatActivity).showAppDialog(
                    RuleDialog.newInstance(
                            getString(R.string.main_app_lottery_rule),
                            String.format(getString(R.string.main_app_equipment_lottery_rule_content), 19)
                    )
            )
        }
        // Closes this screen and posts two events in order, first switching the main tab to mining
        // and then switching the mining tab to the market.
        mBinding.ivMarket.setOnClickListener {
            finish()
            EventBus.getDefault().post(MainTabSelectEvent(MainActivity.miningPosition))
            EventBus.getDefault().post(MiningTabSelectEvent(MiningFragment.marketPosition))
        }
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this@OpenBlindBoxEquipmentActivity, OpenBlindBoxEquipmentRecordActivity::class.java))
            false.trueDo { finish() }
        }
        mBinding.ivBackpack.setOnClickListener {
            finish()
            EventBus.getDefault().post(MainTabSelectEvent(MainActivity.backpackPosition))
        }
        mBinding.videoView.setOnClickListener {
        }
        mBinding.tvOpen.setOnClickListener {
            // With no loaded data there is no id to send; after a load, an empty server list
            // leaves only the placeholder and tvOpen disabled.
            if (blindBoxList.isEmpty()) return@setOnClickListener

            // Disabled while the request runs and re-enabled in doFinally, which runs whether the
            // call succeeds or fails.
            mBinding.tvOpen.isEnabled = false
            // Sends the id of the box on the current pager page.
            RetrofitManager.commonRetrofit().openEquipmentBlindBox(mapOf("id" to blindBoxList[mBinding.viewPager.currentItem].id))
                    .withLoadingDialog(supportFragmentManager, loadingDialog)
                    .doFinally { mBinding.tvOpen.isEnabled = true }
                    .subscribe(object : HttpObserverAdapter<HttpResult<OpenEquipmentBlindBoxBean>>(applicationContext) {
                        override fun onResultOk(result: HttpResult<OpenEquipmentBlindBoxBean>) {
                            // Kept so the video path below and later code can read the opened
                            // card.
                            mOpenBlindBox = result.result
                            GlideApp.with(this@OpenBlindBoxEquipmentActivity).load(result.result.cardinfo?.img_url).into(mBinding.result.ivCard)
                            // Stars follow the card id: an id of 3 shows stars 1 to 3 and hides 4
                            // and 5.
                            mBinding.result.ivStar1.visibility = if (result.result.cardinfo.id >= 1) View.VISIBLE else View.GONE
                            mBinding.result.ivStar2.visibility = if (result.result.cardinfo.id >= 2) View.VISIBLE else View.GONE
                            mBinding.result.ivStar3.visibility = if (result.result.cardinfo.id >= 3) View.VISIBLE else View.GONE
                            mBinding.result.ivStar4.visibility = if (result.result.cardinfo.id >= 4) View.VISIBLE else View.GONE
                            mBinding.result.ivStar5.visibility = if (result.result.cardinfo.id >= 5) View.VISIBLE else View.GONE
                            // Reloads the box list so the opened box drops out of the pager and
                            // the count.
                            getBlindBox()

                            mBinding.videoView.visibility = View.VISIBLE
                            // Invisible until the prepared listener sets alpha to 1, so nothing
                            // shows before the first frame is ready.
                            mBinding.videoView.alpha = 0f
                            // Picks the reveal clip by card id, so id 3 plays video/v3.mp4 inside
                            // the lottery equipment module folder.
                            mBinding.videoView.setVideoPath(
                                    AppAssetDownloadService.getPath(
                                            "${AppAssetDownloadService.MODULE_LOTTERY_EQUIPMENT}/video/v${mOpenBlindBox?.cardinfo?.id}.mp4"
                                    )
                            )
                            mCurrentPlayVideo = 1
                            mBinding.videoView.start()
                        }
                    })
        }
        // Close reuses the confirm handler so both fade the result panel out in the same way.
        mBinding.result.ivClose.setOnClickListener {
            mBinding.result.tvConfirm.callOnClick()
        }
        mBinding.result.tvConfirm.setOnClickListener {
            // Fades to alpha 0 and only then hides the panel and its buttons; showResult sets
            // alpha back to 0 and animates it to 1 on the next reveal.
            mBinding.result.root.animate().withEndAction {
                mBinding.result.root.visibility = View.GONE
                mBinding.result.tvConfirm.visibility = View.GONE
                mBinding.result.ivClose.visibility = View.INVISIBLE
            }.alpha(0f).start()
        }
        // Both loads start in parallel; neither waits for the other.
        getBlindBox()
        getCardRate()
        // Skipping stops the video and jumps straight to the result, the same end state as
        // completion.
        mBinding.tvSkip.setOnClickListener {
            mBinding.videoView.stopPlayback()
            mBinding.videoView.visibility = View.GONE
            showResult()
        }
        // The skip button appears only once a video is prepared, and showResult hides it again.
        mBinding.videoView.setOnPreparedListener {
            mBinding.videoView.alpha = 1f
            mBinding.tvSkip.visibility = View.VISIBLE
            val videoRatio = it.videoWidth / it.videoHeight.toFloat() // ビデオの縦横比を求める
            val screenRatio = mBinding.videoView.width / mBinding.videoView.height.toFloat() // 画面の縦横比を求める
            var scaleX = videoRatio / screenRatio // フルフレーム再生に必要なX軸と画面軸の比
            // Example: a 1920x1080 clip has a ratio of 1.778, and a 1080x1920 view has 0.5625, so
            // scaleX is 3.16 and the view is widened; a ratio below 1 scales Y by its inverse
            // instead.
            if (scaleX >= 1f) {
                mBinding.videoView.setScaleX(scaleX) // 動画ファイルに画面をX軸に合わせる
            } else {
                mBinding.videoView.setScaleY(1f / scaleX) // 動画ファイルを画面に合わせてY軸を調整する
            }
        }
        mBinding.videoView.setOnCompletionListener {
            mBinding.videoView.visibility = View.GONE
            showResult()
        }
        // A playback error still reveals the result; returning true marks the error as handled.
        mBinding.videoView.setOnErrorListener { mediaPlayer, i, i2 ->
            mBinding.videoView.visibility = View.GONE
            showResult()
            true
        }
        appAssetDownloadFragment.show(this@OpenBlindBoxEquipmentActivity, "appAssetDownloadFragment")
    }

    /** 播放到第几个视频*/
    internal var mCurrentPlayVideo = 0
    /**
     * Shows the code of the box at position and enables each arrow only when a neighbour exists,
     * for example position 0 of 3 enables only the right arrow; the placeholder case disables
     * both.
     */
    private fun onPageSelected(position: Int) {
        if (!isEmpty()) {
            mBinding.tvNo.text = "#${blindBoxList[position].manghe_code}"
            mBinding.ivLeft.isEnabled = position > 0
            mBinding.ivRight.isEnabled = position < blindBoxList.lastIndex
        } else {
            mBinding.ivLeft.isEnabled = false
            mBinding.ivRight.isEnabled = false
        }
        mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1.0f else 0.5f
        mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1.0f else 0.5f


    }

    /**
     * Reveals the result panel, fading it in and spinning the card about its Y axis.
     */
    private fun showResult() {
        mBinding.tvSkip.visibility = View.GONE
        // An empty click listener makes the background take taps so they do not reach the views
        // beneath it.
        mBinding.result.vBgRoot.setOnClickListener { }
        mBinding.result.root.visibility = View.VISIBLE
        mBinding.result.root.alpha = 0f
        mBinding.result.root.animate().alpha(1f).start()
        // Keyframes overshoot back and forth and settle at -360, one full turn, which the
        // decelerate interpolator slows toward its end.
        val animator = ObjectAnimator.ofFloat(
                mBinding.result.ivCard,
                "rotationY",
                0f,
                -300f,
                -400f,
                -320f,
                -380f,
                -345f,
                -365f,
                -340f,
                -360f
        )
        // Camera distance scales with screen density, e.g. 30000 at density 3, which reduces
        // perspective distortion while the card rotates.
        val scale = resources.displayMetrics.density * 10000
        mBinding.result.ivCard.setCameraDistance(scale)
        mBinding.result.tvConfirm.visibility = View.VISIBLE
        mBinding.result.ivClose.visibility = View.VISIBLE
        animator.duration = 3000L
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Loads the equipment rate lists on an IO scheduler, bound to this activity's lifecycle.
     */
    private fun getCardRate() {
        RetrofitManager.commonRetrofit().getZhuangbeilist()
                .io()
                .bindToLifecycle(this@OpenBlindBoxEquipmentActivity)
                .subscribe(object : HttpObserverAdapter<HttpResult<EquipmentRateBean>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<EquipmentRateBean>) {
                        // submitList replaces the contents with the Shoushi list, and addAll then
                        // appends the Zhuangbei list after it.
                        rateAdapter.submitList(result.result.shoushi)
                        rateAdapter.addAll(result.result.zhuangbei)
                    }

                })
    }

    /**
     * The first resume starts the bobbing animator; later resumes continue it from where onPause
     * paused it.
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

    /**
     * Reads the first element, so blindBoxList must hold at least one entry; getBlindBox adds a
     * placeholder whenever the server list is empty to keep that true.
     */
    private fun isEmpty(): Boolean {
        return blindBoxList.first().isEmptyBox
    }

    internal val blindBoxList: MutableList<BackpackEquipmentBlindBoxBean> by lazy {
        mutableListOf()
    }
    /**
     * One page per entry in blindBoxList; each page is a fresh OpenBlindBoxEquipmentFragment
     * created with no arguments.
     */
    internal val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this@OpenBlindBoxEquipmentActivity) {
            override fun getItemCount(): Int =
                    blindBoxList.size

            override fun createFragment(position: Int): Fragment =
                    OpenBlindBoxEquipmentFragment.newInstance()
        }
    }
    internal var mOpenBlindBox: OpenEquipmentBlindBoxBean? = null

    /**
     * Requests page 1 with Int.MAX_VALUE as the page size so that all boxes come back in one
     * response.
     */
    internal fun getBlindBox() {
        RetrofitManager.commonRetrofit().getBackpackEquipmentBlindBox(mapOf("page" to 1, "page_size" to Int.MAX_VALUE))
                .io()
                .bindToLifecycle(this@OpenBlindBoxEquipmentActivity)
                .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<BackpackEquipmentBlindBoxBean>>>(applicationContext) {
                    override fun onResultOk(result: HttpResult<ListModel<BackpackEquipmentBlindBoxBean>>) {
                        val list = result.result.list
                        // Clears and refills the list in place, because the adapter and
                        // onPageSelected read this same list object.
                        blindBoxList.clear()
                        blindBoxList.addAll(list)
                        if (blindBoxList.size < 1) {
                            mBinding.ivLeft.isEnabled = false
                            mBinding.ivRight.isEnabled = false
                            mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1.0f else 0.5f
                            mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1.0f else 0.5f

                        }
                        // Adds a placeholder marked isEmptyBox so the pager shows one page and
                        // isEmpty has a first element to read.
                        if (list.isEmpty()) {
                            blindBoxList.add(BackpackEquipmentBlindBoxBean().apply {
                                this.isEmptyBox = true
                            })
                        }
                        // Clamps the current page to the new size, so page 4 with three boxes
                        // becomes page 2, before the arrows and labels are refreshed.
                        onPageSelected(mBinding.viewPager.currentItem.coerceAtMost(blindBoxList.lastIndex))
                        adapter.notifyDataSetChanged()
                        // Uses the server list and not blindBoxList, so the placeholder does not
                        // enable opening or add to the count, and no boxes shows "x0".
                        mBinding.tvOpen.isEnabled = list.isNotEmpty()
                        mBinding.tvNotBlindBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        mBinding.tvNo.visibility = if (mBinding.tvNotBlindBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        mBinding.tvBlindBox.visibility = if (mBinding.tvNotBlindBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        mBinding.tvBlindBoxCount.text = "x${list.size}"
                    }

                })
    }

    override fun onBackPressed() {
        // While the download fragment is resumed, back dismisses it and does not leave the screen.
        if (appAssetDownloadFragment.isResumed) {
            appAssetDownloadFragment.dismiss()
        } else {
            super.onBackPressed()
        }
    }
}
