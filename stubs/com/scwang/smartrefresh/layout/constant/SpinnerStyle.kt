// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): how a header or
// footer moves.
package com.scwang.smartrefresh.layout.constant

enum class SpinnerStyle {
    /** The view slides in with the content, pushed along beside it. */
    Translate
}
