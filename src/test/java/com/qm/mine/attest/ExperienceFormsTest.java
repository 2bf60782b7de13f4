/*
 * Tests the work and education experience forms. The work test starts from the certification
 * centre, captures the for-result intent that its add tip opens, then fills and saves the form. It
 * hands the form's result back to the centre and expects the centre to reload with one more item.
 * The education test leaves the major empty and expects a refusal with nothing saved.
 */
package com.qm.mine.attest;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.mine.ui.activity.attest.AttestCenterActivity;
import com.qm.mine.ui.activity.attest.SaveEducationExpActivity;
import com.qm.mine.ui.activity.attest.SaveWorkExpActivity;
import com.qm.mine.view.ExpCellView;
import com.qm.qmzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the work and education forms. */
public class ExperienceFormsTest extends AttestTestCase {
    /**
     * Sets an ExpCellView's content directly rather than through whatever input the cell opens.
     */
    private static void fill(android.app.Activity form, int id, String text) {
        ((ExpCellView) form.findViewById(id)).setContent(text);
    }

    @Test
    public void workFormSavesAndTheCentreReloads() {
        newUser();
        AttestCenterActivity centre = start(AttestCenterActivity.class);
        // A new account's centre shows three items once its data has loaded.
        waitUntil(() -> centre.adapter.getData().size() == 3);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        layout(list);
        // Row 1's add tip opens the work form for a result. The intent is captured so the form can
        // be started with it and its result routed back.
        click(list.getChildAt(1).findViewById(R.id.tvAddTip));
        ShadowActivity.IntentForResult asked = shadowOf(centre).getNextStartedActivityForResult();
        SaveWorkExpActivity form = start(SaveWorkExpActivity.class, asked.intent);
        fill(form, R.id.cellCompany, "示例科技");
        fill(form, R.id.cellIndustry, "互联网");
        fill(form, R.id.cellJob, "测试工程师");
        fill(form, R.id.cellLabel, "自动化");
        fill(form, R.id.cellDepartment, "质量部");
        fill(form, R.id.cellJobContent, "编写测试");
        ((TextView) form.findViewById(R.id.tvStartTime)).setText("2019-03-01");
        ((TextView) form.findViewById(R.id.tvEndTime)).setText("2021-06-30");
        // The dates above are written as label text rather than through a picker.
        click(form.findViewById(R.id.tvSave));
        // Saving goes through the server; the form finishing marks the reply, after which the
        // toast and the stored record are checked.
        waitUntil(form::isFinishing);
        assertEquals("添加成功", toast());
        // get(0) relies on the new account having no earlier work entries.
        assertEquals("质量部", server(api().getCertification()).getWork_info().get(0).getDepartment());

        // Robolectric does not pass results between activities by itself. receiveResult hands the
        // form's code and data to the centre, which must then reload to four items.
        shadowOf(centre).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitUntil(() -> centre.adapter.getData().size() == 4);
    }

    @Test
    public void educationFormRefusesAMissingField() {
        newUser();
        SaveEducationExpActivity form = start(SaveEducationExpActivity.class);
        fill(form, R.id.cellSchool, "示例大学");
        fill(form, R.id.cellEducation, "本科");
        click(form.findViewById(R.id.tvSave));
        // The check runs before any request, so the toast is read at once without waiting.
        assertEquals("请选择专业", toast());
        assertFalse(form.isFinishing());
        assertTrue(server(api().getCertification()).getEducation_info().isEmpty());
    }
}
