// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): a layout that
// holds one content view, shows a header when the content is pulled down at its top and a footer
// when it is pulled up at its bottom, calls the refresh and load-more listeners, and keeps the
// state that the screens' finish and no-more-data calls set.
package com.scwang.smartrefresh.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.max
import kotlin.math.min

open class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), RefreshLayout {

    private enum class State { None, PullDownToRefresh, Refreshing, PullUpToLoad, Loading }

    private var state = State.None

    private var header: RefreshHeader? = null
    private var footer: RefreshFooter? = null
    private var content: View? = null

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null

    /** Load more is off until a load-more listener is set, unless a screen turned it on or off itself. */
    private var enableLoadMore = false
    private var manualLoadMore = false
    private var noMoreData = false
    private var headerTranslationContent = true
    private var reboundDuration = 300
    private var primaryColors: IntArray? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    /** How far the header (above 0) or the footer (below 0) is in sight, in px. */
    private var spinner = 0f
    private var animator: ValueAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                is RefreshHeader -> header = child
                is RefreshFooter -> footer = child
                else -> if (content == null) content = child
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (content == null) {
            content = (0 until childCount).map { getChildAt(it) }
                .firstOrNull { it !is RefreshHeader && it !is RefreshFooter }
        }
        // The header and footer are added after the content, so they are drawn over it.
        if (header == null) {
            header = (headerCreator?.createRefreshHeader(context, this) ?: MaterialHeader(context)).also {
                addView(it.getView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
        if (footer == null) {
            footer = (footerCreator?.createRefreshFooter(context, this) ?: ClassicsFooter(context)).also {
                addView(it.getView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
        footer?.setNoMoreData(noMoreData)
        primaryColors?.let { colors ->
            header?.setPrimaryColors(*colors)
            footer?.setPrimaryColors(*colors)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (child === header?.getView() || child === footer?.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                width = max(width, child.measuredWidth)
                height = max(height, child.measuredHeight)
            }
        }
        setMeasuredDimension(
            resolveSize(max(width + paddingLeft + paddingRight, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(height + paddingTop + paddingBottom, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val left = paddingLeft
            val right = left + child.measuredWidth
            when {
                // Out of sight above and below the layout until the spinner moves them in.
                child === header?.getView() -> child.layout(left, -child.measuredHeight, right, 0)
                child === footer?.getView() -> child.layout(left, height, right, height + child.measuredHeight)
                else -> child.layout(left, paddingTop, right, paddingTop + child.measuredHeight)
            }
        }
        applySpinner()
    }

    /**
     * Drags are caught only by intercepting touches here, since this stub does not take part in
     * nested scrolling; the real SmartRefreshLayout is also a nested-scrolling parent and follows
     * nested scrolls from its content.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging) startDragIfPossible(ev.y - downY)
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (!dragging) startDragIfPossible(dy)
                // Moves the content linearly at half the finger's distance, capped at twice the
                // header's or footer's height; the real SmartRefreshLayout damps the pull more the
                // further it goes.
                if (dragging) moveSpinner(dy / 2)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                release()
            }
        }
        return true
    }

    /** A drag starts only from rest, at the top of the content going down or at its bottom going up. */
    private fun startDragIfPossible(dy: Float) {
        if (state != State.None) return
        val content = content ?: return
        if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) {
            state = State.PullDownToRefresh
            dragging = true
        } else if (dy < -touchSlop && enableLoadMore && footer != null && !content.canScrollVertically(1)) {
            state = State.PullUpToLoad
            dragging = true
        }
    }

    private fun moveSpinner(offset: Float) {
        animator?.cancel()
        spinner = if (state == State.PullDownToRefresh) {
            offset.coerceIn(0f, headerHeight() * 2f)
        } else {
            offset.coerceIn(-footerHeight() * 2f, 0f)
        }
        applySpinner()
    }

    private fun release() {
        when (state) {
            State.PullDownToRefresh ->
                if (spinner >= headerHeight()) startRefresh() else animateSpinner(0f) { state = State.None }
            State.PullUpToLoad ->
                if (spinner <= -footerHeight() && !noMoreData) startLoadMore()
                else animateSpinner(0f) { state = State.None }
            else -> {}
        }
    }

    private fun startRefresh() {
        state = State.Refreshing
        animateSpinner(headerHeight().toFloat())
        header?.onStartAnimator(this)
        refreshListener?.onRefresh(this)
    }

    private fun startLoadMore() {
        state = State.Loading
        animateSpinner(-footerHeight().toFloat())
        footer?.onStartAnimator(this)
        loadMoreListener?.onLoadMore(this)
    }

    private fun headerHeight(): Int = header?.getView()?.let { max(it.measuredHeight, it.minimumHeight) } ?: 0

    private fun footerHeight(): Int = footer?.getView()?.let { max(it.measuredHeight, it.minimumHeight) } ?: 0

    private fun applySpinner() {
        header?.getView()?.translationY = max(spinner, 0f)
        footer?.getView()?.translationY = min(spinner, 0f)
        content?.translationY = when {
            spinner > 0 -> if (headerTranslationContent) spinner else 0f
            else -> spinner
        }
    }

    private fun animateSpinner(target: Float, onEnd: (() -> Unit)? = null) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(spinner, target).apply {
            duration = reboundDuration.toLong()
            addUpdateListener {
                spinner = it.animatedValue as Float
                applySpinner()
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) onEnd?.invoke()
                }
            })
            start()
        }
    }

    /** Ends a refresh: the header leaves and the layout can be pulled again. */
    fun finishRefresh(): RefreshLayout {
        if (state == State.Refreshing) {
            header?.onFinish(this, true)
            animateSpinner(0f) { state = State.None }
        }
        return this
    }

    /** Ends a load: the footer leaves and the layout can be pulled again. */
    fun finishLoadMore(): RefreshLayout {
        if (state == State.Loading) {
            footer?.onFinish(this, true)
            animateSpinner(0f) { state = State.None }
        }
        return this
    }

    /** While set, a pull up shows the footer's "no more data" and loads nothing. */
    fun setNoMoreData(noMoreData: Boolean): RefreshLayout {
        this.noMoreData = noMoreData
        footer?.setNoMoreData(noMoreData)
        return this
    }

    fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        manualLoadMore = true
        enableLoadMore = enabled
        return this
    }

    fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout {
        refreshListener = listener
        return this
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener): RefreshLayout {
        loadMoreListener = listener
        if (!manualLoadMore) enableLoadMore = true
        return this
    }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener): RefreshLayout {
        setOnRefreshListener(listener)
        return setOnLoadMoreListener(listener)
    }

    override fun setReboundDuration(duration: Int): RefreshLayout {
        reboundDuration = duration
        return this
    }

    override fun setPrimaryColors(vararg primaryColors: Int): RefreshLayout {
        this.primaryColors = primaryColors
        header?.setPrimaryColors(*primaryColors)
        footer?.setPrimaryColors(*primaryColors)
        return this
    }

    override fun setEnableHeaderTranslationContent(enabled: Boolean): RefreshLayout {
        headerTranslationContent = enabled
        applySpinner()
        return this
    }

    /** This layout has no fling bounce past the content's edges, so there is nothing to turn on or off. */
    override fun setEnableOverScrollBounce(enabled: Boolean): RefreshLayout = this

    companion object {
        private var headerCreator: DefaultRefreshHeaderCreator? = null
        private var footerCreator: DefaultRefreshFooterCreator? = null

        /** The header that every layout without one in its XML gets. */
        @JvmStatic
        fun setDefaultRefreshHeaderCreator(creator: DefaultRefreshHeaderCreator) {
            headerCreator = creator
        }

        /** The footer that every layout without one in its XML gets. */
        @JvmStatic
        fun setDefaultRefreshFooterCreator(creator: DefaultRefreshFooterCreator) {
            footerCreator = creator
        }
    }
}
