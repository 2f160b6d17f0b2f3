// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the settings
// that the default header and footer creators make on the layout.
package com.scwang.smartrefresh.layout.api

/**
 * The layout as the header and footer creators and the listeners see it.
 */
interface RefreshLayout {

    /** Length in ms of the animation that takes the header or footer back out of sight. */
    fun setReboundDuration(duration: Int): RefreshLayout

    /** The colours handed on to the header and footer (primary first, accent second). */
    fun setPrimaryColors(vararg primaryColors: Int): RefreshLayout

    /** Whether the content moves down with the header while it is pulled. */
    fun setEnableHeaderTranslationContent(enabled: Boolean): RefreshLayout

    /** Whether a fling past the edge of the content bounces. */
    fun setEnableOverScrollBounce(enabled: Boolean): RefreshLayout
}
