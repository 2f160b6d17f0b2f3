/*
 * Drives a game screen where players choose one of eight rooms and put in an amount: each player
 * is a RoleInfo in roleInfoList, drawn by roleView and walked along asset-loaded corridor paths
 * into rooms, while WebSocket messages announce logins, joins, game start and end, the killer
 * entering a room and room payouts. onViewCreated connects the socket, then loads rooms, after
 * which the own player and the user list are added, then loads paths and starts timers. A 45 ms
 * frame ticker on a computation thread and RoleAnimationObserver on the main thread share
 * roleInfoList, hence the copy-on-write list. Killer, door and countdown timers live in
 * compositeDisposable.
 */
package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.animation.addListener
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.LrxGameRecordActivity
import com.app.bttleroyale.activity.RankingListActivity
import com.app.bttleroyale.activity.RoleSelectActivity
import com.app.bttleroyale.adapter.PutInSSAdapter
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.CurrentGameBean
import com.app.bttleroyale.bean.GameRoleInfoBean
import com.app.bttleroyale.bean.GameWsBean
import com.app.bttleroyale.bean.RoomListBean
import com.app.bttleroyale.busevents.GameStartEvent
import com.app.bttleroyale.busevents.WinEvent
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.px2dp
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.utils.DecimalDigitsInputFilter
import com.app.bttleroyale.utils.KeyboardUtils
import com.app.bttleroyale.utils.TimeTransUtil
import com.app.bttleroyale.widget.TargetPoint
import com.app.common.AppManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.anySubscribe
import com.app.common.ext.config
import com.app.common.ext.content
import com.app.common.ext.dp
import com.app.common.ext.httpSubscribe
import com.app.common.ext.io
import com.app.common.ext.isEmpty
import com.app.common.ext.isZero
import com.app.common.ext.logTag
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.app.common.utils.Preference
import com.app.common.websocket.RxWebSocket
import com.app.common.websocket.WebSocketSubscriber2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.random.Random
import me.jessyan.autosize.utils.ScreenUtils
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus

/**
 * Suppresses lint's newer-API warning for the whole class, which covers calls such as removeIf in
 * roleExit.
 */
