// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.layout.listener

/** Both listeners in one object. */
interface OnRefreshLoadMoreListener : OnRefreshListener, OnLoadMoreListener
