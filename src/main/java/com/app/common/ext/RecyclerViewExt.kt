/*
 * Attaches a layout manager and a BaseQuickAdapter to a RecyclerView in one call.
 */
package com.app.common.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.common.AppManager
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The default linear manager is built only when none is passed, from the top activity's
 * application context; with no top activity, the !! throws.
 */
fun RecyclerView.config(
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(AppManager.getAppManager().topActivity!!.applicationContext),
        adapter: BaseQuickAdapter<*, *>
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
