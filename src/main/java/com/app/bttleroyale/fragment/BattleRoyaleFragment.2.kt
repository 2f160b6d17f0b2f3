package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.dp
import com.app.common.utils.Preference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArrayList

class BattleRoyaleFragment : BaseFragment() {
    companion object {
        fun newInstance(): BattleRoyaleFragment {
            val args = Bundle()
            val fragment = BattleRoyaleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBinding: FragmentBattleRoyaleBinding

    private val TAG = "BattleRoyaleFragment"

    /**
     * 选中的房间，默认为未选中状态
     */
    private var mCurrentSelectRoomIndex = -1

    private val bgmStatus: Boolean by Preference("bgmStatus", true)

    /**
     * 玩家每次移动时的间距
     */
    private val moveSpeed = 1.dp().toFloat()
    private val roomRoleMax = 20
    private val hallRoleMax = 40
    /**
     * Eight rooms of 20 plus a hall of 40 gives at most 200 roles.
     */
    private val maxRole = hallRoleMax + roomRoleMax * 8

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * 标签池中选中的标签（小号）
     */
    private var selectPutInSS: String by Preference("selectPutInSS", "--")

    /**
     * 游戏循环中的进行的时间倒计时
     */
    private var mCurrentGameCountdown = -1

    private val gameSoundPool by lazy {
        SoundPool.Builder().build()
    }

    private val gson by lazy {
        Gson()
    }

    /**
     * 每个房间的走廊去路记录
     */
    private val roomPathList by lazy { mutableListOf<EnterRoomInfo>() }

    private val killerEnterTime = 15

    /**
     * work 线程，用来添加任务队列
     */
    private val handlerThread by lazy {
        // The thread is started on first access. workHandler depends on this, because it reads the
        // looper only after the thread is running.
        HandlerThread(TAG).apply {
            start()
        }
    }
    private val workHandler by lazy { Handler(handlerThread.looper) }

    /**
     * 每个房间内玩家数量信息的集合
     */
    private val roomInfoList by lazy { mutableListOf<RoomInfo>() }
    /**
     * 当前房间内所有玩家信息记录的集合
     */
    private val roleInfoList by lazy { CopyOnWriteArrayList<RoleInfo>() }

    /**
     * 游戏中所有音效的名称集合
     */
    private val gameSoundNames by lazy {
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
    private val gameSoundIds by lazy { mutableListOf<Int>() }

    private var mPreviousKillerEnterRoomIndex = -1
    private var mCurrentKillerEnterRoomIndex = -1
    /**
     * Built on first access, which must come after mBinding is set. Index i is room i + 1 in all
     * three room lists.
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
     * Pops the countdown text from 1.5x back to normal size in 100 ms.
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
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateInterpolator()
        addListener(onRepeat = {

        }, onCancel = {

        }, onEnd = {

        })
        addUpdateListener {
            val value = it.animatedValue as Float
            // Only labels whose tag is the Float 1f are scaled; an Int 1 would not match. Once the
            // scale drops to 1.2 or less the tag is cleared, so each marked label pops once and is
            // skipped on later repeats.
            tvRoomSSList.filter { tv -> tv?.tag == 1f }.forEachIndexed { _, tv ->
                tv.apply {
                    scaleX = value
                    scaleY = value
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
        // This listener reads animators declared further down. That works because it runs only
        // after every property has been initialized. Room selection is disabled, and ending the
        // label pool pulse resets its scale to 1.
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
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateInterpolator()
        // With infinite repeats this never ends by itself, so the panel is hidden only when end()
        // or cancel() is called. Cancel also fires onEnd.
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
        // gameSoundIds must be filled in the order of gameSoundNames, where index 3 is the
        // dodge-success sound. Reading it before the ids are added throws
        // IndexOutOfBoundsException.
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
        // Index 4 is the dodge-failure sound in gameSoundNames.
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
        // Only the end matters here: three seconds after it starts, both result panels are hidden.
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
            // While the label list is open, the container is held at scale 1 instead of pulsing.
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
        repeatCount = ValueAnimator.INFINITE
        duration = 1500
        interpolator = LinearInterpolator()
        // Highlights of the other rooms are hidden on start and on cancel. Only the selected one
        // pulses between alpha 1 and 0.3 every 1.5 s.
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
            // -1 means no room is selected. Any other value must index one of the eight room
            // views.
            if (mCurrentSelectRoomIndex != -1) {
                ivRoomSelectList[mCurrentSelectRoomIndex].alpha = value
            }
        }
    }

    /**
     * 标签池列表的适配器
     */
    private val putInSSAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_app_item_put_in_ss) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvSS, item)
            }
        }
    }

    private var mLeftCount = 0
    private var mTopCount = 0
    private var mRightCount = 0
    private var mBottomCount = 0

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the movement runnables run there.
     */
    private val handler = Handler()
    /**
     * Moves only the first role of type RoleInfo.record and does nothing when there is none.
     * roleInfoList is a CopyOnWriteArrayList, so this walks a snapshot and changes made meanwhile
     * do not throw.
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
    private val leftRunnable = object : Runnable {
        override fun run() {
            mLeftCount++
            leftFun()
            // The first five steps are 100 ms apart and later ones 50 ms, so at one dp per step
            // the role moves 10 dp/s, then 20 dp/s. The runnable reposts itself until it is
            // removed from handler.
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
            // Same timing as leftRunnable, counted separately per direction.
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

    private val recordList by lazy { mutableListOf<RoleInfo>() }
    private val killerAttackMatrix = Matrix()
    private val killerWalkMatrix = Matrix()
    /**
     * Lazy because resources can only be read once the fragment is attached.
     */
    private val killerBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.main_app_ic_role_killer) }
}
