// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the factory of
// the header that every layout without its own header gets.
package com.scwang.smartrefresh.layout.api

import android.content.Context

fun interface DefaultRefreshHeaderCreator {
    fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader
}
