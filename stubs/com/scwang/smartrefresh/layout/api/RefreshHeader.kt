// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the header type.
package com.scwang.smartrefresh.layout.api

/**
 * The view above the content, shown by pulling down.
 */
interface RefreshHeader : RefreshInternal
