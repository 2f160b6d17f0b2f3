/*
 * Shows the backpack puzzles in a two-column grid with pull-to-refresh. Data is fetched on every
 * resume and every pull, and each response goes to PuzzleListObserver, which fills the adapter and
 * sets its empty view. mBinding must be set in onCreateView before any fetch, since the refresh
 * callback and the observer both read it. Load-more is off, so the list changes only through
 * refreshes and resumes.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.FragmentBackpackChildBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class BackpackPuzzleFragment : BaseFragment() {

    companion object {

        fun newInstance(): BackpackPuzzleFragment {
            val args = Bundle()
            val fragment = BackpackPuzzleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Internal so PuzzleListObserver can reach the recyclerview and refresh layout.
     */
    internal lateinit var mBinding: FragmentBackpackChildBinding

    /**
     * Created on first use, which comes from the span lookup or the recyclerview config.
     */
    internal val adapter: BackpackPuzzleAdapter by lazy {
        BackpackPuzzleAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBackpackChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With two spans, a normal item of span 1 takes half a row, so two items sit side by side.
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            this.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The empty view (view type 268436821) spans the full row
                    return if (adapter.getItemViewType(position) == 268436821) {
                        // A span of 2 fills the whole row of this two-span grid.
                        2
                    } else {
                        1
                    }
                }
            }
        }

        mBinding.recyclerview.config(
            layoutManager = layoutManager,
            adapter = adapter
        )

        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }

        mBinding.smartRefreshLayout.setEnableLoadMore(false)

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onViewCreated reloads the list each time the fragment
        // resumes, including the first time it is shown.
        getData()
    }

    private fun getData() {
        RetrofitManager.commonRetrofit()
            .getBackpackPuzzle()
            .io()
            .doFinally {
                // doFinally runs on success and on error, so the refresh spinner always stops.
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(PuzzleListObserver(RealApplication.getInstance(), this))
    }
}
