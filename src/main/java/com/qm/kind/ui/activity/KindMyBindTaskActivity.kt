/*
 * Shows a paged list of tasks for the enterprise whose id arrives in the starting intent, with
 * price, city and date-range filters. Each filter is kept in a nullable field; changing one calls
 * onRefresh, which asks the presenter for page one with every filter, and the presenter answers
 * through showTasks or showErrorText. Price and city come back from dialog activities through
 * onActivityResult, while dates come from a bottom time picker built on each tap. onCreate must
 * set the layout, then build the adapter, then wire the listeners, because initEvent reads the
 * adapter.
 */
package com.qm.kind.ui.activity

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
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import app.ext.onClick
import app.ext.onDoubleClick
import com.qm.base.ui.activity.BaseMvpActivity
import app.util.DensityUtils
import com.qm.kind.R
import app.task.presenter.MyBindTaskPresenter
import com.qm.kind.ui.adapter.KindTaskListAdapter
import com.qm.kind.ui.dialog.PriceDialogActivity
import com.qm.kind.ui.dialog.WorkRegionDialogActivity
import app.task.view.KindTaskView
import com.qm.provider.bean.KindTaskBean
import com.qm.provider.view.EmptyView
import kotlinx.android.synthetic.main.activity_kind_my_bind_task.*
import org.jetbrains.anko.internals.AnkoInternals
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Registered with ARouter under this path, so callers open it by path and may pass an Int extra
 * "id".
 */
