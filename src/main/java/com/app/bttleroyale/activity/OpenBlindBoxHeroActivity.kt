/*
 * Runs the hero blind-box opening screen: it loads the user's boxes into a pager with one fragment
 * per box, and all heroes into a horizontal strip with fixed percentage labels. Tapping open sends
 * the current page's box id to the server. On success it loads the card image, reloads the boxes
 * and plays a hero video taken from the downloaded assets. Completion, error or skip of that video
 * leads to the result overlay, where the card flips in. blindBoxList is shared by the pager
 * adapter, the arrow and label logic and the open request, and after a load with no boxes it holds
 * one placeholder so it is not empty. A looping animator bobs the pager; it is paused and resumed
 * with the activity.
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
import com.app.bttleroyale.app.Constant
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.BackpackHeroBlindBoxBean
import com.app.bttleroyale.bean.OpenHeroBlindBoxBean
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.busevents.MiningTabSelectEvent
import com.app.bttleroyale.databinding.ActivityOpenBlindBoxHeroBinding
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRateHeroBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.RuleDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.fragment.AppAssetDownloadFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.fragment.OpenBlindBoxHeroFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.dp
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.EventBus

class OpenBlindBoxHeroActivity : BaseActivity() {
    /**
     * Download fragment for the hero lottery asset module, shown at the end of onCreate; its
     * completion callback is empty, and back presses dismiss it while it is resumed.
     */
    private val appAssetDownloadFragment by lazy {
        AppAssetDownloadFragment.newInstance(AppAssetDownloadService.MODULE_LOTTERY_HERO)
            .apply {
                completeFun = {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status and navigation bars so the layout draws behind them.
        ImmersionBar.with(this, false).statusBarColorInt(Color.TRANSPARENT)
            .navigationBarColorInt(Color.TRANSPARENT).init()
        mBinding = ActivityOpenBlindBoxHeroBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.rvRate.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvRate.adapter = rateAdapter
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@OpenBlindBoxHeroActivity.onPageSelected(position)
            }
        })

        // Arrows start disabled at half alpha until a load and onPageSelected set them from the
        // list.
        mBinding.ivLeft.isEnabled = false
        mBinding.ivRight.isEnabled = false
        mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1f else 0.5f
        mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1f else 0.5f
        mBinding.ivLeft.setOnClickListener {
            // Ignores taps at the first page; the right arrow below does the same at the last
            // index.
            if (mBinding.viewPager.currentItem <= 0) return@setOnClickListener
            mBinding.viewPager.currentItem -= 1
        }
        mBinding.ivRight.setOnClickListener {
            if (mBinding.viewPager.currentItem >= adapter.itemCount - 1) return@setOnClickListener
            mBinding.viewPager.currentItem += 1
        }
        // The rule text is a format string filled with a fixed argument.
        mBinding.ivRule.setOnClickListener {
            showAppDialog(
                RuleDialog.newInstance(
                    getString(R.string.main_app_lottery_rule),
                    String.format(getString(R.string.main_app_hero_lottery_rule_content), 29)
                )
            )
        }
        // Closes this screen, then posts the main-tab event before the mining sub-tab event so the
        // market page is selected inside the mining tab.
        mBinding.ivMarket.setOnClickListener {
            finish()
            EventBus.getDefault()
                .post(MainTabSelectEvent(MainActivity.miningPosition))
            EventBus.getDefault()
                .post(MiningTabSelectEvent(MiningFragment.marketPosition))
        }
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this, OpenBlindBoxHeroRecordActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        mBinding.ivBackpack.setOnClickListener {
            finish()
            EventBus.getDefault()
                .post(MainTabSelectEvent(MainActivity.backpackPosition))
        }
        mBinding.videoView.setOnClickListener {

        }
        // Before the first load the list is empty and the tap is ignored; after a load with no
        // boxes the button is disabled instead. It stays disabled while the request runs and
        // doFinally re-enables it on success or failure.
        mBinding.tvOpen.setOnClickListener {
            if (blindBoxList.isEmpty()) return@setOnClickListener
            mBinding.tvOpen.isEnabled = false
            RetrofitManager.commonRetrofit()
                .openHeroBlindBox(mapOf("id" to blindBoxList[mBinding.viewPager.currentItem].id))
                .withLoadingDialog(supportFragmentManager, loadingDialog)
                .doFinally {
                    mBinding.tvOpen.isEnabled = true
                }
                .subscribe(object : HttpObserverAdapter<HttpResult<OpenHeroBlindBoxBean>>(
                    applicationContext
                ) {
                    override fun onResultOk(result: HttpResult<OpenHeroBlindBoxBean>) {
                        // Kept so the video path below can read the hero id; it stays null until
                        // an open succeeds.
                        mOpenBlindBox = result.result
                        GlideApp.with(this@OpenBlindBoxHeroActivity).load(result.result.cardinfo?.img_url)
                            .into(mBinding.result.ivCard)
                        // Reloads the list so the pager and the count show the server's boxes
                        // after opening.
                        getBlindBox()
                        AppAssetDownloadService.doUseAppAsset(AppAssetDownloadService.MODULE_LOTTERY_HERO) {
                        }
                        // Visible but transparent until the prepared listener sets alpha to 1. The
                        // path is the module, then "/video/", then the hero name for the card id
                        // (or -1 with no card), then ".mp4".
                        mBinding.videoView.visibility = View.VISIBLE
                        mBinding.videoView.alpha = 0f
                        mBinding.videoView.setVideoPath(
                            AppAssetDownloadService.getPath(
                                AppAssetDownloadService.MODULE_LOTTERY_HERO +
                                        "/video/" +
                                        Constant.getHeroNameById(
                                            mOpenBlindBox?.cardinfo?.id ?: -1
                                        ) + ".mp4"
                            )
                        )
                        mCurrentPlayVideo = 1
                        mBinding.videoView.start()
                    }
                })
        }
        // Close reuses the confirm handler so both dismiss the overlay the same way.
        mBinding.result.ivClose.setOnClickListener {
            mBinding.result.tvConfirm.callOnClick()
        }
        mBinding.result.tvConfirm.setOnClickListener {
            // Fades the overlay out, then hides it and its buttons once the fade ends; ivClose
            // becomes INVISIBLE, so it keeps its layout space.
            mBinding.result.root.animate().withEndAction {
                mBinding.result.root.visibility = View.GONE
                mBinding.result.tvConfirm.visibility = View.GONE
                mBinding.result.ivClose.visibility = View.INVISIBLE
            }.alpha(0f).start()
        }
        // Both requests start here, and each updates only its own views when it returns.
        getBlindBox()
        getCardRate()

        // Skipping stops playback and shows the result, just as completion and error do.
        mBinding.tvSkip.setOnClickListener {
            mBinding.videoView.stopPlayback()
            mBinding.videoView.visibility = View.GONE
            showResult()
        }
        mBinding.videoView.setOnPreparedListener {
            mBinding.videoView.alpha = 1f
            mBinding.tvSkip.visibility = View.VISIBLE
            // Scale the video so it fills the view while keeping its aspect ratio
            val radio = it.videoWidth.toFloat() / it.videoHeight
            val vRadio = mBinding.videoView.width.toFloat() / mBinding.videoView.height
            // Example: a 1920x1080 video in a 1080x1920 view gives radio 1.778, vRadio 0.5625 and
            // mRadio about 3.16, so scaleX becomes 3.16. The reverse case gives mRadio about
            // 0.316, so scaleY becomes about 3.16.
            val mRadio = radio / vRadio
            if (mRadio >= 1f) {
                mBinding.videoView.scaleX = mRadio
            } else {
                mBinding.videoView.scaleY = 1f / mRadio
            }
        }
        mBinding.videoView.setOnCompletionListener {
            mBinding.videoView.visibility = View.GONE
            showResult()
        }
        // Treated like completion; returning true marks the error as handled, so VideoView shows
        // no error dialog of its own.
        mBinding.videoView.setOnErrorListener { mp, what, extra ->
            mBinding.videoView.visibility = View.GONE
            showResult()
            true
        }
        appAssetDownloadFragment.show(this, "appAssetDownloadFragment")
    }

    /**
     * Sets the box code label and the arrow states for a page. first() needs a filled list. For
     * the placeholder both arrows are disabled and the label is left unchanged. Example with three
     * boxes: position 0 enables only the right arrow, position 2 only the left.
     */
    private fun onPageSelected(position: Int) {
        if (!blindBoxList.first().isEmptyBox) {
            mBinding.tvNo.text = "#" + blindBoxList[position].manghe_code
            mBinding.ivLeft.isEnabled = position > 0
            mBinding.ivRight.isEnabled = position < blindBoxList.lastIndex
        } else {
            mBinding.ivLeft.isEnabled = false
            mBinding.ivRight.isEnabled = false
        }

        mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1f else 0.5f
        mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1f else 0.5f
    }

    lateinit var mBinding: ActivityOpenBlindBoxHeroBinding
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    /**
     * Percent labels matched to hero rows by position: the first row shows 35%, the fifth 5%.
     */
    private val rateList by lazy {
        listOf("35", "25", "20", "15", "5")
    }
    private val rateAdapter by lazy {
        object :
            BaseQuickAdapter<BackpackHeroBean.Yingxionginfo, DataBindingHolder<RecyclerOpenBlindBoxRateHeroBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerOpenBlindBoxRateHeroBinding> {
                return DataBindingHolder(
                    RecyclerOpenBlindBoxRateHeroBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerOpenBlindBoxRateHeroBinding>,
                position: Int,
                item: BackpackHeroBean.Yingxionginfo?
            ) {
                // The label comes from rateList by row position, not from the hero item.
                holder.binding.tvRate.text = rateList[position] + "%"
                GlideApp.with(this@OpenBlindBoxHeroActivity).load(item?.img_url)
                    .into(holder.binding.ivCard)
            }
        }
    }
    /**
     * mPauseTime is only ever set to 0 in this code, so the elapsed value compared with spaceTime
     * is the full clock time and the check passes on every frame.
     */
    private var mPauseTime = 0L
    private val spaceTime = 4000
    private val cardValueAnimator by lazy {
        // The value goes 0 to 1 to 0 over 2500 ms and repeats forever, so the pager rises up to
        // 20dp and falls back; at 0.5 it sits at -10dp.
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            repeatCount = -1
            duration = 2500
            addUpdateListener {
                val mV = it.animatedValue as Float
                if (System.currentTimeMillis() - mPauseTime >= spaceTime) {
                    mBinding.viewPager.translationY = -20.dp * mV
                    mPauseTime = 0L
                }
            }
        }
    }
    /**
     * Filled in place by getBlindBox, so the adapter keeps reading the same list object.
     */
    internal val blindBoxList by lazy {
        mutableListOf<BackpackHeroBlindBoxBean>()
    }
    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return blindBoxList.size
            }

            override fun createFragment(position: Int): Fragment {
                return OpenBlindBoxHeroFragment.newInstance(blindBoxList[position])
            }

            /**
             * Ids come from object identity, so each reload's new beans get new ids and their
             * fragments are recreated rather than reused with old data. containsItem uses the same
             * scheme so old fragments are dropped.
             */
            override fun getItemId(position: Int): Long {
                return System.identityHashCode(blindBoxList[position]).toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return blindBoxList.any { System.identityHashCode(it).toLong() == itemId }
            }
        }
    }

    /**
     * The first resume starts the animator; later resumes continue from where onPause stopped it.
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
     * True when the list holds the placeholder; needs a loaded list, since first() throws on an
     * empty one.
     */
    private fun isEmpty(): Boolean {
        return blindBoxList.first().isEmptyBox
    }


    /**
     * Requests every box in one page, with page size Int.MAX_VALUE. The subscription is bound to
     * the lifecycle, so results stop once the activity is destroyed. It runs at create and after
     * each successful open.
     */
    internal fun getBlindBox() {
        RetrofitManager.commonRetrofit()
            .getBackpackHeroBlindBox(mapOf("page" to 1, "page_size" to Int.MAX_VALUE))
            .io()
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<BackpackHeroBlindBoxBean>>>(
                    applicationContext
                ) {
                override fun onResultOk(result: HttpResult<ListModel<BackpackHeroBlindBoxBean>>) {
                    val list = result.result.list
                    blindBoxList.clear()
                    blindBoxList.addAll(list)
                    // The server list is empty here; onPageSelected below also keeps both arrows
                    // off for the placeholder.
                    if (blindBoxList.size < 1) {
                        mBinding.ivLeft.isEnabled = false
                        mBinding.ivRight.isEnabled = false
                        mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1f else 0.5f
                        mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1f else 0.5f
                    }
                    // A single placeholder keeps the pager at one page and keeps first() working
                    // in onPageSelected.
                    if (list.isEmpty()) {
                        blindBoxList.add(BackpackHeroBlindBoxBean().apply {
                            isEmptyBox = true
                        })
                    }
                    adapter.notifyDataSetChanged()
                    // Called directly so the label and arrows match the new list even when the
                    // pager stays on the same page.
                    onPageSelected(mBinding.viewPager.currentItem.coerceIn(0, blindBoxList.lastIndex))
                    // These read the server list, not blindBoxList, so the placeholder neither
                    // enables opening nor counts: no boxes gives "x0".
                    mBinding.tvOpen.isEnabled = list.isNotEmpty()
                    mBinding.tvNotBlindBox.visibility = if (list.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The box number and box label are shown only while the no-box text is hidden.
                    mBinding.tvNo.visibility = if (mBinding.tvNotBlindBox.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    mBinding.tvBlindBox.visibility = if (mBinding.tvNotBlindBox.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    mBinding.tvBlindBoxCount.text = "x" + list.size
                }
            })
    }

    /**
     * Fades the result overlay in and flips the card. The empty click listener on the background
     * consumes taps so they do not reach the views beneath.
     */
    private fun showResult() {
        mBinding.tvSkip.visibility = View.GONE
        mBinding.result.vBgRoot.setOnClickListener {

        }
        mBinding.result.root.visibility = View.VISIBLE
        mBinding.result.root.alpha = 0f
        mBinding.result.root.animate()
            .alpha(1f)
            .start()
        // Keyframes overshoot and settle at -360 degrees, one full turn, over 3000 ms with
        // deceleration.
        val v = ObjectAnimator.ofFloat(
            mBinding.result.ivCard, "rotationY", 0.0f, -300f, -400f, -320f,
            -380f, -345f, -365f, -340f, -360f
        )
        val scale = resources.displayMetrics.density
        // Camera distance is scaled by screen density so the Y-rotation perspective looks alike
        // across screens.
        val cameraDist = 10000 * scale
        mBinding.result.ivCard.cameraDistance = cameraDist
        mBinding.result.tvConfirm.visibility = View.VISIBLE
        mBinding.result.ivClose.visibility = View.VISIBLE

        v.duration = 3000
        v.interpolator = DecelerateInterpolator()
        v.start()
    }

    /**
     * Back first closes a showing download fragment; only a later press leaves the screen.
     */
    override fun onBackPressed() {
        if (appAssetDownloadFragment.isResumed) {
            appAssetDownloadFragment.dismiss()
            return
        }
        super.onBackPressed()
    }

    private var mCurrentPlayVideo = 0
    /**
     * Loads all heroes into the rate strip; each row's label comes from rateList by position.
     */
    private fun getCardRate() {
        RetrofitManager.commonRetrofit()
            .allHero
            .io()
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<List<BackpackHeroBean.Yingxionginfo>>>(
                    applicationContext
                ) {
                override fun onResultOk(result: HttpResult<List<BackpackHeroBean.Yingxionginfo>>) {
                    rateAdapter.submitList(result.result)
                }
            })
    }

    /**
     * Latest open result, used to build the hero video path.
     */
    private var mOpenBlindBox: OpenHeroBlindBoxBean? = null
}
