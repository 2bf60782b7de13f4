/*
 * Drives company binding end to end. The test searches a company code on the all-companies screen
 * and binds the single hit. It then opens the bound list and unbinds that row through its swipe
 * menu, checking that both the list and the server report the new status. A second unbind on the
 * same row must only toast, which unbindItem makes possible by finding the menu item in the view
 * tree.
 */
package com.qm.mine.attest;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.ui.activity.bindcompany.AllCompanyListActivity;
import com.qm.mine.ui.activity.bindcompany.MyBindCompanyListActivity;
import com.qm.qmzb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 8: searching a company by its code, binding it, listing and unbinding it. */
public class CompaniesTest extends AttestTestCase {
    /** The clickable box of the swipe menu's "解绑" in a row (laid out even while the menu is closed). */
    private static View unbindItem(View view) {
        // Depth-first search that returns the group holding the first TextView reading 解绑, not the
        // TextView itself. It returns null when no such text is found, and always returns null for
        // a view that is not a group.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && "解绑".contentEquals(((TextView) child).getText())) {
                    return group;
                }
                View found = unbindItem(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bindsByCodeListsAndUnbindsOnlyABoundRow() {
        newUser();
        AllCompanyListActivity search = start(AllCompanyListActivity.class);
        EditText code = search.findViewById(R.id.edSearch);
        code.setText("HZ1001");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search goes through the server, so the test waits for exactly one hit before laying
        // out the list.
        waitUntil(() -> search.adapter.getData().size() == 1);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Lays out the list so the RecyclerView creates row views; without it, getChildAt(0) has
        // nothing to return.
        layout(found);
        click(found.getChildAt(0).findViewById(R.id.tvBind));
        waitUntil(() -> "绑定成功".equals(toast()));

        MyBindCompanyListActivity mine = start(MyBindCompanyListActivity.class);
        waitUntil(() -> mine.adapter.getData().size() == 1);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        layout(list);
        click(unbindItem(list.getChildAt(0)));
        waitUntil(() -> "解除绑定成功".equals(toast()));
        // The row's status changes after the toast appears, so waiting for 6 avoids reading the
        // row from before the unbind.
        waitUntil(() -> mine.adapter.getData().get(0).getStatus() == 6);
        // Checks that the server agrees with the local list, not only the adapter.
        EnterpriseBean row = serverList(api().getBindEnterprises()).get(0);
        assertEquals(6, row.getStatus());

        // the row is no longer bound: its own status is told, nothing is sent
        layout(list);
        // The list is laid out again so row 0 shows the changed status before the second tap.
        click(unbindItem(list.getChildAt(0)));
        assertEquals("用户已解除绑定", toast());
    }
}
