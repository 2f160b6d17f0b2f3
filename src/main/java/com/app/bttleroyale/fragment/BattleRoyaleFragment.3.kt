package com.app.bttleroyale.fragment

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.bttleroyale.bean.RoomListBean
import com.app.bttleroyale.databinding.FragmentBattleRoyaleBinding
import com.app.bttleroyale.widget.StrokeTextView
import com.app.common.base.fragment.BaseFragment
import com.app.common.utils.Preference
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArrayList

// Holds the view binding, the delegated state and lazily created collaborators, and the view creation step.
class BattleRoyaleFragment : BaseFragment() {

    private lateinit var mBinding: FragmentBattleRoyaleBinding //视图绑定
    private var bgmStatus by Preference(Constants.CONFIG__BGM_STATUS, true) //标志位：背景音乐的状态
    private val compositeDisposable by lazy { CompositeDisposable() }   // 一个管理器,发起的rxjava请求都添加到该管理器里
    private var selectPutInSS by Preference(Constants.CONFIG__PUT_IN, "1") //标志位：入字的速度，将该标志作为key到setting中，取出其Value值
    private val gameSoundPool by lazy {     //游戏音效池
        // At most 10 sounds play at once; starting another past that stops one that is already
        // playing.
        SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            .build()
    }
    private val gson by lazy { Gson() }     //用于解析响应的json对象
    private val roomPathList by lazy { ArrayList<List<RoleInfo.Path>>() }   //房间：每个房间的移动路径列表
    /**
     * The thread starts on first access, so touching workHandler starts it too.
     */
    private val handlerThread by lazy { HandlerThread("loopWorkThread").apply { start() } }
    /**
     * Work posted here runs on the background thread, not the main thread, so any view changes
     * must be moved back to the main thread.
     */
    private val workHandler by lazy { Handler(handlerThread.looper) } //供某一房间的定时工作
    val roomInfoList by lazy { ArrayList<RoomListBean>() }  //房间：从 响应的json中解析的房间列表
    // 角色信息列表,用CopyOnWriteArrayList进行包装，以便于并发操作（如添加或删除项），同时保持线程安全
    val roleInfoList by lazy { CopyOnWriteArrayList<RoleInfo>() }
    private val gameSoundNames by lazy { arrayListOf("format_countdown", "format_win") }     //音效：音效文件名
    val gameSoundIds by lazy { ArrayList<Int>() }                    //音效：音效id（load加载音频文件，返回的标识符）
    private val tvRoomNameList by lazy { ArrayList<TextView>() }    //  房间的名列表
    private val ivRoomSelectList by lazy { ArrayList<ImageView>() }     //  房间的 “头像” 列表（即是道具的载体）
    val tvRoomSSList by lazy { ArrayList<StrokeTextView>() }    //  房间的 文字 列表
    //入字：文字适配器，显示到recyclerview中
    private val putInSSAdapter by lazy { PutInSSAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        mBinding = FragmentBattleRoyaleBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

}
