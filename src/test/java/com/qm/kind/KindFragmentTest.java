/*
 * Tests the tasks tab with the helpers and the backend of KindTestCase. openTab puts KindFragment
 * alone into a bare AppCompatActivity and waits for its pager. tasks reads the list of a category
 * page, and reloaded runs an action and then waits for that list to be replaced. The tests check
 * the pages and the search entry, then the price, region and date filters and the row click. They
 * also check that a category page keeps its category after the activity is recreated, and that a
 * price chosen before the categories arrive filters the first list.
 */
package com.qm.kind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qm.kind.ui.activity.KindSearchTaskActivity;
import com.qm.kind.ui.activity.KindTaskDetailsActivity;
import com.qm.kind.ui.dialog.PriceDialogActivity;
import com.qm.kind.ui.dialog.WorkRegionDialogActivity;
import com.qm.kind.ui.fragment.KindFragment;
import com.qm.kind.ui.fragment.KindMainLevelTaskFragment;
import com.qm.provider.bean.KindTaskBean;
import com.qm.qmzb.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tasks tab: a page per first-level category, the category page with its filters. */
public class KindFragmentTest extends KindTestCase {
    private AppCompatActivity host;
    private KindFragment tab;

    private void openTab() {
        // A bare AppCompatActivity hosts the fragment with nothing else around it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = KindFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.requireView().findViewById(R.id.viewPager);
        // The pager only gets an adapter once the categories have arrived, so the wait ends there.
        waitUntil(() -> pager.getAdapter() != null);
    }

    /** The tasks shown on the first category page, once loaded. */
    private List<KindTaskBean> tasks(KindMainLevelTaskFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.twoLevelRecyclerList);
        return ((BaseQuickAdapter<KindTaskBean, ?>) list.getAdapter()).getData();
    }

    /**
     * The wait compares list identity, not content. It ends only when the adapter holds a new list
     * object, so an update made in place would not count.
     */
    private void reloaded(KindMainLevelTaskFragment page, Runnable action) {
        List<KindTaskBean> before = tasks(page);
        action.run();
        waitUntil(() -> tasks(page) != before);
    }

    @Test
    public void showsAPagePerCategoryAndOpensTheSearch() {
        openTab();
        ViewPager pager = tab.requireView().findViewById(R.id.viewPager);
        // The backend's seed has four first-level categories, shown in this order as tab titles.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("[问卷调研, 推广拉新, 线下兼职, 数据标注]", texts(tab.requireView().findViewById(R.id.tabLayout)).toString());
        click(tab.requireView().findViewById(R.id.tvSearch));
        assertEquals(KindSearchTaskActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void listsTheCategoryTasksAndFiltersThem() {
        openTab();
        KindMainLevelTaskFragment page = (KindMainLevelTaskFragment) tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView sorts = page.requireView().findViewById(R.id.firstLevelRecyclerList);
        // The page is ready when the two second-level sorts and the first task list are both
        // there. Every task then belongs to sort 11.
        waitUntil(() -> sorts.getAdapter().getItemCount() == 2 && !tasks(page).isEmpty());
        assertEquals("线上问卷", rowText(sorts, 0, R.id.tvTitle));
        for (KindTaskBean t : tasks(page)) {
            assertEquals(11, t.getTwo_sort());
        }

        // price 25-35 through the price dialog
        click(page.requireView().findViewById(R.id.tvPrice));
        Intent asked = nextStarted();
        // The asked-for intent is started by hand, and its result is handed back to the host
        // through receiveResult.
        PriceDialogActivity price = start(PriceDialogActivity.class, asked);
        ((EditText) price.findViewById(R.id.edPriceIntervalStart)).setText("25");
        ((EditText) price.findViewById(R.id.edPriceIntervalEnd)).setText("35");
        click(price.findViewById(R.id.tvConfirm));
        reloaded(page, () -> shadowOf(host).receiveResult(asked, Activity.RESULT_OK, shadowOf(price).getResultIntent()));
        // Of the seeded tasks in this category, only one falls between 25 and 35, priced 30.00.
        assertEquals(1, tasks(page).size());
        assertEquals("30.00", tasks(page).get(0).getMoney());

        // region: the first province, then its first area
        click(page.requireView().findViewById(R.id.tvWordAddress));
        Intent askedRegion = nextStarted();
        WorkRegionDialogActivity region = start(WorkRegionDialogActivity.class, askedRegion);
        RecyclerView areas = region.findViewById(R.id.recyclerViewRight);
        // The areas load asynchronously, so the first row is read only after they arrive.
        waitUntil(() -> areas.getAdapter().getItemCount() > 0);
        assertEquals("杭州市", rowText(areas, 0, R.id.tvContent));
        click(region.findViewById(R.id.tvConfirm));
        reloaded(page, () -> shadowOf(host).receiveResult(askedRegion, Activity.RESULT_OK, shadowOf(region).getResultIntent()));
        assertEquals("杭州市", tasks(page).get(0).getCity());

        // a row opens the details
        RecyclerView list = page.requireView().findViewById(R.id.twoLevelRecyclerList);
        // Reading row 0 first makes sure its view holder exists for the click below.
        rowText(list, 0, R.id.tvProjectName);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent details = nextStarted();
        assertEquals(KindTaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(tasks(page).get(0).getId()), details.getStringExtra("id"));

        // completion dates: start and end today leave no open task
        click(page.requireView().findViewById(R.id.tvSendTime));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView end = picker.findViewById(R.id.tvEndTime);
        click(end);
        // Clicking the end field with nothing picked gives it the same date as the start field.
        assertEquals(((TextView) picker.findViewById(R.id.tvStartTime)).getText(), end.getText());
        reloaded(page, () -> click(picker.findViewById(R.id.btnSubmit)));
        assertTrue(tasks(page).isEmpty());
    }

    @Test
    public void aRecreatedCategoryPageKeepsItsCategory() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tab = KindFragment.Companion.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.requireView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        // recreate destroys the activity and rebuilds it, with its fragments, from the saved
        // state.
        controller.recreate(); // as after a rotation
        KindFragment restored = (KindFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // This is the tag that FragmentPagerAdapter gives the page at position 0. The restored
        // page must show the same two sorts as before.
        KindMainLevelTaskFragment page = (KindMainLevelTaskFragment) restored.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        RecyclerView sorts = page.requireView().findViewById(R.id.firstLevelRecyclerList);
        waitUntil(() -> sorts.getAdapter().getItemCount() == 2);
        assertEquals("线上问卷", rowText(sorts, 0, R.id.tvTitle));
    }

    @Test
    public void aPriceSetBeforeTheCategoriesArriveFiltersTheFirstList() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KindMainLevelTaskFragment page = KindMainLevelTaskFragment.Companion.newInstance(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true); // shown by the pager: the categories are asked for
        page.requireView().findViewById(R.id.tvPrice).performClick();
        // The price result is delivered directly, with startMoney and endMoney, before the
        // categories have arrived.
        shadowOf(host).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("startMoney", "25").putExtra("endMoney", "35"));
        // The first list that loads must already apply the price, leaving the single task priced
        // 30.00.
        waitUntil(() -> !tasks(page).isEmpty());
        assertEquals(1, tasks(page).size());
        assertEquals("30.00", tasks(page).get(0).getMoney());
    }
}
