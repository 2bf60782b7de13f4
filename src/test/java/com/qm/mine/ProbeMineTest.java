package com.qm.mine;

import androidx.appcompat.app.AppCompatActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;

public class ProbeMineTest extends MineTestCase {
    @Test public void a() { probe("a"); }
    @Test public void b() { probe("b"); }
    private void probe(String n) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Object r = ARouter.getInstance().build("/user/login").navigation(host);
        waitUntil(() -> true);
        System.out.println("PROBE " + n + " ret=" + r + " app=" + shadowOf(app()).peekNextStartedActivity() + " act=" + shadowOf(host).peekNextStartedActivity());
    }
}