@Suppress("NewApi")
class BattleRoyaleFragment : BaseFragment() {
    /**
     * newInstance attaches an empty arguments Bundle; nothing in the class reads arguments, so
     * every instance starts the same way.
     */
    companion object {
        fun newInstance(): BattleRoyaleFragment {
            val args = Bundle()
            val fragment = BattleRoyaleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 标签池中选中的标签（小号）
     */
    private var selectPutInSS: String by Preference("selectPutInSS", "--")

    /**
     * TAG also names the work HandlerThread and tags the log lines, so renaming it changes both.
     */
    val TAG = "BattleRoyaleFragment"
    /**
     * Holds the most recent WebSocket message; onMessage overwrites it before dispatching on its
     * type.
     */
    private var mGameWsBean: GameWsBean? = null

    /**
     * Assigned in onCreateView; the lazy view lists and the animator listeners read it, so none of
     * them may be touched before the view is inflated.
     */
    lateinit var mBinding: FragmentBattleRoyaleBinding
    /**
     * Filled by getConfig; onOpen requests the config again only while this is still null.
     */
    var mConfig: ConfigBean? = null
    /**
     * Gate for recordMovePath: points are collected into recordList only between a btnDebug6 press
     * and a btnDebug7 press.
     */
    private var mRecordStart: Boolean = false

    /**
     * Counts how many steps each held arrow button has taken; after five steps the matching
     * runnable reposts every 50 ms instead of 100 ms, and releasing the button resets its counter
     * to zero.
     */
    private var mBottomCount = 0
    private var mLeftCount = 0
    private var mTopCount = 0
    private var mRightCount = 0
    //游戏结束倒计时
    private var mGameCountdownDisposable: Disposable? = null

    /**
     * 选中的房间，默认为未选中状态
     */
    private var mCurrentSelectRoomIndex = -1

    /**
     * Looping background music player, created in onViewCreated and released in onDestroyView.
     */
    private var mBGMMediaPlayer: MediaPlayer? = null

    /**
     * Persisted on/off switch for the background music, read when the player finishes preparing,
     * on resume and by the toggle button.
     */
    private var bgmStatus: Boolean by Preference("bgmStatus", true)

    /**
     * 玩家每次移动时的间距
     */
    private val moveSpeed = 1.dp().toFloat()
    /**
     * Once one room holds more than 20 roles other than the own one, a "join" message flags one of
     * them to leave.
     */
    private val roomRoleMax = 20
    /**
     * Once more than 40 roles other than the own one stand outside any room, a "login" message
     * flags one of them to leave.
     */
    private val hallRoleMax = 40
    /**
     * 40 + 20 × 8 = 200; btnDebug2 loops over 0..maxRole inclusive, so it fills 201 ids.
     */
    private val maxRole = hallRoleMax + roomRoleMax * 8

    /**
     * 游戏循环中的进行的时间倒计时
     */
    private var mCurrentGameCountdown = -1
    /**
     * Holds the intervals and requests that add themselves through doOnSubscribe; onDestroyView
     * clears it, which stops the frame tickers, the user-list polling, the socket and the
     * countdown together.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }   // 一个管理器,发起的rxjava请求都添加到该管理器里

    /**
     * Built lazily on its first load call in onViewCreated, with room for 32 simultaneous streams
     * on the music stream type; it outlives the view and is released only in onDestroy.
     */
    private val gameSoundPool by lazy {
        SoundPool.Builder().apply {
            setMaxStreams(32)
            setAudioAttributes(
                AudioAttributes.Builder().apply {
                    this.setLegacyStreamType(AudioManager.STREAM_MUSIC)
                }.build()
            )
        }.build()
    }

    /**
     * Shared parser for the login payload, the room path files and the recorded path log.
     */
    val gson by lazy { Gson() }     //用于解析响应的json对象
    /**
     * 每个房间的走廊去路记录
     */
    val roomPathList by lazy { ArrayList<List<RoleInfo.Path>>() }   //房间：每个房间的移动路径列表

    private val killerEnterTime = 15

    /**
     * work 线程，用来添加任务队列
     */
    private val handlerThread by lazy {
        // The thread is started when this lazy value is first created, which happens on the first
        // workHandler access.
        HandlerThread(TAG).apply {
            start()
        }
    }
    private val workHandler by lazy { Handler(handlerThread.looper) } //供某一房间的定时工作
    /**
     * 每个房间内玩家数量信息的集合
     */
    val roomInfoList by lazy { ArrayList<RoomListBean>() }  //房间：从 响应的json中解析的房间列表
    // 角色信息列表,用CopyOnWriteArrayList进行包装，以便于并发操作（如添加或删除项），同时保持线程安全
    val roleInfoList by lazy { CopyOnWriteArrayList<RoleInfo>() }

    /**
     * 游戏中所有音效的名称集合
     */
    private val gameSoundNames by lazy {
        // Order matters: gameSoundIds is filled in this order, and the code plays index 0 on the
        // put-in click, index 3 when a round succeeds and index 4 when it fails.
        listOf(
            "按钮点击音效.mp3",
            "十秒倒计时音效.mp3",
            "攻击音效.mp3",
            "躲避成功音效.mp3",
            "躲避失败音效.mp3"
        )
    }

    /**
     * 游戏中所有音效加载后所生成的ID 的集合
     */
    val gameSoundIds by lazy { ArrayList<Int>() }                    //音效：音效id（load加载音频文件，返回的标识符）

    /**
     * This list and the two below are indexed by room position, so room i in roomInfoList and
     * roomPathList maps to the i-th view, and every room index passed around the class must stay
     * in 0..7.
     */
    private val tvRoomNameList by lazy {
        listOf(
            mBinding.tvRoomName1,
            mBinding.tvRoomName2,
            mBinding.tvRoomName3,
            mBinding.tvRoomName4,
            mBinding.tvRoomName5,
            mBinding.tvRoomName6,
            mBinding.tvRoomName7,
            mBinding.tvRoomName8,
        )
    }
    /**
     * The select images serve three roles: their click listeners pick a room, their bounds define
     * where a role stands inside the room, and their alpha shows the current selection.
     */
    private val ivRoomSelectList by lazy {
        listOf(
            mBinding.ivRoom1Select,
            mBinding.ivRoom2Select,
            mBinding.ivRoom3Select,
            mBinding.ivRoom4Select,
            mBinding.ivRoom5Select,
            mBinding.ivRoom6Select,
            mBinding.ivRoom7Select,
            mBinding.ivRoom8Select,
        )
    }
    /**
     * Room amount labels: "room" messages write each room's icon value here, and the coin burst
     * zeroes and adds to them.
     */
    private val tvRoomSSList by lazy {
        listOf(
            mBinding.tvRoomSS1,
            mBinding.tvRoomSS2,
            mBinding.tvRoomSS3,
            mBinding.tvRoomSS4,
            mBinding.tvRoomSS5,
            mBinding.tvRoomSS6,
            mBinding.tvRoomSS7,
            mBinding.tvRoomSS8,
        )
    }

    /**
     * Pops the countdown text from 1.5× back to normal size in 100 ms; its listeners are empty, so
     * it only changes scale.
     */
    private val gameCountdownDownValueAnimator = ValueAnimator.ofFloat(1.5f, 1f).apply {
        duration = 100
        interpolator = AccelerateInterpolator()
        addListener(onStart = {

        }, onCancel = {

        }, onEnd = {

        }, onRepeat = {

        })
        addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.tvGameCountdown.scaleX = value
            mBinding.tvGameCountdown.scaleY = value
        }
    }

    /**
     * 标签池的标签闪动动画
     */
    private val ssChangeValueAnimator = ValueAnimator.ofFloat(1.5f, 1f).apply {
        duration = 100
        // Repeats from onViewCreated until onDestroyView cancels it; each pass only scales labels
        // whose tag is 1f.
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateInterpolator()
        addListener(onRepeat = {

        }, onCancel = {

        }, onEnd = {

        })
        addUpdateListener {
            val value = it.animatedValue as Float
            tvRoomSSList.filter { tv -> tv?.tag == 1f }.forEachIndexed { _, tv ->
                tv.apply {
                    scaleX = value
                    scaleY = value
                    // With AccelerateInterpolator the value is 1.5 − 0.5·t², which reaches 1.2 at
                    // t ≈ 0.77, about 77 ms into the pass; clearing the tag then drops the label
                    // from the filter, so it rests near 1.2× until startSSBoomAnimation's end
                    // callback sets it back to 1.
                    if (value <= 1.2f) {
                        tag = null
                    }
                }
            }
        }
    }

    /**
     * 游戏开始时打开房门 和 鬼出现的提示动画
     */
    private val killerWaringValueAnimator1 = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
        // onStart closes every door, shows the warning overlay from alpha 0, stops the put-in
        // pulse and disables all room picks, so no room change can be started once the warning
        // begins; onEnd hands over to the pulsing second stage. The later animators are only
        // referenced inside these lambdas, which run after construction, so their declaration
        // order below does not matter.
        addListener(onStart = {
            openOrCloseDoor(false)
            // 开启游戏
            mBinding.clGameCountdownOver.alpha = 0f
            mBinding.clGameCountdownOver.visibility = View.VISIBLE
            putInValueAnimator.end()
            ivRoomSelectList.forEachIndexed { index, iv ->
                iv.isEnabled = false
            }
        }, onEnd = {
            killerWaringValueAnimator2.start()
        })
        addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.clGameCountdownOver.alpha = value
        }
    }

    /**
     * 游戏开始时展示鬼出来信息的动画
     */
    private val killerWaringValueAnimator2 = ValueAnimator.ofFloat(1.05f, 1f, 1.05f).apply {
        // Pulses the overlay 1.05 → 1 → 1.05 every 600 ms until "notice_lr" or "start" cancels it.
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateInterpolator()
        // ValueAnimator.cancel also calls onAnimationEnd, so cancelling this animator is what
        // hides the overlay.
        addListener(onStart = {

        }, onCancel = {

        }, onEnd = {
            mBinding.clGameCountdownOver.visibility = View.GONE
        })
        addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.clGameCountdownOver.scaleX = value
            mBinding.clGameCountdownOver.scaleY = value
        }
    }

    /**
     * 闯关成功展示动画
     */
    private val gameSuccessValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
        // Plays sound index 3 and fades the success panel in; the 3-second close animator then
        // hides it.
        addListener(onStart = {
            playSound(gameSoundIds[3], 1f, 1f, 1, 0, 1f)
            mBinding.clGameSuccess.alpha = 0f
            mBinding.clGameSuccess.visibility = View.VISIBLE
        }, onEnd = {
            gameResultCloseValueAnimator.start()
        })
        addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.clGameSuccess.alpha = value
        }
    }

    /**
     * 闯关失败展示动画
     */
    private val gameFailValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
        // Same flow as the success animator, with sound index 4 and the failure panel.
        addListener(onStart = {
            playSound(gameSoundIds[4], 1f, 1f, 1, 0, 1f)
            mBinding.clGameFail.alpha = 0f
            mBinding.clGameFail.visibility = View.VISIBLE
        }, onEnd = {
            gameResultCloseValueAnimator.start()
        })
        addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.clGameFail.alpha = value
        }
    }

    /**
     * 闯关结果展示结束后隐藏结果界面
     */
    private val gameResultCloseValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Used only as a 3-second timer: the update listener ignores the value, and onEnd hides
        // both result panels, whichever one was shown.
        duration = 3000
        interpolator = AccelerateInterpolator()
        addListener(onStart = {

        }, onEnd = {
            mBinding.clGameSuccess.visibility = View.GONE
            mBinding.clGameFail.visibility = View.GONE
        })
        addUpdateListener {
            val value = it.animatedValue as Float
        }
    }

    /**
     * 准备阶段标签池展示动画
     */
    private val putInValueAnimator = ValueAnimator.ofFloat(1.05f, 1f, 1.05f).apply {
        // Pulses the put-in area; started in onViewCreated and on "start", ended by the first
        // warning animator.
        repeatCount = ValueAnimator.INFINITE
        duration = 1000
        interpolator = AccelerateInterpolator()
        addListener(onStart = {
            mBinding.llPutInContainer.scaleX = 1f
            mBinding.llPutInContainer.scaleY = 1f
        }, onEnd = {
            mBinding.llPutInContainer.scaleX = 1f
            mBinding.llPutInContainer.scaleY = 1f
        })
        addUpdateListener {
            // While the amount list is open the container is held at scale 1 on every frame, and
            // the pulse takes effect again once the list's fade-out has set it GONE.
            if (mBinding.clPutInSSList.visibility == View.VISIBLE) {
                mBinding.llPutInContainer.scaleX = 1f
                mBinding.llPutInContainer.scaleY = 1f
                return@addUpdateListener
            }
            val value = it.animatedValue as Float
            mBinding.llPutInContainer.scaleX = value
            mBinding.llPutInContainer.scaleY = value
        }
    }

    /**
     * 被选中房间的闪动动画
     */
    private val selectRoomValueAnimator = ValueAnimator.ofFloat(1f, 0.3f, 1f).apply {
        // Blinks the selected room's image between alpha 1 and 0.3 every 1.5 s.
        repeatCount = ValueAnimator.INFINITE
        duration = 1500
        interpolator = LinearInterpolator()
        // Both onStart and onCancel set every other room's image to alpha 0; onSelectRoom cancels
        // and restarts, so the previously selected room stops blinking and disappears.
        addListener(onStart = {
            ivRoomSelectList.forEachIndexed { index, iv ->
                if (index != mCurrentSelectRoomIndex) {
                    iv.alpha = 0f
                }
            }
        }, onCancel = {
            ivRoomSelectList.forEachIndexed { index, iv ->
                if (index != mCurrentSelectRoomIndex) {
                    iv.alpha = 0f
                }
            }
        }, onEnd = {

        })
        addUpdateListener {
            val value = it.animatedValue as Float
            // cancelSelect sets the index to -1 before cancelling, and this guard keeps a late
            // frame from indexing the list with it.
            if (mCurrentSelectRoomIndex != -1) {
                ivRoomSelectList[mCurrentSelectRoomIndex].alpha = value
            }
        }
    }

    //入字：文字适配器，显示到recyclerview中
    private val putInSSAdapter by lazy { PutInSSAdapter() }

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no Looper. The arrow-button runnables post here.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Moves the first record-type role one moveSpeed step left, redraws and records the new point;
     * with no record role, before btnDebug4 is pressed, it does nothing. topFun, rightFun and
     * bottomFun do the same for up, right and down, where up means a smaller y.
     */
    private val leftFun = {
        roleInfoList.firstOrNull { p ->
            p.type == RoleInfo.record
        }?.let { p ->
            p.x -= moveSpeed
            mBinding.roleView.invalidate()
            recordMovePath(p.x, p.y)
        }
    }
    /**
     * Runs once immediately on ACTION_DOWN and then reposts itself: the first five repeats wait
     * 100 ms and every later one 50 ms, since the count reaches 6 on the sixth run, until
     * ACTION_UP or ACTION_CANCEL removes it. The other three runnables follow the same pattern.
     */
    private val leftRunnable = object : Runnable {
        override fun run() {
            mLeftCount++
            leftFun()
            handler.postDelayed(this, if (mLeftCount > 5) 50 else 100)
        }
    }
    private val topFun = {
        roleInfoList.firstOrNull { p ->
            p.type == RoleInfo.record
        }?.let { p ->
            p.y -= moveSpeed
            mBinding.roleView.invalidate()
            recordMovePath(p.x, p.y)
        }
    }
    private val topRunnable = object : Runnable {
        override fun run() {
            mTopCount++
            topFun()
            handler.postDelayed(this, if (mTopCount > 5) 50 else 100)
        }
    }
    private val rightFun = {
        roleInfoList.firstOrNull { p ->
            p.type == RoleInfo.record
        }?.let { p ->
            p.x += moveSpeed
            mBinding.roleView.invalidate()
            recordMovePath(p.x, p.y)
        }
    }
    private val rightRunnable = object : Runnable {
        override fun run() {
            mRightCount++
            rightFun()
            handler.postDelayed(this, if (mRightCount > 5) 50 else 100)
        }
    }
    private val bottomFun = {
        roleInfoList.firstOrNull { p ->
            p.type == RoleInfo.record
        }?.let { p ->
            p.y += moveSpeed
            mBinding.roleView.invalidate()
            recordMovePath(p.x, p.y)
        }
    }
    private val bottomRunnable = object : Runnable {
        override fun run() {
            mBottomCount++
            bottomFun()
            handler.postDelayed(this, if (mBottomCount > 5) 50 else 100)
        }
    }

    /**
     * Timestamp taken just before each play request, from either a room tap or the put-in button.
     */
    private var mPreviousCallPlayTime = 0L

    /**
     * Room the killer is heading to; "notice_lr" sets it from the server room id, and
     * killerAttack's doFinally and the failure text for "end" read it.
     */
    private var mCurrentKillerEnterRoomIndex = -1
    /**
     * Initialised from the field above, so it starts at -1; killerEnterRoom sets it, and
     * "room_jiesuan" starts the coin burst only once it is no longer -1.
     */
    private var mPreviousKillerEnterRoomIndex = mCurrentKillerEnterRoomIndex
    //狼人已经攻击标志
    private var mKillerAttacking = false
    //狼人移动动画
    private var mKillerWalkDisposable: Disposable? = null

    /**
     * Points collected while recording, logged as JSON by btnDebug7; the list is never cleared, so
     * a second recording is appended to the first.
     */
    private val recordList: MutableList<RoleInfo.Path> by lazy { mutableListOf() }
    /**
     * Decoded once in onViewCreated; getCorridorPointF reads its height, so createRole and
     * roleJoin must not run before that.
     */
    private var mPlayerBitmap: Bitmap? = null

    /**
     * Separate mirror matrices for the walk and attack frame loops, each reset before use, so the
     * two loops never share one Matrix while running on scheduler threads.
     */
    private val killerAttackMatrix = Matrix()
    private val killerWalkMatrix = Matrix()

    /**
     * 击杀标志
     */
    private val killerBitmap: Bitmap by lazy {
        // Decoded from assets on first access; onViewCreated touches it early so the decode
        // happens on the main thread before killerEnterRoom needs its width.
        requireContext().assets.open("击杀标志.png").use { BitmapFactory.decodeStream(it) }
    }
    /**
     * Set in onOpen and cancelled in onDestroyView; sendMsg returns false while it is null.
     */
    private var mWebSocket: WebSocket? = null
    private var mRetryTime = 0
    private var currentRole: GameRoleInfoBean? = null
    private var currentGame: CurrentGameBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBattleRoyaleBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the lazy killer bitmap decode now.
        killerBitmap
        // The socket connects before the room list arrives, so an early "join" can match no room;
        // moveToRoom then receives -1 and ignores it.
        connectWebSocket()
        // selfJoin and the first user-list fetch run only after the room list has loaded
        // successfully.
        getRoomInfo {
            selfJoin()
            getGameUserList()
        }
        mBinding.roleView.bind(roleInfoList)
        ssChangeValueAnimator.start()

        // Cleared first because the lazy list survives view re-creation while its sounds were
        // unloaded in onDestroyView; ids are added in gameSoundNames order.
        gameSoundIds.clear()
        gameSoundNames.forEach { fileName ->
            gameSoundIds.add(resources.assets.openFd(fileName).use { gameSoundPool.load(it, 1) })
        }

        // Preparation is asynchronous; the listener starts playback only if the fragment is still
        // resumed and music is enabled at that moment.
        mBGMMediaPlayer = MediaPlayer().apply {
            isLooping = true
            resources.assets.openFd("背景音乐.mp3").use { setDataSource(it) }
            prepareAsync()
            setOnPreparedListener {
                if (isResumed && bgmStatus) {
                    it.start()
                }
            }
        }

        // Flips and persists the switch first, then starts or pauses the player and sets the icon
        // to match.
        mBinding.ivBgmStatus.setOnClickListener {
            bgmStatus = !bgmStatus

            if (bgmStatus) {
                mBGMMediaPlayer?.start()
            } else {
                mBGMMediaPlayer?.pause()
            }

            mBinding.ivBgmStatus.setImageResource(
                if (bgmStatus) R.drawable.main_app_ic_bgm_true
                else R.drawable.main_app_ic_bgm_false
            )
        }

        mBinding.ivBgmStatus.setImageResource(
            if (bgmStatus) R.drawable.main_app_ic_bgm_true
            else R.drawable.main_app_ic_bgm_false
        )

        mBinding.rvPutinList.config(adapter = putInSSAdapter)
        // Picking a preset amount stores it, shows it as the current amount and closes the list by
        // reusing the close view's click handler.
        putInSSAdapter.setOnItemClickListener { adapter, _, position ->
            selectPutInSS = adapter.items[position]
            mBinding.tvCurrentSelectPutInSS.text = selectPutInSS
            mBinding.vPutSSListClickClose.callOnClick()
        }

        mBinding.etPutInSSInput.filters = arrayOf(DecimalDigitsInputFilter(20, 0))

        // Focus highlights the typed-amount field with dark text on a cyan background and makes
        // the typed text the current amount; the adapter is redrawn at the same time.
        mBinding.etPutInSSInput.setOnFocusChangeListener { v, hasFocus ->
            mBinding.etPutInSSInput.setTextColor(if (hasFocus) Color.parseColor("#131313") else Color.WHITE)
            putInSSAdapter.notifyDataSetChanged()
            mBinding.etPutInSSInput.setBackgroundColor(if (hasFocus) Color.parseColor("#0DF5E3") else Color.TRANSPARENT)

            if (hasFocus) {
                mBinding.tvCurrentSelectPutInSS.text = mBinding.etPutInSSInput.content()
            }
        }

        mBinding.etPutInSSInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            // Runs after every edit: the clear icon shows only when there is text, the stored
            // selection takes the raw text even when it is empty, and the label shows "0" for an
            // empty field.
            override fun afterTextChanged(s: Editable) {
                mBinding.ivCleanSS.visibility = if (mBinding.etPutInSSInput.isEmpty()) View.GONE else View.VISIBLE
                selectPutInSS = mBinding.etPutInSSInput.content();
                mBinding.tvCurrentSelectPutInSS.text = if (mBinding.etPutInSSInput.isEmpty()) "0" else mBinding.etPutInSSInput.content()
            }
        })

        // Clearing the text triggers afterTextChanged, which resets the label to "0".
        mBinding.ivCleanSS.setOnClickListener {
            mBinding.etPutInSSInput.setText("")
        }

        // Closing hides the keyboard and the tap-catcher, fades the list out and sets it GONE only
        // when the fade ends, and turns the arrow to 180°.
        mBinding.vPutSSListClickClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.etPutInSSInput)
            mBinding.vPutSSListClickClose.visibility = View.GONE
            mBinding.clPutInSSList.alpha = 1F
            mBinding.clPutInSSList.animate().alpha(0F).withEndAction {
                mBinding.clPutInSSList.visibility = View.GONE
            }.start()

            mBinding.ivShowChangePutSS.animate().rotation(180F).start()
        }

        // The tap-catcher's visibility is the open/closed state. When opening, the typed field is
        // highlighted only if the current amount equals its text, meaning the typed value is the
        // selected one; when closing, the close handler does the work.
        mBinding.llChangePutInSS.setOnClickListener {
            mBinding.vPutSSListClickClose.visibility = if (mBinding.vPutSSListClickClose.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            if (mBinding.vPutSSListClickClose.visibility == View.VISIBLE) {
                val select = mBinding.tvCurrentSelectPutInSS.text.toString() == mBinding.etPutInSSInput.text.toString()
                mBinding.etPutInSSInput.setTextColor(if (select) Color.parseColor("#131313") else Color.WHITE)
                putInSSAdapter.notifyDataSetChanged()
                mBinding.etPutInSSInput.setBackgroundColor(if (select) Color.parseColor("#0DF5E3") else Color.TRANSPARENT)

                mBinding.clPutInSSList.visibility = View.VISIBLE
                mBinding.clPutInSSList.alpha = 0F
                mBinding.clPutInSSList.animate().alpha(1F).start()

                mBinding.ivShowChangePutSS.animate().rotation(0F).start()
            } else {
                mBinding.vPutSSListClickClose.callOnClick()
            }
        }

        // One InsetDrawable pushes the icon 2 dp down and is shared by all eight room labels.
        val ssDrawable = resources.getDrawable(R.drawable.main_app_ic_ss_v1).apply {
            // shifts the icon down by 2dp
            val desiredTopMargin = 2.dp().toInt()
            val insetDrawable = InsetDrawable(this, 0, desiredTopMargin, 0, 0)
            tvRoomSSList.forEach {
                it.setCompoundDrawablesWithIntrinsicBounds(insetDrawable, null, null, null)
            }
        }
        // Local flag shared by the eight room listeners: only one room-change request runs at a
        // time, and doFinally clears it on success, error or disposal.
        var isNoCanPutIn = false

        ivRoomSelectList.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // Taps are ignored until rooms are loaded, while a request is pending, without an
                // own role, or on the room the own role already stands in.
                if (roomInfoList.isEmpty()) return@setOnClickListener
                if (isNoCanPutIn) return@setOnClickListener
                mPreviousCallPlayTime = System.currentTimeMillis()
                val roleInfo = getMineRoleInfo() ?: return@setOnClickListener
                if (roleInfo.inRoom() && roleInfo.roomIndex == index) {
                    return@setOnClickListener
                }
                isNoCanPutIn = true
                // An amount of "0" asks the server to move the player without putting anything in;
                // on success the room is selected, the own role walks there and the user list is
                // refreshed.
                RetrofitManager.commonRetrofit().play(
                    mapOf(
                        "room_id" to roomInfoList[index].id,
                        "money" to "0",
                    )
                ).io().doFinally {
                    isNoCanPutIn = false
                }.bindToLifecycle(this@BattleRoyaleFragment).httpSubscribe(requireContext().applicationContext) {
                    onSelectRoom(index); moveToRoom(index, roleInfo)
                    getGameUserList()
                }
            }
        }

        // The pulse starts with the screen and is ended by the first warning animator.
        putInValueAnimator.start()
        mBinding.ivChangeRole.setOnClickListener {
            // Falls back to the top activity when the fragment is detached and does nothing if
            // neither exists; the ranking and record buttons below do the same.
            val activity = activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            activity.startActivity(Intent(activity, RoleSelectActivity::class.java))
            (false).trueDo {
                activity.finish()
            }
        }
        mBinding.tvPutInSS.setOnClickListener {
            // The click sound plays even when the put-in is then refused.
            playSound(gameSoundIds.first(), 1F, 1F, 1, 0, 1F)
            if (mCurrentSelectRoomIndex == -1) {
                showShortInfoToast(getString(R.string.main_app_game_play_select_room))
                return@setOnClickListener
            }
            // The minimum is the first preset in the application-wide config. Example: minimum
            // "10" with "5" shown gives the toast and no request; any failure inside the check,
            // such as first() on an empty preset list, is swallowed and the request is sent
            // unchecked.
            try {
                val min = RealApplication.instance.mConfig?.ss_gamelist?.first()
                if (mBinding.tvCurrentSelectPutInSS.text.toString().toSafeBigDecimal() < min.toSafeBigDecimal()) {
                    showShortInfoToast(String.format(getString(R.string.main_app_min_num), min))
                    return@setOnClickListener
                }
            } catch (ignored: Exception) {
            }

            mPreviousCallPlayTime = System.currentTimeMillis()
            // Sends the shown amount for the selected room; mCurrentSelectRoomIndex must be a
            // valid index into roomInfoList.
            RetrofitManager.commonRetrofit().play(
                mapOf(
                    "room_id" to roomInfoList[mCurrentSelectRoomIndex].id,
                    "money" to mBinding.tvCurrentSelectPutInSS.text.toString(),
                )
            ).io().bindToLifecycle(this).httpSubscribe(requireContext().applicationContext) {
                getGameUserList()
            }
        }

        mBinding.ivRankingList.setOnClickListener {
            val activity = activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            activity.startActivity(Intent(activity, RankingListActivity::class.java))
            (false).trueDo {
                activity.finish()
            }
        }

        mBinding.ivRecord.setOnClickListener {
            val activity = activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            activity.startActivity(Intent(activity, LrxGameRecordActivity::class.java))
            (false).trueDo {
                activity.finish()
            }
        }

        // Mirrors each room label's text by index and updates the copy after every change.
        val tempPlay = mutableListOf<String>()
        tvRoomSSList.forEachIndexed { index, tv ->
            tempPlay.add(tv.text.toString())
            tv.doAfterTextChanged {
                tempPlay[index] = tv.text.toString()
            }
        }

        // Decoded only once per fragment instance because the field outlives view re-creation.
        if (mPlayerBitmap == null) {
            mPlayerBitmap = BitmapFactory.decodeResource(resources, R.drawable.main_app_ic_role_farmer)
        }

        // Starts the warning sequence for a random room 0..7.
        mBinding.btnDebug1.setOnClickListener {
            mCurrentKillerEnterRoomIndex = Random.nextInt(0, 8)
            if (mCurrentKillerEnterRoomIndex == -1) return@setOnClickListener
            killerWaringValueAnimator1.start()
        }
        // Makes sure ids 0..200 exist as other players with random role ids 1..5 and moves each to
        // a random room; ids already present, including the own player, are moved too.
        mBinding.btnDebug2.setOnClickListener {
            for (i in 0..maxRole) {
                val info = roleInfoList.find { it.id == i } ?: roleJoin(
                    RoleInfo.otherPlayer,
                    i,
                    Random.nextInt(1, 6),
                    "啊哈哈"
                )
                info?.let { roleInfo ->
                    moveToRoom(Random.nextInt(0, 8), roleInfo)
                }
            }
        }
        mBinding.btnDebug3.setOnClickListener {
            // Runs the coin burst from a random room.
            startSSBoomAnimation(Random.nextInt(0, 8)) {
            }
        }

        mBinding.btnDebug4.setOnClickListener {
            // Closes all doors and adds a record-type role at the bottom centre of the map, which
            // the arrow buttons then move.
            openOrCloseDoor(false)

            val recordInfo = RoleInfo(
                type = RoleInfo.record,
                name = "轨迹录制",
                roleBitmap = mPlayerBitmap!!,
                width = mPlayerBitmap!!.width.toFloat(),
                height = mPlayerBitmap!!.height.toFloat(),
                startX = mBinding.ivMap.width / 2F,
                startY = mBinding.ivMap.height.toFloat(),
                x = mBinding.ivMap.width / 2F,
                y = mBinding.ivMap.height.toFloat()
            )

            roleInfoList.add(recordInfo)
            mBinding.roleView.invalidate()
        }

        // btnDebug5, btnDebug8 and btnDebug9 store the record role's current point tagged with the
        // wait-open-door, close-big-door or close-door action; nothing is stored unless recording
        // is on.
        mBinding.btnDebug5.setOnClickListener {
            val recordInfo = roleInfoList.find { k ->
                k.type == RoleInfo.record
            } ?: return@setOnClickListener

            mBinding.roleView.invalidate()
            recordMovePath(recordInfo.x, recordInfo.y, RoleInfo.Path.ACTION_WAIT_OPEN_DOOR)
        }

        mBinding.btnDebug8.setOnClickListener {
            val recordInfo = roleInfoList.find { k ->
                k.type == RoleInfo.record
            } ?: return@setOnClickListener

            mBinding.roleView.invalidate()
            recordMovePath(recordInfo.x, recordInfo.y, RoleInfo.Path.ACTION_CLOSE_BIG_DOOR)
        }

        mBinding.btnDebug9.setOnClickListener {
            val recordInfo = roleInfoList.find { k ->
                k.type == RoleInfo.record
            } ?: return@setOnClickListener

            mBinding.roleView.invalidate()
            recordMovePath(recordInfo.x, recordInfo.y, RoleInfo.Path.ACTION_CLOSE_DOOR)
        }

        mBinding.btnDebug6.setOnClickListener {
            mRecordStart = true
        }

        mBinding.btnDebug7.setOnClickListener {
            // Stops recording and logs everything collected so far as JSON.
            mRecordStart = false
            logTag("轨迹打印").i(
                gson.toJson(recordList).toString()
            )
        }

        // Returning true consumes ACTION_DOWN, which the button needs in order to receive the
        // matching UP or CANCEL that stops the runnable; the three other arrow buttons work the
        // same way.
        mBinding.btnRecordStart.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    leftRunnable.run()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mLeftCount = 0
                    handler.removeCallbacks(leftRunnable)
                }
            }
            true
        }
        mBinding.btnRecordTop.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    topRunnable.run()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mTopCount = 0
                    handler.removeCallbacks(topRunnable)
                }
            }
            true
        }
        mBinding.btnRecordEnd.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    rightRunnable.run()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mRightCount = 0
                    handler.removeCallbacks(rightRunnable)
                }
            }
            true
        }
        mBinding.btnRecordBottom.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    bottomRunnable.run()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mBottomCount = 0
                    handler.removeCallbacks(bottomRunnable)
                }
            }
            true
        }

        // Polls the user list at once and then every 20 s; the disposable goes into
        // compositeDisposable, so polling stops in onDestroyView.
        Observable.interval(0, 20, TimeUnit.SECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).anySubscribe {
                getGameUserList()
            }

        // Each inner Observable.create reads and parses its file synchronously when flatMap
        // subscribes to it, so the eight lists reach RoomPathListObserver in file order, roomPath1
        // first.
        Observable.just(
            "roomPath1.json",
            "roomPath2.json",
            "roomPath3.json",
            "roomPath4.json",
            "roomPath5.json",
            "roomPath6.json",
            "roomPath7.json",
            "roomPath8.json",
        ).flatMap { fileName ->
            Observable.create<List<RoleInfo.Path>> { emitter ->
                try {
                    val inputStream = requireContext().assets.open(fileName)
                    // available() sizes the buffer, one read fills it, and the bytes are decoded
                    // as UTF-8.
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    inputStream.close()
                    val json = String(buffer, charset("UTF-8"))
                    val rolePathList: List<RoleInfo.Path> = gson.fromJson(json,
                        object : TypeToken<List<RoleInfo.Path>>() {}.type)
                    // path files hold dp values
                    rolePathList.forEach { path ->
                        path.x = path.rateX.toFloat().dp().toFloat()
                        // Converts the stored dp values to pixels, the reverse of recordMovePath,
                        // which writes px2dp values.
                        path.y = path.rateY.toFloat().dp().toFloat()
                    }
                    emitter.onNext(rolePathList)
                } catch (e: Exception) {
                    // An error ends the merged stream, so a bad file stops the remaining files
                    // from being read; the observer's error callback prints the trace.
                    emitter.onError(e)
                    logTag("解析路径文件").e(e)
                    e.printStackTrace()
                }
            }
        }.io().subscribe(RoomPathListObserver({ it.printStackTrace() }, {}, this))

        // For each role id 1..5, the walk and standby sets hold 24 frames and the death sets 21;
        // the %s in each prefix takes a two-digit frame number.
        val walkBitmapStringList = listOf<RoleBitmapInfo>(
            RoleBitmapInfo(1, "Old Mcdonald Alpaca", "农民-行走/Farmer_Walk_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_WALK),
            RoleBitmapInfo(2, "Ragnar Alpaca", "蛮人-行走/Ragnar_Walk_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_WALK),
            RoleBitmapInfo(3, "Arthur Alpaca", "骑士-行走/Arthur_Walk_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_WALK),
            RoleBitmapInfo(4, "Merlin Alpaca", "法师-行走/Merlin_Walk_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_WALK),
            RoleBitmapInfo(5, "Alpaca Armstrong", "太空人-行走/Armstrong_Walk_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_WALK),
        )
        val standbyBitmapStringList = listOf<RoleBitmapInfo>(
            RoleBitmapInfo(1, "Old Mcdonald Alpaca", "农民-待机/Farmer_StandBy_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_IDLE),
            RoleBitmapInfo(2, "Ragnar Alpaca", "蛮人-待机/Ragnar_StandBy_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_IDLE),
            RoleBitmapInfo(3, "Arthur Alpaca", "骑士-待机/Arthur_StandBy_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_IDLE),
            RoleBitmapInfo(4, "Merlin Alpaca", "法师-待机/Merlin_StandBy_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_IDLE),
            RoleBitmapInfo(5, "Alpaca Armstrong", "太空人-待机/Armstrong_StandBy_%s.webp", 1.rangeTo(24), type = RoleBitmapInfo.TYPE_IDLE),
        )
        val dieBitmapStringList = listOf<RoleBitmapInfo>(
            RoleBitmapInfo(1, "Old Mcdonald Alpaca", "农民-死亡/Farmer_Die_%s.webp", 1.rangeTo(21), type = RoleBitmapInfo.TYPE_DIE),
            RoleBitmapInfo(2, "Ragnar Alpaca", "蛮人-死亡/Ragnar_Die_%s.webp", 1.rangeTo(21), type = RoleBitmapInfo.TYPE_DIE),
            RoleBitmapInfo(3, "Arthur Alpaca", "骑士-死亡/Arthur_Die_%s.webp", 1.rangeTo(21), type = RoleBitmapInfo.TYPE_DIE),
            RoleBitmapInfo(4, "Merlin Alpaca", "法师-死亡/Merlin_Die_%s.webp", 1.rangeTo(21), type = RoleBitmapInfo.TYPE_DIE),
            RoleBitmapInfo(5, "Alpaca Armstrong", "太空人-死亡/Armstrong_Die_%s.webp", 1.rangeTo(21), type = RoleBitmapInfo.TYPE_DIE),
        )
        // advances the animation frame of every non-killer role
        Observable.interval(0, 45, TimeUnit.MILLISECONDS).doOnSubscribe {
            compositeDisposable.add(it)
        }.flatMap {
            // Each 45 ms tick, about 22 frames a second, runs on the computation scheduler and
            // picks the next frame bitmap for every non-killer role; failures are caught per role
            // and per tick, so one bad frame does not end the ticker.
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // index counts only non-killer roles and is used below to spread roles over the
                // shared frame sources.
                roleInfoList.filter { k -> k.type != RoleInfo.killer }.forEachIndexed { index, info ->
                    try {
                        // unknown role ids fall back to the first role
                        val roleId = RealApplication.instance.getRoleListData().find { bean -> bean.id == info.roleId }?.id ?: 1
                        val oldBitmapInfo = info.roleBitmapInfo
                        // A changed role id, for example after "edit_role", drops the current
                        // animation so it is rebuilt for the new role; a dying role keeps its
                        // death frames.
                        if (oldBitmapInfo?.type != RoleBitmapInfo.TYPE_DIE && oldBitmapInfo?.id != roleId) {
                            info.roleBitmapInfo = null
                        }
                        // The set is rebuilt when there is none, when a walking role has stopped
                        // or when an idle role starts moving. Standby frames are used for
                        // MOVE_STOP and walk frames otherwise, starting at a random frame so roles
                        // of the same kind are out of step; the copy keeps per-role frame state
                        // off the shared template.
                        if (oldBitmapInfo?.type != RoleBitmapInfo.TYPE_DIE && (info.roleBitmapInfo == null
                                    || (oldBitmapInfo?.type == RoleBitmapInfo.TYPE_WALK && info.moveAction == RoleInfo.MOVE_STOP)
                                    || (oldBitmapInfo?.type == RoleBitmapInfo.TYPE_IDLE && info.moveAction != RoleInfo.MOVE_STOP))
                        ) {
                            var bitmapInfo = walkBitmapStringList.find { k -> k.id == roleId } ?: walkBitmapStringList[0]
                            val standbyInfo = standbyBitmapStringList.find { k -> k.id == roleId } ?: standbyBitmapStringList[0]
                            if (info.moveAction == RoleInfo.MOVE_STOP) {
                                bitmapInfo = standbyInfo
                            }
                            bitmapInfo.currentNameIndex = bitmapInfo.nameRange.random()
                            info.roleBitmapInfo = bitmapInfo.copy()
                        }
                        // A death marker with an empty name, like the one killerAttack assigns, is
                        // replaced with the role's real death frames starting at frame 1.
                        if (oldBitmapInfo != null && oldBitmapInfo.type == RoleBitmapInfo.TYPE_DIE && oldBitmapInfo.name.isEmpty()) {
                            val dieInfo = (dieBitmapStringList.find { k -> k.id == roleId } ?: dieBitmapStringList[0]).copy()
                            dieInfo.currentNameIndex = dieInfo.nameRange.first
                            info.roleBitmapInfo = dieInfo
                        }

                        val currentBitmapInfo = info.roleBitmapInfo ?: return@forEachIndexed
                        // roles beyond the first ones with the same animation reuse their frames
                        val shareCount = if (currentBitmapInfo.type == RoleBitmapInfo.TYPE_DIE) 1 else 50
                        val sameRoles = roleInfoList.filter { k ->
                            k.roleBitmapInfo?.name == currentBitmapInfo.name && k.roleBitmapInfo?.type == currentBitmapInfo.type
                        }
                        // Once shareCount roles use the same frame set, later ones borrow the
                        // frame of sameRoles[index % shareCount] instead of loading their own.
                        // Example: with 60 walking farmers, the one at non-killer index 54 copies
                        // sameRoles[4]. Death frames have shareCount 1, so every later dying role
                        // mirrors the first one, including its exit flag and animation value.
                        if (sameRoles.size >= shareCount && sameRoles.subList(0, shareCount).indexOf(info) == -1) {
                            val shareRole = sameRoles[index % shareCount]
                            info.roleBitmapInfo = shareRole.roleBitmapInfo?.copy()
                            info.roleBitmap = shareRole.roleBitmap
                            info.width = info.roleBitmap.width.toFloat()
                            info.height = info.roleBitmap.height.toFloat()
                            if (info.roleBitmapInfo?.type == RoleBitmapInfo.TYPE_DIE && !info.playAnimExit) {
                                info.playAnimExit = shareRole.playAnimExit
                            }
                            if (info.roleBitmapInfo?.type == RoleBitmapInfo.TYPE_DIE) {
                                info.animValue = shareRole.animValue
                            }
                            return@forEachIndexed
                        }

                        // Pads the frame number to two digits, so frame 7 of role 1's walk set
                        // becomes Farmer_Walk_07.webp inside its folder.
                        val fileName = String.format(
                            currentBitmapInfo.namePrefix,
                            if (currentBitmapInfo.currentNameIndex < 10) "0${currentBitmapInfo.currentNameIndex}"
                            else currentBitmapInfo.currentNameIndex
                        )
                        // The application-wide cache, keyed by asset path, is shared with the
                        // killer and door loops; a miss loads the asset through Glide with a
                        // blocking get(), which runs here on a computation thread rather than the
                        // main thread.
                        var bitmap = RealApplication.instance.roleBitmapCacheMap[fileName]
                        if (bitmap == null) {
                            bitmap = GlideApp.with(this@BattleRoyaleFragment).asBitmap()
                                .load(Uri.parse("file:///android_asset/$fileName"))
                                .submit(RealApplication.instance.roleBitmapWidth, RealApplication.instance.roleBitmapHeight)
                                .get()
                            RealApplication.instance.roleBitmapCacheMap[fileName] = bitmap
                        }
                        // Looping sets wrap before advancing: when the frame just loaded is 24,
                        // the index becomes 1 and then 2, so the next tick shows frame 2. Death
                        // frames advance to 21 and stay there, and reaching 21 the first time sets
                        // playAnimExit with animValue 0.
                        if (currentBitmapInfo.type != RoleBitmapInfo.TYPE_DIE) {
                            if (currentBitmapInfo.currentNameIndex >= currentBitmapInfo.nameRange.last) {
                                currentBitmapInfo.currentNameIndex = currentBitmapInfo.nameRange.first
                            }
                            currentBitmapInfo.currentNameIndex += 1
                        } else if (currentBitmapInfo.currentNameIndex >= currentBitmapInfo.nameRange.last && !info.playAnimExit) {
                            info.animValue = 0F
                            info.playAnimExit = true
                            logTag(TAG).i("将角色位移到走廊")
                        } else if (currentBitmapInfo.currentNameIndex < currentBitmapInfo.nameRange.last) {
                            currentBitmapInfo.currentNameIndex += 1
                        }
                        // Every role is drawn at the application's role bitmap size, whatever the
                        // loaded bitmap measures.
                        info.roleBitmap = bitmap!!
                        info.width = RealApplication.instance.roleBitmapWidth.toFloat()
                        info.height = RealApplication.instance.roleBitmapHeight.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (ignored: Exception) {
            }
            // The body does all the work, so it returns an empty Observable and the subscriber
            // receives nothing.
            Observable.empty<Any>()
        }.subscribeOn(Schedulers.computation()).anySubscribe {
        }

        // Every 6 ms RoleAnimationObserver receives a tick on the main thread; its error callback
        // only logs.
        Observable.interval(0, 6, TimeUnit.MILLISECONDS).doOnSubscribe {
            compositeDisposable.add(it)
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(RoleAnimationObserver({ logTag(TAG).e("主执行器: $it") }, {}, this))

        mBinding.tvGameDes.text = HtmlCompat.fromHtml(getString(R.string.main_app_game_des), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * 刷新数据, 并继续播放背景音乐
     */
    override fun onResume() {
        // Rooms are fetched again only if the list is still empty, and this call passes no
        // callback, so it does not add the own player; config, role, game and user info then
        // refresh, and the music resumes when enabled and not already playing.
        super.onResume()
        if (roomInfoList.isEmpty()) {
            getRoomInfo()
        }
        getConfig()
        getCurrentRole()
        getCurrentGame()
        loadUserInfo()

        mBGMMediaPlayer?.let {
            if (!it.isPlaying && bgmStatus) {
                it.start()
            }
        }
    }

    /**
     * Pauses the music only when it is playing; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        mBGMMediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
    }

    /**
     * Stops the socket, every subscription in compositeDisposable, the music player and five
     * animators, and unloads the sounds; the SoundPool itself stays until onDestroy because the
     * lazy instance belongs to the fragment, not the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        logTag(TAG).i("onDestroyView")
        mWebSocket?.cancel()
        compositeDisposable.clear()
        mBGMMediaPlayer?.release()
        ssChangeValueAnimator.cancel()
        putInValueAnimator.cancel()
        selectRoomValueAnimator.cancel()
        killerWaringValueAnimator1.cancel()
        killerWaringValueAnimator2.cancel()
        gameSoundIds.forEach { gameSoundPool.unload(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        gameSoundPool.release()
    }

    /**
     * The connection is added to compositeDisposable, so onDestroyView closes it with the other
     * subscriptions.
     */
    private fun connectWebSocket() {
        RxWebSocket.get(
            RetrofitManager.hostOr("wss://game.example/wss"),
            20,
            TimeUnit.SECONDS,
        ).doOnSubscribe { compositeDisposable.add(it) }.io()
            .subscribe(object : WebSocketSubscriber2<GameWsBean>() {
                // On open, config, role and game are refreshed and the socket is stored before the
                // login frame is sent with the role id, nickname and user id from getUserInfo.
                override fun onOpen(webSocket: WebSocket) {
                    super.onOpen(webSocket)
                    mConfig ?: getConfig()
                    getCurrentRole()
                    getCurrentGame()
                    mWebSocket = webSocket
                    sendMsg(
                        gson.toJson(
                            mapOf(
                                "type" to "login",
                                "role_id" to getUserInfo()?.role_id,
                                "nickname" to getUserInfo()?.nickname,
                                "user_id" to getUserInfo()?.id
                            )
                        )
                    )
                }

                // Dispatches on msg.type; any type not listed here is only stored.
                override fun onMessage(msg: GameWsBean) {
                    mGameWsBean = msg
                    when (msg.type) {
                        "edit_role" -> {
                            // Only the stored role id changes; the frame ticker notices the new id
                            // and rebuilds the animation.
                            roleInfoList.find { it.id == msg.play_user_id }?.roleId =
                                msg.role_id
                        }

                        "current_qishu" -> {
                            // Stores the own put-in amount; "0" hides the tag and a non-zero
                            // amount such as "10" shows it.
                            getMineRoleInfo()?.let {
                                it.putSSNum = msg.money
                                it.showSSTag = !it.putSSNum.toSafeBigDecimal().isZero()
                            }
                        }

                        "notice" -> {
                            cancelSelect()
                            killerWaringValueAnimator1.start()
                        }

                        "login" -> {
                            try {
                                // If more than 40 non-own roles stand outside rooms, one random
                                // role that is not play_user_id is flagged to exit with animValue
                                // 0; the logged-in user is then added by user_id unless already
                                // present.
                                roleInfoList.filter {
                                    it.roomIndex == RoleInfo.roomNone &&
                                            it.type != RoleInfo.minePlayer
                                }.shuffled().takeIf { it.size > hallRoleMax }?.find { it.id != msg.play_user_id }
                                    ?.apply {
                                        playAnimExit = true
                                        animValue = 0f
                                    }
                            } catch (e: Exception) {
                            }
                            roleInfoList.find { it.id == msg.user_id } ?: roleJoin(
                                RoleInfo.otherPlayer,
                                msg.user_id,
                                msg.role_id,
                                msg.nickname.toString(),
                            )
                        }

                        "join" -> {
                            try {
                                // For each group from RoleInfo.roomNone up to the last room index,
                                // once it holds more than 20 non-own roles, one random role that
                                // has already entered and is not the joiner is flagged to exit.
                                // The own user's join is not handled here because its room tap
                                // already moved it; others are added or updated and sent into the
                                // room, and an unknown room_id gives -1, which moveToRoom ignores.
                                for (i in RoleInfo.roomNone..roomInfoList.lastIndex) {
                                    roleInfoList.filter { it.roomIndex == i && it.type != RoleInfo.minePlayer }
                                        .shuffled().takeIf { it.size > roomRoleMax }?.find {
                                            it.id != msg.play_user_id && it.alreadyEnterRoom
                                        }?.apply {
                                            playAnimExit = true
                                            animValue = 0f
                                        }
                                }
                            } catch (e: Exception) {
                            }
                            if (getUserInfo()?.id == msg.play_user_id) {
                                //不做处理
                            } else {
                                (roleInfoList.find { it.id == msg.play_user_id } ?: roleJoin(
                                    RoleInfo.otherPlayer,
                                    msg.play_user_id,
                                    msg.role_id,
                                    msg.nickname.toString(),
                                ))?.apply {
                                    roleId = msg.role_id
                                    name = msg.nickname
                                    moveToRoom(roomInfoList.indexOfFirst { it.id == msg.room_id }, this)
                                }
                            }
                        }

                        "notice_lr" -> {
                            // Cancelling hides the warning overlay through its onEnd; an unknown
                            // room id returns early with the index left at -1 and no killer
                            // created.
                            killerWaringValueAnimator2.cancel()
                            mCurrentKillerEnterRoomIndex =
                                roomInfoList.indexOfFirst { it.id == msg.room_id }
                            if (mCurrentKillerEnterRoomIndex == -1) {
                                return
                            }
                            killerEnterRoom(mCurrentKillerEnterRoomIndex)
                        }

                        "start" -> {
                            // Resets for a new round: warnings stop, user and room data reload,
                            // the put-in pulse restarts, the countdown restarts from daojishi
                            // seconds, room picks are enabled again and GameStartEvent is posted.
                            killerWaringValueAnimator1.cancel()
                            killerWaringValueAnimator2.cancel()
                            loadUserInfo()
                            getRoomInfo()
                            putInValueAnimator.start()
                            mCurrentGameCountdown = msg.daojishi.toIntSafe()
                            startGameCountdown()
                            ivRoomSelectList.forEach {
                                it.isEnabled = true
                            }
                            EventBus.getDefault().post(GameStartEvent())
                        }

                        "end" -> {
                            // A non-zero game_success_count that is a multiple of 5 posts WinEvent
                            // and skips the result panels, e.g. "10" posts it and "7" falls
                            // through. Status "2" shows the success panel and "3" the failure
                            // panel naming the killer's room; each is skipped while its panel is
                            // still visible.
                            loadUserInfo()
                            if (!msg.game_success_count.toSafeBigDecimal().isZero()
                                && msg.game_success_count.toSafeBigDecimal().remainder(5.toBigDecimal()).isZero()
                            ) {
                                EventBus.getDefault().post(WinEvent(msg.game_success_count ?: "0", msg.game_success_money ?: ""))
                                return
                            }
                            if (msg.status == "2" && mBinding.clGameSuccess.visibility != View.VISIBLE) {
                                mBinding.tvSuccessPutInMoney.text = msg.money
                                mBinding.tvSuccessReward.text = msg.ying_money
                                gameSuccessValueAnimator.start()
                            } else if (msg.status == "3" && mBinding.clGameFail.visibility != View.VISIBLE) {
                                mBinding.tvKillRoom.text = HtmlCompat.fromHtml(
                                    String.format(
                                        getString(R.string.main_app_kill_room),
                                        "[${tvRoomNameList[mCurrentKillerEnterRoomIndex].text}]".getHtmlFontStyle(
                                            "#F5B385"
                                        ),
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                gameFailValueAnimator.start()
                            }
                        }

                        "room_jiesuan" -> {
                            //房间炸弹结算
                            roomInfoList.forEachIndexed { _, bean ->
                                msg.list!!.find { it.id == bean.id }?.let {
                                    bean.jiangli = it.jiangli
                                }
                            }
                            // Rewards are copied by room id first because the burst reads jiangli
                            // as its coins land; the burst starts from the last room the killer
                            // entered.
                            if (mPreviousKillerEnterRoomIndex != -1) {
                                startSSBoomAnimation(
                                    mPreviousKillerEnterRoomIndex,
                                    {},
                                )
                            }
                        }

                        "room" -> {
                            //房间当前炸弹
                            roomInfoList.forEachIndexed { index, bean ->
                                msg.roomlist!!.find { it.id == bean.id }?.let {
                                    bean.icon = it.icon
                                }
                                // Every label is rewritten from bean.icon, so a room missing from
                                // the message keeps its previous icon; roomInfoList must hold at
                                // most eight rooms for tvRoomSSList[index].
                                tvRoomSSList[index].text = bean.icon
                            }
                        }
                    }
                }
            })
    }

    /**
     * True only when a socket exists and OkHttp accepted the frame into its queue; send returns
     * false once the socket is closing or closed.
     */
    internal fun sendMsg(msg: String): Boolean {
        val success = mWebSocket?.send(msg)
        logTag(TAG).i("RxWebSocket发送: $msg success: $success")
        return success == true
    }

    /**
     * 队列处理忽略异常的函数
     */
    private fun workPostTry(runnable: Runnable) {
        // Posting errors are printed instead of thrown.
        try {
            workHandler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 获取房间信息
     * @param onSuccessFun 获取成功之后调用
     * */
    private fun getRoomInfo(onSuccessFun: (() -> Unit)? = null) {
        // Replaces the whole room list on success, treating a null result as empty; the callback
        // runs only after a successful response.
        RetrofitManager.commonRetrofit()
            .roomList.io()
            .httpSubscribe(RealApplication.instance) {
                roomInfoList.clear(); roomInfoList.addAll(it.result.orEmpty())
                onSuccessFun?.invoke()
            }
    }

    /***
     * @describe 获取游戏内用户列表
     */
    private fun getGameUserList(onlyMove: Boolean = false) {
        // Every returned user goes through roleJoin, which leaves existing ids untouched, so roles
        // are only added here, never updated or removed; onlyMove skips even that and just
        // redraws.
        RetrofitManager.commonRetrofit().getGameUserList()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .httpSubscribe(requireContext().applicationContext) { gameUsers ->
                if (!onlyMove) {
                    gameUsers.result?.forEach { roleJoin(it.type, it.id, it.role_id, it.name) }
                }
                mBinding.roleView.invalidate()
            }
    }

    /***
     * @describe 获取配置
     */
    private fun getConfig() {
        // Stores the config and hands its preset amounts to the amount list.
        RetrofitManager.commonRetrofit().getConfig()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .httpSubscribe(requireContext().applicationContext) {
                mConfig = it.result
                putInSSAdapter.submitList(it.result.ss_gamelist)
            }
    }

    /***
     * @describe 获取当前用户角色
     */
    private fun getCurrentRole() {
        RetrofitManager.commonRetrofit().getCurrentRoleInfo()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .bindToLifecycle(this)
            .httpSubscribe(requireContext().applicationContext) {
                currentRole = it.result
            }
    }

    private fun getCurrentGame() {
        RetrofitManager.commonRetrofit().getCurrentGame()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .bindToLifecycle(this)
            .httpSubscribe(RealApplication.getInstance()) {
                currentGame = it.result
            }
    }

    /***
     * @describe 刷新用户信息
     */
    private fun loadUserInfo() {
        // Shows the refreshed user's spal_shard value in the total label.
        UserInfoService.loadUserInfo(this, successFun = { userInfo ->
            mBinding.tvTotalSS.text = (userInfo.spal_shard)
        })
    }

    private fun roleJoin(type: Int, id: Int, roleId: Int, name: String): RoleInfo {
        // Keyed by id: an existing role is returned unchanged even if type, role id or name
        // differ, and only a new id creates and appends a role.
        return roleInfoList.firstOrNull { it.id == id } ?: let {
            createRole(type, id, roleId, name).also {
                roleInfoList.add(it)
            }
        }
    }

    /**
     * 创建角色, 初始位置为走廊内的随机位置
     */
    internal fun createRole(type: Int, id: Int, roleId: Int, name: String): RoleInfo {
        // The bitmap is a transparent 30 × 42 dp placeholder until the frame ticker assigns real
        // frames; the role starts at a random corridor point facing left.
        val initPointF = getCorridorPointF()
        val bitmap = ColorDrawable().toBitmap(30.dp().toInt(), 42.dp().toInt())
        return RoleInfo(
            id,
            roleId,
            name,
            moveDirection = RoleInfo.MOVE_DIRECTION_LEFT,
            type = type,
            roleBitmap = bitmap,
            width = bitmap.width.toFloat(),
            height = bitmap.height.toFloat(),
            startX = initPointF.x,
            startY = initPointF.y,
            x = initPointF.x,
            y = initPointF.y,
        )
    }

    /***
     * @describe 返回地图下方走廊内的随机位置
     * @return PointF
     */
    private fun getCorridorPointF(): PointF {
        // x is drawn from [15 dp, roleView width − 70 dp) and y from the map's bottom to the
        // roleView bottom minus the player bitmap height; the views must already be laid out,
        // since Random.nextDouble throws when the upper bound is not above the lower one.
        return PointF(
            Random.nextDouble(
                15.dp().toDouble(),
                mBinding.roleView.width - 70.dp().toDouble()
            ).toFloat(),
            mBinding.ivMap.height + Random.nextFloat() *
                    (mBinding.roleView.height - mBinding.ivMap.height - mPlayerBitmap!!.height)
        )
    }

    /**
     * 用户退出
     */
    private fun roleExit(id: Int) {
        // Removes every role with that id and redraws.
        roleInfoList.removeIf {
            it.id == id
        }
        mBinding.roleView.invalidate()
    }

    /**
     * 自己加入游戏
     */
    private fun selfJoin() {
        val name = RealApplication.instance.getString(R.string.main_app_self)
        // Without stored user info the own role gets id -1 and role id -1.
        roleJoin(RoleInfo.minePlayer, getUserInfo()?.id ?: -1, getUserInfo()?.role_id ?: -1, name)
    }

    /** 获取自己的人物信息 */
    fun getMineRoleInfo(): RoleInfo? {
        // Returns the first minePlayer role, or null before selfJoin has run.
        return roleInfoList.firstOrNull {
            it.type == RoleInfo.minePlayer
        }
    }

    /**
     * 移动角色到指定房间
     *
     * @param roomIndex 房间下标
     */
    internal fun moveToRoom(roomIndex: Int, roleInfo: RoleInfo) {
        // Ignores a repeat move to the same room unless the role is exiting, and any index outside
        // 0..7, such as -1 from an unmatched room id.
        if (roleInfo.roomIndex == roomIndex && roleInfo.moveAction != RoleInfo.MOVE_EXIT) return
        if (roomIndex !in 0..7) return
        // Per-room offsets keep the sprite inside the room's select image: x runs from its left
        // edge to its right edge minus the sprite width and 5 dp, y from its top plus 20–40 dp to
        // its bottom minus the sprite height and 5 dp. Example: left 100, width 200, sprite 90 and
        // 5 dp = 15 give x in [100, 195].
        val fixRandomRangeList = listOf(
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 40.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 30.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 40.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 20.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
            mapOf("fromXOffset" to 0F, "untilXOffset" to -roleInfo.roleBitmap.width - 5.dp().toFloat(), "fromYOffset" to 30.dp().toFloat(), "untilYOffset" to -roleInfo.roleBitmap.height - 5.dp().toFloat()),
        )
        val randomXRange =
            ivRoomSelectList[roomIndex].x + (fixRandomRangeList[roomIndex]["fromXOffset"]
                ?: 0F)..ivRoomSelectList[roomIndex].x + ivRoomSelectList[roomIndex].width + (fixRandomRangeList[roomIndex]["untilXOffset"]
                ?: 0F)
        val randomYRange =
            ivRoomSelectList[roomIndex].y + (fixRandomRangeList[roomIndex]["fromYOffset"]
                ?: 0F)..ivRoomSelectList[roomIndex].y + ivRoomSelectList[roomIndex].height + (fixRandomRangeList[roomIndex]["untilYOffset"]
                ?: 0F)
        // Random.nextDouble needs the end above the start, so each select image must be larger
        // than the sprite plus these offsets.
        val x = Random.nextDouble(randomXRange.start.toDouble(), randomXRange.endInclusive.toDouble()).toFloat()
        val y = Random.nextDouble(randomYRange.start.toDouble(), randomYRange.endInclusive.toDouble()).toFloat()
        // Works on a copy so prepending and appending points leaves the shared room path
        // untouched; roomPathList must already hold this room's path, since first() and last()
        // throw on an empty list.
        val targetRoomPathList = roomPathList[roomIndex].toMutableList()
        val firstX = targetRoomPathList.first().x
        val firstY = targetRoomPathList.first().y
        val lastX = targetRoomPathList.last().x
        val lastY = targetRoomPathList.last().y
        val mapWidth = mBinding.ivMap.width
        //将当前角色的坐标作为路径的第一个点，并平滑式移动过去
        var startX = roleInfo.startX
        var startY = roleInfo.startY
        //前
        run {
            // Prefix from the role's start point: horizontal steps of moveSpeed along startY, then
            // vertical steps at firstX. Example with moveSpeed 3: startX 300 and firstX 100 give
            // deltaX ≈ 66.7, so 67 points from 300 down to 102, and the room path's own first
            // point closes the gap.
            val deltaX = abs(startX - firstX) / moveSpeed
            val deltaY = abs(startY - firstY) / moveSpeed
            val movePathList = ArrayList<RoleInfo.Path>()
            for (i in 0..deltaX.toInt()) {
                val kX = if (startX < firstX) 1 else -1
                movePathList.add(RoleInfo.Path("", "", x = startX + (i * moveSpeed * kX).toFloat(), y = startY.toFloat()))
            }
            for (i in 0..deltaY.toInt()) {
                val kY = if (startY < firstY) 1 else -1
                movePathList.add(RoleInfo.Path("", "", x = firstX, y = startY + (i * moveSpeed * kY).toFloat()))
            }
            targetRoomPathList.addAll(0, movePathList)
        }
        //后
        run {
            val deltaX = abs(lastX - x) / moveSpeed
            val deltaY = abs(lastY - y) / moveSpeed
            val movePathList = ArrayList<RoleInfo.Path>()
            // Suffix from the path end to the target point: rooms 0, 1, 3, 6 and 7 go vertical
            // then horizontal, the others horizontal then vertical, matching the killer's route in
            // gate2ActionPoint.
            if (roomIndex in listOf(0, 1, 3, 6, 7)) {
                for (i in 0..deltaY.toInt()) {
                    val kY = if (lastY < y) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = lastX, y = lastY + (i * moveSpeed * kY).toFloat()))
                }
                for (i in 0..deltaX.toInt()) {
                    val kX = if (lastX < x) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = lastX + (i * moveSpeed * kX).toFloat(), y = y))
                }
            } else {
                for (i in 0..deltaX.toInt()) {
                    val kX = if (lastX < x) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = lastX + (i * moveSpeed * kX).toFloat(), y = lastY))
                }
                for (i in 0..deltaY.toInt()) {
                    val kY = if (lastY < y) 1 else -1
                    movePathList.add(RoleInfo.Path("", "", x = x, y = lastY + (i * moveSpeed * kY).toFloat()))
                }
            }
            targetRoomPathList.addAll(movePathList)
        }
        //倒计时显示中且不在其他房间内、也不在离开时，沿路径走进房间；否则直接放到目标位置
        if ((!roleInfo.inHouse() || roleInfo.roomIndex == roomIndex) && roleInfo.moveAction != RoleInfo.MOVE_EXIT && mBinding.llWerewolfCountdown.isVisible) {
            roleInfo.reset()
            roleInfo.roomIndex = roomIndex
            roleInfo.roomPath.addAll(targetRoomPathList)
            roleInfo.moveAction = RoleInfo.MOVE_ENTER
        } else {
            roleInfo.alreadyEnterRoom = true
            //设置目标房间位置
            roleInfo.roomIndex = roomIndex
            //设置目标位置
            roleInfo.x = x
            roleInfo.y = y
            roleInfo.roomPath.clear()
            roleInfo.roomPath.addAll(targetRoomPathList)
            roleInfo.moveAction = RoleInfo.MOVE_STOP
            //设置当前点到最后一点
            roleInfo.currentPathStep = roleInfo.roomPath.lastIndex
            roleInfo.playAnimEnter = true
            roleInfo.animValue = 0F
        }
        //如果是自己，需要判断显示状态
        if (roleInfo.type == RoleInfo.minePlayer) {
            // The own role shows its tag only when its put-in amount is non-zero.
            roleInfo.showSSTag = !roleInfo.putSSNum.toSafeBigDecimal().isZero()
        }
    }

    /**
     * 所有人退出房间
     */
    internal fun allExitRoom(){
        // Every role that has entered a room restarts its path from step 0 with MOVE_EXIT and
        // hides its tag.
        roleInfoList.filter { it.alreadyEnterRoom }.forEach {
            it.currentPathStep = 0
            it.showSSTag = false
            it.moveAction = RoleInfo.MOVE_EXIT
        }
    }

    private fun recordMovePath(x: Float, y: Float, action: String? = null) {
        // Nothing is stored unless recording is on.
        if (!mRecordStart) {
            return
        }
        // Points are stored as dp strings, which the path loader turns back into pixels, so
        // recorded files work on any screen density.
        val position = x.px2dp().toFloat().toString() to y.px2dp().toFloat().toString()
        val screenWidth = ScreenUtils.getRawScreenSize(this.requireContext()).elementAt(0)
        recordList.add(RoleInfo.Path(position.first, position.second, action))
    }

    internal fun onSelectRoom(roomIndex: Int) {
        // Cancel then start makes onStart hide the previous room's image before the new one
        // blinks; room names are redrawn with only this one highlighted.
        mCurrentSelectRoomIndex = roomIndex
        selectRoomValueAnimator.cancel()
        selectRoomValueAnimator.start()
        tvRoomNameList.forEachIndexed { index, tv ->
            tv.setBackgroundResource(if (mCurrentSelectRoomIndex == index) R.drawable.main_app_bg_room_name_true else R.drawable.main_app_bg_room_name_false)
        }
    }

    /**
     * 取消房间选择
     */
    private fun cancelSelect(){
        // -1 is set before cancelling so onCancel hides all eight images and the update guard
        // skips later frames.
        mCurrentSelectRoomIndex = -1
        selectRoomValueAnimator.cancel()
        tvRoomNameList.forEachIndexed { _, tv ->
            tv.setBackgroundResource(R.drawable.main_app_bg_room_name_false)
        }
    }

    internal fun startGameCountdown() {
        // A restart disposes the running countdown first. The first tick is immediate and take(n)
        // allows n ticks showing n, n−1, …, 1, leaving the field at 0; daojishi "3" shows 3, 2, 1.
        // take needs a non-negative count, so the stored value must not be below 0 when this runs.
        mGameCountdownDisposable?.dispose()
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .doOnSubscribe {
                compositeDisposable.add(it)
                mGameCountdownDisposable = it
            }
            .take(mCurrentGameCountdown.toLong())
            .io()
            .anySubscribe {
                mBinding.tvGameCountdown.text = TimeTransUtil.stringForTime(mCurrentGameCountdown--)
            }
    }

    /** 击杀者进入房间 */
    private fun killerEnterRoom(roomIndex: Int) {
        // At most one killer exists: with one present the call does nothing. The room is
        // remembered for the later coin burst.
        getKillerRoleInfo() ?: run {
            mPreviousKillerEnterRoomIndex = roomIndex

            val roomPath = mutableListOf<RoleInfo.Path>().also {
                it.addAll(roomPathList[roomIndex])
            }

            // These are the room path's ends before the approach and final legs are added around
            // it.
            var pathStartX: Float = roomPath.first().x
            var pathStartY: Float = roomPath.first().y
            var pathEndX: Float = roomPath.last().x
            var pathEndY: Float = roomPath.last().y

            // Target inside the room: x is the image's left edge plus half of its width minus 20
            // dp, y is 40 dp above its bottom.
            val enterX = ivRoomSelectList[roomIndex].let { view ->
                view.x + (view.width - 20.dp().toFloat()) / 2
            }
            val enterY = ivRoomSelectList[roomIndex].let { view ->
                view.y + view.height - 40.dp().toFloat()
            }

            val killerWidth = killerBitmap.width

            // 0. 从屏幕左侧外走到当前房间路径的起点
            // 小人的x y 到 门的x  y
            fun start2Gate() {
                // Starts one killer width off the left edge, 80 dp above the roleView bottom,
                // walks horizontally to the path start's x, then vertically to its y.
                var startX: Float = -killerWidth.toFloat()
                val startY: Float = mBinding.roleView.height - 80.dp().toFloat()
                val distanceX = kotlin.math.abs(startX - pathStartX) / moveSpeed
                val distanceY = kotlin.math.abs(startY - pathStartY) / moveSpeed

                // 地图的中点位置
                val gateCenterX = mBinding.ivMap.width / 2
                val roomWalkList = mutableListOf<RoleInfo.Path>()
                //------------------------------ 0-1 横向走到路径起点的x
                for (index in 0..distanceX.toInt()) {
                    roomWalkList.add(
                        RoleInfo.Path(
                            "",
                            "",
                            x = startX + index * moveSpeed
                                    * when {
                                        startX < pathStartX -> 1
                                        else -> -1
                                    },
                            y = startY
                        )
                    )
                }
                //------------------------------ 0-2 纵向走到路径起点的y
                for (index in 0..distanceY.toInt()) {
                    roomWalkList.add(
                        RoleInfo.Path(
                            "",
                            "",
                            x = pathStartX,
                            y = startY + index * moveSpeed
                                    * when {
                                startY < pathStartY -> 1
                                else -> -1
                            }
                        )
                    )
                }

                roomPath.addAll(0, roomWalkList)
                // The point 21 from the end of this leg gets ACTION_WAIT_OPEN_BIG_DOOR; the same
                // Path objects are already in roomPath, so setting the action after addAll still
                // reaches it. The leg must have at least 21 points.
                roomWalkList[roomWalkList.lastIndex - 20].action = RoleInfo.Path.ACTION_WAIT_OPEN_BIG_DOOR
            }

            start2Gate()

            // 1. 从房间路径的终点走到房间选择框内的位置
            fun gate2ActionPoint() {
                // Same axis order per room as moveToRoom's suffix, ending at the target inside the
                // room.
                val distanceX = kotlin.math.abs(pathEndX - enterX) / moveSpeed
                val distanceY = kotlin.math.abs(pathEndY - enterY) / moveSpeed

                val roomWalkList = mutableListOf<RoleInfo.Path>()
                when (roomIndex) {
                    // 有的房间先纵向走, 有的房间先横向走
                    0, 1, 3, 6, 7 -> {
                        for (index in 0..distanceY.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = pathEndX,
                                    y = pathEndY + index * moveSpeed
                                            * when {
                                                pathEndY < enterY -> 1
                                                else -> -1
                                            }
                                )
                            )
                        }

                        for (index in 0..distanceX.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = pathEndX + index * moveSpeed
                                            * when {
                                                pathEndX < enterX -> 1
                                                else -> -1
                                            },
                                    y = enterY
                                )
                            )
                        }
                    }
                    else -> {
                        for (index in 0..distanceX.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = pathEndX + index * moveSpeed
                                            * when {
                                                pathEndX < enterX -> 1
                                                else -> -1
                                            },
                                    y = pathEndY
                                )
                            )
                        }

                        for (index in 0..distanceY.toInt()) {
                            roomWalkList.add(
                                RoleInfo.Path(
                                    "",
                                    "",
                                    x = enterX,
                                    y = pathEndY + index * moveSpeed
                                            * when {
                                                pathEndY < enterY -> 1
                                                else -> -1
                                            }
                                )
                            )
                        }
                    }
                }
                roomPath.addAll(roomWalkList)
            }

            gate2ActionPoint()

            logTag(TAG).i("变更前: roomIndex: $roomIndex roomPath大小: ${roomPath.size}")
            // 判断如果步数大于某个值的话, 整体均匀抽点
            if (roomPath.size > 11 * 20 * 2) {
                val val1 = roomPath.size - 11 * 20 * 2
                // Example: 660 points gives val1 = 220 and val2 = 3, so every third plain point is
                // dropped, about 220 points. val2 keeps its fraction, so larger paths still drop
                // only about val1 points.
                val val2 = roomPath.size.toFloat() / val1

                var index = 0
                roomPath.iterator().run {
                    while (hasNext()) {
                        val next = next()
                        // 不包含action的点才可以被删除
                        if (next.action.isNullOrEmpty()) {
                            // A point goes when a multiple of val2 falls between index and index +
                            // 1; with val2 = 3 that removes positions 2, 5, 8 and so on. index
                            // counts every visited point, including the kept ones.
                            if ((index / val2).toInt() != ((index + 1) / val2).toInt()) {
                                remove()
                            }
                        }
                        index += 1
                    }
                }
            }

            logTag(TAG).i("变更后: roomIndex: $roomIndex roomPath大小: ${roomPath.size}")


            // The killer's start coordinates are the room path's first point, while its roomPath
            // begins with the off-screen leg; it is appended with MOVE_ENTER and redrawn, and
            // killerWalk then supplies its frames.
            RoleInfo(
                name = getString(R.string.main_app_lang_ren),
                type = RoleInfo.killer,
                roleBitmap = killerBitmap,
                width = killerBitmap.width.toFloat(),
                height = killerBitmap.height.toFloat(),
                roomIndex = roomIndex,
                startX = pathStartX,
                startY = pathStartY,
                x = pathStartX,
                y = pathStartY
            ).also {
                it.moveAction = RoleInfo.MOVE_ENTER
                it.roomPath.addAll(roomPath)
                roleInfoList.add(it)
                mBinding.roleView.invalidate()
            }

            // 开始动画
            killerWalk()
        }
    }

    /** 击杀者离开房间 */
    private fun killerExitRoom() {
        // Restarts the killer's path from the first point, this time with MOVE_EXIT; does nothing
        // without a killer.
        getKillerRoleInfo()?.also {
            // 步数重置, 按离开动作重新行走
            it.currentPathStep = 0
            it.moveAction = RoleInfo.MOVE_EXIT
        }
    }

    /** 获取杀手人物信息 */
    private fun getKillerRoleInfo(): RoleInfo? {
        return roleInfoList.firstOrNull {
            it.type == RoleInfo.killer
        }
    }

    /**
     * 狼人行走动画
     */
    private fun killerWalk() {
        // Disposes the previous walk loop so only one runs. Ticks come every 40 ms and are skipped
        // while attacking or when no killer exists, but the loop keeps running until disposed.
        mKillerWalkDisposable?.dispose()
        val range = 0..23
        var index = range.first
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    compositeDisposable.add(it)
                    mKillerWalkDisposable = it
                }
                .filter {
                    //攻击过程中先中断移动
                    !mKillerAttacking
                    //狼人存在
                    && getKillerRoleInfo() != null
                }
                .flatMap {
                    // Frames cycle 0..22: the index resets as soon as it reaches 23, so frame 23
                    // is never shown.
                    if (index >= range.last) index = range.first
                    val id = "狼人-行走/合成 5_000${if (index < 10) "0${index}" else "${index}"}.webp"
                    // Cache lookup by asset path, otherwise a blocking Glide load at 30 dp square
                    // that is then cached; apply binds only to the loaded bitmap, so a cache hit
                    // is not stored again. The interval emits on RxJava's computation scheduler,
                    // keeping the blocking get() off the main thread.
                    val originBitmap = RealApplication.instance.roleBitmapCacheMap[id]
                            ?: GlideApp.with(this)
                                    .asBitmap()
                                    .load(Uri.parse("file:///android_asset/$id"))
                                    .submit(30.dp().toInt(), 30.dp().toInt())
                                    .get()
                            .apply { RealApplication.instance.roleBitmapCacheMap[id] = this }
                    index++
                    val killer = getKillerRoleInfo()
                    //方向
                    var startBitmap = originBitmap
                    if (killer?.moveDirection == RoleInfo.MOVE_DIRECTION_LEFT){
                        killerWalkMatrix.apply {
                            reset()
                            postScale(-1f, 1f)
                        }
                        // When facing left, the frame is mirrored with a −1 x scale into a new
                        // bitmap on every tick; the cached frame stays unmirrored.
                        startBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, killerWalkMatrix, true)
                    }
                    //赋值图片
                    killer?.roleBitmap = startBitmap
                    Observable.just(startBitmap)
                }
                .io()
                .doFinally {
                }
                .anySubscribe {

                }
    }

    /**
     * 狼人进攻房间
     */
    internal fun killerAttack() {
        // The flag pauses killerWalk's frame loop. take(35) plays frames 0..34 at 40 ms, about 1.4
        // s, so the reset at 35 never fires.
        mKillerAttacking = true
        val range = 0..35
        var index = range.first
        //动画
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
                .doOnSubscribe { compositeDisposable.add(it) }
                .take((range.count() - 1).toLong())
                .flatMap {
                    if (index >= range.last) index = range.first
                    //原始图片
                    val id = "狼人-攻击/合成 6_000${if (index < 10) "0${index}" else "${index}"}.webp"
                    val originBitmap = RealApplication.instance.roleBitmapCacheMap[id]
                            ?: GlideApp.with(this)
                                    .asBitmap()
                                    .load(Uri.parse("file:///android_asset/$id"))
                                    .submit(30.dp().toInt(), 30.dp().toInt())
                                    .get()
                            .apply { RealApplication.instance.roleBitmapCacheMap[id] = this }
                    index++
                    val killer = getKillerRoleInfo()
                    //方向
                    var startBitmap = originBitmap
                    if (killer?.moveDirection == RoleInfo.MOVE_DIRECTION_LEFT){
                        killerAttackMatrix.apply {
                            reset()
                            postScale(-1f, 1f)
                        }
                        startBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, killerAttackMatrix, true)
                    }
                    //赋值图片
                    killer?.roleBitmap = startBitmap
                    Observable.just(startBitmap)
                }
                .io()
                .doFinally {
                    // doFinally runs on completion, error or disposal: every role in the killer's
                    // room gets a death marker that the frame ticker expands into death frames,
                    // the walk loop resumes and the killer walks out.
                    try {
                        //人物死亡状态
                        roleInfoList.filter { it.roomIndex == mCurrentKillerEnterRoomIndex }.forEach { it.roleBitmapInfo = RoleBitmapInfo(type = RoleBitmapInfo.TYPE_DIE) }
                    } catch (e: Exception) {
                        logTag(TAG).i("切换为狼人房间人物死亡状态: ${e.printStackTrace()}")
                    }
                    mKillerAttacking = false
                    killerExitRoom()
                }
                .anySubscribe {

                }
    }

    /***
     * @describe 开关门
     * @param isOpen true:open false:close
     * @param roomIndex 房间门下标, -1 为全部门, 10 为大门
     */
    internal fun openOrCloseDoor(isOpen: Boolean, roomIndex: Int = -1, callback: () -> Unit = {}) {
        logTag("openOrCloseDoor").i("isOpen: $isOpen roomIndex: $roomIndex")
        val range = 0..23
        // Opening counts down from 23 and closing up from 0; the index changes before loading, so
        // over take(23) ticks of 40 ms closing shows frames 1..23 and opening 22..0.
        var index = if (isOpen) range.last else range.first
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .take(range.count() - 1L)
            .flatMap {
                val startTimeStamp = System.currentTimeMillis()
                if (isOpen) {
                    index--
                } else {
                    index++
                }
                // 当前帧的四层门图片, 优先从缓存中取
                listOf(
                    ("门动画/main_app_ic_door_anim_" + (if (index < 10) "0$index" else index.toString()) + ".png").let { path ->
                        RealApplication.getInstance().roleBitmapCacheMap.get(path) as Bitmap?
                            ?: GlideApp.with(this@BattleRoyaleFragment).asBitmap()
                                .load(Uri.parse("file:///android_asset/$path"))
                                .submit()
                                .get()
                                .also {
                                    RealApplication.getInstance().roleBitmapCacheMap.put(path, it)
                                }
                    },
                    ("门动画/main_app_ic_door_anim_v1_" + (if (index < 10) "0$index" else index.toString()) + ".png").let { path ->
                        RealApplication.getInstance().roleBitmapCacheMap.get(path) as Bitmap?
                            ?: GlideApp.with(this@BattleRoyaleFragment).asBitmap()
                                .load(Uri.parse("file:///android_asset/$path"))
                                .submit()
                                .get()
                                .also {
                                    RealApplication.getInstance().roleBitmapCacheMap.put(path, it)
                                }
                    },
                    ("门动画/main_app_ic_door_anim_v2_" + (if (index < 10) "0$index" else index.toString()) + ".png").let { path ->
                        RealApplication.getInstance().roleBitmapCacheMap.get(path) as Bitmap?
                            ?: GlideApp.with(this@BattleRoyaleFragment).asBitmap()
                                .load(Uri.parse("file:///android_asset/$path"))
                                .submit()
                                .get()
                                .also {
                                    RealApplication.getInstance().roleBitmapCacheMap.put(path, it)
                                }
                    },
                    ("门动画/main_app_ic_door_anim_v3_" + (if (index < 10) "0$index" else index.toString()) + ".png").let { path ->
                        RealApplication.getInstance().roleBitmapCacheMap.get(path) as Bitmap?
                            ?: GlideApp.with(this@BattleRoyaleFragment).asBitmap()
                                .load(Uri.parse("file:///android_asset/$path"))
                                .submit()
                                .get()
                                .also {
                                    RealApplication.getInstance().roleBitmapCacheMap.put(path, it)
                                }
                    }
                ).let { Observable.just(it) }
            }
            .io()
            .doFinally {
                // Runs on completion, error or disposal: the callback first, then each affected
                // door view is tagged with the new state; -1 tags all nine doors and 10 only the
                // big door.
                callback()
                if (roomIndex == -1 || roomIndex == 0) {
                    mBinding.ivRoomDoor1.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 1) {
                    mBinding.ivRoomDoor2.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 2) {
                    mBinding.ivRoomDoor3.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 3) {
                    mBinding.ivRoomDoor4.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 4) {
                    mBinding.ivRoomDoor5.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 5) {
                    mBinding.ivRoomDoor6.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 6) {
                    mBinding.ivRoomDoor7.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 7) {
                    mBinding.ivRoomDoor8.setTag(isOpen)
                }
                if (roomIndex == -1 || roomIndex == 10) {
                    mBinding.ivHouseDoor.setTag(isOpen)
                }
            }
            .anySubscribe(onError = { it.printStackTrace() }, onNext = { bitmaps ->
                when (roomIndex) {
                    // Each frame goes to the selected doors: 0..7 one room door, 10 the big door,
                    // -1 all nine, anything else none. The base bitmap is set first because
                    // setImageBitmap discards earlier overlays, then v1, v2 and v3 are stacked on
                    // it.
                    0 -> listOf(mBinding.ivRoomDoor1)
                    1 -> listOf(mBinding.ivRoomDoor2)
                    2 -> listOf(mBinding.ivRoomDoor3)
                    3 -> listOf(mBinding.ivRoomDoor4)
                    4 -> listOf(mBinding.ivRoomDoor5)
                    5 -> listOf(mBinding.ivRoomDoor6)
                    6 -> listOf(mBinding.ivRoomDoor7)
                    7 -> listOf(mBinding.ivRoomDoor8)
                    10 -> listOf(mBinding.ivHouseDoor)
                    -1 -> listOf(
                        mBinding.ivRoomDoor1,
                        mBinding.ivRoomDoor2,
                        mBinding.ivRoomDoor3,
                        mBinding.ivRoomDoor4,
                        mBinding.ivRoomDoor5,
                        mBinding.ivRoomDoor6,
                        mBinding.ivRoomDoor7,
                        mBinding.ivRoomDoor8,
                        mBinding.ivHouseDoor
                    )
                    else -> emptyList()
                }.forEach { door ->
                    door.setImageBitmap(bitmaps[0])
                    door.setOverlayBitmap01(bitmaps[1])
                    door.setOverlayBitmap02(bitmaps[2])
                    door.setOverlayBitmap03(bitmaps[3])
                }
            })
    }

    /** 开始ss爆炸点
     * @param roomIndex 盒子爆炸的房间
     * */
    private fun startSSBoomAnimation(roomIndex: Int, action: () -> Unit = {}) {
        // Coins fly from the exploding room to the centre of every other room's label; the start
        // point is the room image's centre moved 125 dp down.
        val targetPointList = mutableListOf<TargetPoint>().also {
            tvRoomSSList.forEachIndexed { index, view ->
                if (index != roomIndex) {
                    it.add(
                        TargetPoint(
                            index,
                            PointF(view.x + view.width / 2, view.y + view.height / 2)
                        )
                    )
                }
            }
        }
        val view = ivRoomSelectList[roomIndex]
        mBinding.ssBoomView.start(
            PointF(view.x + view.width / 2, view.y + view.height / 2 + 125.dp().toFloat()),
            targetPointList
        )
        // When the burst ends, every label's tag and scale are reset, which also stops any
        // leftover label pulse.
        mBinding.ssBoomView.setOnSSEndFun {
            action.invoke()

            // 炸弹回位
            tvRoomSSList.forEachIndexed { _, view ->
                view.tag = null
                view.scaleX = 1F
                view.scaleY = 1F
            }
        }

        // The exploding room's label is zeroed before any coin lands.
        tvRoomSSList[roomIndex].text = "0"
        mBinding.ssBoomView.setOnSSRemovedFun {
            // roomIndex comes from the TargetPoint built above, so it indexes both roomInfoList
            // and the labels.
            val room = roomInfoList[it.roomIndex]

            // 房间当前值加上 jiangli/6, 不超过 icon + jiangli
            val oldSS = tvRoomSSList[it.roomIndex].text.toString().toSafeBigDecimal()
            // divide keeps jiangli's own scale with HALF_EVEN, so "31" adds 5 and "31.00" adds
            // 5.17. Example: label 10, jiangli 30 and icon 10 give 15, then 20, and so on, capped
            // at 40.
            val addSS = room.jiangli.toSafeBigDecimal().divide(BigDecimal(6), RoundingMode.HALF_EVEN)
            val nowSS = oldSS + addSS
            val max = room.icon.toSafeBigDecimal() + room.jiangli.toSafeBigDecimal()
            if (nowSS > max) {
                tvRoomSSList[it.roomIndex].text = max.toPlainString()
            } else {
                tvRoomSSList[it.roomIndex].text = nowSS.toPlainString()
            }
        }
    }

    /***
     * @describe 仅在 RESUMED 状态下播放音效, 否则返回-1
     */
    internal fun playSound(
        soundID: Int,
        leftVolume: Float,
        rightVolume: Float,
        priority: Int,
        loop: Int,
        rate: Float
    ): Int {
        // Returns -1 while the fragment is not resumed, so no sound plays in the background;
        // otherwise the SoundPool stream id, which is 0 when playback fails.
        return if (!this@BattleRoyaleFragment.isResumed) {
            -1
        } else {
            gameSoundPool.play(soundID, leftVolume, rightVolume, priority, loop, rate)
        }
    }

    /***
     * @describe 计算图片采样率
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 源图片的高宽
        val width: Int = options.outWidth
        val height: Int = options.outHeight

        // Doubles the factor while both halved dimensions divided by it still reach the target.
        // Example: 1000 × 800 to 100 × 100 gives halves 500 × 400; factors 1, 2 and 4 pass, 8
        // gives 62 × 50 and stops, so the result is 8 and the decoded 125 × 100 still covers the
        // target. A source within the target returns 1.
        var inSampleSize = 1
        if (width > reqWidth || height > reqHeight) {
            // 取源图片宽高的一半
            val widthRatio = width / 2
            val heightRatio = height / 2
            // 取最大的2的幂作为 inSampleSize 的值，同时保证最终图片的宽和高
            // 一定大于等于目标的宽和高。
            while (widthRatio / inSampleSize >= reqWidth && heightRatio / inSampleSize >= reqHeight) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}

/**
 * A door shows its animation frame in four layers: the base bitmap from setImageBitmap, then the
 * v1, v2 and v3 frames drawn over it in that order. Each overlay keeps its own layer, so setting it
 * again replaces it; a new base bitmap drops the overlays.
 */
private fun ImageView.setOverlayBitmap(layer: Int, bitmap: Bitmap) {
    // After setImageBitmap the drawable is a plain BitmapDrawable, so slot 0 keeps it and slots
    // 1–3 start transparent; each later call copies the existing LayerDrawable's layers and swaps
    // one. layer must be 0..3.
    val current = drawable
    val layers = Array<Drawable>(4) {
        when {
            current is LayerDrawable && it < current.numberOfLayers -> current.getDrawable(it)
            it == 0 && current != null -> current
            else -> ColorDrawable(Color.TRANSPARENT)
        }
    }
    layers[layer] = BitmapDrawable(resources, bitmap)
    setImageDrawable(LayerDrawable(layers))
}

/**
 * Fixed-layer wrappers that openOrCloseDoor uses for the v1, v2 and v3 frames.
 */
private fun ImageView.setOverlayBitmap01(bitmap: Bitmap) = setOverlayBitmap(1, bitmap)

private fun ImageView.setOverlayBitmap02(bitmap: Bitmap) = setOverlayBitmap(2, bitmap)

private fun ImageView.setOverlayBitmap03(bitmap: Bitmap) = setOverlayBitmap(3, bitmap)
