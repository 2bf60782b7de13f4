/*
 * Shows a pull-to-refresh, paged task list filtered by a date range, a price range and a work
 * region. The filters are nullable string fields: price and region come back from dialog
 * activities through onActivityResult, and dates come from a time picker built on each tap. Every
 * filter change calls onRefresh, which asks TaskListPresenter for the first page. The presenter
 * answers through showTasks or showErrorText, and both use presenter.isFirstPage() to choose
 * between replacing the list and appending to it. initRecyclerView must run before initListeners,
 * because the listeners read the lateinit adapter.
 */
package com.qm.kind.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.qm.base.ui.activity.BaseMvpActivity
import com.qm.kind.ui.adapter.KindTaskListAdapter
import com.qm.kind.ui.dialog.PriceDialogActivity
import com.qm.kind.ui.dialog.WorkRegionDialogActivity
import com.qm.provider.bean.KindTaskBean
import com.qm.provider.view.EmptyView

import com.qm.qmzb.R.anim as AnimRes
import com.qm.qmzb.R.color as ColorRes
import app.res2.ViewIds as IdRes
import com.qm.qmzb.R.layout as LayoutRes
import app.task.presenter.TaskListPresenter
import app.task.view.KindTaskView
import app.ext.onClick
import app.ext.onDoubleClick
import app.util.DensityUtils

import kotlinx.android.synthetic.main.activity_kind_my_bind_task.*
import org.jetbrains.anko.internals.AnkoInternals

import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/kind/mySelfOrderList")
class KindMyExclusiveOrderActivity : BaseMvpActivity<TaskListPresenter>(), SwipeRefreshLayout.OnRefreshListener, KindTaskView {
    /**
     * Holds yyyy-MM-dd strings copied from the picker's two fields on submit, and stays null until
     * then.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var city: String? = null
    private lateinit var adapter: KindTaskListAdapter
    private var startMoney: String? = null
    private var endMoney: String? = null
    /**
     * Set to 1 when the picker writes the start field and 2 when it writes the end field; tapping
     * either field inside the picker changes it.
     */
    private var pickerType: Int = 1
    /**
     * A new picker replaces this one on every tap of tvSendTime, and the two text views below are
     * rebound inside its layout callback, so they exist only after the picker has been built once.
     */
    private lateinit var timerPicker: TimePickerView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView

    override fun initView() {
        // Links the presenter back to this view so its results arrive in showTasks and
        // showErrorText.
        setPresenter(TaskListPresenter(this))
        presenter.setView(this)
    }

