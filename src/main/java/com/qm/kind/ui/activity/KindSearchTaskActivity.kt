/*
 * Searches kind tasks by keyword, within first- and second-level ids taken from the intent. A
 * search key on the keyboard or a pull-to-refresh asks for the first page, and load-more asks for
 * later pages, all through presenter.loadTaskList. The presenter answers through showTasks or
 * showErrorText. presenter.isFirstPage() decides in both whether the list is replaced or extended.
 * The result list is hidden while the search box is empty, and a fixed set of hot-search chips is
 * shown below.
 */
package com.qm.kind.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.qm.base.ui.activity.BaseMvpActivity
import com.qm.kind.ui.adapter.KindTaskListAdapter
import com.qm.provider.bean.KindLevelBean
import com.qm.provider.bean.KindTaskBean
import com.qm.provider.view.EmptyView
import app.ext.onDoubleClick
import com.qm.kind.R
import app.task.view.KindLevelView
import app.task.presenter.KindLevelPresenter
import app.util.DensityUtils
import app.util.KeyboardUtils
import kotlinx.android.synthetic.main.activity_kind_search_details_list.*
import org.jetbrains.anko.startActivity

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/kind/taskSearch")
class KindSearchTaskActivity : BaseMvpActivity<KindLevelPresenter>(), SwipeRefreshLayout.OnRefreshListener, KindLevelView {
    override fun initView() {
        presenter = KindLevelPresenter(this)
        presenter.setView(this)
    }

    /**
     * Set in onCreate before bindListeners and the decoration read it.
     */
    lateinit var adapter: KindTaskListAdapter
    /**
     * 0, the default when no extra is passed, means "no filter" in requestTaskList.
     */
    private var firstLevelId = 0
    private var twoLevelId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kind_search_details_list)
        firstLevelId = intent.getIntExtra("firstLevelId", 0)
        twoLevelId = intent.getIntExtra("twoLevelId", 0)
        recyclerView.addItemDecoration(ItemDecoration())
        adapter = KindTaskListAdapter()
        // The task id is passed as a string extra named "id".
        adapter.setOnItemClickListener { _, _, position ->
            val task = adapter.data[position]
            startActivity<KindTaskDetailsActivity>("id" to task.id.toString())
        }
        recyclerView.adapter = adapter
        // Must run after the adapter exists, because it reaches adapter.loadMoreModule.
        bindListeners()
        populateHotSearch()
    }

    private fun bindListeners() {
        refreshLayout.setOnRefreshListener(this)
        // loadMoreModule is nullable; if the adapter has none, no further pages are requested.
        adapter.loadMoreModule?.setOnLoadMoreListener {
            requestTaskList(false)
        }
        imgBack.onDoubleClick {
            onBackPressed()
        }
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hides the results while the box is empty; the old results stay in the adapter
                // until the next search.
                refreshLayout.visibility = if (edSearch.text.isEmpty()) View.GONE else View.VISIBLE
            }

        })
        // Only the search action is handled; returning false leaves other actions to their default
        // handling.
        edSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(edSearch)
                requestTaskList(true)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * One shared listener keeps the chips clickable without doing anything.
     */
    private object NoopClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }

    }

    private fun populateHotSearch() {
        // Repeated words are not merged, so these 18 entries give 18 chips.
        val hotSearches = listOf(
            "管道疏通",
            "管道",
            "疏通",
            "管道疏通",
            "开锁",
            "做饭",
            "保姆",
            "空调维修",
            "打扫家务",
            "管道疏通",
            "管道",
            "疏通",
            "空调维修",
            "打扫家务",
            "管道疏通",
            "空调维修",
            "打扫家务",
            "管道疏通"
        )
        for (item in hotSearches) {
            // With a null parent, layout params from the item's root are dropped and flowLayout
            // applies its defaults.
            val itemView = LayoutInflater.from(this).inflate(R.layout.view_hot_search_item, null)
            val textView = itemView.findViewById<TextView>(R.id.textView)
            textView.text = item
            textView.setOnClickListener(NoopClickListener)
            flowLayout.addView(itemView)
        }
    }

    /**
     * refresh true asks for the first page; false asks for the next one. For example, firstLevelId
     * 5 and twoLevelId 0 send 5 and null.
     */
    private fun requestTaskList(refresh: Boolean) {
        // A zero id becomes null so that filter is left out of the request.
        // Java method: type, enterprise id, one_sort, two_sort, isRefresh, search, then no filters
        presenter.loadTaskList(
            null, null,
            if (firstLevelId == 0) null else firstLevelId,
            if (twoLevelId == 0) null else twoLevelId,
            refresh,
            edSearch.text.toString(),
            null, null, null, null, null
        )
    }

    override fun showTasks(list: ArrayList<KindTaskBean>) {
        // A first page replaces the data and stops the spinner; a later page is appended and ends
        // the footer's loading state.
        if (presenter.isFirstPage()) {
            refreshLayout.isRefreshing = false
            adapter.setNewData(list)
            // The empty view is set only when a first page comes back empty.
            if (list.isEmpty()) {
                adapter.setEmptyView(EmptyView(this))
            }
        } else {
            adapter.loadMoreModule?.loadMoreComplete()
            adapter.addData(list)
        }
        // Fewer than 10 items marks the end; for example, 7 items stop load-more, while exactly 10
        // leave it open for one more request.
        if (list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    /**
     * Pull-to-refresh reloads the first page with the current text.
     */
    override fun onRefresh() {
        requestTaskList(true)
    }

    /**
     * showTasks does not run on failure: the refresh spinner stops here, and a failed next page
     * lets the load-more footer offer a retry instead of loading forever.
     */
    override fun showErrorText(text: String) {
        super.showErrorText(text)
        refreshLayout.isRefreshing = false
        if (!presenter.isFirstPage()) adapter.loadMoreModule?.loadMoreFail()
    }

    /**
     * Level lists are not shown on this screen.
     */
    override fun showOneSorts(list: ArrayList<KindLevelBean>) {
    }

    override fun showTwoSorts(list: ArrayList<KindLevelBean>) {
    }

    /**
     * The last item gets 16 dp below it and no top gap; every other item gets 4 dp above it. With
     * three items, positions 0 and 1 get the top gap, and position 2 gets only the bottom one.
     */
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) == adapter.data.size - 1) {
                outRect.bottom = DensityUtils.dpToPx(16f)
            } else {
                outRect.top = DensityUtils.dpToPx(4f)
            }
        }
    }
}
