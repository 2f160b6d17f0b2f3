package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.app.bttleroyale.R
import com.app.bttleroyale.adapter.PutInSSAdapter
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.GameWsBean
import com.app.bttleroyale.bean.RoleInfoBean
import com.app.bttleroyale.bean.RoomInfoBean
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.common.base.fragment.BaseFragment
import com.app.common.utils.Preference
import com.google.gson.GsonBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.WebSocket

class BattleRoyaleFragment : BaseFragment() {
    companion object {
        fun newInstance(): BattleRoyaleFragment {
            val args = Bundle()
            val fragment = BattleRoyaleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Persisted under PREF_NAME, and it is empty until something is chosen.
     */
    private var selectPutInSS by Preference(PREF_NAME, "")
    private val TAG = "BattleRoyaleFragment"
    private var mGameWsBean: GameWsBean? = null

    private lateinit var mBinding: FragmentBattleRoyaleBinding
    private lateinit var mConfig: ConfigBean
    private var mRecordStart: Boolean = false

    private var mBottomCount = 0
    private var mLeftCount = 0
    private var mTopCount = 0
    private var mRightCount = 0
    private var mGameCountdownDisposable: Disposable? = null
    private var mCurrentSelectRoomIndex = -1

    private var mBGMMediaPlayer: MediaPlayer? = null
    /**
     * Persisted under PREF_NAME, and it defaults to on.
     */
    private var bgmStatus by Preference(PREF_NAME, true)
    private val moveSpeed = 0.8f
    private val hallRoleMax = 4
    private val roomRoleMax = 3
    private val maxRole = 5
    /**
     * Holds the full time until the countdown animator overwrites it.
     */
    private var mCurrentGameCountdown = GAME_COUNTDOWN_TIME
    private val compositeDisposable by lazy { CompositeDisposable() }

    private val gameSoundPool by lazy {
        SoundPool.Builder().apply {
            // Up to 32 sounds can play at the same moment. Further play calls compete for those
            // slots.
            setMaxStreams(32)
            setAudioAttributes(
                AudioAttributes.Builder().apply {
                    // Uses the music stream so the media volume controls these effects.
                    this.setLegacyStreamType(AudioManager.STREAM_MUSIC)
                }.build()
            )
        }.build()
    }

    private val gson by lazy { GsonBuilder().create() }

    private val roomPathList by lazy {
        listOf(
            R.drawable.group_3950_1,
            R.drawable.group_3950_2,
            R.drawable.group_3950_3,
            R.drawable.group_3951_1,
            R.drawable.group_3951_2,
        )
    }

    private val workHandler by lazy {
        // First access also starts handlerThread through its lazy initialiser, and looper waits
        // until that thread is prepared.
        ThreadHandler(handlerThread.looper, this)
    }

    private val roomInfoList by lazy { listOf(RoomInfoBean()) }

    private val roleInfoList by lazy { mutableListOf(RoleInfoBean()) }

    private val gameSoundNames by lazy {
        mutableListOf<String>().apply {
            add("bullet/add_bullet.mp3")
        }
    }

    // One placeholder id per sound name until the sound is loaded
    private val gameSoundIds by lazy {
        mutableListOf<Int>().apply {
            // The size is fixed at first access, so names added to gameSoundNames afterwards get
            // no placeholder and the two lists no longer line up by index.
            for (i in gameSoundNames.indices) {
                add(-100)
            }
        }
    }

    /**
     * Lazy because it reads mBinding, so it must not be touched before the binding exists. It has
     * five entries in the same order as roomPathList.
     */
    private val tvRoomNameList by lazy {
        listOf(
            mBinding.tvRoom1.tvRoomName,
            mBinding.tvRoom2.tvRoomName,
            mBinding.tvRoom3.tvRoomName,
            mBinding.tvRoom4.tvRoomName,
            mBinding.tvRoom5.tvRoomName,
        )
    }
    private val ivRoomSelectList by lazy { listOf<ImageView>() }
    private val tvRoomSSList by lazy { listOf<TextView>() }

    /**
     * Built eagerly, but the listener writes through lateinit mBinding, so starting it before the
     * binding is set throws. No duration is set here, so it runs for ValueAnimator's default
     * unless one is set before start.
     */
    private val gameCountdownDownValueAnimator: ValueAnimator =
        ValueAnimator.ofInt(GAME_COUNTDOWN_TIME, 0).apply {
            // 插值器，匀速效果
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                mCurrentGameCountdown = animation.animatedValue as Int
                mBinding.pbCountdown.progress = mCurrentGameCountdown
            }
        }

    private val ssChangeValueAnimator: ValueAnimator =
        ValueAnimator.ofInt(100, 0).apply {
            // 插值器，匀速效果
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                mBinding.pbSsChange.progress = animatedValue

            }
        }

