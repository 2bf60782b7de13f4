/*
 * Form for adding or editing one education entry; with no "bean" extra it adds, otherwise it
 * edits. onCreate builds two date pickers, wires the two date fields and the save button, and in
 * edit mode stores the extra in educationInfo and prefills the form. A chosen date is written as
 * formatted text into its field, and the save handler reads that text back. Save checks five
 * fields in order, shows a loading dialog and calls EducationPresenter.addEducation with the entry
 * id, or null when adding. The presenter answers through onEducationSaved, which returns RESULT_OK
 * and finishes, or through showErrorText; the static helpers let the anonymous listeners reach
 * instance fields.
 */
package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.EducationInfoBean;
import com.qm.mine.view.ExpCellView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.ext.ExtensionsKt;
import app.util.DateUtils;
import app.util.KeyboardUtils;
import com.qm.mine.R;
import app.mine.presenter.EducationPresenter;
import app.mine.view.LogoutView;
import app.common.LoadingDialog;
import app.common.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;

/**
 * @Description: 用户传递的bean若为空，表示添加，否则为编辑
 */
public final class SaveEducationExpActivity extends BaseMvpActivity<EducationPresenter> implements LogoutView {

    /**
     * Set only by initTimePickers; getStartTimePicker and getEndTimePicker throw if read before
     * that, so the pickers must be built before a date field can be tapped.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    /**
     * Null in add mode and set from the "bean" extra in edit mode. It decides both the id passed
     * to addEducation and which success toast appears.
     */
    public EducationInfoBean educationInfo;

    @Override
    public void initView() {
        // Must be in place before the save handler calls getPresenter().addEducation.
        setPresenter(new EducationPresenter(this));
        getPresenter().setView(this);
    }

