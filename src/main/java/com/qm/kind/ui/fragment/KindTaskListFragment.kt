/*
 * Displays a paged, pull-to-refresh list of tasks for one task type and category pair, loaded
 * through MyBindTaskPresenter and shown by KindTaskListAdapter. newInstance stores the ids in the
 * arguments, and onViewCreated builds the adapter before wiring the refresh and load-more
 * listeners. When lazyLoad runs, it starts a refresh. The presenter then answers with showTasks or
 * showErrorText, and both check presenter.isFirstPage() to choose between replacing the list and
 * appending to it.
 */
package com.qm.kind.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.DensityUtils
import com.qm.kind.R
import app.task.presenter.MyBindTaskPresenter
import app.task.view.KindTaskView
import com.qm.base.ui.fragment.BaseLayzLoadMvpFragment
import com.qm.kind.ui.activity.KindTaskDetailsActivity
import com.qm.kind.ui.adapter.KindTaskListAdapter
import com.qm.provider.bean.KindTaskBean
import com.qm.provider.view.EmptyView
import kotlinx.android.synthetic.main.fragment_kind_details_list.*
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Shows the task list for one task type and category. A swipe refresh reloads the list, and the load-more callback
 * appends to it.
 */
class KindTaskListFragment : BaseLayzLoadMvpFragment<MyBindTaskPresenter>(), KindTaskView,
    SwipeRefreshLayout.OnRefreshListener {

    // Kept in the arguments, which outlive a recreation of the fragment.
    private val type: Int get() = arguments?.getInt("kindId") ?: 0
    /**
     * The "page" and "pageSize" keys hold the first- and second-level category ids, not paging
     * values, and must match the keys newInstance writes.
     */
    private val firstLevelId: Int get() = arguments?.getInt("page") ?: 0
    private val twoLevelId: Int get() = arguments?.getInt("pageSize") ?: 0

    /**
     * Assigned in onViewCreated; initListeners, showTasks, showErrorText and ItemDecoration all
     * read it, so none of them may run before the view is created.
     */
    private lateinit var adapter: KindTaskListAdapter

    private fun initListeners() {
        refreshLayout.setOnRefreshListener(this)
        // Load-more passes isRefresh = false, so the presenter is asked for the following page
        // instead of restarting from the first.
        adapter.loadMoreModule?.setOnLoadMoreListener {
            requestList(false)
        }
    }

    /**
     * showTasks is not called on failure, so the refresh spinner is stopped here or it would keep
     * spinning, and a failed next page lets the load-more footer offer a retry.
     */
    override fun showErrorText(text: String) {
        super.showErrorText(text)
        refreshLayout.isRefreshing = false
        if (!presenter.isFirstPage()) adapter.loadMoreModule?.loadMoreFail()
    }

    /**
     * Only the second-level id is turned into null on 0; a first-level id of 0 is sent as is.
     */
    private fun requestList(isRefresh: Boolean) {
        // type, enterprise id, one_sort, two_sort (0 = all), isRefresh, then no filters
        presenter.loadTaskList(type, null, firstLevelId, if (twoLevelId == 0) null else twoLevelId, isRefresh,
            null, null, null, null, null, null)
    }

    /**
     * The first page replaces the adapter data, stops the spinner and scrolls to the top. Later
     * pages close the load-more footer's loading state and append to the list.
     */
    override fun showTasks(list: ArrayList<KindTaskBean>) {
        if (presenter.isFirstPage()) {
            refreshLayout.isRefreshing = false
            adapter.setNewData(list)
            recyclerView.smoothScrollToPosition(0)
            // The empty view is only set when the first page comes back empty; an empty later page
            // just ends load-more below.
            if (list.isEmpty()) {
                adapter.setEmptyView(EmptyView(requireContext()))
            }
        } else {
            adapter.loadMoreModule?.loadMoreComplete()
            adapter.addData(list)
        }
        // A page shorter than 10 items is taken as the last one. For example, 7 items end
        // load-more at once. Exactly 10 keeps the footer active, and if the next request returns 0
        // items, that call ends it.
        if (list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    /**
     * The presenter is created and given this fragment as its view; requestList and the
     * isFirstPage checks dereference it.
     */
    override fun initView() {
        presenter = MyBindTaskPresenter(requireContext()).apply {
            view = this@KindTaskListFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_kind_details_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        requestList(true)
    }

    /**
     * The adapter is built before initListeners runs, because initListeners reaches loadMoreModule
     * through the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        recyclerView.addItemDecoration(ItemDecoration())
        adapter = KindTaskListAdapter().apply {
            // The lambda's adapter parameter is used for the lookup; the item is cast to
            // KindTaskBean and its id is passed as a string extra under "id".
            setOnItemClickListener { adapter, _, position ->
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    KindTaskDetailsActivity::class.java,
                    arrayOf("id" to (adapter.data[position] as KindTaskBean).id.toString())
                )
            }
        }

        recyclerView.adapter = adapter

        initListeners()
    }

    override fun lazyLoad() {
        // Setting isRefreshing from code shows the spinner but does not call onRefresh, so the
        // request is started explicitly.
        refreshLayout.isRefreshing = true
        onRefresh()
    }

    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The last data item gets 16dp below it and no top gap, and every other item gets 4dp
            // above. With 3 items, positions 0 and 1 get a 4dp top, and position 2 gets only the
            // 16dp bottom.
            if (parent.getChildAdapterPosition(view) == adapter.data.size - 1) {
                outRect.bottom = DensityUtils.dpToPx(16f)
            } else {
                outRect.top = DensityUtils.dpToPx(4f)
            }
        }
    }

    companion object {
        /**
         * The ids go into arguments, not fields, so the getters can still read them after the
         * fragment is recreated.
         */
        fun newInstance(type: Int, firstLevelId: Int, twoLevelId: Int): KindTaskListFragment {
            val f = KindTaskListFragment()
            f.arguments = Bundle().apply {
                putInt("kindId", type)
                putInt("page", firstLevelId)
                putInt("pageSize", twoLevelId)
            }
            return f
        }
    }
}