    fun initListeners() {
        refreshLayout.setOnRefreshListener(this)
        // Load-more asks for the next page, keeping the current filters.
        adapter.loadMoreModule?.setOnLoadMoreListener { loadTasks(false) }
        val tvPrice = findViewById<TextView>(IdRes.tvPrice)
        tvPrice.onDoubleClick {
            // The price dialog receives the current range, with "" for any bound not yet set; its
            // result returns with request code 10002.
            startActivityForResult(
                    AnkoInternals.createIntent(this@KindMyExclusiveOrderActivity, PriceDialogActivity::class.java, arrayOf(Pair("startMoney", startMoney ?: ""), Pair("endMoney", endMoney ?: ""))),
                    10002
            )
            overridePendingTransition(AnimRes.anim_top_transfer_in, AnimRes.anim_top_transfer_out)
        }
        val tvWordAddress = findViewById<TextView>(IdRes.tvWordAddress)
        tvWordAddress.onDoubleClick {
            startActivityForResult(
                    AnkoInternals.createIntent(this@KindMyExclusiveOrderActivity, WorkRegionDialogActivity::class.java, arrayOf()),
                    10001
            )
            overridePendingTransition(AnimRes.anim_top_transfer_in, AnimRes.anim_top_transfer_out1)
        }
        val tvSendTime = findViewById<TextView>(IdRes.tvSendTime)
        tvSendTime.onDoubleClick {
            // Both the confirm listener and the change listener write to whichever field
            // pickerType selects, so the field tracks the wheel while it scrolls.
            timerPicker = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                if (pickerType == 1) {
                    tvStartTime.text = formatDate(date)
                }
                if (pickerType == 2) {
                    tvEndTime.text = formatDate(date)
                }
            }).apply {
                setTimeSelectChangeListener(OnTimeSelectChangeListener {
                    if (pickerType == 1) {
                        tvStartTime.text = formatDate(it)
                    }
                    if (pickerType == 2) {
                        tvEndTime.text = formatDate(it)
                    }
                })
                // The custom layout supplies the buttons and the two date fields, and this
                // callback rebinds tvStartTime and tvEndTime to them.
                setLayoutRes(LayoutRes.dialog_activity_send_time) { v ->
                    v?.let {
                        val btnCancel = v.findViewById<Button>(IdRes.btnCancel)
                        val btnSubmit = v.findViewById<Button>(IdRes.btnSubmit)
                        val tvTitle = v.findViewById<TextView>(IdRes.tvTitle)
                        tvStartTime = v.findViewById(IdRes.tvStartTime)
                        tvEndTime = v.findViewById(IdRes.tvEndTime)
                        val startLine = v.findViewById<View>(IdRes.startLine)
                        val endLine = v.findViewById<View>(IdRes.endLine)

                        btnCancel.setTextColor(Color.BLACK)
                        btnSubmit.setTextColor(Color.BLACK)
                        tvTitle.setTextColor(Color.BLACK)
                        btnCancel.textSize = 16F
                        btnSubmit.textSize = 16F
                        tvTitle.textSize = 16F
                        btnCancel.text = "取消"
                        btnSubmit.text = "完成"
                        tvTitle.text = "完成时间"
                        btnCancel.onDoubleClick {
                            timerPicker.dismiss()
                        }
                        btnSubmit.onDoubleClick {
                            // Whatever text the two fields show becomes the filter, then the list
                            // reloads from page one.
                            startTime = tvStartTime.text.toString()
                            endTime = tvEndTime.text.toString()
                            onRefresh()
                            timerPicker.dismiss()
                        }
                        // Switching target first, then calling returnData, passes the wheel's
                        // current date to the select listener, which fills the newly chosen field.
                        tvStartTime.onDoubleClick {
                            pickerType = 1
                            startLine.visibility = View.VISIBLE
                            endLine.visibility = View.GONE
                            timerPicker.returnData()
                        }
                        tvEndTime.onDoubleClick {
                            pickerType = 2
                            startLine.visibility = View.GONE
                            endLine.visibility = View.VISIBLE
                            timerPicker.returnData()
                        }
                        it.onClick {
                        }
                    }
                }
                // Only the year, month and day wheels are shown, matching the day-level format
                // from formatDate, and the wheels carry blank labels.
                setType(booleanArrayOf(true, true, true, false, false, false))
                setItemVisibleCount(3)
                setLabel("", "", "", "", "", "")
                isDialog(false)
                setLineSpacingMultiplier(2F)
                setDividerColor(ContextCompat.getColor(this@KindMyExclusiveOrderActivity, android.R.color.transparent))
            }.build()
            // On dismiss, clicking the start field sets pickerType back to 1 and shows the start
            // underline, so the next opening begins on the start date.
            timerPicker.setOnDismissListener(OnDismissListener {
                tvStartTime.performClick()
            })
            timerPicker.show()
            // Right after showing, this fills the currently selected field with the wheel's
            // initial date.
            timerPicker.returnData()
        }
    }

    fun initRecyclerView() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ColorRes.colorAccent))
        recyclerView.addItemDecoration(ItemDecoration())
        adapter = KindTaskListAdapter().apply {
            // Opens the detail screen for the tapped item and passes its id as a string extra.
            setOnItemClickListener { _, _, position ->
                AnkoInternals.internalStartActivity(this@KindMyExclusiveOrderActivity, KindTaskDetailsActivity::class.java, arrayOf(Pair("id", this.data[position].id.toString())))
            }
        }
        recyclerView.adapter = adapter
    }

    fun formatDate(date:Date):String{
        // A new formatter is made on each call, and it uses the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date) ?: ""
    }

    override fun showErrorText(text: String) {
        super.showErrorText(text)
        // The spinner is stopped on error, so a failed load does not leave it running, and a
        // failed next page lets the load-more footer offer a retry.
        refreshLayout.isRefreshing = false
        // A failed first page only stops the spinner, while a failed later page also marks the
        // footer as failed.
        if (!presenter.isFirstPage()) adapter.loadMoreModule?.loadMoreFail()
    }

    fun loadTasks(isRefresh: Boolean) {
        // Blank filters are sent as null, so a filter cleared to "" is dropped from the query
        // rather than sent empty.
        // Java method: type, one_sort, two_sort, isRefresh, search, begin/end time, begin/end
        // money, area
        presenter.loadTaskList(null, null, null, isRefresh, null,
                if (startTime.isNullOrEmpty()) null else startTime,
                if (endTime.isNullOrEmpty()) null else endTime,
                if(startMoney.isNullOrEmpty()) null else startMoney,
                if(endMoney.isNullOrEmpty()) null else endMoney,
                if (city.isNullOrEmpty()) null else city)
    }

    /**
     * A first page replaces the data, stops the spinner and scrolls to the top, and it shows
     * EmptyView when empty. Later pages are appended to the list.
     */
    override fun showTasks(list: ArrayList<KindTaskBean>) {
        if (presenter.isFirstPage()) {
            refreshLayout.isRefreshing = false
            adapter.setNewData(list)
            recyclerView.smoothScrollToPosition(0)
            if (list.isEmpty()) {
                adapter.setEmptyView(EmptyView(this))
            }
        } else {
            adapter.loadMoreModule?.loadMoreComplete()
            adapter.addData(list)
        }
        // A page shorter than 10 items ends load-more. For example, a page of 7 stops further
        // paging. A full page of 10 leaves paging open, so the next request may return 0 items and
        // end it then.
        if (list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog leaves every filter unchanged and does not reload.
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if(requestCode == 10001){
            // A missing extra becomes "", which loadTasks sends as null, so the region filter is
            // cleared.
            city = data?.getStringExtra("city") ?: ""
            onRefresh()
        }
        if(requestCode == 10002){
            // Each bound is stored separately, so the dialog can clear one bound and keep the
            // other.
            startMoney = data?.getStringExtra("startMoney") ?: ""
            endMoney = data?.getStringExtra("endMoney") ?: ""
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_kind_my_bind_task)
        val tvTitle = findViewById<TextView>(IdRes.tvTitle)
        tvTitle.text = "专属订单"
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        initRecyclerView()
        initListeners()
        // onRefresh is called directly here rather than by a swipe, so the spinner is switched on
        // by hand.
        refreshLayout.isRefreshing = true
        onRefresh()
    }

    override fun onRefresh() {
        loadTasks(true)
    }

    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 4dp above every item except the last one, which gets 16dp below instead. With 5
            // items, position 4 is last.
            val isLast = parent.getChildAdapterPosition(view) == adapter.data.size - 1
            if (isLast) {
                outRect.bottom = DensityUtils.dpToPx(16f)
            } else {
                outRect.top = DensityUtils.dpToPx(4f)
            }
        }
    }
}
