/*
 * Checks the splash screen's first-run and later-run paths, and how its delayed agreement dialog
 * behaves when the activity leaves early. The stored appStartCount links the cases. Declining
 * leaves it at 0, agreeing sets it to 1, and a launch that finds 1 raises it to 2 and goes
 * straight to the main activity. After agreeing, the guide screen is checked for three pages, a
 * skip button and an enter button on the last page.
 */
package com.qm.user;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.SpUtils;

import com.qm.qmzb.R;
import com.qm.user.ui.activity.IndexActivity;
import com.qm.user.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run: agreement, guide pages, main screen; later runs go straight to the main screen. */
public class SplashActivityTest extends UserTestCase {
    /**
     * The main looper is advanced 300 ms of fake time so the splash's delayed step has run before
     * the activity is handed back.
     */
    private static SplashActivity splash() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return splash;
    }

    @Test
    public void firstRunAgreesThenGuidesToMain() {
        SplashActivity splash = splash();
        assertTrue(splash.dialogFragment.isAdded());
        click(splash.dialogFragment.requireView().findViewById(R.id.tvAgree));
        // Agreeing records the first start, which is what lets a later launch skip the agreement.
        assertEquals(1, SpUtils.getInt("appStartCount"));
        assertTrue(splash.isFinishing());

        // The guide screen is built from the intent the splash started.
        IndexActivity guide = start(IndexActivity.class, started(IndexActivity.class.getName()));
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Skip must start the main activity, which is named only by its class name here.
        click(guide.findViewById(R.id.tvJump));
        started("com.qm.qmzb.MainActivity");

        // Moves to the last page without animation, then idles so the page change can hide the
        // skip button.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, guide.findViewById(R.id.tvJump).getVisibility());
        // A ViewPager2's first child is its internal RecyclerView, which gives access to the last
        // page's view holder.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgInto));
        started("com.qm.qmzb.MainActivity");
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Records one earlier accepted start before launching.
        SpUtils.putInt("appStartCount", 1);
        SplashActivity splash = splash();
        started("com.qm.qmzb.MainActivity");
        assertFalse(splash.dialogFragment.isAdded());
        // A launch that finds a count of 1 raises it to 2.
        assertEquals(2, SpUtils.getInt("appStartCount"));
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = splash();
        click(splash.dialogFragment.requireView().findViewById(R.id.tvClose));
        assertTrue(splash.isFinishing());
        // Declining leaves the count at 0, so the agreement is offered again on the next launch.
        assertEquals(0, SpUtils.getInt("appStartCount"));
    }

    @Test
    public void leavingWithinTheDelayShowsTheAgreementOnReturn() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop(); // home pressed at once
        // The delay runs out while the activity is stopped; the dialog is expected to show once it
        // resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.restart().start().resume();
        assertTrue(controller.get().dialogFragment.getDialog().isShowing());
    }

    @Test
    public void backingOutWithinTheDelayShowsNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity destroyed before the delay ends, so the delayed step
        // must add no dialog.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(controller.get().dialogFragment.isAdded());
    }
}
