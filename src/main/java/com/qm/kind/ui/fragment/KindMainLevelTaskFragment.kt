/*
 * Shows the tasks under one top-level category, with a list of its second-level categories, a
 * paged task list, and price, work-region and completion-date filters. lazyLoad asks the presenter
 * for the second-level categories, and showTwoSorts selects the first one and calls loadTasks. The
 * presenter then answers through showTasks, which fills or extends the task list. Each filter
 * dialog writes its result into the shared filter fields and calls loadTasks(true). loadTasks
 * always reads the selected category and every filter field, so a reload keeps all current
 * choices.
 */
package com.qm.kind.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.qm.base.ui.fragment.BaseLayzLoadMvpFragment
import com.qm.kind.ui.activity.KindTaskDetailsActivity
import com.qm.kind.ui.adapter.KindLeftTitleAdapter
import com.qm.kind.ui.adapter.KindMainTaskListAdapter
import com.qm.kind.ui.dialog.PriceDialogActivity
import com.qm.kind.ui.dialog.WorkRegionDialogActivity
import com.qm.provider.bean.KindLevelBean
import com.qm.provider.bean.KindTaskBean
import com.qm.provider.view.EmptyView

import com.qm.kind.R
import app.task.presenter.KindLevelPresenter
import app.task.view.KindLevelView
import app.ext.onClick
import app.ext.onDoubleClick

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView

import kotlinx.android.synthetic.main.fragment_task.*

import org.jetbrains.anko.internals.AnkoInternals

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The route path lets this fragment be found through ARouter, and the presenter's results come
 * back through the KindLevelView callbacks below.
 */
@Route(path = "/kind/taskList")
class KindMainLevelTaskFragment : BaseLayzLoadMvpFragment<KindLevelPresenter>(), KindLevelView {

    companion object {

        /**
         * The id is stored in the arguments, where the firstLevelId getter reads it, falling back
         * to 0 when it is absent.
         */
        fun newInstance(firstLevelId: Int): KindMainLevelTaskFragment {
            val fragment = KindMainLevelTaskFragment()
            fragment.arguments = Bundle().apply { putInt("firstLevelId", firstLevelId) }
            return fragment
        }

    }

    // Kept in the arguments, which outlive a recreation and carry the route's extras.
    private val firstLevelId: Int
        get() = arguments?.getInt("firstLevelId") ?: 0

    /**
     * Both adapters are created in initRecyclerViews from onViewCreated, and loadTasks reads
     * twoLevelAdapter, so it must not run before the view exists.
     */
    private lateinit var twoLevelAdapter: KindLeftTitleAdapter
    private lateinit var taskListAdapter: KindMainTaskListAdapter

    /**
     * This is the position in twoLevelAdapter.data of the highlighted category; it starts at 0 to
     * match showTwoSorts marking list[0] as selected.
     */
    private var selectedLevelIndex = 0

    /**
     * A null or empty filter means no filter, because loadTasks sends such values as null. city
     * comes from the region dialog, the money range from the price dialog, and the dates from the
     * time picker's submit button.
     */
    private var city: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var startMoney: String? = null
    private var endMoney: String? = null

    //选择时间弹框
    private lateinit var timerPicker: TimePickerView
    /**
     * These fields point into the picker's custom layout and are assigned in the setLayoutRes
     * callback. pickerType 1 routes wheel changes to the start field and 2 routes them to the end
     * field.
     */
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private var pickerType = 1

    override fun initView() {
        // The presenter is bound to this fragment so its results arrive in the show methods below.
        mPresenter = KindLevelPresenter(requireContext())
        mPresenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_task, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached here, before any data arrives, so showTwoSorts and showTasks
        // always find them ready.
        initRecyclerViews()
        initFilterClicks()
    }

    /**
     * The result arrives in showTwoSorts, which then starts the first task load.
     */
    override fun lazyLoad() {
        //菜单一级标题数据
        mPresenter.loadTwoSorts(firstLevelId)
    }

