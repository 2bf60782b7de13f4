package com.qm.home;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.test.AppTestCase;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class ProbeTest extends AppTestCase {
    @Test
    public void probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        try {
            Object r = ARouter.getInstance().build("/kind/storeDetails").withString("id", "1").navigation(app);
            System.out.println("PROBE result=" + r);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("PROBE next=" + next);
    }
}
