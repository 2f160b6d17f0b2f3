/*
 * Draws one room's battle map inside a parent game fragment: a map image picked by the position
 * argument, twelve hero slots placed on two routes, and wolves that walk a fixed route of straight
 * segments and can be killed on the way. EventBus events drive most of the work. Call-function
 * events, filtered by room index, lay out the slots, assign heroes, spawn or clear wolves, show or
 * hide a closed overlay, and fetch a play record. A task-A event tests every hero's attack area
 * against every wolf, and a task-B event advances each occupied slot's sprite frames. Each view
 * keeps its state in its tag (HeroViewInfo for slots, WolfViewInfo for wolves), and the lookup
 * helpers find views by that tag type. layHero must run before setHeroData, addWolf or either task
 * event can find any slot, because they all read flHeroContent's children.
 */
package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.bean.GameRoomBean
import com.app.bttleroyale.busevents.TfGameCallFunEvent
import com.app.bttleroyale.busevents.TfGameTaskAEvent
import com.app.bttleroyale.busevents.TfGameTaskBEvent
import com.app.bttleroyale.databinding.FragmentFtGameChildBinding
import com.app.bttleroyale.ext.alpha
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.utils.BitmapUtils
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.dp
import com.app.common.ext.httpSubscribe
import com.app.common.ext.io
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import org.greenrobot.eventbus.Subscribe

/**
 * Child page shown once per room index; currentSelectRoom casts parentFragment to GameTfFragment,
 * so this page must be hosted as a child of that fragment.
 */
class GameTfGameChildFragment : BaseFragment() {

