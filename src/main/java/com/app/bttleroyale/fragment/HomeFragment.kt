/*
 * Runs the home screen: an endless pager of banner fragments, a gallery banner of role cards, a
 * feed of scrolling comment bubbles, the user's wallet, level and UID, and links to social apps.
 * Each onResume fetches the banners, the comment list, the role cards and the user info, and fills
 * the lists and adapters behind the views. An app-wide AppCountDownEvent then drives everything
 * periodic: it advances both banners and pushes one comment bubble per event. Three fields decide
 * whether the first banner moves: mPauseTime is set by touch, mPauseScrollBanner1 by video
 * callbacks and mAutoScrollBanner1 by the countdown handler; mCurrentDanmuIndex cycles through
 * danmuList.
 */
package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norveza.danmuku.model.DanMuModel
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MineInfoActivity
import com.app.bttleroyale.activity.OpenBlindBoxActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.HomeBannerBean
import com.app.bttleroyale.bean.HomeDanmuBean
import com.app.bttleroyale.bean.OpenBlindBoxRateBean
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.databinding.FragmentHomeBinding
import com.app.bttleroyale.databinding.RecyclerHomeBanner2Binding
import com.app.bttleroyale.ext.alpha
import com.app.bttleroyale.ext.getLevelIcon
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reAnyString
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.utils.AppUtil
import com.app.bttleroyale.utils.BitmapUtils
import com.app.bttleroyale.widget.CenterImageSpan
import com.app.bttleroyale.widget.HomeDanMuPainter
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.app.common.rx.ObserverAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

class HomeFragment constructor() : BaseFragment() {

    /**
     * Assigned in onCreateView, so every listener and network callback below reads whichever
     * binding was inflated last.
     */
    lateinit var mBinding: FragmentHomeBinding