@Route(path = "/kind/myBindTaskList")
class KindMyBindTaskActivity : BaseMvpActivity<MyBindTaskPresenter>(), KindTaskView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filter values: null means never set, and an empty string means set but cleared; loadData
     * treats both as no filter.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var city: String? = null
    private var startMoney: String? = null
    private var endMoney: String? = null
    /**
     * Read once in onCreate and sent on every page request.
     */
    private var enterpriseId: Int = 0

    override fun initView() {
        // mPresenter must be assigned before onCreate's onRefresh reaches loadData, and showTasks
        // and showErrorText read it too.
        mPresenter = MyBindTaskPresenter(this)
        mPresenter.setView(this)
    }

    private fun initEvent() {
        refreshLayout.setOnRefreshListener(this)
        // Load-more asks for the next page with isFirst false, keeping every current filter.
        adapter.loadMoreModule?.setOnLoadMoreListener { loadData(false) }
        //选择价格
        tvPrice.onDoubleClick {
            // The current price bounds are passed in, as empty strings when unset, so the dialog
            // can show them; the chosen values return under request code 10002.
            val intent = AnkoInternals.createIntent(
                this, PriceDialogActivity::class.java, arrayOf(
                    Pair("startMoney", startMoney ?: ""),
                    (Pair("endMoney", endMoney ?: ""))
                )
            )
            startActivityForResult(intent, 10002)
            overridePendingTransition(R.anim.anim_top_transfer_in, R.anim.anim_top_transfer_out)//进入的动画
        }
        //选择城市
        tvWordAddress.onDoubleClick {
            // The city dialog gets no extras and answers under request code 10001.
            val intent =
                AnkoInternals.createIntent(this, WorkRegionDialogActivity::class.java, arrayOf())
            startActivityForResult(intent, 10001)
            overridePendingTransition(R.anim.anim_top_transfer_in, R.anim.anim_top_transfer_out1)//进入的动画
        }
        //选择时间
        tvSendTime.onDoubleClick {
            // A new picker is built on each tap, and its select listener writes the date into
            // whichever field pickerMode points at.
            val picker =
                TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                    if (pickerMode == 1) {
                        tvStartTime.text = formatDate(date)
                    }
                    if (pickerMode == 2) {
                        tvEndTime.text = formatDate(date)
                    }
                })
            // The change listener updates that field live as the wheels scroll, without waiting
            // for confirm.
            picker.setTimeSelectChangeListener(OnTimeSelectChangeListener {
                if (pickerMode == 1) {
                    tvStartTime.text = formatDate(it)
                }
                if (pickerMode == 2) {
                    tvEndTime.text = formatDate(it)
                }
            })
            // The custom layout supplies the tvStartTime and tvEndTime views, and this is the only
            // place the lateinit fields are assigned, so nothing may touch them before a picker
            // has been built.
            picker.setLayoutRes(
                R.layout.dialog_activity_send_time, CustomListener { v: View? ->
                    v ?: return@CustomListener
                    val btnCancel = v.findViewById<Button>(R.id.btnCancel)
                    val btnSubmit = v.findViewById<Button>(R.id.btnSubmit)
                    val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                    tvStartTime = v.findViewById<TextView>(R.id.tvStartTime)
                    tvEndTime = v.findViewById<TextView>(R.id.tvEndTime)
                    val startLine = v.findViewById<View>(R.id.startLine)
                    val endLine = v.findViewById<View>(R.id.endLine)
                    btnCancel.setTextColor(Color.BLACK)
                    btnSubmit.setTextColor(Color.BLACK)
                    tvTitle.setTextColor(Color.BLACK)
                    btnCancel.textSize = 16f
                    btnSubmit.textSize = 16f
                    tvTitle.textSize = 16f
                    btnCancel.text = "取消"
                    btnSubmit.text = "完成"
                    tvTitle.text = "完成时间"
                    // Cancel only dismisses, so startTime and endTime keep their previous values.
                    btnCancel.onDoubleClick {
                        timerPicker.dismiss()
                    }
                    // Confirm copies both shown dates into the filters and reloads page one before
                    // closing.
                    btnSubmit.onDoubleClick {
                        startTime = tvStartTime.text.toString()
                        endTime = tvEndTime.text.toString()
                        onRefresh()
                        timerPicker.dismiss()
                    }
                    // Tapping a field switches the mode and underline, and returnData pushes the
                    // current wheel date through the select listener into the newly chosen field.
                    tvStartTime.onDoubleClick {
                        pickerMode = 1
                        startLine.visibility = View.VISIBLE
                        endLine.visibility = View.GONE
                        timerPicker.returnData()
                    }
                    tvEndTime.onDoubleClick {
                        pickerMode = 2
                        startLine.visibility = View.GONE
                        endLine.visibility = View.VISIBLE
                        timerPicker.returnData()
                    }
                    // A no-op click handler makes the root clickable, so taps on empty parts of
                    // the layout are handled there.
                    v.onClick { }
                })
            // Only year, month and day wheels are shown, matching the yyyy-MM-dd format.
            picker.setType(booleanArrayOf(true, true, true, false, false, false))
            picker.setItemVisibleCount(3)
            picker.setLabel("", "", "", "", "", "")
            picker.isDialog(false)
            picker.setLineSpacingMultiplier(2f)
            picker.setDividerColor(ContextCompat.getColor(this, android.R.color.transparent))
            timerPicker = picker.build()
            // On dismiss, clicking the start field sets pickerMode back to 1, so the next picker
            // opens in start mode.
            timerPicker.setOnDismissListener(OnDismissListener { tvStartTime.performClick() })
            timerPicker.show()
            // Right after showing, the wheel's current date is written into the active field, so
            // it is never blank while open.
            timerPicker.returnData()
        }
    }

    /**
     * Uses the default locale and time zone; for example 5 March 2024 becomes "2024-03-05".
     */
    private fun formatDate(date: Date): String {
        return date.let {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            formatter.format(it)
        } ?: ""
    }

    private lateinit var adapter: KindTaskListAdapter

    private fun initRecyclerView() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        recyclerView.addItemDecoration(ItemDecoration())
        adapter = KindTaskListAdapter()
        // A row tap opens the details screen with the task id as a String extra "id".
        adapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                this, KindTaskDetailsActivity::class.java,
                arrayOf(Pair("id", adapter.data[position].id.toString()))
            )
        }
        recyclerView.adapter = adapter
    }

    /**
     * The last row gets a 16dp bottom gap and every other row a 4dp top gap; with 10 rows,
     * position 9 gets only the bottom gap.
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

    /**
     * Page one replaces the data, stops the spinner and scrolls to the top; later pages are
     * appended. A page under 10 items ends paging: 7 items stop it, while exactly 10 allow one
     * more request.
     */
    override fun showTasks(list: ArrayList<KindTaskBean>) {
        if (mPresenter.isFirstPage()) {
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
        if (list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    //进入返回刷新列表
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog leaves every filter as it was.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 10001) {
            // A missing result or extra stores an empty string, which loadData turns into null, so
            // the city filter is cleared.
            city = data?.getStringExtra("city") ?: ""
            onRefresh()
        }
        if (requestCode == 10002) {
            startMoney = data?.getStringExtra("startMoney") ?: ""
            endMoney = data?.getStringExtra("endMoney") ?: ""
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kind_my_bind_task)
        toolBar.setNavigationOnClickListener { onBackPressed() }
        // With no "id" extra, 0 is sent as the enterprise id.
        enterpriseId = intent.getIntExtra("id", 0)
        initRecyclerView()
        initEvent()
        // The spinner is turned on by hand because calling onRefresh directly does not show it;
        // only a pull gesture does.
        refreshLayout.isRefreshing = true
        onRefresh()
    }

    override fun showErrorText(text: String) {
        // The spinner is also stopped on error, because showTasks will not run, and a failed
        // next page lets the load-more footer offer a retry.
        super.showErrorText(text)
        refreshLayout.isRefreshing = false
        if (!mPresenter.isFirstPage()) adapter.loadMoreModule?.loadMoreFail()
    }

    private lateinit var timerPicker: TimePickerView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView

    override fun onRefresh() {
        loadData(true)
    }

    /**
     * Kept across pickers and reset to 1 when a picker closes.
     */
    private var pickerMode = 1//1表示开始时间 2表示结束时间

    /**
     * Each filter goes through takeIf so that null and empty both reach the presenter as null; for
     * example city "" is sent as null, and a non-empty city is sent unchanged.
     */
    private fun loadData(isFirst: Boolean) {
        // Java method: type, enterprise id, one_sort, two_sort, isRefresh, search, begin/end time,
        // begin/end money, area
        mPresenter.loadTaskList(
            null, enterpriseId, null, null,
            isFirst, null,
            startTime?.run { takeIf { it.isNotEmpty() } },
            endTime?.run { takeIf { it.isNotEmpty() } },
            startMoney?.run { takeIf { it.isNotEmpty() } },
            endMoney?.run { takeIf { it.isNotEmpty() } },
            city?.run { takeIf { it.isNotEmpty() } })
    }

}