    /**
     * Fades the warning in over 500 ms. killerWaringValueAnimator2 fades it out over 200 ms, and
     * both write the same alpha.
     */
    private val killerWaringValueAnimator1 = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = 500L
        this.interpolator = LinearInterpolator()
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
                mBinding.ivKillerWaring.alpha = value
            }
        }
    }

    private val killerWaringValueAnimator2 = ValueAnimator.ofFloat(1f, 0f).apply {
        this.duration = 200L
        this.interpolator = LinearInterpolator()
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
                mBinding.ivKillerWaring.alpha = value
            }
        }
    }

    private val gameSuccessValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
                mBinding.groupSuccess.apply {
                    scaleX = value
                    scaleY = value
                    alpha = value
                }
            }
        }
    }

    private val gameFailValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
                mBinding.groupFail.apply {
                    scaleX = value
                    scaleY = value
                    alpha = value
                }
            }
        }
    }

    /**
     * Dims both result groups to 0.3 alpha instead of hiding them.
     */
    private val gameResultCloseValueAnimator = ValueAnimator.ofFloat(1f, 0.3f).apply {
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
                mBinding.groupFail.apply {
                    alpha = value
                }
                mBinding.groupSuccess.apply {
                    alpha = value
                }
            }
        }
    }

    private val putInValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        this.duration = 2000L
        this.interpolator = LinearInterpolator()
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
            }
        }
    }

    private val selectRoomValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = 200L
        this.interpolator = LinearInterpolator()
        this.addUpdateListener {
            it.animatedValue.also { value ->
                value as Float
            }
        }
    }

    private val putInSSAdapter by lazy { PutInSSAdapter() }

    /**
     * Bound to the looper of the thread that constructs the fragment, so construction off a looper
     * thread throws here. Runnables posted to it run on that thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private val topFun = { mTopCount += 1 }

    private val leftFun = { mLeftCount += 1 }

    private val rightFun = { mRightCount += 1 }

    private val bottomFun = { mBottomCount += 1 }

    /**
     * Each runnable increments one direction counter on whichever thread it is posted to.
     */
    private val topRunnable = object : Runnable {
        override fun run() {
            topFun()
        }
    }

    private val leftRunnable = object : Runnable {
        override fun run() {
            leftFun()
        }
    }

    private val rightRunnable = object : Runnable {
        override fun run() {
            rightFun()
        }
    }

    private val bottomRunnable = object : Runnable {
        override fun run() {
            bottomFun()
        }
    }

    private var mPreviousCallPlayTime = 0L

    private var mCurrentKillerEnterRoomIndex = -1
    /**
     * Starts equal to the current index, -1, which matches no room.
     */
    private var mPreviousKillerEnterRoomIndex = mCurrentKillerEnterRoomIndex
    private var mKillerAttacking = false
    private var mKillerWalkDisposable: Disposable? = null

    private val recordList by lazy { mutableListOf<MediaRecorder?>() }
    private var mPlayerBitmap: Bitmap? = null

    /**
     * Attack and walk get separate matrices, so setting one transform never overwrites the other.
     */
    private val killerAttackMatrix = Matrix()
    private val killerWalkMatrix = Matrix()

    private val killerBitmap by lazy {
        // Decoded once on first access. requireContext() throws if the fragment is not attached,
        // and use closes the asset stream even if decoding fails.
        requireContext().assets.open("game/killer/bg_irobot_0.png").use {
            BitmapFactory.decodeStream(it)
        }
    }
    private var mWebSocket: WebSocket? = null
    private val handlerThread by lazy { HandlerThread("BattleRoyaleThread").apply { start() } }
    private var mRetryTime = 0

    private val killerEnterTime: Int = 0

}
