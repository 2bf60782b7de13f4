/*
 * Checks the certification centre list for a new user with one work and one education entry: five
 * rows are expected, the first with its status and the third showing the work entry. Its buttons
 * open step 1 and delete the work row, and the certification record is read back from the server
 * to confirm that only the work entry went away.
 */
package com.qm.mine.attest;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.mine.ui.activity.attest.AttestCenterActivity;
import com.qm.mine.ui.activity.attest.AttestStep1CardActivity;
import com.qm.qmzb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the attest centre. */
public class AttestCenterTest extends AttestTestCase {
    @Test
    public void showsTheRowsOpensStep1AndDeletesAWorkRow() {
        newUser();
        server(api().addWork(null, "示例科技", "互联网", "测试工程师", "", "", "", "2019-03-01", "2021-06-30"));
        server(api().addEducation(null, "示例大学", "本科", "计算机", "2015-09-01", "2019-06-30"));
        AttestCenterActivity centre = start(AttestCenterActivity.class);
        // Five rows are expected in all with the two added entries among them.
        waitUntil(() -> centre.adapter.getData().size() == 5);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        layout(list);
        // Row 0 is the certification row and must show the status text for a new user.
        assertEquals("待审核", ((TextView) list.getChildAt(0).findViewById(R.id.tvAttestStatus)).getText().toString());
        assertEquals("示例科技", ((TextView) list.getChildAt(2).findViewById(R.id.tvWorkName)).getText().toString());

        click(list.getChildAt(0).findViewById(R.id.tvAttest));
        assertEquals(AttestStep1CardActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Deleting the work row must shrink the list to four rows.
        click(list.getChildAt(2).findViewById(R.id.tvDelete));
        waitUntil(() -> centre.adapter.getData().size() == 4);
        // getCertification is fetched afresh for each check: work info empty, education info still
        // one entry.
        assertTrue(server(api().getCertification()).getWork_info().isEmpty());
        assertEquals(1, server(api().getCertification()).getEducation_info().size());
    }
}
