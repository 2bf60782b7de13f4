/*
 * Shows a work-experience form that starts empty, or is filled from a WorkInfoBean passed in the
 * intent, and sends it through WorkExperiencePresenter. onCreate sets up the toolbar, two date
 * pickers and the save button, then fills the form. save checks every field, shows the loading
 * dialog and calls addWorkExperience with the edited record's id, or null when adding. The
 * presenter answers through onWorkSaved, which closes the screen with RESULT_OK, or through
 * showErrorText; both dismiss the loading dialog that save opened.
 */
package com.qm.mine.ui.activity.attest

import android.os.Bundle
import android.widget.TextView
import app.common.LoadingDialog
import app.common.ToastHelper
import app.ext.onDoubleClick
import app.mine.presenter.WorkExperiencePresenter
import app.mine.view.ProgressView
import app.util.DateUtils
import app.util.KeyboardUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.qm.base.ui.activity.BaseMvpActivity
import com.qm.mine.R
import com.qm.mine.bean.WorkInfoBean
import kotlinx.android.synthetic.main.activity_save_exp_work.*

/**
 * Adds a work experience, or edits the one passed as "bean"; the twin of SaveEducationExpActivity.
 */
class SaveWorkExpActivity : BaseMvpActivity<WorkExperiencePresenter>(), ProgressView {
    /** Null means add mode. */
    private var workInfo: WorkInfoBean? = null

    override fun initView() {
        // The presenter gets this activity as its ProgressView, so the save result comes back
        // through onWorkSaved or showErrorText.
        setPresenter(WorkExperiencePresenter(this))
        presenter.setView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_exp_work)
        // The title is blanked before the toolbar becomes the action bar, so the bar shows no text
        // title of its own.
        setSupportActionBar(toolBar.also { toolBar.setTitle("") })
        toolBar.setNavigationOnClickListener { onBackPressed() }
        // Each picker is built once and then reused, and each one writes only into its own text
        // view.
        val startPicker = datePicker("入职时间", tvStartTime)
        val endPicker = datePicker("离职时间", tvEndTime)
        tvStartTime.onDoubleClick {
            KeyboardUtils.hideKeyboard(tvStartTime)
            startPicker.show()
        }
        tvEndTime.onDoubleClick {
            KeyboardUtils.hideKeyboard(tvEndTime)
            endPicker.show()
        }
        tvSave.onDoubleClick { save() }
        // When the extra is present the screen edits that record and is filled from it. When it is
        // absent, workInfo stays null and the form starts empty.
        workInfo = intent.getParcelableExtra("bean")
        workInfo?.apply {
            cellCompany.content = company_name
            cellIndustry.content = industry
            cellJob.content = professional_name
            cellLabel.content = label
            cellDepartment.content = department
            cellJobContent.content = content
            tvStartTime.text = begin_time
            tvEndTime.text = end_time
        }
    }

    /** A year-month-day picker that writes the date, in DateUtils' default pattern, into target. */
    private fun datePicker(title: String, target: TextView): TimePickerView =
        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            target.text = DateUtils.INSTANCE.format(date, DateUtils.INSTANCE.defaultPattern)
        }).apply {
            // In TimePickerBuilder's order (year, month, day, hour, minute, second), only the date
            // columns are shown.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setTitleText(title)
        }.build()

    /** Every field is required, checked in form order; only the first empty one is named. */
    private fun save() {
        // The values and tips lists line up index for index. For example, if the company is filled
        // and the industry is empty, indexOfFirst returns 1 and tips[1] is shown. Reordering one
        // list means reordering the other.
        val values = listOf(cellCompany.content, cellIndustry.content, cellJob.content, cellLabel.content,
            cellDepartment.content, cellJobContent.content, tvStartTime.text.toString(), tvEndTime.text.toString())
        val tips = listOf("请输入公司名称", "请输入所属行业", "请输入职位名称", "请输入标签",
            "请输入所在部门", "请输入工作内容", "请选择入职时间", "请选择离职时间")
        // The check uses isEmpty, so a field holding only spaces counts as filled.
        val empty = values.indexOfFirst { it.isEmpty() }
        if (empty != -1) {
            ToastHelper.instance.showToast(this, tips[empty])
            return
        }
        LoadingDialog.getInstance().show(this)
        // The id is null in add mode. The presenter gets the eight values in form order.
        presenter.addWorkExperience(workInfo?.id, values[0], values[1], values[2], values[3],
            values[4], values[5], values[6], values[7])
    }

    /** The save succeeded. */
    override fun onWorkSaved() {
        LoadingDialog.getInstance().dismiss()
        // The wording of the toast depends on whether a record came in.
        ToastHelper.instance.showToast(this, if (workInfo == null) "添加成功" else "编辑成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun showErrorText(text: String) {
        // Without this dismiss, the loading dialog opened by save would stay over the form after a
        // failed save.
        super.showErrorText(text)
        LoadingDialog.getInstance().dismiss()
    }
}
