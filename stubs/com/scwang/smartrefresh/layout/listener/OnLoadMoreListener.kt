// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

/** Called when a pull up is released past the footer: the screen loads its next page. */
fun interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: RefreshLayout)
}
