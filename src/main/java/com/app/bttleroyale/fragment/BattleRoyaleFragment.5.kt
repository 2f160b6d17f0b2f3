package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.GameWsBean
import com.app.bttleroyale.busevents.GameStartEvent
import com.app.bttleroyale.busevents.WinEvent
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.px2dp
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.websocket.RxWebSocket
import com.app.common.websocket.WebSocketSubscriber2
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.utils.ScreenUtils
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus

class BattleRoyaleFragment : BaseFragment() {
    private val roomRoleMax: Int // 房间人数上限
    private val hallRoleMax: Int // 大厅人数上限
    lateinit var mBinding: FragmentBattleRoyaleBinding
    var mConfig: ConfigBean? = null
    private var mGameWsBean: GameWsBean? = null
    private var mRecordStart = false
    private var mWebSocket: WebSocket? = null
    var mCurrentGameCountdown: Int
    private var mPreviousKillerEnterRoomIndex: Int
    private var mCurrentKillerEnterRoomIndex: Int
    private val killerWaringValueAnimator1: ValueAnimator
    private val killerWaringValueAnimator2: ValueAnimator
    private val gameSuccessValueAnimator: ValueAnimator
    private val gameFailValueAnimator: ValueAnimator
    val putInValueAnimator: ValueAnimator
    private val recordList: MutableList<RoleInfo.Path> by lazy { mutableListOf() }

