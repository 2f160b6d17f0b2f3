// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the factory of
// the footer that every layout without its own footer gets.
package com.scwang.smartrefresh.layout.api

import android.content.Context

fun interface DefaultRefreshFooterCreator {
    fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter
}
