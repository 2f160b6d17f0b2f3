/*
 * Shows the game rooms in a ViewPager2 that can be paged by swipe or by the left and right arrows.
 * Choosing a room restyles the confirm button from that room's can_do value and posts
 * TfGameCallFunEvent messages keyed by room index. onResume fetches sign-in state, the room list,
 * the hero and the mining card through RetrofitManager, and each result observer is given this
 * fragment. roomList, mCurrentSelectRoomIndex, the session time fields and the companion heroList
 * are the shared state. Three interval timers run from onViewCreated until onDestroyView, and the
 * countdown and the delayed reload each keep one disposable that is disposed before a restart.
 */
package com.app.bttleroyale.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.GameRecordActivity
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.GameRoomBean
import com.app.bttleroyale.busevents.GameQiandaoSuccessEvent
import com.app.bttleroyale.busevents.RefreshGameHeroEvent
import com.app.bttleroyale.busevents.TfGameCallFunEvent
import com.app.bttleroyale.databinding.FragmentGameTfBinding
import com.app.bttleroyale.dialog.GameQianDaoDialog
import com.app.bttleroyale.dialog.GameTroopDialog
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.RuleDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.anySubscribe
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GameTfFragment : BaseFragment() {

    private val TAG = "GameActivity"
    /**
     * Created once on first use and reused by every joinGame call through withLoadingDialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Holds the three interval subscriptions, which are added through doOnSubscribe. onDestroyView
     * calls clear rather than dispose, so the container stays usable if the view is created again.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Only one countdown may run at a time, so startCountdown and onRoomSelect dispose this before
     * doing anything else.
     */
    private var mCountDownDisposable: Disposable? = null
    lateinit var mBinding: FragmentGameTfBinding
    internal val roomList: MutableList<GameRoomBean> by lazy { mutableListOf() }
    /**
     * Reads roomList directly, so callers need a non-empty list and an index within 0..lastIndex,
     * or the lookup throws.
     */
    val currentSelectRoom: GameRoomBean get() = roomList[mCurrentSelectRoomIndex]
    private var mPlayResultLoadDisposable: Disposable? = null

    /**
     * Seconds left in the running session, decremented once per tick by startCountdown. It is
     * reset to 0 by onRoomSelect.
     */
    var mGameSessionCurrentTime: Int = 0
    /**
     * Becomes the progress bar maximum when startCountdown runs.
     */
    var mGameSessionTotalTime: Int = 0
    var mGameSessionTotalWolf: Int = 0
    /**
     * onRoomSelect stores the selected page position here, and the arrow listeners move it by one
     * before paging.
     */
    var mCurrentSelectRoomIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = FragmentGameTfBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun needEventBus() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivLangLeft.setOnClickListener {
            // setCurrentItem fires onPageSelected, which runs onRoomSelect and getPlayResult, so
            // the play result is requested twice per arrow tap. onRoomSelect hides the arrow at
            // either end, which keeps the index inside the list.
            mCurrentSelectRoomIndex--
            mBinding.viewPager.setCurrentItem(mCurrentSelectRoomIndex)
            getPlayResult()
        }
        mBinding.ivLangRight.setOnClickListener {
            mCurrentSelectRoomIndex++
            mBinding.viewPager.setCurrentItem(mCurrentSelectRoomIndex)
            getPlayResult()
        }
        mBinding.ivRule.setOnClickListener {
            showAppDialog(
                RuleDialog.newInstance(
                    getString(R.string.main_app_lottery_rule),
                    String.format(getString(R.string.main_app_hero_lottery_rule_content), 29),
                )
            )
        }
        mBinding.ivRecord.setOnClickListener {
            (this.activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, GameRecordActivity::class.java))
                false.trueDo { finish() }
            }
        }
        mBinding.ivQianDao.setOnClickListener {
            showAppDialog(GameQianDaoDialog.newInstance())
        }
        mBinding.ivTroop.setOnClickListener {
            showAppDialog(GameTroopDialog.newInstance())
        }
        mBinding.tvConfirm.setOnClickListener {
            joinGame()
        }
        // Starts ticking at once (initial delay 0), and the disposable is captured before the
        // first tick so that onDestroyView can stop it.
        Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .subscribe(GameTfFragmentTaskAObserver(GameTfSubscribeErrorHandler, GameTfFragmentTaskACompleteAction))
        // At 16 ms this calls refreshTroopInfo about 62 times a second, which keeps the warning
        // and point icons in step with heroList without any event.
        Observable.interval(0L, 16L, TimeUnit.MILLISECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .doOnNext { refreshTroopInfo() }
            .subscribe(GameTfFragmentTaskBObserver(GameTfFragmentTaskBIgnoreError, GameTfFragmentTaskBCompleteAction, this))
        // Checks every 100 ms whether the running session is due another wolf. It reloads no room
        // list: that runs onRoomSelect, which would stop the countdown and clear the wolves.
        Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .subscribe(GameTfFragmentAddWolfObserver(GameTfFragmentAddWolfIgnoreError, GameTfFragmentAddWolfCompleteAction, this, Ref.LongRef()))
        // Both arrows stay disabled until onRoomSelect first runs after the room list arrives.
        mBinding.ivLangLeft.isEnabled = false
        mBinding.ivLangRight.isEnabled = false
        // hide the closed-room overlay
        EventBus.getDefault().post(
            TfGameCallFunEvent(
                mCurrentSelectRoomIndex, TfGameCallFunEvent.llGameCloseHide
            )
        )
        // The button starts in the same grey, disabled style that onRoomSelect uses for can_do 0,
        // 3 and 4.
        mBinding.vConfirm.setBackgroundResource(R.drawable.main_app_bg_game_confirm_v3)
        mBinding.tvConfirm.apply {
            text = getString(R.string.main_app_zhan_dou)
            setTextColor(Color.parseColor("#C8C8C8"))
        }.isEnabled = false
        // set room adapter
        mBinding.viewPager.offscreenPageLimit = 5
        // The adapter is given this fragment. Pages are keyed by index, the same index carried in
        // every TfGameCallFunEvent.
        mBinding.viewPager.adapter = GameTfRoomPagerAdapter(this)
        // add room page change listener
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // onPageSelected can fire as soon as the adapter is set, before any rooms have
                // loaded. Returning here stops currentSelectRoom from indexing an empty list.
                if (roomList.isEmpty())
                    return
                onRoomSelect(roomIndex = position)
                getPlayResult()
            }
        })
    }

    internal fun getPlayResult() {
        // Called after arrow taps, page changes, the end of the countdown and the 5-second timer.
        // The observer receives the application context and this fragment.
        RetrofitManager.commonRetrofit().getPlayResult().io()
            .subscribe(GameTfFragmentPlayResultObserver(requireContext().applicationContext, this))
    }

    private fun loadIsQiandao() {
        // bindToLifecycle ends the request with the fragment's lifecycle. onResume and the sign-in
        // success event both call this.
        RetrofitManager.commonRetrofit().isGameQiandao().io()
            .bindToLifecycle(this).subscribe(GameTfFragmentQianDaoObserver(requireContext().applicationContext, this))
    }

    private fun getHero() {
        RetrofitManager.commonRetrofit().getUseHero().io()
            .bindToLifecycle(this).subscribe(GameTfFragmentHeroObserver(requireContext().applicationContext, this))
    }

    internal fun refreshTroopInfo() {
        // Returns until rooms have loaded.
        if (roomList.isEmpty() ) return
        // Worked cases: 0 heroes shows only the warning, 5 heroes shows only the point, and 12 or
        // more shows neither.
        mBinding.ivWarning.isVisible = heroList.isEmpty()
        mBinding.vTroopPoint.isVisible = !mBinding.ivWarning.isVisible && heroList.size < 12
    }

    private fun joinGame() {
        // Sends the id of the room currently selected. The loading dialog is shown on the
        // activity's fragment manager while the request runs.
        RetrofitManager.commonRetrofit().playGame(mapOf("room_id" to currentSelectRoom.id))
            .withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .subscribe(GameTfFragmentJoinGameObserver(requireContext().applicationContext, this))
    }

    /**
     * onResume uses the defaults (true, false). Both flags go to the observer unchanged.
     */
    internal fun getRoomList(loadPlayResult: Boolean = true, loadForPlayResult: Boolean = false) {
        RetrofitManager.commonRetrofit().getGameRoomList()
            .io()
            .bindToLifecycle(this)
            .subscribe(
                GameTfFragmentRoomListObserver(requireContext().applicationContext, this, loadForPlayResult, loadPlayResult)
            )
    }

    internal fun onRoomSelect(roomIndex: Int) {
        // cancel previous countdown
        mCountDownDisposable?.dispose()
        // Clears the remaining time and fills the progress bar with the animated setProgress
        // overload, so the new room starts with no running session.
        mGameSessionCurrentTime = 0
        mBinding.progressBar.setProgress(mBinding.progressBar.max, true)
        with(mBinding) {
            tvSessionTitle.isVisible = false
            // tvSession follows tvSessionTitle, so both are hidden together.
            tvSession.isVisible = tvSessionTitle.isVisible
            tvTime.text = ""
        }
        // Tells the newly selected room page to drop its wolves. A countdown started later runs
        // against a clean page.
        EventBus.getDefault().post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.cleanAllWolf))
        mBinding.ivLangLeft.isEnabled = true
        mBinding.ivLangRight.isEnabled = true
        // With five rooms, index 0 hides the left arrow and index 4 (lastIndex) hides the right
        // one. Middle indexes show both.
        mBinding.ivLangLeft.isVisible = roomIndex > 0
        mBinding.ivLangRight.isVisible = roomIndex < roomList.lastIndex
        // Has to be assigned before the when below, because currentSelectRoom reads this index.
        mCurrentSelectRoomIndex = roomIndex
        // Only can_do 1 enables the button. 0 and 3 show the closed overlay, 2 shows the in-battle
        // text, and 4 shows the finished text. Any other value leaves the button as it was.
        when (currentSelectRoom.can_do) {
            0 -> {
                EventBus.getDefault().post(
                    TfGameCallFunEvent(
                        roomIndex, TfGameCallFunEvent.llGameCloseShow,
                        getString(R.string.main_app_game_close)
                    )
                )
                mBinding.vConfirm.setBackgroundResource(R.drawable.main_app_bg_game_confirm_v3)
                mBinding.tvConfirm.apply {
                    text = getString(R.string.main_app_zhan_dou)
                    setTextColor(Color.parseColor("#C8C8C8"))
                }.isEnabled = false
            }
            1 -> {
                EventBus.getDefault()
                    .post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.llGameCloseHide))
                mBinding.vConfirm.setBackgroundResource(R.drawable.main_app_bg_game_confirm_v1)
                mBinding.tvConfirm.apply {
                    text = getString(R.string.main_app_zhan_dou)
                    setTextColor(Color.parseColor("#763408"))
                }.isEnabled = true
            }
            2 -> {
                EventBus.getDefault()
                    .post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.llGameCloseHide))
                mBinding.vConfirm.setBackgroundResource(R.drawable.main_app_bg_game_confirm_v2)
                mBinding.tvConfirm.apply {
                    text = getString(R.string.main_app_zhan_dou_ing)
                    setTextColor(Color.parseColor("#0DF5E3"))
                }.isEnabled = false
            }
            3 -> {
                EventBus.getDefault().post(
                    TfGameCallFunEvent(
                        roomIndex, TfGameCallFunEvent.llGameCloseShow,
                        if (currentSelectRoom.zhanli_limit
                            .toSafeBigDecimal()
                            .compareTo(GameTroopDialog.zhanLi.toSafeBigDecimal()) <= 0
                        ) {
                            getString(R.string.main_app_game_zhan_dou_ing)
                        } else {
                            getString(R.string.main_app_game_close)
                        }
                    )
                )
                mBinding.vConfirm.setBackgroundResource(R.drawable.main_app_bg_game_confirm_v3)
                mBinding.tvConfirm.apply {
                    text = getString(R.string.main_app_zhan_dou)
                    setTextColor(Color.parseColor("#C8C8C8"))
                }.isEnabled = false
            }
            4 -> {
                EventBus.getDefault()
                    .post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.llGameCloseHide))
                mBinding.vConfirm.setBackgroundResource(R.drawable.main_app_bg_game_confirm_v3)
                mBinding.tvConfirm.apply {
                    text = getString(R.string.main_app_yi_zhan_dou)
                    setTextColor(Color.parseColor("#C8C8C8"))
                }.isEnabled = false
            }
        }
        // change level images
        when (roomIndex) {
            // The centre image shows level roomIndex+1 and the sides show the neighbouring levels.
            // Index 0 sets no left image and index 4 no right image, since those arrows are
            // hidden. Indexes above 4 leave the images unchanged.
            0 -> {
                mBinding.ivLangCenter.setImageResource(R.drawable.main_app_ic_game_lang_level_1)
                mBinding.ivLangRight.setImageResource(R.drawable.main_app_ic_game_lang_level_2)
            }
            1 -> {
                mBinding.ivLangLeft.setImageResource(R.drawable.main_app_ic_game_lang_level_1)
                mBinding.ivLangCenter.setImageResource(R.drawable.main_app_ic_game_lang_level_2)
                mBinding.ivLangRight.setImageResource(R.drawable.main_app_ic_game_lang_level_3)
            }
            2 -> {
                mBinding.ivLangLeft.setImageResource(R.drawable.main_app_ic_game_lang_level_2)
                mBinding.ivLangCenter.setImageResource(R.drawable.main_app_ic_game_lang_level_3)
                mBinding.ivLangRight.setImageResource(R.drawable.main_app_ic_game_lang_level_4)
            }
            3 -> {
                mBinding.ivLangLeft.setImageResource(R.drawable.main_app_ic_game_lang_level_3)
                mBinding.ivLangCenter.setImageResource(R.drawable.main_app_ic_game_lang_level_4)
                mBinding.ivLangRight.setImageResource(R.drawable.main_app_ic_game_lang_level_5)
            }
            4 -> {
                mBinding.ivLangLeft.setImageResource(R.drawable.main_app_ic_game_lang_level_4)
                mBinding.ivLangCenter.setImageResource(R.drawable.main_app_ic_game_lang_level_5)
            }
        }
        // notify hero layout, hero data and play record
        EventBus.getDefault().post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.layHero))
        EventBus.getDefault().post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.setHeroData))
        EventBus.getDefault().post(TfGameCallFunEvent(roomIndex, TfGameCallFunEvent.getPlayRecord))
        // set level
        mBinding.tvLevel.text = "Lv.${currentSelectRoom.level}"
        // set required gong
        mBinding.tvGong.text = currentSelectRoom.zhanli_limit
    }

    internal fun startCountdown() {
        mCountDownDisposable?.dispose()
        // The bar counts down from mGameSessionCurrentTime toward 0 against this maximum.
        mBinding.progressBar.max = mGameSessionTotalTime
        // take(n) emits n ticks, the first one at once. With mGameSessionCurrentTime = 10 it ticks
        // at 0s to 9s and shows 9 down to 0. A value of 0 completes at once and goes straight to
        // doOnComplete.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(mGameSessionCurrentTime.toLong())
            .doOnSubscribe { mCountDownDisposable = it }
            .io()
            .doOnComplete { getPlayResult() }
            .anySubscribe {
                mGameSessionCurrentTime--
                mBinding.progressBar.progress = mGameSessionCurrentTime
                mBinding.tvTime.text = mGameSessionCurrentTime.toString()
            }
    }

    internal fun startPlayResultLoad() {
        // Disposing first leaves only one reload pending, so a second call restarts the 5-second
        // wait rather than adding another.
        mPlayResultLoadDisposable?.dispose()
        // Fires a single time after 5 seconds, then completes.
        Observable.timer(5L, TimeUnit.SECONDS)
            .doOnSubscribe { mPlayResultLoadDisposable = it }
            .io()
            .anySubscribe { getPlayResult() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the rooms, hero and sign-in state are fetched
        // again each time.
        loadIsQiandao()
        getRoomList()
        getHero()
        // refresh mining card
        getKuangCiCard()
    }

    /**
     * 矿洞卡
     * */
    private fun getKuangCiCard() {
        // Mining-card results are passed to the observer with the fragment's own context rather
        // than the application context.
        RetrofitManager.commonRetrofit().getMiningCard()
                .io()
                .subscribe(GameTfFragmentKuangCiCardObserver(requireContext(), this))
    }

    @Subscribe
    fun onReceivedRefreshGameHeroEvent(event: RefreshGameHeroEvent) {
        // Reloads the hero when some other screen posts RefreshGameHeroEvent.
        getHero()
    }

    @Subscribe
    fun onReceivedGameQiandaoSuccessEvent(event: GameQiandaoSuccessEvent) {
        // Reloads the sign-in state after a successful sign-in, so the change shows here too.
        loadIsQiandao()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown and the delayed reload are disposed one by one because they are not in
        // compositeDisposable.
        mCountDownDisposable?.dispose()
        mPlayResultLoadDisposable?.dispose()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Arguments are set to an empty bundle, and no arguments are read from it in this class.
         */
        fun newInstance(): GameTfFragment {
            val fragment = GameTfFragment()
            fragment.arguments = bundleOf()
            return fragment
        }

        /**
         * Held in the companion, so it is shared by every instance and outlives a recreated
         * fragment. This class only reads it, in refreshTroopInfo.
         */
        val heroList: MutableList<BackpackHeroBean> by lazy { mutableListOf<BackpackHeroBean>() }
    }
}