    private val TAG = "HomeFragment"
    /**
     * Index of the next bean in danmuList to show; it advances only after a model is added, and
     * the countdown handler wraps it to 0 once it passes lastIndex (size 3, index 3 → 0).
     */
    internal var mCurrentDanmuIndex: Int = 0
    internal val danmuList by lazy { mutableListOf<HomeDanmuBean>() }
    private val handlerThread by lazy {
        HandlerThread(TAG).also {
            it.start()
        }
    }
    private val workHandler by lazy {
        Handler(handlerThread.looper)
    }
    private val danMuDrawableMap by lazy { hashMapOf<String, Drawable>() }
    /**
     * Resolved with requireContext on first use, so the first access must happen while the
     * fragment is attached; only the copy-UID click uses it.
     */
    private val clipboardManager by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    companion object {
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning true opts this fragment into EventBus delivery, which onReceivedAppCountDownEvent
     * relies on to drive the banners and the comment feed.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivService.setOnClickListener {
            AppUtil.toOnlineServicePage(requireActivity())
        }
        // The animator repeats forever and is cancelled only in onDestroyView.
        cardValueAnimator.start()
        // The painter is registered under 3, the same value getDanmu assigns as displayType,
        // before prepare() is called on the container.
        mBinding.danmakuContainer.addPainter(HomeDanMuPainter(), 3)
        mBinding.danmakuContainer.prepare()
        // Child 0 of a ViewPager2 is its internal RecyclerView; touching it stamps mPauseTime and
        // returns false so paging still works, and the countdown handler then holds auto-scroll
        // for spaceTime.
        mBinding.banner1.getChildAt(0).setOnTouchListener { v, event -> mPauseTime = System.currentTimeMillis(); false }
        mBinding.banner1.adapter = object : FragmentStateAdapter(this) {

            // Int.MAX_VALUE pages give an endless loop, while 0 pages keep the pager empty until
            // banner data arrives.
            override fun getItemCount() = if (homeBanner1List.isEmpty()) 0 else Int.MAX_VALUE

            override fun createFragment(position: Int): Fragment {
                // Maps a virtual page to a real banner: with 3 banners, the start page
                // Int.MAX_VALUE / 2 = 1073741823 gives 1073741823 % 3 = 0, the first banner.
                val fragment = HomeBanner1Fragment.newInstance(homeBanner1List[position % homeBanner1List.size], position)
                // The callbacks receive the page position, and the check means only the page on
                // screen can pause or resume auto-scroll, not an offscreen page that was created
                // early.
                fragment.onVideoStartFun = {
                    if (mBinding.banner1.currentItem == it) {
                        mPauseScrollBanner1 = true
                    }
                }
                fragment.onVideoEndFun = {
                    if (mBinding.banner1.currentItem == it) {
                        mPauseScrollBanner1 = false
                    }
                }
                return fragment
            }
        }
        mBinding.banner1.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any page change clears the video pause, so a new page scrolls on even if the
                // previous video never reported its end.
                if (mPauseScrollBanner1) {
                    mPauseScrollBanner1 = false
                }
            }

        })
        // start in the middle of the endless pager
        mBinding.banner1.setCurrentItem(Int.MAX_VALUE / 2, false)

        mBinding.banner2.setBannerGalleryEffect(83, 83, 16, 0.8f)
        mBinding.banner2.setAdapter(banner2Adapter)
        mBinding.banner2.setIndicator(CircleIndicator(requireContext()), true)
        mBinding.banner2.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        mBinding.banner2.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, 20.dp().toInt()))
        mBinding.banner2.setIndicatorNormalColor(Color.parseColor("#FFFFFF").alpha(0.2f))
        mBinding.banner2.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
        mBinding.banner2.setIndicatorWidth(6.dp().toInt(), 6.dp().toInt())
        mBinding.banner2.setIndicatorHeight(6.dp().toInt())
        mBinding.banner2.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swaps the background image behind the card gallery to the selected card's
            // img_url_tc.
            override fun onPageSelected(position: Int) {
                GlideApp.with(this@HomeFragment)
                        .load(banner2Adapter.getData(position).img_url_tc)
                        .into(mBinding.ivBanner2Bg)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Interim handler: it does nothing until user info exists, and loadUserInfo replaces it
        // with the copy-UID handler once the info loads.
        mBinding.llCopyUID.setOnClickListener {    ////打开我的信息页面
            getUserInfo() ?: return@setOnClickListener
            // Falls back to the top activity when this fragment has no activity.
            val currActivity = this.activity ?: AppManager.getAppManager().getTopActivity()
            currActivity?.run {
                startActivity(Intent(this, MineInfoActivity::class.java))
                false.trueDo {
                    finish()
                }
            }
        }
        mBinding.tvOpenBlindBox.setOnClickListener {  //打开盲盒
            val currActivity = this.activity ?: AppManager.getAppManager().getTopActivity()
            currActivity?.run {
                startActivity(Intent(this, OpenBlindBoxActivity::class.java))
                false.trueDo {
                    finish()
                }
            }
        }

        mBinding.ivTelegram.setOnClickListener {
            AppUtil.openBrowser(requireContext(), RealApplication.getInstance().mConfig?.telegram)
        }
        mBinding.ivInstagram.setOnClickListener {
            val instagram = RealApplication.getInstance().mConfig?.instagram
            // Tries ACTION_VIEW first so an installed app can open the link; any exception from
            // parsing or starting, such as no activity matching, falls back to the browser helper.
            // The same pattern repeats for Discord and Twitter.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(instagram)
                startActivity(intent)
            } catch (ignore: Exception) {
                AppUtil.openBrowser(requireContext(), instagram)
            }
        }
        mBinding.ivDiscord.setOnClickListener {
            val discord = RealApplication.getInstance().mConfig?.discord
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(discord)
                startActivity(intent)
            } catch (ignore: Exception) {
                AppUtil.openBrowser(requireContext(), discord)
            }
        }
        mBinding.ivTwitter.setOnClickListener {
            val twitter = RealApplication.getInstance().mConfig?.twitter
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(twitter)
                startActivity(intent)
            } catch (ignore: Exception) {
                AppUtil.openBrowser(requireContext(), twitter)
            }
        }
    }

    /**
     * Turns one HomeDanmuBean into a styled bubble: a 26dp round avatar, a dark pill background,
     * and the text with a type icon in place of the "@" marker. The Glide submit().get() calls
     * block, so it is run inside the io() chain of the countdown handler; any failure returns
     * null.
     */
    private fun getDanmu(danmuBean: HomeDanmuBean): DanMuModel? {
        return try {
            val danMuModel = DanMuModel()
            val iconSize = 26.dp().toInt()
            val userAvatarDrawable = try {
                // The stroke is switched on before the load and off again in the catch, so only a
                // downloaded avatar gets an outline, never the default one.
                danMuModel.avatarStrokes = true
                danMuModel.avatarStrokeWidth = 1.dp().toFloat()
                GlideApp.with(this).load(danmuBean.user_image).submit().get()
            } catch (ignore: Exception) {
                danMuModel.avatarStrokes = false
                resources.getDrawable(R.drawable.main_app_ic_default_avatar)
            }
            // The drawable's bounds are set inside also, before draw runs, so the avatar fills the
            // whole 26dp square.
            val userAvatarBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.RGB_565)
            userAvatarDrawable.draw(Canvas(userAvatarBitmap).also {
                userAvatarDrawable.setBounds(0, 0, iconSize, iconSize)
            })
            danMuModel.displayType = 3
            danMuModel.priority = 50
            danMuModel.marginLeft = 7.dp().toInt()
            danMuModel.textSize = 12.dp().toFloat()
            danMuModel.textColor = Color.parseColor("#FFFFFF")
            danMuModel.textMarginLeft = 10.dp().toInt()
            danMuModel.textBackgroundPaddingTop = 6.dp().toInt()
            danMuModel.textBackgroundPaddingBottom = 6.dp().toInt()
            danMuModel.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor("#1A1A1A"), Color.parseColor("#1A1A1A")))
                    .also {
                        it.cornerRadius = 50.dp().toFloat()
                    }
            danMuModel.paddingRight = 14.dp().toInt()
            danMuModel.avatar = BitmapUtils.getRoundedCornerBitmap(BitmapUtils.centerCrop(userAvatarBitmap, iconSize, iconSize)
                    , 50.dp().toFloat())
            danMuModel.avatarWidth = iconSize
            danMuModel.avatarHeight = iconSize
            // Type 1 uses the bundled icon at 16x16dp; any other type loads head_image at 10x16dp
            // and falls back to a black ColorDrawable if the load fails.
            val typeIcon = if (danmuBean.type != 1) {
                try {
                    GlideApp.with(this).load(danmuBean.head_image).override(10.dp().toInt(), 16.dp().toInt()).submit().get()
                } catch (e: Exception) {
                    ColorDrawable(Color.parseColor("#000000"))
                }
            } else {
                resources.getDrawable(R.drawable.main_app_ic_ss_v1)
            }
            typeIcon.setBounds(0, 0, typeIcon.intrinsicWidth, typeIcon.intrinsicHeight)
            // The "@" is a placeholder that the span below replaces with the icon; indexOf finds
            // it at the first "@", which is the marker as long as the localized give string holds
            // none.
            val hint = SpannableString("${getString(R.string.main_app_give)} @ ${danmuBean.content}")
            typeIcon.setBounds(0, 0, (if (danmuBean.type == 1) 16 else 10).dp().toInt(), 16.dp().toInt())
            hint.setSpan(CenterImageSpan(typeIcon), hint.indexOf("@"), hint.indexOf("@") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            danMuModel.text = hint
            danMuModel
        } catch (e: Exception) {
            null
        }
    }


    @Subscribe
    fun onReceivedAppCountDownEvent(event: AppCountDownEvent) {
        // mPauseTime is 0 when there has been no recent touch, so the gap is huge and auto-scroll
        // stays on. After a touch at time t, events before t + 4000 ms turn it off; the first
        // event after that turns it back on and resets the stamp.
        if ((System.currentTimeMillis() - mPauseTime) >= spaceTime) {
            mAutoScrollBanner1 = true
            mPauseTime = 0L
        } else {
            mAutoScrollBanner1 = false
        }
        // The first banner moves on events whose time is divisible by 10, and only when the
        // fragment is resumed, no video is playing on the current page and auto-scroll is on. The
        // card gallery moves on every event divisible by 4.
        if (event.time % 10 == 0L && isResumed && !mPauseScrollBanner1 && mAutoScrollBanner1) {
            mBinding.banner1.setCurrentItem(mBinding.banner1.currentItem + 1)
        }
        if (event.time % 4 == 0L && isResumed) {
            mBinding.banner2.setCurrentItem(mBinding.banner2.currentItem + 1)
        }
        // Every event, whatever its time, queues at most one bubble for the current index.
        if (isResumed && danmuList.isNotEmpty()) {
            if (mCurrentDanmuIndex > danmuList.lastIndex) {
                mCurrentDanmuIndex = 0
            }
            // When getDanmu returns null, Observable.just rejects it (RxJava 2 forbids null
            // items); the error lands in the empty onError, the index stays, and the same bean is
            // tried again on the next event.
            Observable.just(danmuList[mCurrentDanmuIndex])
                    .flatMap<Any> { Observable.just(getDanmu(it)) }
                    .io()
                    .subscribe(object : ObserverAdapter<Any>() {
                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {
                            super.onComplete()
                        }

                        // The cast and add sit in a try, so a bad result is dropped without
                        // advancing the index.
                        override fun onNext(result: Any) {
                            try {
                                val model = result as DanMuModel
                                mCurrentDanmuIndex++
                                mBinding.danmakuContainer.add(model)
                            } catch (ignore: java.lang.Exception) {

                            }
                        }

                    })
        }
    }

    /**
     * All four loads rerun on every resume, so returning to this screen refreshes banners,
     * comments, cards and user info.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        getHomeDanmu()
        getCardList()
        getBanner()
    }

    private fun getBanner() {
        RetrofitManager.commonRetrofit().getBanner()
                .io()
                .subscribe(object : HttpObserverAdapter<HttpResult<MutableList<HomeBannerBean>>>(requireContext().applicationContext) {
                    override fun onResultOk(result: HttpResult<MutableList<HomeBannerBean>>) {
                        // The list is replaced wholesale; existing pages are remapped through
                        // position % size after notifyDataSetChanged.
                        homeBanner1List.clear()
                        homeBanner1List.addAll(result.result)
                        mBinding.banner1.adapter?.notifyDataSetChanged()
                        // start in the middle of the endless pager once it has pages
                        if (mBinding.banner1.currentItem == 0 && homeBanner1List.isNotEmpty()) {
                            mBinding.banner1.setCurrentItem(Int.MAX_VALUE / 2, false)
                        }
                    }

                })
    }

    private fun getCardList() {
        // The role list fills the card gallery through its setDatas.
        RealApplication.getInstance().getRoleList {
            mBinding.banner2.setDatas(it)
        }
    }

    private fun getHomeDanmu() {
        RetrofitManager.commonRetrofit().getHomeDanmu()
                .io()
                .subscribe(object : HttpObserverAdapter<HttpResult<MutableList<HomeDanmuBean>>>(requireContext().applicationContext) {
                    override fun onResultOk(result: HttpResult<MutableList<HomeDanmuBean>>) {
                        // The index is not reset here; if the new list is shorter, the wrap check
                        // in the countdown handler brings the index back to 0.
                        danmuList.clear()
                        danmuList.addAll(result.result)
                    }

                })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, because the update listener writes into mBinding on
        // every frame.
        cardValueAnimator.cancel()
        super.onDestroyView()
    }

    internal val homeBanner1List by lazy { arrayListOf<HomeBannerBean>() }
    private val homeBanner2List by lazy { arrayListOf<OpenBlindBoxRateBean>() }
    private var mPauseScrollBanner1: Boolean = false
    /**
     * Built lazily over homeBanner2List; each card shows its img_url, and a null bean gives Glide
     * a null model.
     */
    private val banner2Adapter by lazy {
        object : BannerAdapter<OpenBlindBoxRateBean, DataBindingHolder<RecyclerHomeBanner2Binding>>(homeBanner2List) {
            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): DataBindingHolder<RecyclerHomeBanner2Binding> {
                return DataBindingHolder(RecyclerHomeBanner2Binding.inflate(layoutInflater, parent, false))
            }

            override fun onBindView(holder: DataBindingHolder<RecyclerHomeBanner2Binding>, data: OpenBlindBoxRateBean?, position: Int, size: Int) {
                GlideApp.with(this@HomeFragment)
                        .load(data?.img_url)
                        .into(holder.binding.ivCard)
            }
        }
    }

    private fun loadUserInfo() {
        UserInfoService.loadUserInfo(this, false, {
            mBinding.tvAddress.also { tv ->
                tv.visibility = if (it.lrs_wallet_address.isNullOrEmpty()) View.GONE else View.VISIBLE
                tv.text = it.lrs_wallet_address?.reAnyString(4, 4, "..")
            }
            mBinding.tvSpal.text = it.spal
            // The SPAL row and the shard row below both open WalletActivity.
            mBinding.llSpal.setOnClickListener { _ ->
                val currActivity = this.activity ?: AppManager.getAppManager().getTopActivity()
                currActivity?.run {
                    startActivity(Intent(this, WalletActivity::class.java))
                    false.trueDo {
                        finish()
                    }
                }
            }
            mBinding.tvSpaceShard.text = it.spal_shard
            mBinding.llSpaceShard.setOnClickListener { _ ->
                val currActivity = this.activity ?: AppManager.getAppManager().getTopActivity()
                currActivity?.run {
                    startActivity(Intent(this, WalletActivity::class.java))
                    false.trueDo {
                        finish()
                    }
                }
            }
            mBinding.tvLevel.text = "VIP${it.lrs_level}"
            // The level background comes from getLevelIcon for the same lrs_level shown as "VIP"
            // plus the level.
            mBinding.tvLevel.setBackgroundResource(getLevelIcon(it.lrs_level))
            mBinding.tvUID.text = it.uuid
            // Replaces the interim listener set in onViewCreated; it copies the uuid as unlabeled
            // plain text and shows a success toast.
            mBinding.llCopyUID.setOnClickListener { _ ->
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, it.uuid))
                val hint = getString(R.string.main_app_copy_successfully)
                showShortSuccessToast(hint)
            }

        })
    }

    private var mPauseTime = 0L
    /**
     * Milliseconds, compared with the gap between System.currentTimeMillis and the last touch.
     */
    private val spaceTime = 4000;
    /**
     * Recomputed on every countdown event from mPauseTime.
     */
    private var mAutoScrollBanner1: Boolean = true

    private val cardValueAnimator by lazy {
        // Goes 0 → 1 → 0 over 2500 ms and repeats forever; translationY = -20dp × value, so at 0.5
        // the blind-box image sits 10dp up, floating between rest and 20dp.
        ValueAnimator.ofFloat(0f, 1f, 0f).also {
            it.repeatCount = ValueAnimator.INFINITE
            it.duration = 2500
        }.also {
            it.addUpdateListener {
                val value = it.animatedValue as Float
                mBinding.ivBlindBoxImage.translationY = -(20.dp().toFloat() * value)
            }
        }

    }

}