    private fun initRecyclerViews() {
        twoLevelAdapter = KindLeftTitleAdapter().apply {
            // A tap on the already selected row returns early so the page is not reloaded.
            // Otherwise, for example with row 0 selected and row 2 tapped, row 0 is cleared, row 2
            // is marked, both rows are redrawn, the index becomes 2, and page one is reloaded.
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                if (selectedLevelIndex == position) {
                    return@OnItemClickListener
                }
                twoLevelAdapter.data[selectedLevelIndex].isSelect = false
                twoLevelAdapter.data[position].isSelect = true
                twoLevelAdapter.notifyItemChanged(selectedLevelIndex)
                twoLevelAdapter.notifyItemChanged(position)
                selectedLevelIndex = position
                loadTasks(true)
            })
        }
        firstLevelRecyclerList.apply {
            adapter = twoLevelAdapter
        }

        taskListAdapter = KindMainTaskListAdapter().apply {
            // The task's id goes to the details screen as a String extra under "id".
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    KindTaskDetailsActivity::class.java,
                    arrayOf("id" to taskListAdapter.data[position].id.toString())
                )
            })
            // This requests the next page with isRefresh false, and showTasks appends it because
            // the presenter no longer reports the first page.
            loadMoreModule?.setOnLoadMoreListener(OnLoadMoreListener {
                loadTasks(false)
            })
        }
        twoLevelRecyclerList.apply {
            adapter = taskListAdapter
        }
    }

    private fun initFilterClicks() {
        //价格
        tvPrice.onDoubleClick {
            // The current price range is passed in, with "" for unset ends, so the dialog can show
            // it. Request code 10002 is handled in onActivityResult.
            startActivityForResult(
                AnkoInternals.createIntent(
                    requireActivity(),
                    PriceDialogActivity::class.java,
                    arrayOf(
                        "startMoney" to (startMoney ?: ""),
                        "endMoney" to (endMoney ?: "")
                    )
                ),
                10002
            )
            requireActivity().overridePendingTransition(
                R.anim.anim_top_transfer_in,
                R.anim.anim_top_transfer_out
            )
        }
        //工作地点
        tvWordAddress.onDoubleClick {
            // The region dialog opens with no extras, and its result returns under request code
            // 10001.
            startActivityForResult(
                AnkoInternals.createIntent(
                    requireActivity(),
                    WorkRegionDialogActivity::class.java,
                    arrayOf<Pair<String, Any?>>()
                ),
                10001
            )
            requireActivity().overridePendingTransition(
                R.anim.anim_top_transfer_in,
                R.anim.anim_top_transfer_out1
            )
        }
        //完成时间
        tvSendTime.onDoubleClick {
            // A new picker is built on each tap. The confirm callback and the change listener both
            // write the wheel's date into whichever field pickerType selects.
            timerPicker = TimePickerBuilder(
                requireActivity()
            ) { date, v ->
                if (pickerType == 1) {
                    tvStartTime.text = formatDate(date)
                }
                if (pickerType == 2) {
                    tvEndTime.text = formatDate(date)
                }
            }.apply {
                setTimeSelectChangeListener(OnTimeSelectChangeListener { date ->
                    if (pickerType == 1) {
                        tvStartTime.text = formatDate(date)
                    }
                    if (pickerType == 2) {
                        tvEndTime.text = formatDate(date)
                    }
                })
                // The callback fills tvStartTime and tvEndTime, which the listeners above rely on.
                setLayoutRes(
                    R.layout.dialog_activity_send_time
                ) { v ->
                    if (v != null) {
                        val btnCancel = v.findViewById<Button>(R.id.btnCancel)
                        val btnSubmit = v.findViewById<Button>(R.id.btnSubmit)
                        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                        tvStartTime = v.findViewById(R.id.tvStartTime)
                        tvEndTime = v.findViewById(R.id.tvEndTime)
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

                        btnCancel.onDoubleClick {
                            timerPicker.dismiss()
                        }
                        btnSubmit.onDoubleClick {
                            // The filter dates are copied from whatever the two fields display at
                            // submit time, and only then is page one reloaded.
                            startDate = tvStartTime.text.toString()
                            endDate = tvEndTime.text.toString()
                            loadTasks(true)
                            timerPicker.dismiss()
                        }
                        // Tapping a field switches the target and its underline. returnData pushes
                        // the wheel's current date into the newly chosen field.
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
                        v.onClick { }
                    }
                }
                // Only the year, month and day wheels are shown, with empty unit labels, three
                // visible rows and a transparent divider.
                setType(booleanArrayOf(true, true, true, false, false, false))
                setItemVisibleCount(3)
                setLabel("", "", "", "", "", "")
                isDialog(false)
                setLineSpacingMultiplier(2f)
                setDividerColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }.build()
                .also {
                    timerPicker = it
                    // On dismissal a click is performed on the start field, which runs its
                    // handler. After show, returnData writes the initial wheel date into the start
                    // field, because pickerType is still 1 at that point unless an earlier opening
                    // left it at 2.
                    it.setOnDismissListener {
                        tvStartTime.performClick()
                    }
                    it.show()
                    it.returnData()
                }
        }
    }

    private fun formatDate(date: Date): String {
        // A new formatter with the yyyy-MM-dd pattern and the default locale is made on each call.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date) ?: ""
    }

    /**
     * isRefresh true asks for the first page and false asks for the next one. The presenter tracks
     * paging, as its isFirstPage check in showTasks suggests.
     */
    private fun loadTasks(isRefresh: Boolean) {
        // Before the categories arrive there is nothing to load: the filters just set are used
        // by the first load that showTwoSorts makes.
        val currentLevel = twoLevelAdapter.data.getOrNull(selectedLevelIndex) ?: return
        // Java method: arguments by position (type, enterprise id, one_sort, two_sort, isRefresh,
        // search, begin/end time, begin/end money, area)
        mPresenter.loadTaskList(
            null, null,
            firstLevelId,
            currentLevel.id,
            isRefresh, null,
            if (startDate.isNullOrEmpty()) null else startDate,
            if (endDate.isNullOrEmpty()) null else endDate,
            if (startMoney.isNullOrEmpty()) null else startMoney,
            if (endMoney.isNullOrEmpty()) null else endMoney,
            if (city.isNullOrEmpty()) null else city
        )
    }

    //region KindLevelView

    override fun showOneSorts(list: ArrayList<KindLevelBean>) {

    }

    override fun showTwoSorts(list: ArrayList<KindLevelBean>) {
        // With no categories, the empty view is shown and both filter bars are hidden, so no
        // filter can be used.
        if (list.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            clFilter.visibility = View.GONE
            llFilter.visibility = View.GONE
            return
        }
        // The first category is marked to match selectedLevelIndex, and its first page is loaded
        // right away.
        list[0].isSelect = true
        twoLevelAdapter.setNewData(list)

        loadTasks(true)
    }

    override fun showTasks(list: ArrayList<KindTaskBean>) {
        // A first page replaces the data and gets an empty-state view when it has no items, while
        // later pages are appended.
        if (mPresenter.isFirstPage()) {
            taskListAdapter.setNewData(list)
            if (list.isEmpty()) {
                EmptyView(requireContext()).apply {
                    setContent("暂无相关任务")
                    taskListAdapter.setEmptyView(this)
                }
            }
        } else {
            taskListAdapter.loadMoreModule?.loadMoreComplete()
            taskListAdapter.addData(list)
        }
        // A page with fewer than 10 items ends paging. For example, 7 items returned means the
        // footer stops asking for more.
        if (list.size < 10) {
            taskListAdapter.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun showErrorText(text: String) {
        super.showErrorText(text)
        // A failed next page lets the load-more footer offer a retry instead of loading forever.
        if (!mPresenter.isFirstPage()) taskListAdapter.loadMoreModule?.loadMoreFail()
    }

    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed dialog leaves every filter unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 10001) {
            // A missing extra becomes "", which loadTasks sends as null, so the region filter is
            // cleared.
            city = data?.getStringExtra("city") ?: ""
            loadTasks(true)
        }
        if (requestCode == 10002) {
            // Both ends are replaced together, so an end missing from the result clears that side
            // of the range.
            startMoney = data?.getStringExtra("startMoney") ?: ""
            endMoney = data?.getStringExtra("endMoney") ?: ""
            loadTasks(true)
        }
    }

}
