// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

/** Called when a pull down is released past the header: the screen reloads its first page. */
fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout)
}
