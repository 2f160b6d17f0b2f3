package com.app.bttleroyale.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.anySubscribe
import com.app.common.ext.dp
import com.app.common.ext.httpSubscribe
import com.app.common.ext.io
import com.app.common.ext.logTag
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import kotlin.random.Random

class BattleRoyaleFragment : BaseFragment() {
    private val TAG = BattleRoyaleFragment::class.java.simpleName

    private lateinit var mBinding: FragmentBattleRoyaleBinding

    private var mWebSocket: WebSocket? = null

    private var mBGMMediaPlayer: MediaPlayer? = null

    private var mPlayerBitmap: Bitmap? = null

    /**
     * 击杀标志
     */
    private val killerBitmap: Bitmap by lazy {
        // The bitmap is decoded once, on first access, which needs an attached context.
        requireContext().assets.open("击杀标志.png").use { BitmapFactory.decodeStream(it) }
    }

    /***
     * @describe 开关门
     * @param isOpen true:open false:close
     * @param roomIndex 房间门下标, -1 为全部门, 10 为大门
     */
    private fun openOrCloseDoor(isOpen: Boolean, roomIndex: Int, function: () -> Unit) {
        "openOrCloseDoor".logTag().i("isOpen: $isOpen roomIndex: $roomIndex")
        // Opening starts at 23 and closing at 0. The index moves before each frame is loaded, so
        // opening shows frames 22 down to 0 and closing shows 1 up to 23. That is 23 frames, 40 ms
        // apart.
        val range = 0..23
        var index = if (isOpen) range.last else range.first
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .take(range.count() - 1L)
            .flatMap {
                // File names pad frames below 10, so 5 becomes "05" and 12 stays "12".
                val startTimeStamp = System.currentTimeMillis()
                if (isOpen) {
                    // index is shared state changed inside flatMap. The frame order depends on
                    // interval emitting one tick at a time.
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
                                    // Caching each decoded frame by path lets later door
                                    // animations skip the blocking Glide load. interval emits on
                                    // the computation scheduler, where a blocking get() is
                                    // allowed.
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
                // doFinally also runs on error or dispose, so the callback and door tags update
                // even if the animation stops early. The callback runs before the tags change.
                function()
                // Tags record each door's open state. -1 updates all nine doors, and 10 updates
                // only the house door. Any other index updates nothing, though the frames still
                // load.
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
            .anySubscribe({ it.printStackTrace() }) { bitmaps ->
                when (roomIndex) {
                    // The door list is rebuilt on every frame. An unknown index maps to an empty
                    // list.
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
                    // Overlay order matches the list above: base, v1, v2, then v3.
                    door.setOverlayBitmap01(bitmaps[1])
                    door.setOverlayBitmap02(bitmaps[2])
                    door.setOverlayBitmap03(bitmaps[3])
                }
            }
    }

    /***
     * @describe 仅在 RESUMED 状态下播放音效, 否则返回-1
     */
    private fun playSound(
        soundID: Int,
        leftVolume: Float,
        rightVolume: Float,
        priority: Int,
        loop: Int,
        rate: Float
    ): Int {
        // Returns -1 rather than a SoundPool stream id. SoundPool.play itself returns 0 on
        // failure, so the two cases stay distinct.
        return if (!this@BattleRoyaleFragment.isResumed) {
            -1
        } else {
            gameSoundPool.play(soundID, leftVolume, rightVolume, priority, loop, rate)
        }
    }

    /**
     * 刷新数据, 并继续播放背景音乐
     */
    override fun onResume() {
        super.onResume()
        // Room info is fetched only while the list is empty. Config, role, game and user info are
        // refetched on every resume.
        if (roomInfoList.isEmpty()) {
            getRoomInfo()
        }
        getConfig()
        getCurrentRole()
        getCurrentGame()
        loadUserInfo()

        mBGMMediaPlayer?.let {
            // The music resumes only if it is enabled and not already playing.
            if (!it.isPlaying && bgmStatus) {
                it.start()
            }
        }
    }

    /***
     * @describe 获取游戏内用户列表
     */
    private fun getGameUserList(onlyMove: Boolean = false) {
        RetrofitManager.commonRetrofit().getGameUserList()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .httpSubscribe(requireContext().applicationContext) { gameUsers ->
                if (!onlyMove) {
                    // With onlyMove set, no roles are joined and only a redraw happens. roleJoin
                    // ignores ids already present, so repeated lists add no duplicates.
                    gameUsers?.forEach { roleJoin(it.type, it.id, it.role_id, it.name) }
                }
                mBinding.roleView.invalidate()
            }
    }

    /***
     * @describe 获取配置
     */
    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .httpSubscribe(requireContext().applicationContext) {
                config = it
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
                currentRole = it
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

        // Example: a 2000x1000 source with a 500x250 target halves to 1000x500. The loop gives 2
        // and then 4, and stops at 8, so the result is 4. That decodes to 500x250, never below the
        // target.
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

    /***
     * @describe 刷新用户信息
     */
    private fun loadUserInfo() {
        UserInfoService.loadUserInfo(this, onSuccess = { userInfo ->
            mBinding.tvTotalSS.text = (userInfo.spal_shard)
        })
    }

    private fun getCurrentGame() {
        RetrofitManager.commonRetrofit().getCurrentGame()
            .doOnSubscribe { compositeDisposable.add(it) }
            .io()
            .bindToLifecycle(this)
            .httpSubscribe(RealApplication.getInstance()) {
                currentGame = it
            }
    }

    override fun onPause() {
        super.onPause()
        mBGMMediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TAG.logTag().i("onDestroyView")
        mWebSocket?.cancel()
        // clear() rather than dispose() keeps compositeDisposable usable if the view is created
        // again.
        compositeDisposable.clear()
        mBGMMediaPlayer?.release()
    }

    private fun roleJoin(type: Int, id: Int, roleId: Int, name: String): RoleInfo {
        // An existing role is returned unchanged. Its name and type are not updated from the new
        // arguments.
        return roleInfoList.firstOrNull { it.id == id } ?: let {
            createRole(type, id, roleId, name).also {
                roleInfoList.add(it)
            }
        }
    }

    /**
     * 创建角色, 初始位置为走廊内的随机位置
     */
    private fun createRole(type: Int, id: Int, roleId: Int, name: String): RoleInfo {
        val initPointF = getCorridorPointF()
        // A blank bitmap of 30x42 dp is made, and its size is stored on the RoleInfo.
        val bitmap = ColorDrawable().toBitmap(30.dp().toInt(), 42.dp().toInt())
        return RoleInfo(
            id,
            roleId,
            name,
            isLeft = true,
            type = type,
            bitmap = bitmap,
            bitmapWidth = bitmap.width.toFloat(),
            bitmapHeight = bitmap.height.toFloat(),
            centerX = initPointF.x,
            centerY = initPointF.y,
            x = initPointF.x,
            y = initPointF.y,
        )
    }

    /***
     * @describe 返回地图下方走廊内的随机位置
     * @return PointF
     */
    private fun getCorridorPointF(): PointF {
        // x is random between 15 dp and width minus 70 dp. Random.nextDouble throws if roleView is
        // not wider than 85 dp, as before layout. y falls between the bottom of ivMap and the
        // point where the player bitmap still fits inside roleView. mPlayerBitmap must be set
        // before this is called.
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
        // This removes every role with that id. An unknown id removes nothing but still triggers a
        // redraw.
        roleInfoList.removeIf {
            it.id == id
        }
        mBinding.roleView.invalidate()
    }
}