    public final void setupClickListeners() {
        TextView tvStartTime = (TextView) getCachedView(R.id.tvStartTime);
        Intrinsics.checkExpressionValueIsNotNull(tvStartTime, "tvStartTime");
        ExtensionsKt.onDoubleClick(tvStartTime, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                KeyboardUtils.Companion companion = KeyboardUtils.Companion;
                TextView tvStartTime2 = (TextView) getCachedView(R.id.tvStartTime);
                Intrinsics.checkExpressionValueIsNotNull(tvStartTime2, "tvStartTime");
                // Hides the soft keyboard for the field's window before the picker appears.
                companion.hideKeyboard(tvStartTime2);
                getStartTimePicker(SaveEducationExpActivity.this).show();
                return Unit.INSTANCE;
            }
        });


        TextView tvEndTime = (TextView) getCachedView(R.id.tvEndTime);
        Intrinsics.checkExpressionValueIsNotNull(tvEndTime, "tvEndTime");
        ExtensionsKt.onDoubleClick(tvEndTime, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                KeyboardUtils.Companion companion = KeyboardUtils.Companion;
                TextView tvEndTime2 = (TextView) getCachedView(R.id.tvEndTime);
                Intrinsics.checkExpressionValueIsNotNull(tvEndTime2, "tvEndTime");
                companion.hideKeyboard(tvEndTime2);
                getEndTimePicker(SaveEducationExpActivity.this).show();
                return Unit.INSTANCE;
            }
        });

        TextView tvSubmit = (TextView) getCachedView(R.id.tvSave);
        Intrinsics.checkExpressionValueIsNotNull(tvSubmit, "tvSave");
        ExtensionsKt.onDoubleClick(tvSubmit, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Fields are read again on each tap. Checks run in the order school, education,
                // profession, start date, end date and stop at the first empty one, showing one
                // toast and sending nothing. For example, a filled school with an empty education
                // shows only the education prompt.
                String school = ((ExpCellView) getCachedView(R.id.cellSchool)).getContent();
                String education = ((ExpCellView) getCachedView(R.id.cellEducation)).getContent();
                String profession = ((ExpCellView) getCachedView(R.id.cellProfession)).getContent();
                TextView tvStartTime2 = (TextView) getCachedView(R.id.tvStartTime);
                Intrinsics.checkExpressionValueIsNotNull(tvStartTime2, "tvStartTime");
                // Dates are sent as their displayed text: the DateUtils default pattern after a
                // pick, or the bean's begin_time and end_time as given in edit mode.
                String startTime = tvStartTime2.getText().toString();
                TextView tvEndTime2 = (TextView) getCachedView(R.id.tvEndTime);
                Intrinsics.checkExpressionValueIsNotNull(tvEndTime2, "tvEndTime");
                String endTime = tvEndTime2.getText().toString();
                String text = "";
                if (school.length() == 0) {
                    text = "请输入学校名称";
                    showMessage(SaveEducationExpActivity.this, text);
                    return Unit.INSTANCE;
                }
                if (education.length()== 0) {
                    text = "请输入学历";
                    showMessage(SaveEducationExpActivity.this, text);
                    return Unit.INSTANCE;
                }
                if (profession.length() == 0) {
                    text = "请选择专业";
                    showMessage(SaveEducationExpActivity.this, text);
                    return Unit.INSTANCE;
                }
                if (startTime.length() == 0) {
                    text = "请输入开学时间";
                    showMessage(SaveEducationExpActivity.this, text);
                    return Unit.INSTANCE;
                }
                if (endTime.length() == 0) {
                    text = "请输入毕业时间";
                    showMessage(SaveEducationExpActivity.this, text);
                    return Unit.INSTANCE;
                }
                // Opened before the request. It is closed in onEducationSaved on success or showErrorText
                // on failure.
                LoadingDialog.getInstance().show(SaveEducationExpActivity.this);
                EducationPresenter presenter = getPresenter();
                EducationInfoBean educationInfo2 = getEducationInfo(SaveEducationExpActivity.this);
                // The id is boxed from educationInfo when editing and is null when adding; the
                // other five values are the checked non-empty strings.
                presenter.addEducation((educationInfo2 != null ? Integer.valueOf(educationInfo2.getId()) : null), school, education, profession, startTime, endTime);
                return Unit.INSTANCE;
            }
        });
    }

    public final void initTimePickers() {
        // On confirm, writes the picked date into tvStartTime in the DateUtils default pattern.
        TimePickerBuilder b = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                TextView tvStartTime = (TextView) getCachedView(R.id.tvStartTime);
                Intrinsics.checkExpressionValueIsNotNull(tvStartTime, "tvStartTime");
                DateUtils dateUtils = DateUtils.INSTANCE;
                tvStartTime.setText(dateUtils.format(date, dateUtils.getDefaultPattern()));
            }
        });
        // The flags select year, month and day and leave out hour, minute and second, so only the
        // first three of the six labels are used.
        b.setType(new boolean[]{true, true, true, false, false, false});
        b.setCancelText("取消");
        b.setSubmitText("确认");
        b.setContentTextSize(18);
        b.setTitleSize(18);
        b.setTitleText("开学时间");
        // A tap outside the picker does not dismiss it, and cyclic wheels wrap around, for example
        // from month 12 back to 1.
        b.setOutSideCancelable(false);
        b.isCyclic(true);
        b.setTitleColor(Color.BLACK);
        b.setSubmitColor(Color.BLACK);
        b.setCancelColor(Color.BLACK);
        b.setItemVisibleCount(5);
        b.setLabel("年", "月", "日", "时", "分", "秒");
        b.isCenterLabel(false);
        b.isDialog(false);
        TimePickerView build = b.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "TimePickerBuilder(this,\n\u2026\u8bdd\u6846\u6837\u5f0f\n            .build()");
        startTimePicker = build;


        // The end-date picker is set up like the start picker except for its title and target
        // field, tvEndTime.
        TimePickerBuilder b2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                TextView tvEndTime = (TextView) getCachedView(R.id.tvEndTime);
                Intrinsics.checkExpressionValueIsNotNull(tvEndTime, "tvEndTime");
                DateUtils dateUtils = DateUtils.INSTANCE;
                tvEndTime.setText(dateUtils.format(date, dateUtils.getDefaultPattern()));
            }
        });
        b2.setType(new boolean[]{true, true, true, false, false, false});
        b2.setCancelText("取消");
        b2.setSubmitText("确认");
        b2.setContentTextSize(18);
        b2.setTitleSize(18);
        b2.setTitleText("毕业时间");
        b2.setOutSideCancelable(false);
        b2.isCyclic(true);
        b2.setTitleColor(Color.BLACK);
        b2.setSubmitColor(Color.BLACK);
        b2.setCancelColor(Color.BLACK);
        b2.setItemVisibleCount(5);
        b2.setLabel("年", "月", "日", "时", "分", "秒");
        b2.isCenterLabel(false);
        b2.isDialog(false);
        TimePickerView build2 = b2.build();
        Intrinsics.checkExpressionValueIsNotNull(build2, "TimePickerBuilder(this,\n\u2026\u8bdd\u6846\u6837\u5f0f\n            .build()");
        endTimePicker = build2;
    }

    /**
     * Copies the edit bean into the form; with educationInfo null it does nothing and the form
     * stays empty for adding.
     */
    public final void fillForm() {
        EducationInfoBean bean = educationInfo;
        if (bean != null) {

            ((ExpCellView) getCachedView(R.id.cellSchool)).setContent(bean.getSchool_name());
            ((ExpCellView) getCachedView(R.id.cellEducation)).setContent(bean.getMax_schooling());

            TextView tvStartTime = (TextView) getCachedView(R.id.tvStartTime);
            Intrinsics.checkExpressionValueIsNotNull(tvStartTime, "tvStartTime");
            tvStartTime.setText(bean.getBegin_time());

            TextView tvEndTime = (TextView) getCachedView(R.id.tvEndTime);
            Intrinsics.checkExpressionValueIsNotNull(tvEndTime, "tvEndTime");
            tvEndTime.setText(bean.getEnd_time());

            ((ExpCellView) getCachedView(R.id.cellProfession)).setContent(bean.getProfessional());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form is shown in the activity_save_exp_education layout.
        setContentView(R.layout.activity_save_exp_education);
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolBar");
        toolbar.setTitle("");
        // The title is cleared before the toolbar becomes the action bar, so no activity label
        // appears in it.
        setSupportActionBar((Toolbar) getCachedView(R.id.toolBar));
        ((Toolbar) getCachedView(R.id.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {

            public final void onClick(View v) {
                onBackPressed();
            }
        });

        // Pickers are built before the listeners that open them. Prefilling only sets view text
        // and does not depend on either.
        initTimePickers();
        setupClickListeners();

        Intent intent = getIntent();
        // Without the extra, educationInfo stays null and the screen works in add mode.
        if (intent.hasExtra("bean")) {
            educationInfo = getIntent().getParcelableExtra("bean");
            fillForm();
        }
    }

    @Override
    public void onEducationSaved() {
        LoadingDialog.getInstance().dismiss();
        // The toast text depends on add or edit mode; then RESULT_OK is returned to the starting
        // activity and the form closes.
        String str = educationInfo == null ? "添加成功" : "编辑成功";
        showToast(str);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        super.showErrorText(text);
        // Closes the dialog opened by save, so after a failure the form can be edited and saved
        // again.
        LoadingDialog.getInstance().dismiss();
    }

    public final void showToast(String msg) {
        ToastHelper.instance.showToast(this, msg);
    }

    /**
     * Static accessor that lets the save listener read educationInfo.
     */
    public static final EducationInfoBean getEducationInfo(SaveEducationExpActivity activity) {
        return activity.educationInfo;
    }

    public static final void showMessage(SaveEducationExpActivity activity, String msg) {
        activity.showToast(msg);
    }

    /**
     * Returns the end picker or throws UninitializedPropertyAccessException naming endTimePicker
     * when initTimePickers has not run.
     */
    public static final TimePickerView getEndTimePicker(SaveEducationExpActivity activity) {
        TimePickerView endTimePicker2 = activity.endTimePicker;
        if (endTimePicker2 != null) {
            return endTimePicker2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endTimePicker");
        throw null;
    }

    /**
     * Same as getEndTimePicker but for the start picker.
     */
    public static final TimePickerView getStartTimePicker(SaveEducationExpActivity activity) {
        TimePickerView startTimePicker2 = activity.startTimePicker;
        if (startTimePicker2 != null) {
            return startTimePicker2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startTimePicker");
        throw null;
    }

    /**
     * Maps a view id to its View; created on first lookup.
     */
    public HashMap viewCache;

    /**
     * Looks up a view once and then serves it from viewCache. A null result from findViewById is
     * stored, but get then returns null, so the lookup runs again on the next call.
     */
    public View getCachedView(int key) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            viewCache.put(key, view);
        }
        return view;
    }
}