    companion object {
        fun newInstance(): BattleRoyaleFragment {
            val bundle = Bundle()
            val fragment = BattleRoyaleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun recordMovePath(x: Float, y: Float, action: String? = null) {
        // Points are recorded only while recording is on, and each is stored as dp values in
        // string form.
        if (!mRecordStart) {
            return
        }
        val position = px2dp(x).toFloat().toString() to px2dp(y).toFloat().toString()
        val screenWidth = ScreenUtils.getRawScreenSize(this.requireContext()).elementAt(0)
        recordList.add(RoleInfo.Path(position.first, position.second, action))
    }

    private fun connectWebSocket() {
        RxWebSocket.get(
            "wss://game.example/wss",
            20,
            TimeUnit.SECONDS,
        ).doOnSubscribe { getCompositeDisposable().add(it) }.io()
            .subscribe(object : WebSocketSubscriber2<GameWsBean>() {
                override fun onOpen(webSocket: WebSocket) {
                    super.onOpen(webSocket)
                    // Config is fetched only when none is held yet.
                    mConfig ?: getConfig()
                    getCurrentRole()
                    getCurrentGame()
                    mWebSocket = webSocket
                    sendMsg(
                        getGson().toJson(
                            mapOf(
                                "type" to "login",
                                "role_id" to getUserInfo()?.role_id,
                                "nickname" to getUserInfo()?.nickname,
                                "user_id" to getUserInfo()?.id
                            )
                        )
                    )
                }

                override fun onMessage(msg: GameWsBean) {
                    mGameWsBean = msg
                    // Message types not listed below are ignored. mGameWsBean still holds the
                    // latest message.
                    when (msg.type) {
                        "edit_role" -> {
                            // This does nothing when no role matches play_user_id.
                            getRoleInfoList().find { it.id == msg.play_user_id }?.roleId =
                                msg.role_id
                        }

                        "current_qishu" -> {
                            getMineRoleInfo()?.let {
                                it.putSSNum = msg.money
                                // The tag shows only when money parses to a non-zero amount.
                                it.showSSTag = !toSafeBigDecimal(it.putSSNum).isZero()
                            }
                        }

                        "notice" -> {
                            // Any current selection is cleared before the killer warning plays.
                            cancelSelect()
                            killerWaringValueAnimator1.start()
                        }

                        "login" -> {
                            try {
                                // Hall trimming marks at most one random non-local role per login,
                                // and only when the hall holds more than hallRoleMax. takeIf
                                // yields null at or below the limit, so nothing changes then.
                                getRoleInfoList().filter {
                                    it.roomIndex == RoleInfo.roomNone &&
                                            it.type != RoleInfo.minePlayer
                                }.shuffled().takeIf { it.size > hallRoleMax }?.find { it.id != msg.play_user_id }
                                    ?.apply {
                                        playAnimExit = true
                                        animValue = 0f
                                    }
                            } catch (e: Exception) {
                            }
                            // An existing role with this user_id is reused, so repeated logins
                            // never add a duplicate role.
                            getRoleInfoList().find { it.id == msg.user_id } ?: roleJoin(
                                RoleInfo.otherPlayer,
                                msg.user_id,
                                msg.role_id,
                                msg.nickname.toString(),
                            )
                        }

                        "join" -> {
                            try {
                                // For each index from RoleInfo.roomNone to the last room, at most
                                // one non-local role that has already entered is marked to exit.
                                // This happens only when that room holds more than roomRoleMax
                                // such roles, and never to the player who is joining.
                                for (i in RoleInfo.roomNone..getRoomInfoList().lastIndex) {
                                    getRoleInfoList().filter { it.roomIndex == i && it.type != RoleInfo.minePlayer }
                                        .shuffled().takeIf { it.size > roomRoleMax }?.find {
                                            it.id != msg.play_user_id && it.alreadyEnterRoom
                                        }?.apply {
                                            playAnimExit = true
                                            animValue = 0f
                                        }
                                }
                            } catch (e: Exception) {
                            }
                            // The local player's own join is ignored here and only other players
                            // are moved.
                            if (getUserInfo()?.id == msg.play_user_id) {
                                //不做处理
                            } else {
                                (getRoleInfoList().find { it.id == msg.play_user_id } ?: roleJoin(
                                    RoleInfo.otherPlayer,
                                    msg.play_user_id,
                                    msg.role_id,
                                    msg.nickname.toString(),
                                ))?.apply {
                                    roleId = msg.role_id
                                    name = msg.nickname
                                    moveToRoom(getRoomInfoList().indexOfFirst { it.id == msg.room_id }, this)
                                }
                            }
                        }

                        "notice_lr" -> {
                            killerWaringValueAnimator2.cancel()
                            // indexOfFirst gives -1 for an unknown room_id. The return then leaves
                            // onMessage without starting killerEnterRoom.
                            mCurrentKillerEnterRoomIndex =
                                getRoomInfoList().indexOfFirst { it.id == msg.room_id }
                            if (mCurrentKillerEnterRoomIndex == -1) {
                                return
                            }
                            killerEnterRoom(mCurrentKillerEnterRoomIndex)
                        }

                        "start" -> {
                            // Both warning animations are stopped before the put-in animation
                            // starts.
                            killerWaringValueAnimator1.cancel()
                            killerWaringValueAnimator2.cancel()
                            loadUserInfo()
                            getRoomInfo()
                            putInValueAnimator.start()
                            // The countdown must be set before startGameCountdown runs.
                            mCurrentGameCountdown = toIntSafe(msg.daojishi)
                            startGameCountdown()
                            getIvRoomSelectList().forEach {
                                it.isEnabled = true
                            }
                            EventBus.getDefault().post(GameStartEvent())
                        }

                        "end" -> {
                            loadUserInfo()
                            // A win event is posted on every fifth success: a game_success_count
                            // of "10" leaves remainder 0 and posts WinEvent, while "7" falls
                            // through. A count of zero is excluded first, and the return skips the
                            // success and fail panels.
                            if (!toSafeBigDecimal(msg.game_success_count).isZero()
                                && toSafeBigDecimal(msg.game_success_count).remainder(5.toBigDecimal()).isZero()
                            ) {
                                EventBus.getDefault().post(WinEvent(msg.game_success_count ?: "0", msg.game_success_money ?: ""))
                                return
                            }
                            // The visibility check keeps a panel that is already showing from
                            // starting its animation again. Status "2" shows success and "3" shows
                            // fail.
                            if (msg.status == "2" && mBinding.clGameSuccess.visibility != View.VISIBLE) {
                                mBinding.tvSuccessPutInMoney.text = msg.money
                                mBinding.tvSuccessReward.text = msg.ying_money
                                gameSuccessValueAnimator.start()
                            } else if (msg.status == "3" && mBinding.clGameFail.visibility != View.VISIBLE) {
                                // The room name comes from the index stored by the last notice_lr
                                // message.
                                mBinding.tvKillRoom.text = HtmlCompat.fromHtml(
                                    String.format(
                                        getString(R.string.main_app_kill_room),
                                        getHtmlFontStyle(
                                            "[${getTvRoomNameList()[mCurrentKillerEnterRoomIndex].text}]",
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
                            getRoomInfoList().forEachIndexed { _, bean ->
                                msg.list!!.find { it.id == bean.id }?.let {
                                    bean.jiangli = it.jiangli
                                }
                            }
                            // The explosion plays at the previous killer room index, not at the
                            // room from the latest notice_lr.
                            startSSBoomAnimation(
                                mPreviousKillerEnterRoomIndex,
                                {},
                            )
                        }

                        "room" -> {
                            //房间当前炸弹
                            getRoomInfoList().forEachIndexed { index, bean ->
                                msg.roomlist!!.find { it.id == bean.id }?.let {
                                    bean.icon = it.icon
                                }
                                // Room text views are indexed in parallel with the room list.
                                // Rooms missing from roomlist keep their old icon, but the text is
                                // still rewritten.
                                getTvRoomSSList()[index].text = bean.icon
                            }
                        }
                    }
                }
            })
    }

}
