package com.app.bttleroyale.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.LrxGameRecordActivity
import com.app.bttleroyale.activity.RankingListActivity
import com.app.bttleroyale.activity.RoleSelectActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.utils.DecimalDigitsInputFilter
import com.app.bttleroyale.utils.KeyboardUtils
import com.app.common.AppManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.anySubscribe
import com.app.common.ext.config
import com.app.common.ext.content
import com.app.common.ext.dp
import com.app.common.ext.httpSubscribe
import com.app.common.ext.io
import com.app.common.ext.isEmpty
import com.app.common.ext.logTag
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.google.gson.reflect.TypeToken
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class BattleRoyaleFragment : BaseFragment() {

    companion object {
        fun newInstance(): BattleRoyaleFragment {
            return BattleRoyaleFragment().apply {
                arguments = Bundle()
            }
        }
    }

    lateinit var mBinding: FragmentBattleRoyaleBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getKillerBitmap()
        connectWebSocket()
        // Joining and loading the user list run only after room info has arrived, because both
        // depend on it.
        getRoomInfo {
            selfJoin()
            getGameUserList()
        }
        mBinding.roleView.bind(roleInfoList)
        ssChangeValueAnimator.start()

        // Sound ids are rebuilt in the order of `gameSoundNames`, so `gameSoundIds.first()` is the
        // sound of the first file name. An empty list makes the put-in click throw.
        gameSoundIds.clear()
        gameSoundNames.forEach { fileName ->
            gameSoundIds.add(gameSoundPool.load(resources.assets.openFd(fileName), 1))
        }

        mBGMMediaPlayer = MediaPlayer().apply {
            isLooping = true
            setDataSource(resources.assets.openFd("背景音乐.mp3"))
            prepareAsync()
            // Preparation is async, so the fragment may have paused or music may have been turned
            // off in the meantime. Both are checked before starting.
            setOnPreparedListener {
                if (isResumed && getBgmStatus()) {
                    it.start()
                }
            }
        }

        mBinding.ivBgmStatus.setOnClickListener {
            // The status is flipped and then read back, so the player and icon follow the stored
            // value.
            setBgmStatus(!getBgmStatus())

            if (getBgmStatus()) {
                mBGMMediaPlayer?.start()
            } else {
                mBGMMediaPlayer?.pause()
            }

            mBinding.ivBgmStatus.setImageResource(
                if (getBgmStatus()) R.drawable.main_app_ic_bgm_true
                else R.drawable.main_app_ic_bgm_false
            )
        }

        mBinding.ivBgmStatus.setImageResource(
            if (getBgmStatus()) R.drawable.main_app_ic_bgm_true
            else R.drawable.main_app_ic_bgm_false
        )

        mBinding.rvPutinList.config(adapter = putInSSAdapter)

        mBinding.etPutInSSInput.filters = arrayOf(DecimalDigitsInputFilter(20, 0))

        // While the input has focus it is shown as the chosen amount, and its text becomes the
        // current selection.
        mBinding.etPutInSSInput.setOnFocusChangeListener { v, hasFocus ->
            mBinding.etPutInSSInput.setTextColor(if (hasFocus) Color.parseColor("#131313") else Color.WHITE)
            // The list is redrawn so its items' highlight can follow the input's focus.
            putInSSAdapter.notifyDataSetChanged()
            mBinding.etPutInSSInput.setBackgroundColor(if (hasFocus) Color.parseColor("#0DF5E3") else Color.TRANSPARENT)

            if (hasFocus) {
                mBinding.tvCurrentSelectPutInSS.text = mBinding.etPutInSSInput.content()
            }
        }

        mBinding.etPutInSSInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding.ivCleanSS.visibility = if (mBinding.etPutInSSInput.isEmpty()) View.GONE else View.VISIBLE
                setSelectPutInSS(mBinding.etPutInSSInput.content());
                // Empty input shows the amount as "0".
                mBinding.tvCurrentSelectPutInSS.text = if (mBinding.etPutInSSInput.isEmpty()) "0" else mBinding.etPutInSSInput.content()
            }
        })

        mBinding.ivCleanSS.setOnClickListener {
            mBinding.etPutInSSInput.setText("")
        }

        mBinding.vPutSSListClickClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.etPutInSSInput)
            mBinding.vPutSSListClickClose.visibility = View.GONE
            mBinding.clPutInSSList.alpha = 1F
            mBinding.clPutInSSList.animate().alpha(0F).withEndAction {
                mBinding.clPutInSSList.visibility = View.GONE
            }.start()

            mBinding.ivShowChangePutSS.animate().rotation(180F).start()
        }

        mBinding.llChangePutInSS.setOnClickListener {
            // The first tap opens the list. A second tap routes through the overlay's click, so
            // closing runs the same hide steps.
            mBinding.vPutSSListClickClose.visibility = if (mBinding.vPutSSListClickClose.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            if (mBinding.vPutSSListClickClose.visibility == View.VISIBLE) {
                // The input is highlighted only when the current amount equals its text, that is,
                // when the typed amount is the one selected.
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

        val ssDrawable = resources.getDrawable(R.drawable.main_app_ic_ss_v1).apply {
            // shifts the icon down by 2dp
            val desiredTopMargin = 2.dp().toInt()
            // One inset drawable is set on every room amount view.
            val insetDrawable = InsetDrawable(this, 0, desiredTopMargin, 0, 0)
            tvRoomSSList.forEach {
                it.setCompoundDrawablesWithIntrinsicBounds(insetDrawable, null, null, null)
            }
        }
        var isNoCanPutIn = false

        ivRoomSelectList.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // `isNoCanPutIn` stays true while a room request is in flight, so taps during it
                // are dropped. `doFinally` clears it after success or error.
                if (roomInfoList.isEmpty()) return@setOnClickListener
                if (isNoCanPutIn) return@setOnClickListener
                mPreviousCallPlayTime = System.currentTimeMillis()
                val roleInfo = getMineRoleInfo() ?: return@setOnClickListener
                // Tapping the room the player is already in sends nothing.
                if (roleInfo.inRoom() && roleInfo.roomIndex == index) {
                    return@setOnClickListener
                }
                isNoCanPutIn = true
                RetrofitManager.commonRetrofit().play(
                    mapOf(
                        "room_id" to roomInfoList[index].id,
                        "money" to "0",
                    )
                ).io().doFinally {
                    isNoCanPutIn = false
                }.bindToLifecycle(this@BattleRoyaleFragment).httpSubscribe(requireContext().applicationContext) {
                    getGameUserList()
                }
            }
        }

        putInValueAnimator.start()
        mBinding.ivChangeRole.setOnClickListener {
            // When the fragment is detached, the top activity starts the screen instead. With
            // neither, the click does nothing.
            val activity = activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            activity.startActivity(Intent(activity, RoleSelectActivity::class.java))
            (false).trueDo {
                activity.finish()
            }
        }
        mBinding.tvPutInSS.setOnClickListener {
            playSound(gameSoundIds.first(), 1F, 1F, 1, 0, 1F)
            // -1 means no room is selected.
            if (mCurrentSelectRoomIndex == -1) {
                showShortInfoToast(getString(R.string.main_app_game_play_select_room))
                return@setOnClickListener
            }
            try {
                // If the config list is empty, `first()` throws. The exception is swallowed and
                // the minimum check is skipped.
                val min = RealApplication.instance.mConfig?.ss_gamelist?.first()
                if (mBinding.tvCurrentSelectPutInSS.text.toString().toSafeBigDecimal() < min.toSafeBigDecimal()) {
                    showShortInfoToast(String.format(getString(R.string.main_app_min_num), min))
                    return@setOnClickListener
                }
            } catch (ignored: Exception) {
            }

            mPreviousCallPlayTime = System.currentTimeMillis()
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

        val tempPlay = mutableListOf<String>()
        tvRoomSSList.forEachIndexed { index, tv ->
            tempPlay.add(tv.text.toString())
            tv.doAfterTextChanged {
                tempPlay[index] = tv.text.toString()
            }
        }

        if (mPlayerBitmap == null) {
            mPlayerBitmap = BitmapFactory.decodeResource(resources, R.drawable.main_app_ic_role_farmer)
        }

        mBinding.btnDebug1.setOnClickListener {
            mCurrentKillerEnterRoomIndex = Random.nextInt(0, 8)
            if (mCurrentKillerEnterRoomIndex == -1) return@setOnClickListener
            killerWaringValueAnimator1.start()
        }
        mBinding.btnDebug2.setOnClickListener {
            for (i in 0..maxRole) {
                // Ids run from 0 to `maxRole` inclusive. A missing id is created through
                // `roleJoin`, and a null result is skipped.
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
            startSSBoomAnimation(Random.nextInt(0, 8)) {
            }
        }

        mBinding.btnDebug4.setOnClickListener {
            openOrCloseDoor(false)

            // The recording role starts at the bottom center of the map for both hand and sprite.
            val recordInfo = RoleInfo(
                type = RoleInfo.record,
                name = "轨迹录制",
                roleBitmap = mPlayerBitmap!!,
                bitmapWidth = mPlayerBitmap!!.width.toFloat(),
                bitmapHeight = mPlayerBitmap!!.height.toFloat(),
                handCenterX = mBinding.ivMap.width / 2F,
                handCenterY = mBinding.ivMap.height.toFloat(),
                spriteCenterSX = mBinding.ivMap.width / 2F,
                spriteCenterSY = mBinding.ivMap.height.toFloat()
            )

            roleInfoList.add(recordInfo)
            mBinding.roleView.invalidate()
        }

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
            mRecordStart = false
            logTag("轨迹打印").i(
                gson.toJson(recordList).toString()
            )
        }

        mBinding.btnRecordStart.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each step runs once at once on press. Release or cancel removes its pending
                    // callbacks and resets its count, so no step runs after the finger lifts.
                    // Returning true consumes every touch event on these buttons.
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

        // The user list is refreshed at once on subscribe and then every 20 seconds.
        Observable.interval(0, 20, TimeUnit.SECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).anySubscribe {
                getGameUserList()
            }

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
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    inputStream.close()
                    val json = String(buffer, charset("UTF-8"))
                    val rolePathList: List<RoleInfo.Path> = gson.fromJson(json,
                        object : TypeToken<List<RoleInfo.Path>>() {}.type)
                    // path files hold dp values
                    rolePathList.forEach { path ->
                        path.x = path.rateX.toFloat().dp().toFloat()
                        path.y = path.rateY.toFloat().dp().toFloat()
                    }
                    emitter.onNext(rolePathList)
                } catch (e: Exception) {
                    emitter.onError(e)
                    logTag("解析路径文件").e(e)
                    e.printStackTrace()
                }
            }
        }.io().anySubscribe {
            // The parsed paths are only counted in the log here.
            logTag(TAG).i("path ${it.size}")
        }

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
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // Killers are skipped here, so their frames are never changed by this loop.
                roleInfoList.filter { k -> k.type != RoleInfo.killer }.forEachIndexed { index, info ->
                    try {
                        // unknown role ids fall back to the first role
                        val roleId = RealApplication.instance.roleListData.find { bean -> bean.id == info.roleId }?.id ?: 1
                        val oldBitmapInfo = info.roleBitmapInfo
                        // A change of role id drops the current animation, except while dying, so
                        // a death animation always plays to its end.
                        if (oldBitmapInfo?.type != RoleBitmapInfo.TYPE_DIE && oldBitmapInfo?.id != roleId) {
                            info.roleBitmapInfo = null
                        }
                        // A new animation is picked when there is none, when a walking role has
                        // stopped, or when an idle role has started moving. A dying role never
                        // switches here.
                        if (oldBitmapInfo?.type != RoleBitmapInfo.TYPE_DIE && (info.roleBitmapInfo == null
                                    || (oldBitmapInfo?.type == RoleBitmapInfo.TYPE_WALK && info.moveAction == RoleInfo.MOVE_STOP)
                                    || (oldBitmapInfo?.type == RoleBitmapInfo.TYPE_IDLE && info.moveAction != RoleInfo.MOVE_STOP))
                        ) {
                            var bitmapInfo = walkBitmapStringList.find { k -> k.id == roleId } ?: walkBitmapStringList[0]
                            val standbyInfo = standbyBitmapStringList.find { k -> k.id == roleId } ?: standbyBitmapStringList[0]
                            if (info.moveAction == RoleInfo.MOVE_STOP) {
                                bitmapInfo = standbyInfo
                            }
                            // The start frame is random so that roles with the same animation
                            // don't move in step. `copy()` gives each role its own frame counter.
                            bitmapInfo.currentNameIndex = bitmapInfo.nameRange.random()
                            info.roleBitmapInfo = bitmapInfo.copy()
                        }
                        // A die-type entry with an empty name is swapped for the real death
                        // frames, starting at the first frame.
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
                        // `index` counts the non-killer list while `sameRoles` is drawn from the
                        // full list. The modulo keeps the pick in range of the first `shareCount`
                        // entries.
                        if (sameRoles.size >= shareCount && sameRoles.subList(0, shareCount).indexOf(info) == -1) {
                            val shareRole = sameRoles[index % shareCount]
                            info.roleBitmapInfo = shareRole.roleBitmapInfo?.copy()
                            info.roleBitmap = shareRole.roleBitmap
                            info.width = info.roleBitmap.width
                            info.height = info.roleBitmap.height
                            // A copying dying role takes the exit flag only while its own is still
                            // false, so an exit already started is never cleared.
                            if (info.roleBitmapInfo?.type == RoleBitmapInfo.TYPE_DIE && !info.playAnimExit) {
                                info.playAnimExit = shareRole.playAnimExit
                            }
                            if (info.roleBitmapInfo?.type == RoleBitmapInfo.TYPE_DIE) {
                                info.animValue = shareRole.animValue
                            }
                            return@forEachIndexed
                        }

                        // Frame numbers below 10 get a leading zero, so frame 7 of the farmer walk
                        // loads "农民-行走/Farmer_Walk_07.webp" and frame 12 loads "..._12.webp".
                        val fileName = String.format(
                            currentBitmapInfo.namePrefix,
                            if (currentBitmapInfo.currentNameIndex < 10) "0${currentBitmapInfo.currentNameIndex}"
                            else currentBitmapInfo.currentNameIndex
                        )
                        // The cache lives on the application and is keyed by file name, so each
                        // frame is decoded once and reused by every role and fragment instance.
                        var bitmap = RealApplication.instance.roleBitmapCacheMap[fileName]
                        if (bitmap == null) {
                            // Glide's `get()` blocks until the bitmap is ready. That is why this
                            // runs on the computation scheduler and not the main thread.
                            bitmap = GlideApp.with(this@BattleRoyaleFragment).asBitmap()
                                .load(Uri.parse("file:///android_asset/$fileName"))
                                .submit(RealApplication.instance.roleBitmapWidth, RealApplication.instance.roleBitmapHeight)
                                .get()
                            RealApplication.instance.roleBitmapCacheMap[fileName] = bitmap
                        }
                        if (currentBitmapInfo.type != RoleBitmapInfo.TYPE_DIE) {
                            // A walk or idle loop of frames 1..24 resets at 24 to 1 and then adds
                            // 1, so the frame after 24 is 2.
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
                        info.roleBitmap = bitmap!!
                        info.width = RealApplication.instance.roleBitmapWidth
                        info.height = RealApplication.instance.roleBitmapHeight
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (ignored: Exception) {
            }
            // Each tick does its work inside `flatMap` and emits nothing, so the subscriber below
            // never receives an item.
            Observable.empty<Any>()
        }.subscribeOn(Schedulers.computation()).anySubscribe {
        }

        // Redraw is requested every 6 ms on the main thread, apart from the 45 ms frame advance,
        // so positions update between frame changes.
        Observable.interval(0, 6, TimeUnit.MILLISECONDS).doOnSubscribe {
            compositeDisposable.add(it)
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).anySubscribe({
            logTag(TAG).e("主执行器: $it")
        }) {
            mBinding.roleView.invalidate()
        }

        // The description string is HTML and is rendered in compact mode.
        mBinding.tvGameDes.text = HtmlCompat.fromHtml(getString(R.string.main_app_game_des), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