    companion object {
        /**
         * Stores the room index in the arguments bundle under "position". Fragment arguments are
         * restored when the system re-creates the fragment, so the lazy position property reads it
         * back the same way after recreation.
         */
        fun newInstance(position: Int): com.app.bttleroyale.fragment.GameTfGameChildFragment {
            val args = Bundle()
            args.putInt("position", position)

            val fragment = com.app.bttleroyale.fragment.GameTfGameChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Room index of this page. Every event handler compares it with the event's roomIndex so only
     * the matching page reacts. It also picks the map image, and it splits slot and wolf-route
     * layouts into rooms 0–2 versus all others. Because it is lazy, requireArguments only throws
     * on first use if the fragment was created without newInstance.
     */
    private val position: Int by lazy {
        requireArguments().getInt("position")
    }

    /**
     * Assigned in onCreateView; every handler reaches its views through it, so an event that
     * arrives before the view exists would hit an uninitialised lateinit and throw.
     */
    lateinit var mBinding: FragmentFtGameChildBinding

    /**
     * Kept so onDestroyView can stop the endless rotation; its update listener writes to
     * mBinding.ivTarget and must not keep running after the view is gone.
     */
    private var targetAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentFtGameChildBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 目标图标无限匀速旋转
        val animator = ValueAnimator.ofFloat(0.0f, -360.0f)
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        // Each 3000 ms cycle runs linearly from 0 to -360, so at 1500 ms the icon sits at -180;
        // negative angles turn it counter-clockwise.
        animator.duration = 3000
        animator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            mBinding.ivTarget.setRotation(value)
        }
        animator.start()
        targetAnimator = animator

        // Positions 0–4 each get their own map background; any other position keeps whatever image
        // the layout sets.
        when (position) {
            0 -> mBinding.ivMap.setImageResource(R.drawable.main_app_bg_game_map_1)
            1 -> mBinding.ivMap.setImageResource(R.drawable.main_app_bg_game_map_2)
            2 -> mBinding.ivMap.setImageResource(R.drawable.main_app_bg_game_map_3)
            3 -> mBinding.ivMap.setImageResource(R.drawable.main_app_bg_game_map_4)
            4 -> mBinding.ivMap.setImageResource(R.drawable.main_app_bg_game_map_5)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancelled before super so the listener stops touching ivTarget while the binding's views
        // are torn down.
        targetAnimator?.cancel()
        targetAnimator = null
        super.onDestroyView()
    }

    /**
     * Requests page 1 with a page size of 1 of the play-game record.
     * GameTfGameChildFragmentPlayRecordObserver handles the result and receives the application
     * context and this fragment. bindToLifecycle ends the subscription with the fragment's
     * lifecycle, so a late response is not delivered to a finished page. Only the getPlayRecord
     * call-function event triggers this.
     */
    private fun getPlayRecord() {
        RetrofitManager.commonRetrofit()
            .getPlayGameRecord(
                hashMapOf(
                    "page" to 1,
                    "page_size" to 1
                ).filterNotNull()
            )
            .io()
            .bindToLifecycle(this)
            .subscribe(GameTfGameChildFragmentPlayRecordObserver(requireContext().applicationContext, this))
    }

    /**
     * Spawns one wolf in five steps: build its walk animation, choose route A or B at random,
     * maybe name a hero on that route as its killer, build the route as a list of straight
     * segments, then move the wolf along them with a 10-second linear ValueAnimator. The early
     * return covers a detached fragment, since the body relies on requireContext, requireActivity
     * and resources.
     */
    private fun addWolf() {
        if (context == null) {
            return
        }
        val random = kotlin.random.Random
        // 随机数大于怪物免疫值时，狼人会被指定的英雄击杀
        var immune = random.nextInt(0, 100) > this.currentSelectRoom.guaiwu_mianyi.toIntSafe()
        // Wolf size in pixels; it is also part of each frame's cache key, so walk frames are
        // cached separately per size.
        val width = dp(40.8).toInt()
        val height = dp(30).toInt()
        val wolfView = ImageView(requireContext())
        val animationDrawable = AnimationDrawable()
        // 1 until 25 loads 24 frames with two-digit names: index 5 becomes Wolf_Walk_05 and index
        // 12 stays Wolf_Walk_12. At 40 ms per frame one walk cycle takes 960 ms.
        for (index in 1 until 25) {
            val name = "狼人-行走/Wolf_Walk_${if (index < 10) "0${index}" else index}.webp"
            val key = "$name-$width*$height"
            // Looks up the application-wide cache by file name plus size. On a miss the asset is
            // decoded, scaled to width×height by BitmapUtils.zoomImg and stored, so later wolves
            // and other room pages reuse the bitmap. The !! throws if the stream cannot be
            // decoded.
            var clone = RealApplication.instance.roleBitmapCacheMap[key]
            if (clone == null) {
                clone = BitmapUtils.zoomImg(
                    requireActivity().assets.open(name).use { stream ->
                        BitmapFactory.decodeStream(stream, null, null)
                    }!!, width, height
                )
                RealApplication.instance.roleBitmapCacheMap[key] = clone
            }
            // Each frame gets its own BitmapDrawable, but the Bitmap inside is the cached one,
            // shared with every other wolf that uses the same key.
            val drawable = BitmapDrawable(resources, clone)
            animationDrawable.addFrame(drawable, 40)
        }
        wolfView.setImageDrawable(animationDrawable)
        // 启动动画
        animationDrawable.start()
        // Added to flWolfContent at a fixed pixel size; getAllWolfViews later finds it there
        // through the WolfViewInfo tag set below.
        mBinding.flWolfContent.addView(wolfView, width, height)
        // Start point: horizontally centred on ivMap (half the map width minus half the wolf
        // width) and at dp(260) minus half the wolf height vertically, so the sprite's centre sits
        // on that point. ivMap must already be laid out; a width of 0 would start the wolf at
        // minus half its own width.
        val wolfViewPosition = mBinding.ivMap.width / 2f - width / 2f
        val wolfViewPosition2 = dp(260).toFloat() - height / 2f
        // Ordered route segments; each segment's Path starts where the previous one ends, and its
        // direction flag sets which way the sprite faces while on that segment.
        var direction = mutableListOf<WolfViewInfo.Direction>()
        // nextInt(0, 10) yields 0..9: values 6..9 (4 in 10) take route A and values 0..5 (6 in 10)
        // take route B.
        if (random.nextInt(0, 10) > 5) {
            var attackHeroView: View? = null
            // Only when the random roll beats immunity does the wolf get a killer. Otherwise
            // attackHeroView stays null, onReceivedTfGameTaskAEvent never marks it dead, and it
            // walks the whole route.
            if (immune) {
                // A线是否有人
                if (getLineAHeroViews().filter { (it.tag as HeroViewInfo).heroData != null }.isNotEmpty()) {
                    // Chooses one occupied slot at random among those whose location contains
                    // lineA, including shared "lineA,lineB" slots; empty slots are never picked.
                    // If none is occupied the wolf has no killer.
                    attackHeroView = getLineAHeroViews().filter { (it.tag as HeroViewInfo).heroData != null }.random()
                }
            }
            // The tag marks this view as a wolf for getAllWolfViews and records which slot may
            // kill it.
            wolfView.tag = GameTfGameChildFragment.WolfViewInfo(heroView = attackHeroView)
            // Rooms 0–2 get a five-segment route A; all other rooms get the nine-segment route in
            // the else branch. Each coordinate subtracts half the wolf's width or height, so the
            // listed dp values are sprite centres.
            if (position >= 0 && position < 3) {
                var step1Path = Path()
                step1Path.moveTo(wolfViewPosition, wolfViewPosition2)
                val step1Position = mBinding.ivMap.width / 2f - width / 2f
                val step2Position = dp(460).toFloat() - height / 2f
                step1Path.lineTo(step1Position, step2Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step1Path
                    )
                )
                // Second leg keeps the same y and moves horizontally from the map centre to x =
                // dp(85).
                var step2Path = Path()
                step2Path.moveTo(step1Position, step2Position)
                val step2Position1 = dp(85).toFloat() - width / 2f
                val step3Position = dp(460).toFloat() - height / 2f
                step2Path.lineTo(step2Position1, step3Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step2Path
                    )
                )
                // Third leg keeps x = dp(85) and moves vertically, so the sprite faces right from
                // here on.
                var step3Path = Path()
                step3Path.moveTo(step2Position1, step3Position)
                val step3Position1 = dp(85).toFloat() - width / 2f
                val step4Position = dp(640).toFloat() - height / 2f
                step3Path.lineTo(step3Position1, step4Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step3Path
                    )
                )
                var step4Path = Path()
                step4Path.moveTo(step3Position1, step4Position)
                val step4Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step5Position = dp(640).toFloat() - height / 2f
                step4Path.lineTo(step4Position1, step5Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step4Path
                    )
                )
                // Final leg returns to the map centre line and ends at y = dp(685), the same end
                // height every route shares.
                var step5Path = Path()
                step5Path.moveTo(step4Position1, step5Position)
                val step5Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step6Position = dp(685).toFloat() - height / 2f
                step5Path.lineTo(step5Position1, step6Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step5Path
                    )
                )
            } else {
                // Other rooms: nine legs alternating vertical and horizontal moves, each starting
                // at the previous end point. The direction flags flip between LEFT and RIGHT along
                // the way.
                var step1Path = Path()
                step1Path.moveTo(wolfViewPosition, wolfViewPosition2)
                val step1Position = mBinding.ivMap.width / 2f - width / 2f
                val step2Position = dp(265).toFloat() - height / 2f
                step1Path.lineTo(step1Position, step2Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step1Path
                    )
                )
                var step2Path = Path()
                step2Path.moveTo(step1Position, step2Position)
                val step2Position1 = dp(95).toFloat() - width / 2f
                val step3Position = dp(265).toFloat() - height / 2f
                step2Path.lineTo(step2Position1, step3Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step2Path
                    )
                )
                var step3Path = Path()
                step3Path.moveTo(step2Position1, step3Position)
                val step3Position1 = dp(95).toFloat() - width / 2f
                val step4Position = dp(310).toFloat() - height / 2f
                step3Path.lineTo(step3Position1, step4Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step3Path
                    )
                )

                var step4Path = Path()
                step4Path.moveTo(step3Position1, step4Position)
                val step4Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step5Position = dp(310).toFloat() - height / 2f
                step4Path.lineTo(step4Position1, step5Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step4Path
                    )
                )

                // Back on the centre line, the wolf descends from dp(310) to dp(530) while flagged
                // LEFT.
                var step5Path = Path()
                step5Path.moveTo(step4Position1, step5Position)
                val step5Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step6Position = dp(530).toFloat() - height / 2f
                step5Path.lineTo(step5Position1, step6Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step5Path
                    )
                )

                var step6Path = Path()
                step6Path.moveTo(step5Position1, step6Position)
                val step6Position1 = dp(126).toFloat() - width / 2f
                val step7Position = dp(530).toFloat() - height / 2f
                step6Path.lineTo(step6Position1, step7Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step6Path
                    )
                )

                var step7Path = Path()
                step7Path.moveTo(step6Position1, step7Position)
                val step7Position1 = dp(126).toFloat() - width / 2f
                val step8Position = dp(650).toFloat() - height / 2f
                step7Path.lineTo(step7Position1, step8Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step7Path
                    )
                )

                var step8Path = Path()
                step8Path.moveTo(step7Position1, step8Position)
                val step8Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step9Position = dp(650).toFloat() - height / 2f
                step8Path.lineTo(step8Position1, step9Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step8Path
                    )
                )

                // The last leg ends at the centre line at y = dp(685), like the five-leg route.
                var step9Path = Path()
                step9Path.moveTo(step8Position1, step9Position)
                val step9Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step10Position = dp(685).toFloat() - height / 2f
                step9Path.lineTo(step9Position1, step10Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step9Path
                    )
                )
            }
        } else {
            // Route B mirrors route A but draws its killer from slots whose location contains
            // lineB.
            var attackHeroView: View? = null
            if (immune) {
                // B线是否有人
                if (getLineBHeroViews().filter { (it.tag as HeroViewInfo).heroData != null }.isNotEmpty()) {
                    attackHeroView = getLineBHeroViews().filter { (it.tag as HeroViewInfo).heroData != null }.toList().random()
                }
            }
            wolfView.tag = GameTfGameChildFragment.WolfViewInfo(heroView = attackHeroView)
            // Route B for rooms 0–2: five legs that swing out to x = dp(300) before returning to
            // the centre line and ending at y = dp(685).
            if (position >= 0 && position < 3) {
                var step1Path = Path()
                step1Path.moveTo(wolfViewPosition, wolfViewPosition2)
                val step1Position = mBinding.ivMap.width / 2f - width / 2f
                val step2Position = dp(310).toFloat() - height / 2f
                step1Path.lineTo(step1Position, step2Position)

                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step1Path
                    )
                )

                var step2Path = Path()
                step2Path.moveTo(step1Position, step2Position)
                val step2Position1 = dp(300).toFloat() - width / 2f
                val step3Position = dp(310).toFloat() - height / 2f
                step2Path.lineTo(step2Position1, step3Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step2Path
                    )
                )


                var step3Path = Path()
                step3Path.moveTo(step2Position1, step3Position)
                val step3Position1 = dp(300).toFloat() - width / 2f
                val step4Position = dp(510).toFloat() - height / 2f
                step3Path.lineTo(step3Position1, step4Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step3Path
                    )
                )

                var step4Path = Path()
                step4Path.moveTo(step3Position1, step4Position)
                val step4Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step5Position = dp(510).toFloat() - height / 2f
                step4Path.lineTo(step4Position1, step5Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step4Path
                    )
                )

                var step5Path = Path()
                step5Path.moveTo(step4Position1, step5Position)
                val step5Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step6Position = dp(685).toFloat() - height / 2f
                step5Path.lineTo(step5Position1, step6Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step5Path
                    )
                )
            } else {
                // Route B for other rooms: nine legs through x = dp(285) and dp(230), again ending
                // at the centre line at dp(685).
                var step1Path = Path()
                step1Path.moveTo(wolfViewPosition, wolfViewPosition2)
                val step1Position = mBinding.ivMap.width / 2f - width / 2f
                val step2Position = dp(265).toFloat() - height / 2f
                step1Path.lineTo(step1Position, step2Position)

                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step1Path
                    )
                )

                var step2Path = Path()
                step2Path.moveTo(step1Position, step2Position)
                val step2Position1 = dp(285).toFloat() - width / 2f
                val step3Position = dp(265).toFloat() - height / 2f
                step2Path.lineTo(step2Position1, step3Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step2Path
                    )
                )

                var step3Path = Path()
                step3Path.moveTo(step2Position1, step3Position)
                val step3Position1 = dp(285).toFloat() - width / 2f
                val step4Position = dp(310).toFloat() - height / 2f
                step3Path.lineTo(step3Position1, step4Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step3Path
                    )
                )

                var step4Path = Path()
                step4Path.moveTo(step3Position1, step4Position)
                val step4Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step5Position = dp(310).toFloat() - height / 2f
                step4Path.lineTo(step4Position1, step5Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step4Path
                    )
                )

                var step5Path = Path()
                step5Path.moveTo(step4Position1, step5Position)
                val step5Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step6Position = dp(450).toFloat() - height / 2f
                step5Path.lineTo(step5Position1, step6Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step5Path
                    )
                )

                var step6Path = Path()
                step6Path.moveTo(step5Position1, step6Position)
                val step6Position1 = dp(230).toFloat() - width / 2f
                val step7Position = dp(450).toFloat() - height / 2f
                step6Path.lineTo(step6Position1, step7Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_RIGTH,
                        path = step6Path
                    )
                )

                var step7Path = Path()
                step7Path.moveTo(step6Position1, step7Position)
                val step7Position1 = dp(230).toFloat() - width / 2f
                val step8Position = dp(560).toFloat() - height / 2f
                step7Path.lineTo(step7Position1, step8Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step7Path
                    )
                )

                var step8Path = Path()
                step8Path.moveTo(step7Position1, step8Position)
                val step8Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step9Position = dp(560).toFloat() - height / 2f
                step8Path.lineTo(step8Position1, step9Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step8Path
                    )
                )

                var step9Path = Path()
                step9Path.moveTo(step8Position1, step9Position)
                val step9Position1 = mBinding.ivMap.width / 2f - width / 2f
                val step10Position = dp(685).toFloat() - height / 2f
                step9Path.lineTo(step9Position1, step10Position)
                direction.add(
                    WolfViewInfo.Direction(
                        direction = WolfViewInfo.DIRECTION_LEFT,
                        path = step9Path
                    )
                )
            }
        }
        var totalPath = Path()
        // Sum of all segment lengths; the animator runs from 0 up to this distance. Segments of
        // 200, 150 and 100 px give 450, so over the 10-second run the wolf moves 45 px per second.
        var totalLength = 0f
        direction.forEach {
            var pathMeasure = PathMeasure()
            pathMeasure.setPath(it.path, false)
            totalLength += pathMeasure.length
        }
        var pathMeasure = PathMeasure()
        pathMeasure.setPath(totalPath, false)

        // The animated value is the distance travelled along the whole route, and linear
        // interpolation keeps the speed constant. The only reference to this animator is the
        // listener closure, and it ends after 10 s or when the kill path cancels it.
        val animator = ValueAnimator.ofFloat(0f, totalLength)
        animator.duration = 10000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            if (context == null) {
                return@addUpdateListener
            }
            // The context check above stops any work once the fragment is detached, since the body
            // below uses requireContext and resources.
            val value = animation.animatedValue as Float
            // Walks the segments, adding up distance, to find the one that contains value, then
            // passes the offset within it to getPosTan. With lengths 100 and 50 and value 120, the
            // first test fails (120 > 100) and the second holds (100 ≤ 120 ≤ 150), so the wolf is
            // placed 20 px along segment two. At exactly 100 both tests match, and the later
            // segment's position is the one that stays.
            var currentDistance = 0f
            direction.forEach {
                var pathMeasure = PathMeasure()
                pathMeasure.setPath(it.path, false)
                val pathLength = pathMeasure.length
                if (currentDistance <= value && value <= (currentDistance + pathLength)) {
                    // LEFT mirrors the sprite by turning it 180 degrees about its vertical axis;
                    // RIGHT restores 0.
                    if (it.direction == WolfViewInfo.DIRECTION_LEFT) {
                        wolfView.rotationY = 180f
                    } else {
                        wolfView.rotationY = 0f
                    }

                    val floatArray = FloatArray(2)
                    pathMeasure.getPosTan(value - currentDistance, floatArray, null)
                    val wolfViewInfo = wolfView.tag as WolfViewInfo
                    // On the first frame after the task-A handler marks the wolf dead, the
                    // listener only records the current distance in attackAnimValue and skips
                    // moving the wolf; later frames move it and measure against that mark. Because
                    // 0 means "not yet recorded", a hit at distance 0 is recorded again on the
                    // next frame.
                    if (wolfViewInfo.dead && wolfViewInfo.attackAnimValue == 0f) {
                        wolfViewInfo.attackAnimValue = value
                    } else {
                        // A dead wolf keeps walking until it has covered more than dp(45) of route
                        // past its hit point. For example, if it was hit at 300 and dp(45) returns
                        // 135, the death sequence starts on the first frame where value exceeds
                        // 435.
                        wolfView.x = floatArray[0]
                        wolfView.y = floatArray[1]
                        // 杀死小怪动画
                        if (wolfViewInfo.dead && value - wolfViewInfo.attackAnimValue > dp(45).toFloat()) {
                            // 取消当前动画
                            animator.cancel()
                            // Death frames are loaded the same way as the walk frames, 24 images
                            // at 40 ms each, and played once.
                            val death = AnimationDrawable()
                            for (index in 1 until 25) {
                                val name = "狼人-死亡/Wolf_Die_${if (index < 10) "0${index}" else index}.webp"
                                val key = "$name-$width*$height"
                                var clone = RealApplication.instance.roleBitmapCacheMap[key]
                                if (clone == null) {
                                    clone = BitmapFactory.decodeStream(
                                        requireContext().assets.open(name), null, null
                                    )
                                    RealApplication.instance.roleBitmapCacheMap[key] = clone!!
                                }
                                val drawable = BitmapDrawable(resources, clone)
                                death.addFrame(drawable, 40)
                            }
                            wolfView.setImageDrawable(death)
                            death.start()
                            death.isOneShot = true
                            // The reward label is 70 by 10 dp and centred over the wolf: its x is
                            // the wolf's x plus (wolf width − label width) / 2, which is a
                            // negative offset because the label is wider. Its text comes from the
                            // selected room's guaiwu_jiangli.
                            val textWidth = dp(70).toInt()
                            val textHeight = dp(10).toInt()
                            val textView = TextView(requireContext())
                            textView.text = "+${this.currentSelectRoom.guaiwu_jiangli} SS"
                            textView.setTextColor(Color.parseColor("#FFCD23"))
                            textView.setTextSize(8f)
                            textView.gravity = Gravity.CENTER
                            textView.x = wolfView.x + (width - textWidth) / 2f
                            textView.y = wolfView.y
                            mBinding.flSSContent.addView(textView, textWidth, textHeight)
                            // 上升动画
                            textView.animate().translationYBy(-dp(20).toFloat()).start()
                            // For an opaque wolf, the one-second fade to alpha 1 changes nothing
                            // visible. It works as a delay: its end action then fades out the
                            // label and the wolf and removes each from its container.
                            wolfView.animate().setDuration(1000).withEndAction {
                                textView.animate().alpha(0f).withEndAction {
                                    // 移除获取SS动画
                                    mBinding.flSSContent.removeView(textView)
                                }.start()
                                wolfView.animate().withEndAction {
                                    // 移除狼人动画
                                    mBinding.flWolfContent.removeView(wolfView)
                                }.alpha(0f)
                                    .start()
                            }.alpha(1f)
                                .start()
                        } else if (value > totalLength * 0.9f) {
                            // A wolf still walking past 90% of the route fades out and is removed.
                            // On a 1000 px route this starts once value passes 900.
                            wolfView.animate().withEndAction {
                                // 移除狼人动画
                                mBinding.flWolfContent.removeView(wolfView)
                            }.alpha(0f)
                                .start()
                        }
                    }
                }
                // Added after the test so each segment's range begins at the distance covered by
                // all earlier segments.
                currentDistance += pathLength
            }
        }
        //启动属性动画
        animator.start()
    }

    /**
     * Reads the parent GameTfFragment's selected room on each access, so wolf immunity and kill
     * rewards follow the parent's current choice. Throws if the parent is missing or of another
     * type.
     */
    val currentSelectRoom: GameRoomBean
        get() {
            val parent = (parentFragment as GameTfFragment)
            return parent.currentSelectRoom
        }

    /**
     * State of one hero slot, kept as its ImageView's tag. location holds one or both route names
     * and is matched with contains by the route lookups. The task-A handler writes attacking and
     * the task-B handler reads it. The two frame counters advance only while attacking. A null
     * heroData means the slot is empty.
     */
    data class HeroViewInfo(
        val index: Int,
        var location: String = "",// 在什么路线上
        var direction: String = "",// 在路线上的运动方向
        var attackPoint: PointF = PointF(),// 攻击中心点位置
        val attackView: View,
        var attacking: Boolean = false,
        var currentAnimIndex: Int = 0,// 当前动画帧
        var heroData: BackpackHeroBean? = null,
        var attackAnimView: ImageView? = null,
        var currentAttackAnimIndex: Int = 0,
    ) {
        companion object {
            // 方向枚举
            val DIRECTION_LEFT = "direction_left"
            val DIRECTION_RIGTH = "direction_right"
        }
    }

    /**
     * State of one wolf, kept as its view's tag. heroView is the only slot allowed to kill it. The
     * task-A handler sets dead, and the movement listener stores the route distance of the hit in
     * attackAnimValue.
     */
    data class WolfViewInfo(
        val heroView: View? = null,
        var dead: Boolean = false,
        var attackAnimValue: Float = 0f,
        var location: String = "",
        val direction: MutableList<Direction> = mutableListOf()
    ) {
        /**
         * One straight route segment together with the way the sprite faces while walking it.
         */
        data class Direction(
            val direction: String,
            val path: Path
        )

        companion object {
            // 方向枚举
            val DIRECTION_LEFT = "direction_left"
            val DIRECTION_RIGTH = "direction_right"
        }
    }

    /**
     * Hero slot size in pixels; hero frames are scaled to exactly this size, and both numbers form
     * part of their cache keys.
     */
    private val heroViewWidth = dp(54.4).toInt()
    private val heroViewHeight = dp(40).toInt()

    /**
     * Size of the attack-effect view, centred on the slot's attackPoint and wider than the slot
     * itself.
     */
    private val attackAnimViewWidth = dp(88.8).toInt()
    private val attackAnimViewHeight = dp(50).toInt()

    /**
     * Maps a hero's card_id to its attack-frame file pattern, where %s takes a two-digit frame
     * number: card 2, frame 7 becomes Olaf_Attack/Olaf_Attack_07.webp. A card_id outside 1..5
     * finds no pattern.
     */
    private val roleBitmapNameMap = hashMapOf<Int, String>(
        1 to "Musashi_Attack/Musashi_Attack_%s.webp",
        2 to "Olaf_Attack/Olaf_Attack_%s.webp",
        3 to "Lucifer_Attack/Lucifer_Attack_%s.webp",
        4 to "Gabriel_Attack/Gabriel_Attack_%s.webp",
        5 to "Dreadnought_Attack/Dreadnought_Attack_%s.webp",
    )

    /**
     * Seed for the slot shuffle in setHeroData. It depends only on how many heroes there are, so
     * the same count always places heroes on the same slots in the same order.
     */
    private fun heroViewSetDataSeed(): Long {
        return GameTfFragment.heroList.size.toLong()
    }

    /**
     * First clears every slot's hero, then puts hero i on the i-th view of a seeded shuffle. Each
     * iteration reshuffles with a new Random built from the same seed, so every iteration sees the
     * same order and no slot gets two heroes. If there are more heroes than the twelve slots,
     * get(index) throws. If layHero has placed no slots, nothing happens.
     */
    private fun setHeroData() {
        if (getAllHeroViews().isEmpty()) {
            return
        }
        getAllHeroViews().forEach {
            (it.tag as HeroViewInfo).heroData = null
        }
        GameTfFragment.heroList.forEachIndexed { index, heroData ->
            (getAllHeroViews().shuffled(java.util.Random(heroViewSetDataSeed())).get(index).tag as HeroViewInfo).heroData = heroData
        }
    }

    /**
     * Rebuilds all twelve slots for a room layout. removeAllViews first discards earlier slots
     * with their HeroViewInfo and hero data, so setHeroData has to run again afterwards. roomIndex
     * 0–2 picks the first coordinate set; any other value picks the second.
     */
    private fun layHero(roomIndex: Int) {
        mBinding.flHeroContent.removeAllViews()
        // 游戏关闭提示显示时不摆放英雄
        val llGameClose = mBinding.llGameClose
        if (llGameClose.isVisible) {
            return
        }
        // 共12个英雄站位
        for (index in 0 until 12) {
            val heroView = ImageView(requireContext())
            val attackView = View(requireContext())
            val info = HeroViewInfo(index = index, attackView = attackView)
            heroView.tag = info
            // Each case sets the slot's centre (minus half the slot size to get its top-left), the
            // route names it serves and its facing. A "lineA,lineB" slot can be named killer by
            // wolves on either route.
            when (index) {
                0 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(280).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(280).toFloat() - heroViewHeight / 2f
                        info.location = "lineB"
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                    } else {
                        heroView.x = dp(90).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(330).toFloat() - heroViewHeight / 2f
                        info.location = "lineA"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    }
                }

                1 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(150).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(315).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                        info.location = "lineA,lineB"
                    } else {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(340).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineA,lineB"
                    }
                }

                2 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(255).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(335).toFloat() - heroViewHeight / 2f
                        info.location = "lineB"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    } else {
                        heroView.x = dp(290).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(330).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineA,lineB"
                    }
                }

                3 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(370).toFloat() - heroViewHeight / 2f
                        info.location = "lineA"
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                    } else {
                        heroView.x = dp(155).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(370).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                        info.location = "lineB"
                    }
                }

                4 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(270).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(420).toFloat() - heroViewHeight / 2f
                        info.location = "lineB"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    } else {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(410).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineA,lineB"
                    }
                }

                5 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(105).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(440).toFloat() - heroViewHeight / 2f
                        info.location = "lineA"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    } else {
                        heroView.x = dp(260).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(485).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineB"
                    }
                }

                6 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(160).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(440).toFloat() - heroViewHeight / 2f
                        info.location = "lineA"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    } else {
                        heroView.x = dp(95).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(505).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                        info.location = "lineA"
                    }
                }

                7 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(480).toFloat() - heroViewHeight / 2f
                        info.location = "lineB"
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                    } else {
                        heroView.x = dp(260).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(530).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineB"
                    }
                }

                8 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(120).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(530).toFloat() - heroViewHeight / 2f
                        info.location = "lineA"
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                    } else {
                        heroView.x = dp(160).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(560).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                        info.location = "lineA,lineB"
                    }
                }

                9 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(540).toFloat() - heroViewHeight / 2f
                        info.location = "lineB"
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                    } else {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(600).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineB"
                    }
                }

                10 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(153).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(552).toFloat() - heroViewHeight / 2f
                        info.location = "lineB"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    } else {
                        heroView.x = dp(100).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(610).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                        info.location = "lineA"
                    }
                }

                11 -> {
                    if (roomIndex >= 0 && roomIndex < 3) {
                        heroView.x = dp(153).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(610).toFloat() - heroViewHeight / 2f
                        info.location = "lineA"
                        info.direction = HeroViewInfo.DIRECTION_RIGTH
                    } else {
                        heroView.x = dp(220).toFloat() - heroViewWidth / 2f
                        heroView.y = dp(640).toFloat() - heroViewHeight / 2f
                        info.direction = HeroViewInfo.DIRECTION_LEFT
                        info.location = "lineB"
                    }
                }
            }
            // RIGHT keeps the sprite as drawn; LEFT mirrors it.
            if (info.direction == HeroViewInfo.DIRECTION_RIGTH) {
                heroView.rotationY = 0f
            } else {
                heroView.rotationY = 180f
            }
            // attackPoint is the slot's centre. With the slot at x = 100 and width 54,
            // attackPoint.x is 127, and a 60 px attack square then starts at x = 97. The task-A
            // handler intersects this square's on-screen rect with wolves.
            info.attackPoint = PointF(heroView.x + heroViewWidth / 2f, heroView.y + heroViewHeight / 2f)
            val attackViewSize = dp(60).toInt()
            attackView.x = info.attackPoint.x - (attackViewSize / 2f)
            attackView.y = info.attackPoint.y - (attackViewSize / 2f)
            // The order of addView sets drawing order: attack area below the hero, effect view
            // above it. Only heroView carries a tag, so the lookup helpers return just the twelve
            // slot views.
            mBinding.flHeroContent.addView(attackView, attackViewSize, attackViewSize)

            mBinding.flHeroContent.addView(heroView, heroViewWidth, heroViewHeight)
            val attackAnimView = ImageView(requireContext())
            attackAnimView.x = info.attackPoint.x - (attackAnimViewWidth / 2f)
            attackAnimView.y = info.attackPoint.y - (attackAnimViewHeight / 2f)
            // The effect view starts empty; the task-B handler shows or hides it and sets its
            // frame on each tick.
            mBinding.flHeroContent.addView(attackAnimView, attackAnimViewWidth, attackAnimViewHeight)
            info.attackAnimView = attackAnimView

            // Runs only when debug is true. The labels it adds carry no tag, so the lookup helpers
            // skip them.
            if (this.debug) {
                // 调试：显示攻击范围和站位编号
                attackView.setBackgroundColor(Color.CYAN.alpha(0.5f))
                val indexTextView = TextView(requireContext())
                indexTextView.text = index.toString()
                indexTextView.textSize = 15f
                indexTextView.gravity = Gravity.CENTER
                indexTextView.setBackgroundResource(R.drawable.main_app_bg_msg_notification_point_item)
                indexTextView.x = heroView.x
                indexTextView.y = heroView.y
                mBinding.flHeroContent.addView(indexTextView, dp(20).toInt(), dp(20).toInt())
            }
        }
    }

    // A线
    private fun getLineAHeroViews(): List<View> {
        // Slots whose location contains "lineA", shared slots included; addWolf picks route-A
        // killers from these.
        return mBinding.flHeroContent.children.filter { view ->
            view.tag is HeroViewInfo && (view.tag as HeroViewInfo).location.contains("lineA")
        }.toList()
    }

    // B线
    private fun getLineBHeroViews(): List<View> {
        // Slots whose location contains "lineB", shared slots included; addWolf picks route-B
        // killers from these.
        return mBinding.flHeroContent.children.filter { view ->
            view.tag is HeroViewInfo && (view.tag as HeroViewInfo).location.contains("lineB")
        }.toList()
    }

    /**
     * Children of flHeroContent tagged with HeroViewInfo; attack, effect and debug views have no
     * tag and are left out. Empty before the first layHero.
     */
    private fun getAllHeroViews(): List<View> {
        return mBinding.flHeroContent.children.filter { view ->
            view.tag is HeroViewInfo
        }.toList()
    }

    /**
     * Wolf views still in flWolfContent; a wolf leaves it through its fade end action or through
     * cleanAllWolf.
     */
    private fun getAllWolfViews(): List<View> {
        return mBinding.flWolfContent.children.filter { view ->
            view.tag is WolfViewInfo
        }.toList()
    }

    override fun needEventBus(): Boolean {
        return true
    }

    private val debug: Boolean = false

    /**
     * Unlike the other handlers, this one has no room filter, so every page scans its own views.
     * Any wolf overlapping a slot's attack area sets that slot to attacking, which empty slots may
     * also get, though the task-B handler only animates occupied ones. A wolf is marked dead only
     * if it also overlaps and its heroView is this exact slot. return@forEach moves on to the next
     * wolf.
     */
    @Subscribe
    fun onReceivedTfGameTaskAEvent(event: TfGameTaskAEvent) {
        getAllHeroViews().forEach { view ->
            val heroViewInfo = (view.tag as HeroViewInfo)
            val heroViewInfoRect = Rect()
            // Compares on-screen visible rects, so overlap is judged from where views are actually
            // drawn, including the wolf's current x and y.
            heroViewInfo.attackView.getGlobalVisibleRect(heroViewInfoRect)
            var attacking = false
            // 判断是否攻击
            getAllWolfViews().forEach { wolfView ->
                val wolfViewInfo = (wolfView.tag as WolfViewInfo)
                val wolfViewInfoRect = Rect()
                wolfView.getGlobalVisibleRect(wolfViewInfoRect)
                if (Rect.intersects(heroViewInfoRect, wolfViewInfoRect)) {
                    attacking = true
                }
                if (wolfViewInfo.dead || wolfViewInfo.heroView != view) {
                    return@forEach
                }
                if (Rect.intersects(heroViewInfoRect, wolfViewInfoRect)) {
                    // 被指定的英雄击杀
                    wolfViewInfo.dead = true
                    return@forEach
                }
            }
            // Set on every tick, so attacking turns false as soon as no wolf overlaps the slot.
            heroViewInfo.attacking = attacking
        }
    }

    @Subscribe
    fun onReceivedTfGameTaskBEvent(event: TfGameTaskBEvent) {
        // Task B only advances frames for the page whose room matches.
        if (event.roomIndex != this.position) {
            return
        }
        // Empty slots are cleared on every tick, so a slot emptied by setHeroData loses its old
        // sprite.
        getAllHeroViews().filter {
            (it.tag as HeroViewInfo).heroData == null
        }.forEach {
            (it as ImageView).setImageBitmap(null)
        }
        getAllHeroViews().filter {
            (it.tag as HeroViewInfo).heroData != null
        }.forEach {
            // Each slot runs in its own try block, so a missing asset or failed decode for one
            // slot is printed and the loop continues with the rest.
            try {
                val heroViewInfo = (it.tag as HeroViewInfo)
                // While attacking, a counter that has reached 24 (34 for the effect) is reset to 1
                // and then incremented. After the first pass the hero cycles frames 2–24 and the
                // effect 2–34; a hero at 24 goes back to 1 and then to 2. When idle, both counters
                // are held at 1, which shows frame 01 and hides the effect.
                if (heroViewInfo.currentAnimIndex >= 24) {
                    heroViewInfo.currentAnimIndex = 1
                }
                if (heroViewInfo.currentAttackAnimIndex >= 34) {
                    heroViewInfo.currentAttackAnimIndex = 1
                }
                if (heroViewInfo.attacking) {
                    heroViewInfo.attackAnimView?.isVisible = true
                    heroViewInfo.currentAnimIndex++
                    heroViewInfo.currentAttackAnimIndex++
                } else {
                    heroViewInfo.attackAnimView?.isVisible = false
                    heroViewInfo.currentAnimIndex = 1
                    heroViewInfo.currentAttackAnimIndex = 1
                }
                // Fills the hero's pattern with the two-digit frame number. When card_id has no
                // pattern, the name is empty and the load below fails inside the try block.
                val name = roleBitmapNameMap[heroViewInfo.heroData?.card_id]?.format(
                    if (heroViewInfo.currentAnimIndex < 10) "0${heroViewInfo.currentAnimIndex}" else heroViewInfo.currentAnimIndex
                ) ?: ""
                // The cache key includes the slot size, so the same file scaled for another size
                // would not collide.
                val key = "$name-$heroViewWidth*$heroViewHeight"
                var clone = RealApplication.instance.roleBitmapCacheMap[key]
                if (clone == null) {
                    clone = BitmapUtils.zoomImg(
                        requireActivity().assets.open(name).use { stream ->
                            BitmapFactory.decodeStream(stream, null, null)
                        }!!, heroViewWidth, heroViewHeight
                    )
                    RealApplication.instance.roleBitmapCacheMap[key] = clone
                }
                (it as ImageView).setImageBitmap(clone)

                val attackAnimView = heroViewInfo.attackAnimView
                // The effect frame is loaded only while the effect view is visible, which means
                // only while attacking.
                if (attackAnimView != null && attackAnimView.isVisible) {
                    val name = "攻击特效/AttackEffect01_%s.webp".format(
                        if (heroViewInfo.currentAttackAnimIndex < 10) "0${heroViewInfo.currentAttackAnimIndex}" else heroViewInfo.currentAttackAnimIndex
                    )
                    val key = "$name-$attackAnimViewWidth*$attackAnimViewHeight"
                    var clone = RealApplication.instance.roleBitmapCacheMap[key]
                    if (clone == null) {
                        clone = BitmapUtils.zoomImg(
                            requireActivity().assets.open(name).use { stream ->
                                BitmapFactory.decodeStream(stream, null, null)
                            }!!, attackAnimViewWidth, attackAnimViewHeight
                        )
                        RealApplication.instance.roleBitmapCacheMap[key] = clone
                    }
                    attackAnimView.setImageBitmap(clone)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe
    fun onReceivedTfGameCallFunEvent(event: TfGameCallFunEvent) {
        // Dispatches on the function name; every branch returns early when the event's room is not
        // this page's.
        when (event.funName) {
            TfGameCallFunEvent.setHeroData -> {
                if (event.roomIndex != this.position) {
                    return
                }
                setHeroData()
            }

            TfGameCallFunEvent.layHero -> {
                if (event.roomIndex != this.position) {
                    return
                }
                // Passes this.position, which equals event.roomIndex once the check above has
                // passed.
                layHero(this.position)
            }

            TfGameCallFunEvent.addWolf -> {
                if (event.roomIndex != this.position) {
                    return
                }
                addWolf()
            }

            TfGameCallFunEvent.llGameCloseShow -> {
                if (event.roomIndex != this.position) {
                    return
                }
                // While this overlay is visible, layHero places no slots.
                mBinding.llGameClose.isVisible = true
                // The icon is chosen by comparing the shown text with the string
                // main_app_game_zhan_dou_ing; any other text gets the closed icon.
                mBinding.ivCloseType.setImageResource(
                    if (event.gameCloseText == getString(R.string.main_app_game_zhan_dou_ing)) R.drawable.main_app_ic_game_zhandou_ing else R.drawable.main_app_ic_game_close
                )
                mBinding.tvContent.text = event.gameCloseText
            }

            TfGameCallFunEvent.llGameCloseHide -> {
                if (event.roomIndex != this.position) {
                    return
                }
                mBinding.llGameClose.isVisible = false
            }

            TfGameCallFunEvent.cleanAllWolf -> {
                if (event.roomIndex != this.position) {
                    return
                }
                // Removes every wolf view in one step; hero slots stay in place.
                mBinding.flWolfContent.removeAllViews()
            }

            TfGameCallFunEvent.getPlayRecord -> {
                if (event.roomIndex != this.position) {
                    return
                }
                // Starts the play-record request for this room's page only.
                getPlayRecord()
            }
        }
    }
}
