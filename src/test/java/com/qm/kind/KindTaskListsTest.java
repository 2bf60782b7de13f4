/*
 * Checks the task lists against the test server's fixed data. It covers a category opened from the
 * home grid, with its refresh and its empty state, and the same list after the activity is
 * recreated. It also covers the search screen, a bound company's tasks and the exclusive orders.
 * Each test starts a screen, waits until its list has loaded and compares the sorted task ids, so
 * the checks hold whatever order the server sends rows in.
 */
package com.qm.kind;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qm.kind.ui.activity.KindMyBindTaskActivity;
import com.qm.kind.ui.activity.KindMyExclusiveOrderActivity;
import com.qm.kind.ui.activity.KindSearchTaskActivity;
import com.qm.kind.ui.activity.KindTaskListActivity;
import com.qm.kind.ui.fragment.KindTaskListFragment;
import com.qm.provider.bean.KindTaskBean;
import com.qm.provider.view.EmptyView;
import com.qm.qmzb.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The task lists: a category from the home grid, the search, a bound company's tasks, exclusive orders. */
public class KindTaskListsTest extends KindTestCase {
    /**
     * The adapter's type arguments are lost at runtime, so the cast is unchecked; a view that is
     * not a RecyclerView throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<KindTaskBean> rows(View list) {
        return ((BaseQuickAdapter<KindTaskBean, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    private static List<Integer> ids(View list) {
        // Sorted ascending, so a list shown as 8 then 7 still reads [7, 8].
        return rows(list).stream().map(KindTaskBean::getId).sorted().collect(Collectors.toList());
    }

    @Test
    public void listsACategoryRefreshesAndShowsEmpty() {
        KindTaskListActivity screen = start(KindTaskListActivity.class, intent(KindTaskListActivity.class)
                .putExtra("firstLevelId", 4).putExtra("twoLevelId", 0));
        View list = screen.findViewById(R.id.recyclerView);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals("[7, 8]", ids(list).toString());
        assertEquals("已报名9单", rowText((RecyclerView) list, ids(list).indexOf(7), R.id.tvCount));

        // Refreshes every task list fragment as a pull-down would, by calling onRefresh directly.
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof KindTaskListFragment) {
                ((KindTaskListFragment) f).onRefresh();
            }
        }
        // The condition is true at once, so the call does only what waitUntil does besides
        // checking it.
        waitUntil(() -> true);
        // A refresh replaces the rows rather than adding to them, so there are still two.
        assertEquals(2, rows(list).size());

        // A category with no tasks on the server.
        KindTaskListActivity none = start(KindTaskListActivity.class, intent(KindTaskListActivity.class).putExtra("firstLevelId", 99));
        View empty = none.findViewById(R.id.recyclerView);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) empty).getAdapter()).getEmptyLayout() != null);
        // An empty list gets an empty layout whose first child is the app's EmptyView.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) empty).getAdapter()).getEmptyLayout().getChildAt(0) instanceof EmptyView);
    }

    @Test
    public void aRecreatedCategoryListKeepsItsCategory() {
        // Built through a controller rather than start, so the same activity can be recreated
        // below.
        ActivityController<KindTaskListActivity> controller = Robolectric.buildActivity(KindTaskListActivity.class,
                intent(KindTaskListActivity.class).putExtra("firstLevelId", 4).putExtra("twoLevelId", 0)).setup();
        waitUntil(() -> !((SwipeRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).isRefreshing());
        controller.recreate(); // as after a rotation
        // Looked up again on controller.get(), because recreation makes a new activity with new
        // views.
        View list = controller.get().findViewById(R.id.recyclerView);
        waitUntil(() -> !rows(list).isEmpty());
        // The recreated list still loads category 4, so the intent's ids survive recreation.
        assertEquals("[7, 8]", ids(list).toString());
    }

    @Test
    public void searchesWithTheKeyboardSearchKey() {
        KindSearchTaskActivity screen = start(KindSearchTaskActivity.class, intent(KindSearchTaskActivity.class));
        EditText box = screen.findViewById(R.id.edSearch);
        View results = screen.findViewById(R.id.refreshLayout);
        // The results area stays hidden until the box has text and shows as soon as it does,
        // before any search is made.
        assertEquals(View.GONE, results.getVisibility());
        box.setText("问卷");
        assertEquals(View.VISIBLE, results.getVisibility());
        // The search itself runs on the keyboard's search action, not on typing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> !rows(list).isEmpty());
        assertEquals("[1, 12]", ids(list).toString());
    }

    @Test
    public void listsABoundCompanysTasksAndTheExclusiveOrders() {
        login("13800000001");
        // Company 1, whose bound tasks for this user are 3, 4, 7 and 9.
        KindMyBindTaskActivity company = start(KindMyBindTaskActivity.class, intent(KindMyBindTaskActivity.class).putExtra("id", 1));
        View list = company.findViewById(R.id.recyclerView);
        waitUntil(() -> !rows(list).isEmpty());
        assertEquals("[3, 4, 7, 9]", ids(list).toString());

        KindMyExclusiveOrderActivity exclusive = start(KindMyExclusiveOrderActivity.class, intent(KindMyExclusiveOrderActivity.class));
        assertEquals("专属订单", text(exclusive, R.id.tvTitle));
        View mine = exclusive.findViewById(R.id.recyclerView);
        waitUntil(() -> !rows(mine).isEmpty());
        assertEquals("[9, 10]", ids(mine).toString());
        // Once the first page has arrived, the refresh indicator is off.
        assertFalse(((SwipeRefreshLayout) exclusive.findViewById(R.id.refreshLayout)).isRefreshing());
    }
}
