// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the footer type.
package com.scwang.smartrefresh.layout.api

/**
 * The view below the content, shown by pulling up.
 */
interface RefreshFooter : RefreshInternal {

    /** Shows whether everything has been loaded. */
    fun setNoMoreData(noMoreData: Boolean)
}
